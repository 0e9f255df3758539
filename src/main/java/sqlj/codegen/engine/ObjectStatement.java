package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * If an object is passed in as a statement, then we'll just call
 * Output stream's println(Object).
 */
public class ObjectStatement
  implements Statement
{
  private Object stmt_;

  public ObjectStatement(Object stmt)
  {
    stmt_ = stmt;
  }
  public ObjectStatement()
  {
    stmt_ = null;
  }
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    // A null statement emits no line at all. No semicolon is added, so the object's text must
    // supply it.
    if (stmt_ != null)
      ps.println(stmt_);
  }
}
