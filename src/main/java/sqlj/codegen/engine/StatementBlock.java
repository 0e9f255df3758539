/*
 * A statement group that always wraps its statements in braces.
 */
package sqlj.codegen.engine;

public class StatementBlock
  extends StatementGroup
{
  public StatementBlock()
  {
    super(true);
  }
  public StatementBlock(Statement stmt)
  {
    super(true, stmt);
  }
}
