/*
 * Pair of an int cotiju and a string detiju, fixed at construction and exposed only through
 * getters.
 */
package clases;

public class TipoJuicio
{
    private int cotiju;
    private String detiju;

    public TipoJuicio(int cotiju, String detiju)
    {
        this.cotiju = cotiju;
        this.detiju = detiju;
    }

    public int getCotiju() {
        return cotiju;
    }

    public String getDetiju() {
        return detiju;
    }
}
