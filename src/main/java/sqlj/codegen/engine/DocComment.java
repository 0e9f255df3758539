package sqlj.codegen.engine;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

public class DocComment
  implements Streamable
{
  /**
   * Static constants for frequently used DocComments
   */

  /** Used on non authorized SQLJ classes that are generated **/
  public static final DocComment INTERNAL_CLASS = new DocComment("GENERATED CLASS FOR SQLJ INTERNAL USE ONLY");

  /** Used since many methods should not be used by the user **/
  public static final DocComment INTERNAL_METHOD = new DocComment("SQLJ-private method to be used only by SQLJ-generated code");

  /**
   * Construct an empty doc comment object.
   */
  public DocComment()
  {
    m_empty = true;
    m_version = null;
    m_return = null;
  }

  /**
   * Construct a doc comment object with the given comment
   */
  public DocComment(String comment)
  {
    this();
    addComment(comment);
  }


  /**
   * Add a "@see" string to the doc comment object.
   */
  public void addSee(String reference)
  {
    m_empty = false;
    m_sees.addElement(reference);
  }

  /**
   * Add a "@author" string to the doc comment object.
   */
  public void addAuthor(String author)
  {
    m_empty = false;
    m_authors.addElement(author);
  }

  /**
   * Set the "@version" string in the doc comment object.
   */
  public void setVersion(String version)
  {
    m_empty = false;
    // Only one version is kept, and a later call replaces the earlier one. setReturn works the
    // same way.
    m_version = version;
  }

  /**
   * Add a "@param" string to the doc comment object.
   */
  public void addParam(String name, String desc)
  {
    m_empty = false;
    // The name and description are joined by one space, so ("x", "the value") prints " * @param x
    // the value".
    m_params.addElement(name + " " + desc);
  }

  /**
   * Set the "@return" string in the doc comment object.
   */
  public void setReturn(String desc)
  {
    m_empty = false;
    m_return = desc;
  }


  /**
   * Add an "@exception" string to the doc comment object.
   */
  public void addException(String name, String desc)
  {
    m_empty = false;
    m_exceptions.addElement(name + " " + desc);
  }

  public void addComment(String comment)
  {
    m_empty = false;
    m_comments.addElement(comment);
  }

  /**
   * Stream a doc comment object.
   */
  public void stream(PrintWriter ps)
    throws IOException, CodegenException
  {
    // Nothing at all is printed while no adder has been called. Every adder clears m_empty, even
    // when it is given null.
    if (!m_empty)
    {
      ps.println("/**");

      // Tags always print in this fixed order, whatever order they were added in: text, params,
      // return, exceptions, see, version, authors.
      printVector (ps, m_comments,   "");
      printVector (ps, m_params,     "@param ");
      printItem   (ps, m_return,     "@return ");
      printVector (ps, m_exceptions, "@exception ");
      printVector (ps, m_sees,       "@see ");
      printItem   (ps, m_version,    "@version ");
      printVector (ps, m_authors,    "@author ");

      ps.println(" **/");
    }
  }

  private void printVector (PrintWriter ps, Vector v, String tag)
  {
    for (Enumeration strs = v.elements(); strs.hasMoreElements(); )
    {
      printItem (ps, (String) strs.nextElement(), tag);
    }
  }

  /** Print a list item which can be multiline
   */
  private void printItem (PrintWriter ps, String item, String tag)
  {
    if (item != null)
    {
      ps.print(" * " + tag);

      // Each embedded newline starts a continuation line. "a\nb" with tag "@return " prints " *
      // @return a" and then " *   b".
      int ndx;

      // replace raw eol's with continuation lines
      for (; (ndx = item.indexOf('\n')) != -1; )
      {
        ps.println(item.substring(0, ndx));
        item = " *   " + item.substring(ndx + 1);
      }
      ps.println(item);
    }
  }

  private boolean m_empty;
    // These are just strings that the user fills in directly
  private Vector m_comments = new Vector();
  private Vector m_sees = new Vector();
  private Vector m_exceptions = new Vector();
  private Vector m_authors = new Vector();
    // Just keep track of the one version string
  private String m_version;
    // Each entry is the parameter name followed by its description
  private Vector m_params = new Vector();
    // Just keep track of the one return string
  private String m_return;
}
