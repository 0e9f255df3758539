/*
 * Prints an array allocation new T[n]. The size n starts at zero and grows by one with each
 * incrementSize call; for example, three calls give new T[3].
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

public class NewArray
  implements Expression
{
  private Type m_componentType;
  private int m_size;

  public NewArray(Type componentType)
  {
    m_size = 0;
    m_componentType = componentType;
  }

  public void incrementSize()
  {
    m_size++;
  }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    ps.print("new ");
    ps.print(m_componentType.name());
    ps.print("[");
    ps.print(m_size);
    ps.print("]");
  }
}
