/*
 * Plain data holder for one convenio, with identifiers, agreement dates, amounts, address and
 * postal codes, state and a detail list. Each field is exposed through a matching get and set
 * pair. No method validates or derives anything; values are stored exactly as given.
 */
package clases;

import java.util.ArrayList;
import java.util.Date;

public class Convenio {
    /* PROPIEDADES DE LA CLASE */
    private long nrocon;
    private String codjuz;
    private int año;
    private int numexp;
    private Date feccon;
    private Date fecvto;
    private Date fecpgo;
    private float monto; //dinero comprometido en el convenio
    private String domici;
    private int codpos1;
    private int codpos2;
    private long juicioid;
    private Date fecpro;
    private Date vtopro;
    private String nombre;
    private String estado;
    private float faltaCubrir;
    private int cuenta;
    private int digcon;
    private long usuarioid;
    private long profesio_id;
    private float montopesos; //Si el convenio esta comprometido en pesos
    /**
     * Raw ArrayList with no element type. getDetalles returns this same list, so changes made
     * through it alter the Convenio, and it stays null until setDetalles is called.
     */
    private ArrayList detalles;

    /**
     * Leaves every field at its Java default: numbers 0, and dates, strings and detalles null.
     */
    public Convenio() {
    }

    /**
     * Fills only the listed fields, and the fecconv argument is stored as feccon. codjuz, año,
     * numexp, fecpro, vtopro, nombre, cuenta, digcon, montopesos and detalles stay at their
     * defaults.
     */
    public Convenio(long nrocon, long juicioid, long profesio_id, Date fecconv,Date fecvto, Date fecpgo,
                    float monto, String domici, int codpos1, int codpos2,long usuarioid) {
        this.nrocon = nrocon;
        this.juicioid = juicioid;
        this.profesio_id = profesio_id;
        this.feccon = fecconv;
        this.fecvto = fecvto;
        this.fecpgo = fecpgo;
        this.monto = monto;
        this.domici = domici;
        this.codpos1 = codpos1;
        this.codpos2 = codpos2;
        this.usuarioid = usuarioid;
        // faltaCubrir starts at 0 and estado is set to null explicitly, matching what the no-arg
        // constructor leaves.
        faltaCubrir = (float) 0.0;
        estado = null;
    }

    //Metodos Set y Get
    public long getNrocon() {
        return nrocon;
    }

    public void setNrocon(long nro) {
        this.nrocon = nro;
    }

    public String getCodjuz() {
        return codjuz;
    }

    public void setCodjuz(String codjuz) {
        this.codjuz = codjuz;
    }

    public int getAño() {
        return año;
    }

    public void setAño(int año) {
        this.año = año;
    }

    public int getNumexp() {
        return numexp;
    }

    public void setNumexp(int numexp) {
        this.numexp = numexp;
    }

    /**
     * The Date getters and setters pass the same mutable java.util.Date object in and out, so
     * changing it afterwards changes this Convenio too.
     */
    public Date getFeccon() {
        return feccon;
    }

    public void setFeccon(Date feccon) {
        this.feccon = feccon;
    }

    public Date getFecvto() {
        return fecvto;
    }

    public void setFecvto(Date fecvto) {
        this.fecvto = fecvto;
    }

    public Date getFecpgo() {
        return fecpgo;
    }

    public void setFecpgo(Date fecpgo) {
        this.fecpgo = fecpgo;
    }

    public float getMonto() {
        return monto;
    }

    public void setMonto(float monto) {
        this.monto = monto;
    }

    public String getDomici() {
        return domici;
    }

    public void setDomici(String domici) {
        this.domici = domici;
    }

    public int getCodpos1() {
        return codpos1;
    }

    public void setCodpos1(int codpos1) {
        this.codpos1 = codpos1;
    }

    public int getCodpos2() {
        return codpos2;
    }

    public void setCodpos2(int codpos2) {
        this.codpos2 = codpos2;
    }

    public long getJuicioid() {
        return juicioid;
    }

    public void setJuicioid(long juicioid) {
        this.juicioid = juicioid;
    }

    public Date getFecpro() {
        return fecpro;
    }

    public void setFecpro(Date fecpro) {
        this.fecpro = fecpro;
    }

    public Date getVtopro() {
        return vtopro;
    }

    public void setVtopro(Date vtopro) {
        this.vtopro = vtopro;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * faltaCubrir is only stored here; no method computes it from monto.
     */
    public float getFaltaCubrir() {
        return faltaCubrir;
    }

    public void setFaltaCubrir(float faltaCubrir) {
        this.faltaCubrir = faltaCubrir;
    }

    public int getCuenta() {
        return this.cuenta;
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

    public long getUsuarioid() {
        return usuarioid;
    }

    public void setUsuarioid(long usuarioid) {
        this.usuarioid = usuarioid;
    }

    public long getProfesio_id() {
        return profesio_id;
    }

    public void setProfesio_id(long profesio_id) {
        this.profesio_id = profesio_id;
    }

    /**
     * montopesos is kept apart from monto; neither setter changes the other.
     */
    public float getMontopesos() {
        return montopesos;
    }

    public void setMontopesos(float montopesos) {
        this.montopesos = montopesos;
    }

    public ArrayList getDetalles() {
        return detalles;
    }

    public void setDetalles(ArrayList detalles) {
        this.detalles = detalles;
    }

}
