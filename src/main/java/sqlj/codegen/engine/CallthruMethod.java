/*
 * Generates a non-abstract method whose body is a single expression statement calling the named
 * function; parameters flagged as callthru are also forwarded, by name and in declaration order,
 * as arguments to that call.
 */
package sqlj.codegen.engine;

public class CallthruMethod
  extends BaseMethodDecl
{
  /**
   * Creates a method whose body calls through to the named function.
   */
  public CallthruMethod(String callthruName)
  {
    super(false);

    addStatement(new ExprStatement(callthru_ = new FunctionCall(callthruName)));
  }
  public void addParameter(Type type, String name, boolean isCallthru)
  {
    super.addParameter(type, name);
    if (isCallthru)
      callthru_.addParameter(new ObjectExpression(name));
  }
  public FunctionCall callthru()
  {
    return callthru_;
  }
  private FunctionCall callthru_;
}
