/* Stand-in for the SQLJ translator's scope of an element (sqlj.syntax): the class it stands in. */
package sqlj.syntax;

public class Scope {

  private final ClassElem m_class;

  public Scope(ClassElem enclosing) { m_class = enclosing; }

  public ClassElem getEnclosingClass() { return m_class; }
}
