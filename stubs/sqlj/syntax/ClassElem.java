/* Stand-in for the SQLJ translator's class declaration (sqlj.syntax.ClassElem). */
package sqlj.syntax;

import sqlj.framework.error.ErrorLog;
import sqlj.util.ClassDescriptor;

public class ClassElem extends Elem {

  private final ClassDescriptor m_descriptor;

  public ClassElem(ErrorLog log, ClassDescriptor d) { super(log); m_descriptor = d; }

  public ClassDescriptor getDescriptor() { return m_descriptor; }
}
