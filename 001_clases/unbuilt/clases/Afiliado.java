/*
 * Plain data holder for an afiliado record as AfiliadoManager fills it from table ta01. It carries
 * cuenta, digcon, estado and plan, plus the Profesio it was looked up for.
 */
package clases;

public class Afiliado {

    private int cuenta;
    private int digcon;
    private Profesio elprofesio;
    /**
     * estado and plan come from ta01 columns 12 and 27.
     */
    private short estado;
    private short plan;

    public Afiliado() {
    }

    public int getCuenta() {
        return cuenta;
    }

    public void setCuenta(int cuenta) {
        this.cuenta = cuenta;
    }

    public int getDigcon() {
        return digcon;
    }

    public void setDigcon(int digcon) {
        this.digcon = digcon;
    }

    public Profesio getElprofesio() {
        return elprofesio;
    }

    public void setElprofesio( Profesio elprofesio) {
        this.elprofesio = elprofesio;
    }


    /**
     * Full constructor; the no-argument one leaves every number at 0 and elprofesio null until
     * setters are called.
     */
    public Afiliado(int cuenta, int digcon, Profesio elprofesio, short estado, short plan) {
        this.cuenta = cuenta;
        this.digcon = digcon;
        this.elprofesio=elprofesio;
        this.estado = estado;
        this.plan = plan;
    }

    public short getEstado() {
        return estado;
    }
    public void setEstado(short estado) {
        this.estado = estado;
    }
    
    public short getPlan() {
        return plan;
    }
    public void setPlan(short plan) {
        this.plan = plan;
    }
}
