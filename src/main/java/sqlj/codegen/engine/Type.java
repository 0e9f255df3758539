package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A Java type by its name, as written in a declaration.
 */
public class Type
  implements Streamable
{
  /** No type at all, as for a constructor or a declaration still unset */
  public static final Type EMPTY = new Type("");

  public Type(String name)
  {
    name_ = name;
  }
  private String name_;
  public String name() { return name_; }

  public boolean equals(Object other)
  {
    // Equality and hash go by name only, so two Type objects with the same name are
    // interchangeable as keys.
    return other instanceof Type && name_.equals(((Type) other).name_);
  }
  public int hashCode()
  {
    return name_.hashCode();
  }

  /**
   * Stream the type name followed by a space, or nothing if it is empty.
   */
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    if (name_.length() > 0)
      ps.print(name_ + " ");
  }
}
