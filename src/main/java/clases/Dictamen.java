/*
 * Value holder set once by its constructor and read through getters: numdicid, fdicta, numofiid
 * and cotidi. The Long fields may be null, and the Date is kept by reference, not copied.
 */
package clases;

import java.util.Date;

public class Dictamen
{
    private Long numdicid;
    private Date fdicta;
    private Long numofiid;
    private int cotidi;

    public Dictamen(Long numdicid, Date fdicta, Long numofiid, int cotidi)
    {
        this.numdicid = numdicid;
        this.fdicta = fdicta;
        this.numofiid = numofiid;
        this.cotidi = cotidi;
    }

    public Long getNumdicid() {
        return numdicid;
    }

    public Date getFdicta() {
        return fdicta;
    }

    public Long getNumofiid() {
        return numofiid;
    }

    public int getCotidi() {
        return cotidi;
    }
}
