/*
 * Emits an initializer block: the optional static keyword, then the added statements in order
 * between braces on their own lines.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/** Represents a class initializer
 */
public class ClassInitializer
  implements BodyDecl
{
  private StreamableVector statements_;
  private boolean isStatic_;

  public ClassInitializer(boolean isStatic)
  {
    statements_ = new StreamableVector(2);
    isStatic_ = isStatic;
  }

  public void addStatement(Statement stmt)
  {
    statements_.addElement(stmt);
  }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    // Without the static flag the block is an instance initializer of the generated class.
    if (isStatic_)
      ps.print("static ");
    ps.println("{");
    statements_.stream(ps);
    ps.println("}");
  }
}
