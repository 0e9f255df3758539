/*
 * Writes a class or interface declaration as Java source. Callers fill it through the setters and
 * add supertypes and body declarations, then stream prints, in this order, the doc comment, the
 * modifiers, the kind and name, any extends and implements lists, and the body between braces on
 * lines of their own.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A class or interface declaration: its doc comment, modifiers, name,
 * the types it extends and implements, and its body declarations.
 */
public class TypeDecl
  implements Streamable
{
  /**
   * @param kind "class" or "interface"
   */
  public TypeDecl(String kind)
  {
    kind_       = kind;
    comment_    = new DocComment();
    modifiers_  = new Modifiers();
    name_       = "";
    // A list with no elements prints nothing, prefix included, so a type with no supertypes gets
    // no clause; two interfaces A and B print as " implements A, B".
    extends_    = new StreamableVector(1, " extends ", ", ", "");
    implements_ = new StreamableVector(1, " implements ", ", ", "");
    // Body declarations are separated by a line break, which StreamableVector sends through
    // println so the next declaration starts on a fresh line.
    body_       = new StreamableVector(10, "", "\n", "");
  }
  private String kind_;
  private DocComment comment_;  private Modifiers modifiers_;
  private String name_;
  private StreamableVector extends_;
  private StreamableVector implements_;
  private StreamableVector body_;

  public void docComment(DocComment comment) { comment_ = comment; }
  public void modifiers(Modifiers modifiers) { modifiers_ = modifiers; }
  public void name(String name) { name_ = name; }
  protected void addExtends(String typeName)
  {
    extends_.addElement(new StreamableObject(typeName));
  }
  protected void addImplements(String interfaceName)
  {
    implements_.addElement(new StreamableObject(interfaceName));
  }
  public void addBodyDecl(BodyDecl decl)
  {
    body_.addElement(decl);
  }
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    comment_.stream(ps);
    modifiers_.stream(ps);
    ps.print(kind_ + " " + name_);
    extends_.stream(ps);
    implements_.stream(ps);
    ps.println();
    ps.println("{");
    body_.stream(ps);
    ps.println("}");
  }
}
