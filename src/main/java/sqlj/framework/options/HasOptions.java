/*
 * Contract for taking options from a PropertyList and describing them as rows of strings.
 */
package sqlj.framework.options;

import sqlj.framework.error.ErrorLog;

public interface HasOptions {

  public void setOptions(PropertyList props, ErrorLog log)
  throws InvalidOptionException;
  public String[][] getOptionInfo();
}
