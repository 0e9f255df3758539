/*
 * Pair of a Long cosiexp, possibly null, and a string desiex, fixed at construction and read
 * through getters.
 */
package clases;

public class SitExp
{
    private Long cosiexp;
    private String desiex;

    public SitExp(Long cosiexp, String desiex)
    {
        this.cosiexp = cosiexp;
        this.desiex = desiex;
    }

    public Long getCosiexp() {
        return cosiexp;
    }

    public String getDesiex() {
        return desiex;
    }
}
