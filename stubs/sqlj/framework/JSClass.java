/*
 * Stand-in for the SQLJ translator's class reflection (sqlj.framework.JSClass):
 * a Java type over java.lang.Class. The SQLJ runtime types it names are not
 * on the class path here: they are kept as named types, which a class is
 * assignable to when one of its supertypes has that name.
 */
package sqlj.framework;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

public class JSClass {

  private static final Hashtable s_types = new Hashtable();

  public static final JSClass null_TYPE = named("null");
  public static final JSClass ConnectionContext_TYPE = named("sqlj.runtime.ConnectionContext");
  public static final JSClass ExecutionContext_TYPE = named("sqlj.runtime.ExecutionContext");
  public static final JSClass ResultSetIterator_TYPE = named("sqlj.runtime.ResultSetIterator");
  public static final JSClass PositionedIterator_TYPE = named("sqlj.runtime.PositionedIterator");
  public static final JSClass ForUpdate_TYPE = named("sqlj.runtime.ForUpdate");
  public static final JSClass ResultSet_TYPE = of(java.sql.ResultSet.class);

  private final Class m_class;
  private final String m_name;
  private JSMethod[] m_methods = new JSMethod[0];

  private JSClass(Class c, String name) { m_class = c; m_name = name; }

  /** A type not read from a class, with these methods, such as the row of a SELECT INTO list. */
  public JSClass(String name, JSMethod[] methods) { this(null, name); m_methods = methods; }

  /** The one JSClass of a named type. */
  public static synchronized JSClass named(String name) {
    JSClass t = (JSClass) s_types.get(name);
    if (t == null) s_types.put(name, t = new JSClass(null, name));
    return t;
  }

  /** The one JSClass of a class. */
  public static synchronized JSClass of(Class c) {
    JSClass t = (JSClass) s_types.get(c);
    if (t == null) s_types.put(c, t = new JSClass(c, c.getTypeName()));
    return t;
  }

  /** A named type, a primitive or a class on the class path. */
  public static JSClass forName(String name) throws ClassNotFoundException {
    JSClass t = (JSClass) s_types.get(name);
    if (t != null) return t;
    String[] prim = {"boolean", "byte", "char", "short", "int", "long", "float", "double", "void"};
    Class[] cls = {boolean.class, byte.class, char.class, short.class, int.class, long.class,
                   float.class, double.class, void.class};
    for (int i = 0; i < prim.length; ++i)
      if (prim[i].equals(name)) return of(cls[i]);
    return of(Class.forName(name));
  }

  public String getName()       { return m_name; }
  public boolean isPrimitive()  { return m_class != null && m_class.isPrimitive(); }

  public boolean isAssignableFrom(JSClass other) {
    if (other == this) return true;
    if (other == null || other.m_class == null) return false;
    if (m_class != null) return m_class.isAssignableFrom(other.m_class);
    return hasSupertype(other.m_class, m_name);
  }

  private static boolean hasSupertype(Class c, String name) {
    if (c == null) return false;
    if (c.getName().equals(name) || hasSupertype(c.getSuperclass(), name)) return true;
    Class[] ifs = c.getInterfaces();
    for (int i = 0; i < ifs.length; ++i)
      if (hasSupertype(ifs[i], name)) return true;
    return false;
  }

  /** Whether code in this class may name the type: it is public, or in the same package. */
  public boolean hasAccessTo(JSClass other) {
    Class c = other.m_class;
    while (c != null && c.isArray()) c = c.getComponentType();
    for (; c != null; c = c.getEnclosingClass())
      if (!Modifier.isPublic(c.getModifiers())
          && (m_class == null || !c.getPackageName().equals(m_class.getPackageName())))
        return false;
    return true;
  }

  public JSMethod[] getDeclaredMethods() {
    if (m_class == null) return m_methods;
    Method[] ms = m_class.getDeclaredMethods();
    JSMethod[] result = new JSMethod[ms.length];
    for (int i = 0; i < ms.length; ++i) result[i] = new JSMethod(ms[i]);
    return result;
  }
}
