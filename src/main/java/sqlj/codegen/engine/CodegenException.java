/*
 * Checked exception declared by the stream methods when code generation fails.
 */
package sqlj.codegen.engine;

public class CodegenException
  extends Exception
{
  public CodegenException()
  {
    super();
  }
  public CodegenException(String msg)
  {
    super(msg);
  }
}
