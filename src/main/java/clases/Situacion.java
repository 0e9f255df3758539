/*
 * Pair of a Long cosijuid, possibly null, and a string desiju, fixed at construction and read
 * through getters.
 */
package clases;

public class Situacion
{
    private Long cosijuid;
    private String desiju;

    public Situacion(Long cosijuid, String desiju)
    {
        this.cosijuid = cosijuid;
        this.desiju = desiju;
    }

    public Long getCosijuid() {
        return cosijuid;
    }

    public String getDesiju() {
        return desiju;
    }
}
