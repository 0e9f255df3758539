/* Stand-in for the SQLJ translator's method reflection (sqlj.framework.JSMethod), over java.lang.reflect.Method. */
package sqlj.framework;

import java.lang.reflect.Method;

public class JSMethod {

  private final String m_name;
  private final JSClass m_type;
  private final Class[] m_params;

  JSMethod(Method m) { this(m.getName(), JSClass.of(m.getReturnType()), m.getParameterTypes()); }

  /** A method not read from a class, such as getColN of a SELECT INTO list. */
  public JSMethod(String name, JSClass type, Class... params) { m_name = name; m_type = type; m_params = params; }

  public String getName()        { return m_name; }
  public JSClass getReturnType() { return m_type; }

  public JSClass[] getParameterTypes() {
    Class[] ps = m_params;
    JSClass[] result = new JSClass[ps.length];
    for (int i = 0; i < ps.length; ++i) result[i] = JSClass.of(ps[i]);
    return result;
  }
}
