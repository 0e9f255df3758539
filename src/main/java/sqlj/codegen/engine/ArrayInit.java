/*
 * Builds an array initializer: expressions or nested initializers are collected in insertion order
 * and streamed between braces, preceded by new and the array type when one was given.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class ArrayInit implements Streamable, Expression
{
  public ArrayInit()
  {
  }
  public ArrayInit(Type arrayType)
  {
    this();
    arrayType_ = arrayType;
  }
  private Type arrayType_ = null;
  private StreamableVector inits_ = new StreamableVector("\n", ",\n", "\n");
  public void addInit(Expression expr)
  {
    inits_.addElement(expr);
  }
  public void addInit(ArrayInit expr)
  {
    inits_.addElement(expr);
  }
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    // Without a type, the output is a bare brace list.
    if (arrayType_ != null)
      {
        ps.print("new ");
        arrayType_.stream(ps);
        ps.print(" ");
      }
    ps.print("{");
    inits_.stream(ps);
    ps.print("}");
  }
}
