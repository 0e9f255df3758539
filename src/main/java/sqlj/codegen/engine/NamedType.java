/*
 * Pairs a type with a name for parameters and similar declarations; no space is printed here
 * between the type's output and the name.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class NamedType
  implements Streamable
{
  public NamedType(Type type, String name)
  {
    type_ = type;
    name_ = name;
  }
  public NamedType()
  {
    this(Type.EMPTY, "");
  }
  private Type type_;
  private String name_;
  public void type(Type type) { type_ = type; }
  public void name(String name) { name_ = name; }
  public String name() { return name_; }
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    type_.stream(ps);
    ps.print(name_);
  }
}
