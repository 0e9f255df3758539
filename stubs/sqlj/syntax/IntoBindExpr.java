/* Stand-in for the SQLJ translator's INTO list (sqlj.syntax.IntoBindExpr): FETCH :iter INTO :a, :b keeps a and b here. */
package sqlj.syntax;

import sqlj.util.Parselet;

public class IntoBindExpr extends BindExpr {

  public IntoBindExpr(Parselet... items) { super(items); }
}
