package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * A list of streamables, written as prefix, the elements separated by the
 * delimiter, and suffix. An empty list writes nothing at all.
 */
public class StreamableVector
  implements Streamable
{
  public StreamableVector(int initialCapacity)
  {
    // With empty prefix, delimiter and suffix, the elements are written back to back.
    this(initialCapacity, "", "", "");
  }
  public StreamableVector(String prefix, String delimiter, String suffix)
  {
    this(10, prefix, delimiter, suffix);
  }
  public StreamableVector(int initialCapacity, String prefix, String delimiter, String suffix)
  {
    elements_  = new Vector(initialCapacity);
    prefix_    = prefix;
    delimiter_ = delimiter;
    suffix_    = suffix;
  }
  private Vector elements_;
  private String prefix_;  private String delimiter_;  private String suffix_;

  /**
   * The new delimiter takes effect on the next call to stream.
   */
  public void delimiter(String delimiter) { delimiter_ = delimiter; }
  public void addElement(Streamable elem)
  {
    elements_.addElement(elem);
  }
  public int size() { return elements_.size(); }

  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    int size = elements_.size();
    // An empty list writes no prefix or suffix either, so a class with no interfaces gets no "
    // implements ".
    if (size == 0)
      return;
    print(ps, prefix_);
    for (int i = 0; i < size; i++)
    {
      // The delimiter goes only between elements, so three elements get two delimiters.
      if (i > 0)
        print(ps, delimiter_);
      ((Streamable) elements_.elementAt(i)).stream(ps);
    }
    print(ps, suffix_);
  }

  /** Print a string, ending each of its lines through println so that
   *  an IndentationWriter indents the line that follows.
   */
  private void print(PrintWriter ps, String s)
  {
    int ndx;
    for (; (ndx = s.indexOf('\n')) != -1; s = s.substring(ndx + 1))
      ps.println(s.substring(0, ndx));
    ps.print(s);
  }
}
