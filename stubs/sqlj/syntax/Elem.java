/* Stand-in for the SQLJ translator's syntax element (sqlj.syntax.Elem): a parsed piece of a .sqlj file with its error log. */
package sqlj.syntax;

import sqlj.framework.error.ErrorLog;

public class Elem {

  private final ErrorLog m_log;

  public Elem(ErrorLog log) { m_log = log; }

  public ErrorLog getErrorLog() { return m_log; }
}
