/*
 * Treats several option holders as one. setOptions hands the same property list and log to each
 * member in insertion order, and getOptionInfo joins their option rows into a single table.
 */
package sqlj.framework.options;

import java.util.Enumeration;
import java.util.Vector;

import sqlj.framework.error.ErrorLog;

public class OptionGroup implements HasOptions {

  public void addElement(HasOptions elem) { m_elems.addElement(elem); }
  public Enumeration elements()           { return m_elems.elements(); }
  private Vector m_elems = new Vector();

  public void setOptions(PropertyList props, ErrorLog log)  
  throws InvalidOptionException
  {
    // A failing member does not stop the loop: every member is still configured, and one summary
    // exception is thrown at the end in place of the members' own exceptions.
    boolean has_errors = false;
    Enumeration elems = m_elems.elements();
    while (elems.hasMoreElements()) {
      try { ((HasOptions) elems.nextElement()).setOptions(props, log); }
      catch (InvalidOptionException e) { has_errors = true; }
    }
    if (has_errors) { 
      throw new InvalidOptionException("OptionGroup.setOptions() encountered errors");
    }
  }

  public String[][] getOptionInfo() {
    Enumeration  elems = m_elems.elements();
    OptionInfoArray arr   = new OptionInfoArray();
    while (elems.hasMoreElements()) {
      // Rows keep member order, each member's rows following those of the member added before it.
      arr.addInfo( ((HasOptions) elems.nextElement()).getOptionInfo() );
    }
    return arr.getInfo();
  }
}
