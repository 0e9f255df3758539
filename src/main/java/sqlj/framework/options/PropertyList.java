/*
 * Read access to string properties by key, with each key's location and enumerations of the
 * property names.
 */
package sqlj.framework.options;

import java.util.Enumeration;

public interface PropertyList {

  public String getProperty(String key);
  public String getPropertyLocation(String key);
  public Enumeration propertyNames();
  public Enumeration propertyNames(boolean wasRead);
}
