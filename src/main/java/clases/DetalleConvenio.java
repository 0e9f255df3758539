/*
 * Holds the nrocon, tregul, importe and fecpgo that ConvenioManager writes to and reads from
 * fi110, plus faltaCubrir, which the four-argument constructor sets to 0.
 */
package clases;

import java.util.Date;

public class DetalleConvenio {
    private long nrocon;
    private long tregul;
    private float importe;
    private Date fecpgo;
    /**
     * Neither written by GrabarDetalle nor read from the database; only setFaltaCubrir changes it
     * after construction.
     */
    private float faltaCubrir;

    public DetalleConvenio() {
    }

    public DetalleConvenio(long nrocon, long tregul, float importe, Date fecpgo) {
        this.nrocon=nrocon;
        this.tregul=tregul;
        this.importe=importe;
        this.fecpgo=fecpgo;
        this.faltaCubrir=0;
    }

    public long getNrocon() {
        return nrocon;
    }

    public void setNrocon(long nrocon) {
        this.nrocon = nrocon;
    }

    public long getTregul() {
        return tregul;
    }

    public void setTregul(long tregul) {
        this.tregul = tregul;
    }

    public float getImporte() {
        return importe;
    }

    public void setImporte(float importe) {
        this.importe = importe;
    }

    public Date getFecpgo() {
        return fecpgo;
    }

    public void setFecpgo(Date fecpago) {
        this.fecpgo = fecpago;
    }

    public float getFaltaCubrir() {
        return faltaCubrir;
    }

    public void setFaltaCubrir(float faltaCubrir) {
        this.faltaCubrir = faltaCubrir;
    }
}
