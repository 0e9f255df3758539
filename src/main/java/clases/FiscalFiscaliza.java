/*
 * Mutable record of a fiscalizer assignment: the row key fiscalid, usuarioid, numofi and feasfi,
 * plus nombreFiscalizador, which no constructor sets and the managers fill from a user lookup.
 */
package clases;

import java.util.Date;

public class FiscalFiscaliza {

    private long usuarioid;
    private Date feasfi;
    private long numofi;
    private long fiscalid;
    private String nombreFiscalizador;

    /**
     * Leaves the numeric fields at 0 and feasfi and the name null until setters fill them, as
     * areasignar does.
     */
    public FiscalFiscaliza() {
    }

    public long getUsuarioid() {
        return usuarioid;
    }

    public void setUsuarioid(long usuarioid) {
        this.usuarioid = usuarioid;
    }

    public Date getFeasfi() {
        return feasfi;
    }

    public void setFeasfi(Date feasfi) {
        this.feasfi = feasfi;
    }

    public long getNumofi() {
        return numofi;
    }

    public void setNumofi(long numofi) {
        this.numofi = numofi;
    }

    /**
     * Sets every field except nombreFiscalizador, which stays null until setNombreFiscalizador is
     * called.
     */
    public FiscalFiscaliza(long fiscalid, long usuarioid, long numofi, Date feasfi) {
        this.fiscalid = fiscalid;
        this.usuarioid = usuarioid;
        this.numofi = numofi;
        this.feasfi = feasfi;
    }

    public long getFiscalid() {
        return fiscalid;
    }

    public void setFiscalid(long fiscalid) {
        this.fiscalid = fiscalid;
    }

    /**
     * @return the nombreFiscalizador
     */
    public String getNombreFiscalizador() {
        return nombreFiscalizador;
    }

    /**
     * @param nom nombre fiscalizador
     */
    public void setNombreFiscalizador(String nom) {
        this.nombreFiscalizador = nom;
    }
}
