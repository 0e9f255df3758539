/*
 * Wraps an expression in a cast only when its known type is not equal to the target type;
 * otherwise the expression is printed unchanged. For example, int to long prints ((long)(x)).
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class CastExpression
  implements Expression
{
  public CastExpression(Expression expr, Type exprType, Type newType)
  {
    expr_ = expr;
    exprType_ = exprType;
    newType_ = newType;
  }
  Expression expr_;  Type exprType_;  Type newType_;

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    if (!exprType_.equals(newType_))
      ps.print("((" + newType_.name() + ")(");
    expr_.stream(ps);
    if (!exprType_.equals(newType_))
      ps.print("))");
  }
}
