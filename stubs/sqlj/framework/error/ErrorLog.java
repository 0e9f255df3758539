/*
 * Stand-in for the SQLJ translator's error log (sqlj.framework.error.ErrorLog):
 * keeps its entries (JSError, Warning, Info) in order and counts them.
 */
package sqlj.framework.error;

import java.util.Enumeration;
import java.util.Vector;

public class ErrorLog {

  private Vector m_entries = new Vector();

  public void addEntry(JSError entry) { m_entries.addElement(entry); }
  public Enumeration entries()        { return m_entries.elements(); }

  public int warningCount() { return count(Warning.class); }
  public int errorCount()   { return count(JSError.class); }

  private int count(Class kind) {
    int n = 0;
    for (int i = 0; i < m_entries.size(); ++i)
      if (m_entries.elementAt(i).getClass() == kind) ++n;
    return n;
  }
}
