/* Stand-in for the SQLJ translator's cleanup hook (sqlj.util.Disposable): the Disposer disposes what was registered. */
package sqlj.util;

import java.util.Vector;

public interface Disposable {

  void dispose();

  class Disposer implements Disposable {

    private final Vector m_items = new Vector();

    public void register(Disposable d) { m_items.addElement(d); }

    /** Disposes every registered item, once. */
    public void dispose() {
      for (int i = 0; i < m_items.size(); ++i) ((Disposable) m_items.elementAt(i)).dispose();
      m_items.removeAllElements();
    }
  }
}
