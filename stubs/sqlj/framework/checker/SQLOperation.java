/*
 * Stand-in for the SQLJ translator's statement description (sqlj.framework.checker.SQLOperation):
 * the tokens and host items of a statement, its operation code and result type.
 */
package sqlj.framework.checker;

import java.util.Enumeration;

import sqlj.framework.JSClass;

public interface SQLOperation {

  String getSQLString();
  /** The statement's SQLTokens. */
  Enumeration tokens();

  int hostItemCount();
  /** Host item i, counted from 1. */
  HostItem hostItem(int i);

  int getOperationCode();
  void setOperationCode(int code);
  /** The Java type the statement's result is assigned to, null if none. */
  JSClass getResultType();
  void setResultParamIndex(int i);

  interface HostItem {
    /** The Java type, null if it is not known. */
    JSClass getHostItemType();
    /** The name, null for an expression. */
    String getHostItemName();
    /** 0 unassigned, 1 IN, 2 INOUT, 4 OUT. */
    int getHostItemMode();
    void setHostItemMode(int mode);
  }
}
