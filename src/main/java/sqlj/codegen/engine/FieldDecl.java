/*
 * Writes a field or variable declaration: doc comment, modifiers, type, name, optional initializer
 * and semicolon. It also implements Statement, so it can appear inside statement lists.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/** Represents a class field
 */
public class FieldDecl
  implements BodyDecl,
  Statement
{
  private DocComment comment_;  private Modifiers modifiers_;
  private Type type_;           private String name_;
  private Initializer init_;

  public FieldDecl()
  {
    comment_    = new DocComment();
    modifiers_  = new Modifiers();
    type_       = Type.EMPTY;
    name_       = "";
    // The empty Initializer prints nothing, so no = part appears until initializer is called.
    init_       = new Initializer();
  }

  public void docComment(DocComment comment) { comment_ = comment; }
  public void modifiers(Modifiers modifiers) { modifiers_ = modifiers; }
  public void name(String name) { name_ = name; }
  public void type(Type type) { type_ = type; }
  public Type getType() { return type_; }
  public void initializer(Initializer init) { init_ = init; }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    comment_.stream(ps);
    modifiers_.stream(ps);
    type_.stream(ps);
    ps.print(name_);
    init_.stream(ps);
    ps.println(";");
  }
}
