/* Stand-in for the SQLJ translator's descriptor of an assignable expression (sqlj.util.LValueDescriptor). */
package sqlj.util;

public class LValueDescriptor extends ExpressionDescriptor {

  public LValueDescriptor(String type) { super(type); }
}
