/*
 * Package-private adapter that prints any object's string form, used here for throws entries; a
 * null object prints nothing.
 */
package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

class StreamableObject
  implements Streamable
{
  StreamableObject(Object obj)
  {
    this.obj = obj;
  }
  private Object obj;
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    if (obj != null)
      ps.print(obj);
  }
}
