/*
 * Stand-in for the SQLJ translator's executable statement (sqlj.syntax.ExecElem):
 * #sql [context, execution context] result = { SQL clause };
 */
package sqlj.syntax;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import sqlj.framework.error.ErrorLog;
import sqlj.util.Parselet;

public class ExecElem extends Elem {

  private final Scope m_scope;
  private final Parselet m_result;
  private final SQLClause m_sql;
  private final Vector m_contexts;

  /** scope and result may be null; contexts are the bracketed expressions. */
  public ExecElem(ErrorLog log, Scope scope, Parselet result, SQLClause sql, Parselet... contexts) {
    super(log);
    m_scope = scope; m_result = result; m_sql = sql;
    m_contexts = new Vector(Arrays.asList(contexts));
  }

  public Scope getScope()                 { return m_scope; }
  public Parselet getResultExpr()         { return m_result; }
  public SQLClause getSQL()               { return m_sql; }
  public Enumeration getContextExprList() { return m_contexts.elements(); }
}
