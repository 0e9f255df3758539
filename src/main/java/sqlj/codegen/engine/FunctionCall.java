/*
 * Prints a call as name(arg, ...). Arguments are streamed in insertion order and joined by a comma
 * and space, and the name is printed verbatim.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class FunctionCall
  implements Expression
{
  public FunctionCall(String functionName)
  {
    name_ = functionName;
    args_ = new StreamableVector(2);
    args_.delimiter(", ");
  }
  private String name_;
  private StreamableVector args_;
  public void addParameter(Expression expr)
  {
    args_.addElement(expr);
  }
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    ps.print(name_ + "(");
    args_.stream(ps);
    ps.print(")");
  }
}
