/*
 * Value pair of two regulation ids, idreg1 and idreg2, with a no-argument constructor and setters
 * for both.
 */
package clases;

public class RelacionRegulacion {

    private long idreg1;
    private long idreg2;

    public RelacionRegulacion() {
    }

    public RelacionRegulacion(long reg1, long reg2) {
        this.idreg1 = reg1;
        this.idreg2 = reg2;
    }

    public long getIdreg1() {
        return idreg1;
    }

    public void setIdreg1(long idreg1) {
        this.idreg1 = idreg1;
    }

    public long getIdreg2() {
        return idreg2;
    }

    public void setIdreg2(long idreg2) {
        this.idreg2 = idreg2;
    }
}
