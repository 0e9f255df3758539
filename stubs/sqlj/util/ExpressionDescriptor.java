/* Stand-in for the SQLJ translator's descriptor of a Java expression (sqlj.util.ExpressionDescriptor). */
package sqlj.util;

public class ExpressionDescriptor extends TypeDescriptor {

  public ExpressionDescriptor(String type) { super(type); }
}
