/*
 * Joins expressions into a dotted chain such as a.b().c. Nested chains count as parts, and empty
 * nested chains are skipped so that no stray dots appear.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

public class ChainedExpression
  implements Expression
{
  public ChainedExpression(Expression base)
  {
    this();
    exprs_.addElement(base);
  }
  public ChainedExpression()
  {
    exprs_  = new Vector();
  }
  /**
   * Counts leaf expressions recursively; a nested chain with no elements contributes zero, which
   * is how stream detects empty sub-chains.
   */
  private int exprCount()
  {
    int  count = 0;

    /* Count number of expressions */
    int  size = exprs_.size();  
    for (int i = 0; i < size; i++)
    {
      Expression expr = (Expression) exprs_.elementAt(i);
      if (expr instanceof ChainedExpression)
        count += ((ChainedExpression) expr).exprCount();
      else
        count++;
    }
    return count;
  }

  public ChainedExpression addExpression(Expression expr)
  {
    exprs_.addElement(expr);
    return this;
  }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    /* Stream first non-empty expression */
    boolean  exprFound = false;
    int      i = 0;
    
    /* Stream expressions */
    for (int size = exprs_.size(); !exprFound && i < size; i++)
    {
      Expression expr = (Expression) exprs_.elementAt(i);
      if (!(expr instanceof ChainedExpression) || 
        ((ChainedExpression) expr).exprCount() > 0)
      {
        exprFound = true;
        expr.stream(ps);
      }
    }
    
    /* Stream remaining non-empty expressions */
    for (int size = exprs_.size(); i < size; i++)
    {
      Expression expr = (Expression) exprs_.elementAt(i);
      if (!(expr instanceof ChainedExpression) || 
        ((ChainedExpression) expr).exprCount() > 0)
      {
        ps.print(".");
        expr.stream(ps);
      }
    }    
  }
  private Vector exprs_ = new Vector();
}
