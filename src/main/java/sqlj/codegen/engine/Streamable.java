package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A piece of Java source that writes itself to a PrintWriter.
 */
public interface Streamable
{
  /**
   * Writes only this piece; separators between pieces are written by the container.
   */
  public void stream(PrintWriter ps)
    throws IOException, CodegenException;
}
