/*
 * Pair of an int cozona and a string dezona, fixed at construction and exposed only through
 * getters.
 */
package clases;

public class Zona
{
    private int cozona;
    private String dezona;

    public Zona(int cozona, String dezona)
    {
        this.cozona = cozona;
        this.dezona = dezona;
    }

    public int getCozona() {
        return cozona;
    }

    public String getDezona() {
        return dezona;
    }
}
