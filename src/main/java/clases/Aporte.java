/*
 * Carries one aporte record: its case keys, the amounts aporte and aporteius, several dates,
 * codban, the type fields and a seleccionado flag. Two constructors fill most fields from
 * arguments but take them in different orders, and every other field is set through plain setters.
 * The String *Visual fields are set on their own and are never derived from the numeric keys here.
 */
package clases;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.GregorianCalendar;

public class Aporte {

    /**
     * Each Aporte builds its own JusManager and calendar objects, because field initializers run
     * before every constructor body, including the no-argument one.
     */
    JusManager JuzMg = new JusManager();
    GregorianCalendar gc1 = new GregorianCalendar(2008, 5, 22);
    /**
     * limiteius is computed once per instance from gc1, and getTime returns a separate Date, so
     * changing gc1 later does not update limiteius.
     */
    Date limiteius = gc1.getTime();

    private long juicioid;
    private int año;
    private int numeroExp;
    private String dtojuz;
    /**
     * The *Visual strings are independent of codjuz, año and numeroExp: setting one side never
     * updates the other.
     */
    private String juzgVisual;
    private String añoVisual;
    private String nroexpVisual;
    private int tiporeg;
    private Date faporte;
    private Date fliquidacion;
    private Date fdepu;
    private int codban;
    private String caratula;
    private int cuenta;
    private int digcon;
    private String codjuz;
    /**
     * aporte and aporteius are floats, so adding up many amounts can drift by small rounding
     * errors.
     */
    private float aporte;
    private long aportanteid;
    private long emisorid;
    private float aporteius;

    private int tipo;
    private Date fboleta;
    /**
     * false by default; within this class only setSeleccionado changes it.
     */
    private boolean seleccionado;
    private String nombreProfesio;

    public Aporte() {
    }
    
    public long getJuicioid() {
        return juicioid;
    }

    public void setJuicioid(long juicioid) {
        this.juicioid = juicioid;
    }

    public int getAño() {
        return año;
    }

    public void setAño(int año) {
        this.año = año;
    }

    public int getNumeroExp() {
        return numeroExp;
    }

    public void setNumeroExp(int numeroExp) {
        this.numeroExp = numeroExp;
    }

    public String getDtojuz() {
        return dtojuz;
    }

    public void setDtojuz(String dtojuz) {
        this.dtojuz = dtojuz;
    }

    public String getJuzgVisual() {
        return juzgVisual;
    }

    /**
     * Despite the parameter's name, this writes only juzgVisual and leaves the codjuz field as it
     * was.
     */
    public void setJuzgVisual(String codjuz) {
        this.juzgVisual = codjuz;
    }

    public String getAñoVisual() {
        return añoVisual;
    }

    public void setAñoVisual(String año) {
        this.añoVisual = año;
    }

    public String getNroexpVisual() {
        return nroexpVisual;
    }

    public void setNroexpVisual(String numeroexp) {
        this.nroexpVisual = numeroexp;
    }

    public int getTiporeg() {
        return tiporeg;
    }

    public void setTiporeg(int tiporeg) {
        this.tiporeg = tiporeg;
    }

    public Date getFaporte() {
        return faporte;
    }

    public void setFaporte(Date faporte) {
        this.faporte = faporte;
    }

    public Date getFliquidacion() {
        return fliquidacion;
    }

    public void setFliquidacion(Date fliquidacion) {
        this.fliquidacion = fliquidacion;
    }

    public Date getFdepu() {
        return fdepu;
    }

    public void setFdepu(Date fdepu) {
        this.fdepu = fdepu;
    }

    public int getCodban() {
        return codban;
    }

    public void setCodban(int codban) {
        this.codban = codban;
    }

    public String getCaratula() {
        return caratula;
    }

    public void setCaratula(String caratula) {
        this.caratula = caratula;
    }

    /**
     * Fills fields through the setters, with tregul going to tiporeg and fedup to fdepu. juicioid,
     * aportanteid, emisorid, dtojuz, the *Visual strings and nombreProfesio keep their defaults of
     * 0 or null.
     */
    public Aporte(String caratula, int cuenta, int digcon, String codjuz, int año, int numeroexp, int tregul, Date faporte, float aporte, float aporteius, int codban, Date fliquidacion, Date fedup, Date fboleta, int tipo, Connection conn) throws SQLException {

        setCaratula(caratula);
        setCuenta(cuenta);
        setDigcon(digcon);
        setCodjuz(codjuz);
        setAño(año);
        setNumeroExp(numeroexp);
        setTiporeg(tregul);
        setFaporte(faporte);
        setAporte(aporte);
        setCodban(codban);
        setFliquidacion(fliquidacion);
        setFdepu(fedup);
        setFboleta(fboleta);
        setTipo(tipo);
        setAporteius(aporteius);
    }//end Aporte

    /**
     * Assigns fields directly, skipping the setters. Its order differs from the other constructor,
     * with fboleta right after faporte and aporteius last, so arguments cannot be carried between
     * the two calls by position. It leaves the same fields at their defaults as the other
     * constructor and also leaves caratula null.
     */
    public Aporte(int cuenta, int digcon, String codjuz, int año, int numexp, int tregul, Date faporte, Date fboleta, float aporte, int codban, int tipo, Date fliqui, Date fdepu, float aporteius) {
        this.cuenta = cuenta;
        this.digcon = digcon;
        this.codjuz = codjuz;
        this.año = año;
        this.numeroExp = numexp;
        this.tiporeg = tregul;
        this.faporte = faporte;
        this.fboleta = fboleta;
        this.aporte = aporte;
        this.codban = codban;
        this.tipo = tipo;
        this.fliquidacion = fliqui;
        this.fdepu = fdepu;
        this.aporteius = aporteius;
    }//end de aporte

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

    public String getCodjuz() {
        return codjuz;
    }

    public void setCodjuz(String codjuz) {
        this.codjuz = codjuz;
    }

    public float getAporte() {
        return aporte;
    }

    public void setAporte(float aporte) {
        this.aporte = aporte;
    }

    public long getAportanteid() {
        return aportanteid;
    }

    public void setAportanteid(long aportanteid) {
        this.aportanteid = aportanteid;
    }

    public long getEmisorid() {
        return emisorid;
    }

    public void setEmisorid(long emisorid) {
        this.emisorid = emisorid;
    }

    public float getAporteius() {
        return aporteius;
    }

    public void setAporteius(float aporteius) {
        this.aporteius = aporteius;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public Date getFboleta() {
        return fboleta;
    }

    public void setFboleta(Date fboleta) {
        this.fboleta = fboleta;
    }

    public boolean isSeleccionado() {
        return seleccionado;
    }

    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }

    public String getNombreProfesio() {
        return nombreProfesio;
    }

    public void setNombreProfesio(String nombreProfesio) {
        this.nombreProfesio = nombreProfesio;
    }
}//end class
