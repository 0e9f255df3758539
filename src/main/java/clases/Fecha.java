/*
 * Holds one date as an unparsed string, set at construction or later.
 */
package clases;

public class Fecha {
    String fecha;
    
    public Fecha(String f) {
        fecha = f;
    }
    public String getFecha() {
        return fecha;
    }
    public void setFecha(String f) {
        fecha = f;
    }
}
