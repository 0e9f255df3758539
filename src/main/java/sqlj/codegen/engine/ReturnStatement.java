/*
 * Emits a return statement: the keyword, the streamed expression, then a semicolon and line break.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class ReturnStatement
  implements Statement
{
  public ReturnStatement(Expression expr)
  {
    expr_ = expr;
  }
  private Expression expr_;
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    ps.print("return ");
    expr_.stream(ps);
    ps.println(";");
  }
}
