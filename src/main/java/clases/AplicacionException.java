package clases;

/**
 *  Clase AplicacionException que extiende de Exeption
 * 
 * 
 */
    public class AplicacionException extends Exception{
    /**
 *  Contructor con los parametro de mensaje y error
 * 
 * @param parMsg para imprimir como mensaje de salida
 * @param x es el parametro de error para indicar que error se solicita
 *  
 */
    public AplicacionException(String parMsg, int x) {
        //Configura el mensaje de error
        super(parMsg);
        // Keeps the caller's code unchanged for getIntError, while the message goes to Exception.
        intError = x;
    }
    /***
     * 
     * @return el valor del error especifico
     */
    public int getIntError() {
        return intError;
    }
 
    // Variable para albergar el valor de retorno del error
    private int intError;
}
