/*
 * Checked exception carrying a message and an integer code, read back with getIntError.
 */
package clases;

public class AplicacionException extends Exception {
  private int intError;

    public AplicacionException(String msg,int x) {
      super(msg);
      intError=x;
    }

    public int getIntError(){
      return intError;
    }
}
