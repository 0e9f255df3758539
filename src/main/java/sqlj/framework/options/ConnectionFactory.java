/*
 * Builds a JDBC connection from a user name, password, URL, URL prefix and list of driver class
 * names, all held as mutable state on one instance. Setters fill that state, and setUser can also
 * split a combined "user/password@url" string. getConnection then reads the state back, asks the
 * options query for a missing password, registers the listed drivers once and opens the connection
 * through DriverManager. Starting values come from SemanticOptions when the class is initialized,
 * and info and warning entries go to the ErrorLog passed to getConnection.
 */
package sqlj.framework.options;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.Info;
import sqlj.framework.error.Warning;
import sqlj.framework.ide.TranslationOptionsQuery;
import sqlj.mesg.SemanticErrors;
import sqlj.mesg.SemanticOptions;

public class ConnectionFactory {
  
  public static final String URL_OPTION = "url";
  public static final String USER_OPTION = "user";
  public static final String DRIVER_OPTION = "driver";
  public static final String PASSWORD_OPTION = "password";
  public static final String URL_PREFIX_OPTION = "default-url-prefix";

  /**
   * Computed once during class initialization; every new instance starts from these values.
   */
  public static final String URL_DEFAULT = getDefaultValue( URL_OPTION       );
  public static final String USER_DEFAULT = getDefaultValue( USER_OPTION      );
  public static final String DRIVER_DEFAULT = getDefaultValue( DRIVER_OPTION    );
  public static final String PASSWORD_DEFAULT = getDefaultValue( PASSWORD_OPTION  );
  public static final String URL_PREFIX_DEFAULT = getDefaultValue( URL_PREFIX_OPTION);

  /**
   * Sentinels: a password equal to EMPTY_PASSWORD is sent as an empty string, and a user equal to
   * URL_CONNECT makes getConnection connect with the URL alone.
   */
  public static final String EMPTY_PASSWORD = "EMPTY.PASSWORD";
  public static final String URL_CONNECT = "URL.CONNECT";

  /**
   * Returns the third element of the info array SemanticOptions gives for the option.
   */
  private static String getDefaultValue(String optionName) {
    return SemanticOptions.getOptionInfo( optionName )[2];
  }

  // ---------------------------------------------------------------------
  // PROMPT FOR PASSWORD
  // ---------------------------------------------------------------------

  private static final TranslationOptionsQuery DEFAULT_OPTIONS_QUERY = new GetPassword();
  /**
   * Default password query: prints a prompt on standard output and reads one line from standard
   * input.
   */
  public static class GetPassword implements TranslationOptionsQuery {
    public String getPassword(String user, String url) {
      String               passwd = null;
      System.out.print(SemanticErrors.promptForPassword(user, url) );
      System.out.println("");
      System.out.println("passwd request from subprocess");
      System.out.flush();
      // A new reader wraps System.in on every call; readLine gives null at end of input, an
      // IOException also gives null, and getConnection passes that null on as the password.
      BufferedReader       bin = new BufferedReader(new InputStreamReader(System.in));
      try                  {  passwd = bin.readLine(); }
      catch(IOException e) {  return null; }
      return passwd;
    }
    /**
     * Supplies no URL; callers always get null.
     */
    public String getURL(String passwd_prompt){  return null; }
  }

  public void setOptionsQuery(TranslationOptionsQuery qp) {
    // Passing null restores the console prompt, so m_queryPassword is never null.
    if (qp == null) { qp = DEFAULT_OPTIONS_QUERY; }
    m_queryPassword = qp; 
  }
  public TranslationOptionsQuery getOptionsQuery() { return m_queryPassword; }
  private TranslationOptionsQuery m_queryPassword = DEFAULT_OPTIONS_QUERY;

  // ---------------------------------------------------------------------

  public void setUser(String user) {
    // Splits a combined form: "u/p@host" sets user u, password p and URL host; "u@host" sets user
    // u and URL host; a plain name sets only the user. The URL is searched for only after the
    // first "/", so "u/p@h@x" gives password p and URL "h@x". Password and URL change only when
    // their separator is present, and null stores a null user.
    if (user != null) {
      int pwdNdx = user.indexOf(PASSWORD_SEPARATOR);
      if (pwdNdx != -1) {
        String password = user.substring(pwdNdx + 1);
        user = user.substring(0, pwdNdx);
        int urlNdx = password.indexOf(URL_SEPARATOR);
        if (urlNdx != -1) {
          String url = password.substring(urlNdx + 1);
          password = password.substring(0, urlNdx);
          setURL(url);
        }
        setPassword(password);
      }
      else {
        int urlNdx = user.indexOf(URL_SEPARATOR);
        if (urlNdx != -1) {
          String url = user.substring(urlNdx + 1);
          user = user.substring(0, urlNdx);
          setURL(url);
        }
      }
    }
    m_user = user;
  }
  public String getUser() { return m_user; }
  private String m_user = USER_DEFAULT;

  public void setURL(String url) { m_url = url; }
  public String getURL() { return m_url; }
  private String m_url = URL_DEFAULT;

  /**
   * Prepends the URL prefix unless the URL already starts with "jdbc:": with prefix "jdbc:x:",
   * "host" becomes "jdbc:x:host" while "jdbc:y:host" is kept. A null or empty URL is returned
   * unchanged.
   */
  public String getFullURL() { 
    String url = getURL();
    if (url != null && !url.equals(""))
      if (! url.startsWith(JDBC_URL_PREFIX))
        url = getURLPrefix() + url;
    return url;
  }

  public void setURLPrefix(String m_urlPrefix) {
    // Null becomes empty so getFullURL never prepends the text "null".
    if (m_urlPrefix == null) { m_urlPrefix = ""; }
    this.m_urlPrefix = m_urlPrefix;
  }
  public String getURLPrefix() { return this.m_urlPrefix; }
  private String m_urlPrefix = URL_PREFIX_DEFAULT;

  public void setPassword(String password) { m_password = password; }
  public String getPassword() { return m_password; }
  private String m_password   = PASSWORD_DEFAULT;

  public void setDrivers(Enumeration drivers) 
  { 
    // Clearing the flag makes the next getConnection register the new list; the old list is
    // replaced, not extended. Elements must be class names as Strings, since registerJDBCDrivers
    // casts them.
    m_driversRegistered = false;
    m_drivers.removeAllElements();
    if (drivers != null) 
      while (drivers.hasMoreElements()) {
        Object driver = drivers.nextElement();
        m_drivers.addElement(driver);
      }
  }

  public Enumeration getDrivers() { return m_drivers.elements();      }
  private Vector m_drivers = new Vector();
  private boolean m_driversRegistered = false;

  /**
   * Clears user, password and URL only; prefix, drivers, verbosity and the options query are kept.
   */
  public void resetConnectData() {
    setUser(null);
    setPassword(null);
    setURL(null);
  }

  public void setVerbose(boolean isVerbose) { m_isVerbose = isVerbose; }
  public boolean isVerbose() { return m_isVerbose; }
  private boolean m_isVerbose = false;

  public String toString() {
    return getUser() + "@" + getFullURL();
  }

  public Connection getConnection(ErrorLog log) 
  throws SQLException
  {
    String user = getUser();
    // No user means no connection: null is returned without prompting or loading drivers.
    if (user == null || user.equals("")) { return null; }
    String url = getFullURL();
    String password = getPassword();

    // For the URL_CONNECT user no password is gathered; otherwise a null or empty password is
    // asked for through the options query, and an EMPTY_PASSWORD reply becomes a real empty
    // password.
    if (!user.equals(URL_CONNECT)) {
      if ((password == null || password.equals("")) && !user.equals(URL_CONNECT))
      {
        password = m_queryPassword.getPassword(user, url);
      }
      if (EMPTY_PASSWORD.equals(password)) { password = ""; }
    }

    // Drivers are registered before DriverManager searches for one that accepts the URL.
    registerJDBCDrivers(log);

    Connection conn;
    if (user.equals(URL_CONNECT)) {
      conn = DriverManager.getConnection(url);
    }
    else {
      conn = DriverManager.getConnection(url, user, password);
    }
    // Logged only after the connection succeeds; a SQLException from DriverManager reaches the
    // caller with no log entry.
    if (isVerbose()) {
      log.addEntry(new Info(SemanticErrors.connectingTo(user, url)));
    }
    return conn;
  }

  /**
   * Runs at most once per driver list: the flag is set before the loop, so a driver that fails to
   * load is not retried until setDrivers is called again.
   */
  private void registerJDBCDrivers(ErrorLog log) {
    if (m_driversRegistered) return;
    m_driversRegistered = true;
    Enumeration e = getDrivers();
    int count = 0;
    StringBuffer sb = new StringBuffer();
    while (e.hasMoreElements()) {
      String driver = (String) e.nextElement();
      try {
        // Each class is loaded by name, built with its no-argument constructor and registered; any
        // failure here logs a warning and moves on to the next driver.
        Driver drv = (Driver) Class.forName(driver).newInstance();
        DriverManager.registerDriver(drv);
        if (isVerbose()) {
          // count only decides whether a comma is needed: with drivers A and B both loading, the
          // message lists "A, B". Failed drivers are left out.
          if (count > 0) sb.append(", ");
          sb.append(driver);
        }
        ++count;
      }
      catch (Exception exn) {
        log.addEntry(new Warning(SemanticErrors.cannotLoadJDBCDriver(driver)));
      }
    }
    if (isVerbose()) {
      log.addEntry(new Info(SemanticErrors.registeredJDBCDrivers(sb.toString())));
    }
  }

  /**
   * getFullURL checks JDBC_URL_PREFIX; setUser splits on the two separators.
   */
  public static final String JDBC_URL_PREFIX = "jdbc:";
  public static final String PASSWORD_SEPARATOR = "/";
  public static final String URL_SEPARATOR = "@";
}
