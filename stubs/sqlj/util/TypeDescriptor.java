/* Stand-in for the SQLJ translator's type descriptor (sqlj.util.TypeDescriptor): the Java type of a piece of source, by name. */
package sqlj.util;

import sqlj.framework.JSClass;

public class TypeDescriptor {

  private final String m_type;

  /** type: a class name ("java.lang.String", "a.B$C"), a primitive or a SQLJ runtime type. */
  public TypeDescriptor(String type) { m_type = type; }

  public JSClass getReflection() throws ClassNotFoundException { return JSClass.forName(m_type); }
}
