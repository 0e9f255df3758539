/* Stand-in for the SQLJ translator's checker interface (sqlj.framework.checker.SQLChecker): describes a statement. */
package sqlj.framework.checker;

import java.sql.Connection;

import sqlj.framework.error.ErrorLog;

public interface SQLChecker {

  /** Sets the operation code and host item modes of op; conn is null when checking offline. */
  void describeSQLOperation(ErrorLog log, Connection conn, SQLOperation op);
}
