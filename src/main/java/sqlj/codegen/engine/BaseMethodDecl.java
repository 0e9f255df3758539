/*
 * Accumulates the parts of a method declaration through setters (doc comment, modifiers, return
 * type, name, parameters, thrown exceptions and body statements) and writes them out in Java order
 * when streamed. Abstract declarations end with a semicolon instead of a body, so statements added
 * to them are kept but never printed.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class BaseMethodDecl
  implements BodyDecl
{
  public BaseMethodDecl(boolean isAbstract)
  {
    this(isAbstract, new StreamableVector(2));
  }
  public BaseMethodDecl(boolean isAbstract, StreamableVector params)
  {
    isAbstract_   = isAbstract;
    comment_      = new DocComment();
    modifiers_    = new Modifiers();
    name_         = "";
    params_       = params;
    params_.delimiter(", ");
    throwlist_    = new StreamableVector(1, "  throws ", ", ", " ");
    // The name starts empty and the return type starts as Type.EMPTY; callers set both through
    // name and type before streaming.
    type_         = Type.EMPTY;
    statements_   = new StatementBlock();
  }
  private DocComment comment_;  private Modifiers modifiers_;
  private Type type_;           private String name_;
  private StreamableVector params_;
  private StreamableVector throwlist_;
  private StatementBlock statements_;
  private boolean isAbstract_;

  public void docComment(DocComment comment) { comment_ = comment; }
  public void modifiers(Modifiers modifiers) { modifiers_ = modifiers; }
  public void name(String name) { name_ = name; }
  public String getName() { return name_; }
  public void addParameter(Type type, String name)
  {
    addParameter(new NamedType(type, name));
  }

  public void addParameter(NamedType param)
  {
    params_.addElement(param);
  }

  public void addException(String exception)
  {
    throwlist_.addElement(new StreamableObject(exception));
  }
  public void type(Type type) { type_ = type; }
  public void addStatement(Statement stmt)
  {
    statements_.addStatement(stmt);
  }
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    comment_.stream(ps);
    modifiers_.stream(ps);
    type_.stream(ps);
    ps.print(name_ + "(");
    params_.stream(ps);
    ps.print(") ");
    // A non-empty throws list starts on a new line after the parameter list; with none, the
    // closing parenthesis is followed directly by the body or the semicolon.
    if (throwlist_.size() > 0)
      ps.println();
    throwlist_.stream(ps);
    if (isAbstract_)
      ps.println(";");
    else
    {
      ps.println();
      statements_.stream(ps);
    }
  }
}
