/*
 * Stand-in for the SQLJ translator's SQL clause of a statement: its text, with the
 * host items written :name, :IN name, :OUT name, :INOUT name or :(expression),
 * and its bind expressions, one for each host item in order, then the INTO list.
 */
package sqlj.syntax;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class SQLClause {

  private String m_sql;
  private final Vector m_binds;
  private Object m_descriptor;

  public SQLClause(String sql, BindExpr... binds) {
    m_sql = sql;
    m_binds = new Vector(Arrays.asList(binds));
  }

  public String getSQL()           { return m_sql; }
  public void setSQL(String sql)   { m_sql = sql; }
  public Enumeration getBindExprs() { return m_binds.elements(); }

  /** Inserts b at position pos, counted from 1. */
  public void insertBindExprAt(BindExpr b, int pos) { m_binds.insertElementAt(b, pos - 1); }

  public Object getDescriptor()          { return m_descriptor; }
  public void setDescriptor(Object d)    { m_descriptor = d; }
}
