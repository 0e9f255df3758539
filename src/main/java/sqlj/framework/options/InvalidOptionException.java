/*
 * Signals that one or more option settings were rejected.
 */
package sqlj.framework.options;

public class InvalidOptionException extends Exception
{
  public InvalidOptionException() { super(); }
  public InvalidOptionException(String msg) { super(msg); }
}
