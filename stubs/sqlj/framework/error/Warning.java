/* Stand-in for the SQLJ translator's warning log entry (sqlj.framework.error.Warning). */
package sqlj.framework.error;

public class Warning extends JSError {

  public Warning(String message) { super(message); }
  public String toString()       { return "Warning: " + getMessage(); }
}
