/*
 * Supplies the optional = part of a declaration; with no expression it streams nothing at all.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class Initializer
  implements Streamable
{
  public Initializer(Expression expr)
  {
    init_ = expr;
  }
  public Initializer(ArrayInit expr)
  {
    init_ = expr;
  }
  public Initializer()
  {
    init_ = null;
  }
  private Streamable init_;
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    if (init_ != null)
    {
      ps.print(" = ");
      init_.stream(ps);
    }
  }
  /**
   * Shared instance that initializes a declaration to the null literal, producing = null.
   */
  public static final Initializer NULL = new Initializer(new ObjectExpression("null"));
}
