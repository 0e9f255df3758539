/*
 * Emits a single assignment statement: the left expression, an equals sign, the right expression,
 * then a semicolon and line break.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class AssignmentStatement
  implements Statement
{
  public AssignmentStatement(Expression lhs, Expression rhs)
  {
    lhs_ = lhs;
    rhs_ = rhs;
  }
  private Expression lhs_; private Expression rhs_;
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    lhs_.stream(ps);
    ps.print(" = ");
    rhs_.stream(ps);
    ps.println(";");
  }
}
