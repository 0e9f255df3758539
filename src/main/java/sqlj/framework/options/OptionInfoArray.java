/*
 * Collects option rows, singly or in groups, and returns them in insertion order as one
 * two-dimensional array.
 */
package sqlj.framework.options;

import java.util.Vector;

public class OptionInfoArray {

  private Vector m_elems = new Vector();

  public void addInfo(String[] info) {
    m_elems.addElement(info);
  }

  /**
   * Adds each row of the group on its own, flattening the group one level.
   */
  public void addInfo(String[][] infoGroup) {
    for (int i = 0; i < infoGroup.length; ++i) 
      m_elems.addElement(infoGroup[i]);
  }

  public String[][] getInfo() {
    // A new outer array is built on each call; the row arrays inside are the ones that were added.
    String[][] result = new String[m_elems.size()][];
    m_elems.copyInto(result);
    return result;
  }
}
