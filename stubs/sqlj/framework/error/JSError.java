/*
 * Stand-in for the SQLJ translator's log entries (sqlj.framework.error.JSError):
 * an error with its message; Warning and Info are the milder kinds.
 */
package sqlj.framework.error;

public class JSError {

  private String m_message;

  public JSError(String message) { m_message = message; }
  public String getMessage()     { return m_message; }
  public String toString()       { return "Error: " + m_message; }
}
