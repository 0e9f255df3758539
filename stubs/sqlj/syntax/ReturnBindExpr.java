/* Stand-in for the SQLJ translator's result bind expression (sqlj.syntax.ReturnBindExpr): where a statement's value goes. */
package sqlj.syntax;

public class ReturnBindExpr extends BindExpr {

  /** The result of a query. */
  public static final ReturnBindExpr QUERY_RETURN = new ReturnBindExpr();
  /** The result of a function or a column. */
  public static final ReturnBindExpr COLUMN_RETURN = new ReturnBindExpr();
}
