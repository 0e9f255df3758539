/*
 * Pair of an int cotidi and a string detidi, fixed at construction and exposed only through
 * getters.
 */
package clases;

public class TipoDictamen
{
    private int cotidi;
    private String detidi;

    public TipoDictamen(int cotidi, String detidi)
    {
        this.cotidi = cotidi;
        this.detidi = detidi;
    }

    public int getCotidi() {
        return cotidi;
    }

    public String getDetidi() {
        return detidi;
    }
}
