/* Stand-in for the SQLJ translator's descriptor of a class declaration (sqlj.util.ClassDescriptor). */
package sqlj.util;

public class ClassDescriptor extends TypeDescriptor {

  public ClassDescriptor(String type) { super(type); }
}
