/*
 * Streams any object verbatim through its string form, letting raw text act as an expression; a
 * null object prints nothing.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class ObjectExpression
  implements Expression
{
  public ObjectExpression(Object expr)
  {
    expr_ = expr;
  }
  public ObjectExpression()
  {
    expr_ = null;
  }
  public Object expr_;
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    if (expr_ != null)
      ps.print(expr_);
  }
}
