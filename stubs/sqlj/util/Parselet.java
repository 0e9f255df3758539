/* Stand-in for the SQLJ translator's parsed Java expression (sqlj.util.Parselet), with its type descriptor. */
package sqlj.util;

public class Parselet {

  private final TypeDescriptor m_descriptor;

  public Parselet(TypeDescriptor d) { m_descriptor = d; }

  public TypeDescriptor getDescriptor() { return m_descriptor; }
}
