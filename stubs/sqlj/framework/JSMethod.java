/* Stand-in for the SQLJ translator's method reflection (sqlj.framework.JSMethod), over java.lang.reflect.Method. */
package sqlj.framework;

import java.lang.reflect.Method;

public class JSMethod {

  private final Method m_method;

  JSMethod(Method m) { m_method = m; }

  public String getName()        { return m_method.getName(); }
  public JSClass getReturnType() { return JSClass.of(m_method.getReturnType()); }

  public JSClass[] getParameterTypes() {
    Class[] ps = m_method.getParameterTypes();
    JSClass[] result = new JSClass[ps.length];
    for (int i = 0; i < ps.length; ++i) result[i] = JSClass.of(ps[i]);
    return result;
  }
}
