/*
 * Pair of an int cotire and a string detire, fixed at construction and exposed only through
 * getters.
 */
package clases;

public class TipoRegulacion
{
    private int cotire;
    private String detire;

    public TipoRegulacion(int cotire, String detire)
    {
        this.cotire = cotire;
        this.detire = detire;
    }

    public int getCotire() {
        return cotire;
    }

    public String getDetire() {
        return detire;
    }
}
