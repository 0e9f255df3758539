package sqlj.codegen.engine;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * A PrintWriter that performs automatic indentation via an
 * IndentationFilter stream
 */
public class IndentationWriter
  extends PrintWriter
{
  private IndentationFilter os_;

  /**
   * Create an indentation writer with 0 initial indentation spaces.
   */
  public IndentationWriter(Writer os)
  { this(os, 0); }

  /**
   * @param os Output stream
   * @param initialIndentSpaces spaces added to every indented line
   */
  public IndentationWriter(Writer os, int initialIndentSpaces)
  {
    this(new IndentationFilter(os, initialIndentSpaces));
  }

  private IndentationWriter(IndentationFilter os)
  {
    super(os);
    os_ = os;
  }

  /**
   * Sets indentation on/off.
   * @param isOn set indentation on/off
   */
  public void indentation(boolean isOn)
  {
    // Turning this off stops the padding only. Brace depth is still tracked, so indentation
    // resumes at the right level.
    os_.indentation(isOn);
  }

  // PrintWriter overrides

  public void println()   { super.println(); os_.lastNew(); }
  /**
   * Every println variant must mark the next write as a line start, because the filter never looks
   * for newline characters itself.
   */
  public void println(boolean b) { super.println(b); os_.lastNew(); }
  public void println(char c) { super.println(c);  os_.lastNew(); }
  public void println(char[] s) { super.println(s);  os_.lastNew(); }
  public void println(double d) { super.println(d);  os_.lastNew(); }
  public void println(float f) { super.println(f);  os_.lastNew(); }
  public void println(int i) { super.println(i);  os_.lastNew(); }
  public void println(long l) { super.println(l);  os_.lastNew(); }
  public void println(Object obj) { super.println(obj);  os_.lastNew(); }
  public void println(String s  ) { super.println(s);  os_.lastNew(); }

  private static class IndentationFilter
      extends FilterWriter
  {
    /**
     * @param os Output stream
     * @param init spaces added to every indented line
     */
    public IndentationFilter(Writer os, int init)
    {
      super(os);
      lastNew_ = true;
      init_ = init;
      indent_ = true;
    }

    public void indentation(boolean isOn)
    {
      indent_ = isOn;
    }

    /**
     * Writes a single character.
     */
    public void write(int b)
      throws IOException
    {
      checkInit(b);
      out.write(b);
    }

    private void checkInit(int b)
      throws IOException
    {
      // A closing brace lowers the depth before padding so it lines up with its opening line. The
      // depth never drops below zero.
      if (b == '}')
        if (braceDepth_ > 0)
          braceDepth_--;
      if (lastNew_)
        if (indent_)
          for (int i = 0; i < spacesInTab_ * braceDepth_ + init_; i++)
            out.write(' ');
      // An opening brace raises the depth only after its own line is padded. Braces inside string
      // literals count too.
      if (b == '{')
        braceDepth_++;
      lastNew_ = false;
    }

    private void checkRest(int b)
    {
      if (b == '}')
      {
        if (braceDepth_ > 0)
          braceDepth_--;
      }
      else
        if (b == '{')
          braceDepth_++;
    }

    /**
     * Writes a subarray of characters.
     */
    public void write(char[] cbuf,
                      int off,
                      int len)
      throws IOException
    {
      if (len > 0)
        checkInit(cbuf[off]);
      // Only the first character of a write can trigger padding. The rest only adjust depth, so
      // text after an embedded newline is not indented.
      for (int i = 1; i < len; i++)
        checkRest(cbuf[i + off]);
      out.write(cbuf, off,len);
    }

    /**
     * Writes a portion of a string.
     */
    public void write(String str,
                      int off,
                      int len)
      throws IOException
    {
      if (len > 0)
        checkInit(str.charAt(off));
      for (int i = 1; i < len; i++)
        checkRest(str.charAt(i + off));
      out.write(str, off, len);
    }

    /** To be only used by IndentationWriter on println
     * which causes an imbalance in that println may be called
     * before first write.
     */
    public void lastNew()
    {
      lastNew_ = true;
    }

    private boolean indent_;
    private boolean lastNew_;
    private int braceDepth_ = 0;
    private int spacesInTab_ = 2;
    private int init_;
  }
}
