package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Represents a group of statements. The group is not necessarily a
 * "statement block": "{ sb; }" where sb is a statement block. But if
 * isBlock is set, then the whole group will be enclosed with braces.
 */
public class StatementGroup
  implements Statement
{
  public StatementGroup(boolean isBlock)
  {
    isBlock_ = isBlock;
  }
  public StatementGroup()
  {
    this(false);
  }

  /**
   * A group built from a single statement has no braces. Use the boolean form to get a block.
   */
  public StatementGroup(Statement initStmt)
  {
    this();
    addStatement(initStmt);
  }

  public StatementGroup(boolean isBlock, Statement initStmt)
  {
    this(isBlock);
    addStatement(initStmt);
  }

  /**
   * Returns this so that calls can be chained.
   */
  public StatementGroup addStatement(Statement statement)
  {
    statements_.addElement(statement);
    return this;
  }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    // The braces go on their own lines. Under an IndentationWriter the enclosed statements are
    // then indented one level.
    if (isBlock_)
      ps.println("{");
    statements_.stream(ps);
    if (isBlock_)
      ps.println("}");
  }

  private boolean isBlock_ = false;
  private StreamableVector statements_ = new StreamableVector(2);
}
