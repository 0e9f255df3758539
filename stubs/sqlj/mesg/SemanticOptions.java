/*
 * Stand-in for the SQLJ translator's option table (sqlj.mesg.SemanticOptions):
 * one info row per semantic-checking option, as its callers index it:
 * { name, description, default value, value type, where the value comes from }.
 */
package sqlj.mesg;

public class SemanticOptions {

  private static final String[][] INFO = {
    { "warn",     "warnings: all, none, [no]verbose, [no]nulls, [no]precision, [no]portable, [no]strict", "none", "list", "default" },
    { "online",   "SQL checkers for online checking",  null,    "list",    "default" },
    { "offline",  "SQL checker for offline checking",  null,    "String",  "default" },
    { "driver",   "JDBC drivers to register",          "com.informix.jdbc.IfxDriver", "list", "default" },
    { "cache",    "reuse the analyses kept in SQLChecker.cache", "false", "boolean", "default" },
    { "default-url-prefix", "prefix of a URL that does not start with jdbc:", "jdbc:informix-sqli:", "String", "default" },
    { "user",     "user[/password][@url] for online checking", null, "String", "default" },
    { "password", "password for online checking",      null,    "String",  "default" },
    { "url",      "JDBC URL for online checking",      null,    "String",  "default" },
  };

  /** The info row of an option, null if there is no such option. */
  public static String[] getOptionInfo(String name) {
    for (int i = 0; i < INFO.length; ++i)
      if (INFO[i][0].equals(name)) return (String[]) INFO[i].clone();
    return null;
  }
}
