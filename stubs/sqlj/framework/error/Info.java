/* Stand-in for the SQLJ translator's informational log entry (sqlj.framework.error.Info). */
package sqlj.framework.error;

public class Info extends JSError {

  public Info(String message) { super(message); }
  public String toString()    { return "Info: " + getMessage(); }
}
