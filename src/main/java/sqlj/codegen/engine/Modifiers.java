/*
 * Holds a java.lang.reflect.Modifier bit set and prints it as keywords followed by one space, so
 * the type or name that follows needs no separator.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Modifier;

public class Modifiers
  implements Streamable
{
  /**
   * These are shared presets for common combinations. Modifier.toString orders the keywords
   * itself, so STATIC_PUBLIC prints public static.
   */
  public static final Modifiers STATIC_PUBLIC = new Modifiers(Modifier.PUBLIC | Modifier.STATIC);
  public static final Modifiers STATIC_PRIVATE = new Modifiers(Modifier.PRIVATE | Modifier.STATIC);
  public static final Modifiers STATIC_PUBLIC_FINAL = new Modifiers(Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL);
  public static final Modifiers STATIC_PRIVATE_FINAL = new Modifiers(Modifier.PRIVATE | Modifier.STATIC | Modifier.FINAL);
  public static final Modifiers PRIVATE_FINAL = new Modifiers(Modifier.PRIVATE | Modifier.FINAL);
  public static final Modifiers STATIC_FINAL = new Modifiers(Modifier.STATIC | Modifier.FINAL);
  public static final Modifiers PUBLIC = new Modifiers(Modifier.PUBLIC);
  public static final Modifiers PRIVATE = new Modifiers(Modifier.PRIVATE);
  public static final Modifiers PROTECTED = new Modifiers(Modifier.PROTECTED);
  private int modifiers_;

  public Modifiers(int modifiers)
  {
    modifiers_ = modifiers;
  }

  public Modifiers()
  {
    modifiers_ = 0;
  }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    // Zero means package access with no keywords, so nothing is printed, not even the trailing
    // space.
    if (modifiers_ != 0)
    {
      ps.print(Modifier.toString(modifiers_));
      ps.print(" ");
    }
  }
}
