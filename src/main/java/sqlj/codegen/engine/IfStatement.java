package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class IfStatement
  implements Statement
{
  /**
   * If <code>condition</code> then <code>thenStmt</code> else <code>elseStmt</code>
   *
   * @param condition boolean expression to determine which clause to execute
   * @param thenStmt  gets executed when condition is true
   * @param elseStmt  gets executed when condition is false
   */
  public IfStatement(Expression condition, Statement thenStmt, Statement elseStmt)
  {
    m_cond = condition;
    m_then = thenStmt;
    m_else = elseStmt;
  }

  /**
   * If <code>condition</code> then <code>thenStmt</code>
   *
   *
   * @param condition boolean expression to determine which clause to execute
   * @param thenStmt  gets executed when condition is true
   */
  public IfStatement(Expression condition, Statement thenStmt)
  {
    this(condition, thenStmt, null);
  }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    ps.print("if (");
    // The condition is streamed between the parentheses, so it must not add its own.
    m_cond.stream(ps);
    ps.println(")");
    // Each branch prints exactly as its statement does, with braces only if that statement is a
    // block. The else line is omitted when elseStmt is null.
    m_then.stream(ps);
    if (m_else != null)
    {
      ps.println("else");
      m_else.stream(ps);
    }
  }

  private Expression m_cond;
  private Statement m_then;
  private Statement m_else;
}
