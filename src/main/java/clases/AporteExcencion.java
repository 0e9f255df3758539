/*
 * Data holder for one exemption row of ap016, filled by AporteExcencionManager and carrying no
 * logic. motivoexcencion holds the motive's description text, already looked up, not its numeric
 * id. fechaexcencion comes from the row's momento column.
 */
package clases;

import java.util.Date;

public class AporteExcencion {
    private int cuenta;
    private int digcon;
    /**
     * AporteExcencionManager never sets this, so it stays null unless a caller fills it.
     */
    private String nombreprofesio;
    private float monto;
    private String motivoexcencion;
    private Date fechaexcencion;
    /**
     * Grabar writes this value from the Fiscalizacion's getNumofiid, and the loaders read it back
     * from column idfisc.
     */
    private long idfisc;
    private String codjuz;
    /**
     * Holds the year as read from the ano column, not the possibly two-digit value a caller passed
     * to Cargar.
     */
    private int año;
    private int numexp;
    private boolean denegada;
    /**
     * Only AporteExcencionManager.Leer fills this; rows returned by either Cargar keep 0.
     */
    private long idjuicio;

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

    public String getNombreprofesio() {
        return nombreprofesio;
    }

    public void setNombreprofesio(String nombreprofesio) {
        this.nombreprofesio = nombreprofesio;
    }

    public float getMonto() {
        return monto;
    }

    public void setMonto(float monto) {
        this.monto = monto;
    }

    public String getMotivoexcencion() {
        return motivoexcencion;
    }

    public void setMotivoexcencion(String motivoexcencion) {
        this.motivoexcencion = motivoexcencion;
    }

    public Date getFechaexcencion() {
        return fechaexcencion;
    }

    public void setFechaexcencion(Date fechaexcencion) {
        this.fechaexcencion = fechaexcencion;
    }

    public long getIdfisc() {
        return idfisc;
    }

    public void setIdfisc(long idfisc) {
        this.idfisc = idfisc;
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

    public boolean isDenegada() {
        return denegada;
    }

    public void setDenegada(boolean denegada) {
        this.denegada = denegada;
    }

    public long getIdjuicio() {
        return idjuicio;
    }

    public void setIdjuicio(long idjuicio) {
        this.idjuicio = idjuicio;
    }


}
