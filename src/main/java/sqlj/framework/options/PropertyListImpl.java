/*
 * Stores string properties by key, each with the location it came from and a flag recording
 * whether its value has been fetched. A key missing here is looked up in an optional defaults
 * list, which may have defaults of its own. getProperty sets the flag, and propertyNames(boolean)
 * uses the flags to list read or unread keys.
 */
package sqlj.framework.options;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class PropertyListImpl implements PropertyList {

  public PropertyListImpl() { this(null); }
  public PropertyListImpl(PropertyListImpl defaults) {
    m_defaults = defaults;
  }

  public void addProperty(String key, String value, String location) {
    // Adding a key again replaces its entry, which also resets its read flag.
    m_props.put(key, new Entry(value, location));
  }

  public void addProperty(Properties props, String location) {
    Enumeration keys = props.keys();
    while (keys.hasMoreElements()) {
      String key = (String) keys.nextElement();
      addProperty(key, props.getProperty(key), location);
    }
  }

  public void addProperty(String[] props, String location) {
    for (int i = 0; i < props.length; ++i)
      addProperty(props[i], location);
  }

  public void addProperty(String prop, String location) {
    // Splits at the first '=': "a=b=c" gives key a and value "b=c"; "a" alone gives value "".
    int ndx = prop.indexOf('=');
    String key, value;
    if (ndx == -1) {
      key   = prop;
      value = "";
    }
    else {
      key   = prop.substring(0, ndx);
      value = prop.substring(ndx + 1);
    }
    addProperty(key,value,location);
  }

  public  String getProperty(String key) { 
    // Marks the entry as read, even when it is found in the defaults list.
    Entry e = getEntry(key); 
    return (e == null) ? null : e.value();
  }

  public String getPropertyLocation(String key) {
    // Unlike getProperty, this leaves the read flag unchanged.
    Entry e = getEntry(key);
    return (e == null) ? null : e.location();
  }

  public boolean propertyWasRead(String key) {
    Entry e = getEntry(key);
    return (e == null) ? false : e.wasRead();
  }

  public  Enumeration propertyNames() { 
    // Keys from the defaults chain and from this list are merged into one table, so a key present
    // in both appears once.
    Hashtable h = new Hashtable(); 
    enumerateKeys(h); 
    return h.keys();
  }

  public  Enumeration propertyNames(boolean wasRead) { 
    return new StatusEnumeration(wasRead); 
  }

  /**
   * hasMoreElements advances to the next key whose flag matches and nextElement returns that key,
   * so each nextElement must follow a hasMoreElements that returned true; calling hasMoreElements
   * twice skips a key.
   */
  private class StatusEnumeration implements Enumeration {

    public StatusEnumeration(boolean wasRead) {
      m_wasRead = wasRead;
    }
    private boolean m_wasRead;
    /**
     * Key names are taken when the enumeration is created; keys added later are not seen.
     */
    private Enumeration m_keys = propertyNames();
    private String m_key = null;

    public boolean hasMoreElements() {
      while (m_keys.hasMoreElements()) {
        m_key = (String) m_keys.nextElement();
        if (getEntry(m_key).wasRead() == m_wasRead) return true;
      }
      return false;
    }

    public Object nextElement() {
      return m_key;
    }
  }

  private Entry getEntry(String key) {
    Entry e = (Entry) m_props.get(key);
    // The lookup follows the defaults chain, so the nearest list that holds the key wins.
    if (e == null && m_defaults != null) {
      e = m_defaults.getEntry(key);
    }
    return e;
  }

  private void enumerateKeys(Hashtable h) {
    if (m_defaults != null) m_defaults.enumerateKeys(h);
    Enumeration e = m_props.keys();
    while (e.hasMoreElements()) {
      String key = (String) e.nextElement();
      h.put(key, key);
    }
  }

  private static class Entry {

    private String m_value;
    private String m_location;
    private boolean m_wasRead;

    public Entry(String value, String location) {
      m_value = value; 
      m_wasRead = false;
      m_location = location;
    }

    public Entry(Entry other) {
      m_value = other.m_value; 
      // The copy starts unread, whatever the state of the source entry.
      m_wasRead = false;
      m_location = other.m_location;
    }

    public String value() {
      m_wasRead = true;
      return m_value;
    }
    public boolean wasRead() {
      return m_wasRead;
    }
    public String location() {
      return m_location;
    }
  }

  private Hashtable m_props = new Hashtable();
  private PropertyListImpl m_defaults;
}
