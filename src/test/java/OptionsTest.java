/*
 * Tests the sqlj options classes. PropertyListImpl puts command-line values in front of a list of
 * defaults and records where each value came from. OptionGroup hands one property list to every
 * member. ConnectionFactory splits a user string into user, password and URL, then tries a list of
 * driver classes. The connection test needs a MariaDB server on localhost.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.junit.jupiter.api.Test;

import sqlj.framework.error.ErrorLog;
import sqlj.framework.options.ConnectionFactory;
import sqlj.framework.options.HasOptions;
import sqlj.framework.options.InvalidOptionException;
import sqlj.framework.options.OptionGroup;
import sqlj.framework.options.PropertyList;
import sqlj.framework.options.PropertyListImpl;

class OptionsTest {

  @Test void propertyListKeepsValuesLocationsAndDefaults() {
    Properties file = new Properties();
    file.setProperty("warn", "none");
    PropertyListImpl defaults = new PropertyListImpl();
    // The defaults list takes the file properties under the location "sqlj.properties". This is
    // the source reported later for warn.
    defaults.addProperty(file, "sqlj.properties");
    PropertyListImpl props = new PropertyListImpl(defaults);
    // Only the first '=' splits name from value, so url keeps "jdbc:x=1". An entry with no '='
    // gets the empty string.
    props.addProperty(new String[] { "user=root", "compile", "url=jdbc:x=1" }, "command line");

    assertEquals("root", props.getProperty("user"));
    assertEquals("", props.getProperty("compile"));          // an option without '='
    assertEquals("none", props.getProperty("warn"));
    // warn was never set on the command line, so the lookup falls through to the defaults and
    // reports where the defaults got it.
    assertEquals("sqlj.properties", props.getPropertyLocation("warn"));
    assertEquals("command line", props.getPropertyLocation("user"));
    // propertyNames lists the names from both layers.
    assertEquals(Set.of("user", "compile", "url", "warn"), Set.copyOf(Collections.list(props.propertyNames())));
    // propertyNames(false) is expected to list only the names not yet fetched. Here that is url,
    // which the next line reads; after that the list is empty.
    assertEquals(List.of("url"), Collections.list(props.propertyNames(false)));
    assertEquals("jdbc:x=1", props.getProperty("url"));
    assertFalse(props.propertyNames(false).hasMoreElements());
  }

  static class Member implements HasOptions {
    String seen;
    boolean fails;
    public void setOptions(PropertyList props, ErrorLog log) throws InvalidOptionException {
      seen = props.getProperty("warn");
      if (fails) throw new InvalidOptionException("bad");
    }
    public String[][] getOptionInfo() { return new String[][] { { "warn" }, { "cache" } }; }
  }

  /**
   * Member a throws, but b still receives the value "all". So the group goes on to every member
   * and only then lets the exception reach the caller.
   */
  @Test void optionGroupHandsOptionsToAllMembers() {
    Member a = new Member(), b = new Member();
    a.fails = true;
    OptionGroup group = new OptionGroup();
    group.addElement(a);
    group.addElement(b);
    PropertyListImpl props = new PropertyListImpl();
    props.addProperty("warn=all", "command line");

    assertThrows(InvalidOptionException.class, () -> group.setOptions(props, new ErrorLog()));
    assertEquals("all", b.seen);
    // Each member reports two option rows, so the group's 4 is 2 + 2.
    assertEquals(4, group.getOptionInfo().length);
  }

  @Test void connectionFactorySplitsUserAndConnects() throws Exception {
    ConnectionFactory cf = new ConnectionFactory();
    // "user/password@url" is split at '/' and '@'. A URL without a scheme, such as //db/x, is
    // given the jdbc:informix-sqli: prefix.
    cf.setUser("scott/tiger@//db/x");
    assertEquals("scott", cf.getUser());
    assertEquals("tiger", cf.getPassword());
    assertEquals("jdbc:informix-sqli://db/x", cf.getFullURL());   // bare URL: default prefix
    // A URL that already starts with jdbc: is kept exactly as given.
    cf.setUser("root/" + ConnectionFactory.EMPTY_PASSWORD + "@jdbc:mariadb://localhost/");
    assertEquals("jdbc:mariadb://localhost/", cf.getFullURL());

    // The drivers are tried in order. The missing class adds one warning to the log, and the
    // MariaDB driver opens the connection.
    cf.setDrivers(new StringTokenizer("no.such.Driver org.mariadb.jdbc.Driver"));
    ErrorLog log = new ErrorLog();
    try (Connection conn = cf.getConnection(log)) {
      assertTrue(conn.isValid(5));
    }
    assertEquals(1, log.warningCount());                       // the driver that can't load
    assertTrue(log.entries().nextElement().toString().contains("no.such.Driver"));

    // Port 1 has nothing listening, so getConnection throws SQLException instead of returning
    // null.
    cf.setURL("jdbc:mariadb://localhost:1/");                   // nothing listens there
    assertThrows(SQLException.class, () -> cf.getConnection(log));
    // With an empty user, getConnection returns null and does not try to connect.
    cf.setUser("");
    assertNull(cf.getConnection(log));
  }
}
