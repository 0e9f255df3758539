/*
 * Holds one fi108 pairing of a conformidad id with a tregul id, as ConfRegManager inserts, reads
 * and updates it. Both fields default to zero.
 */
package clases;

public class ConfReg {
    private long idconformidad;
    private long tregul;
    
    public ConfReg(){}
    
    public ConfReg(long idconformidad, long tregul){
        this.idconformidad=idconformidad;
        this.tregul=tregul;
    }

    public long getIdconformidad() {
        return idconformidad;
    }

    public void setIdconformidad(long idconformidad) {
        this.idconformidad = idconformidad;
    }

    public long getTregul() {
        return tregul;
    }

    public void setTregul(long tregul) {
        this.tregul = tregul;
    }

}
