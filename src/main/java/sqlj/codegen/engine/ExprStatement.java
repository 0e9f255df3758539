/*
 * Turns any expression into a statement by streaming it and appending a semicolon and line break.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Represents an expression statement. For example, "hello();"
 */
public class ExprStatement
  implements Statement
{
  private Expression stmt_;

  public ExprStatement(Expression stmt)
  {
    stmt_ = stmt;
  }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    stmt_.stream(ps);
    ps.println(";");
  }
}
