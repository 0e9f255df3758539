/*
 * Reuses FunctionCall with the type's name as the function and prefixes new, giving a constructor
 * call.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Represents a "new" instruction.
 */
public class NewCall
  extends FunctionCall
{
  public NewCall(Type objectType)
  {
    super(objectType.name());
  }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    ps.print("new ");
    super.stream(ps);
  }
}
