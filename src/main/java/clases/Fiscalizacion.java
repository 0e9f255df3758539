/*
 * Holds one fiscalization record as a plain data object: ids, dates, free-text fields and flags,
 * with a getter and setter for each field and no logic beyond constructor defaults. The
 * no-argument constructor marks the record as not successful and sets ubicacion to "No Ingresó".
 * The full constructor fills every field except drmofi and nombreProfesional, which only their
 * setters assign.
 */
package clases;

public class Fiscalizacion {
    /**
     * numofiid and juicioid are Long and may be null, whereas motfisid and profesio_id are
     * primitives that default to 0.
     */
    private Long numofiid;
    private java.util.Date fecfis;
    private long motfisid;
    private String drmofi;
    private int ndificultad;
    private Long juicioid;
    /**
     * The array reference is stored and returned as given, so later changes to it by a caller show
     * in this object.
     */
    private String[] cuerpos;
    private long profesio_id;
    private String nombreProfesional;
    
    private java.util.Date fecpre;
    
    private java.util.Date fecingreso;
    private java.util.Date fechacarga;
    private java.util.Date fecegreso;
    private String coment_egreso;
    private String observaciones;
    private boolean fiscexitosa;
    private String ubicacion;
        private boolean art56;
        private boolean dyh_acred;
    
    
    /**
     * Other fields start at Java defaults: null references, 0 for numbers and false for art56 and
     * dyh_acred.
     */
    public Fiscalizacion() {
        this.fiscexitosa = false;
        this.ubicacion = "No Ingresó";
    }
    
    /**
     * Parameter order differs from field order: fecingreso follows observaciones and ubicacion
     * precedes fiscexitosa, while motfis, dif, juicio, cuerpo and dyha map to motfisid,
     * ndificultad, juicioid, cuerpos and dyh_acred.
     */
    public Fiscalizacion(Long numofiid, java.util.Date fecfis, long motfis, int dif, Long juicio, String[] cuerpo,
                        long profesio_id, java.util.Date fecpre, java.util.Date fechacarga, java.util.Date fecegreso,
                        String coment_egreso,String observaciones, java.util.Date fecingreso,String ubicacion,
                        boolean fiscexitosa , boolean art56, boolean dyha) {
        this.numofiid = numofiid;
        this.fecfis = fecfis;
        this.motfisid = motfis;
        this.ndificultad = dif;
        this.juicioid = juicio;
        this.cuerpos = cuerpo;
        this.profesio_id = profesio_id;

        this.fecpre = fecpre;
        this.fechacarga= fechacarga; 
        this.fecegreso = fecegreso;
        this.coment_egreso = coment_egreso;
        this.observaciones = observaciones;
        this.fecingreso = fecingreso;
        this.fiscexitosa = fiscexitosa;
        this.ubicacion = ubicacion;
	this.art56= art56;
	this.dyh_acred= dyha;
    }

    public Long getNumofiid() {
        return numofiid;
    }

    public void setNumofiid(Long numofiid) {
        this.numofiid = numofiid;
    }

    public java.util.Date getFecingreso() {
        return fecingreso;
    }

    public void setFecingreso(java.util.Date fecingreso) {
        this.fecingreso = fecingreso;
    }

    /**
     * Like getArt56 and getDyh_acred, this boolean getter uses the get prefix, not is.
     */
    public boolean getFiscexitosa() {
        return fiscexitosa;
    }

    public void setFiscexitosa(boolean fiscexitosa) {
        this.fiscexitosa = fiscexitosa;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }

    public java.util.Date getFecfis() {
        return fecfis;
    }

    public void setFecfis(java.util.Date fecfis) {
        this.fecfis = fecfis;
    }

    public long getMotfisid() {
        return motfisid;
    }

    public void setMotfisid(long mot) {
        motfisid = mot;
    }
    
    public String getNombreProfesional() {
        return nombreProfesional;
    }

    public void setNombreProfesional(String nom) {
        nombreProfesional = nom;
    }

    public int getNdificultad() {
        return ndificultad;
    }

    public void setNdificultad(int ndificultad) {
        this.ndificultad = ndificultad;
    }

    public Long getJuicioid() {
        return juicioid;
    }

    public void setJuicioid(Long juicio) {
        this.juicioid = juicio;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getCuerpos() {
        return cuerpos;
    }

    public void setCuerpos(String[] cuerpos) {
        this.cuerpos = cuerpos;
    }

    public long getProfesio_id() {
        return profesio_id;
    }

    public void setProfesio_id(long profesio_id) {
        this.profesio_id = profesio_id;
    }

    public String getDrmofi() {
        return this.drmofi;
    }

    /**
     * The parameter is named dmot but assigns drmofi, which no constructor sets.
     */
    public void setDrmofi(String dmot) {
        this.drmofi = dmot ;
    }

    public java.util.Date getFecpre() {
        return fecpre;
    }

    public void setFecpre(java.util.Date fecpre) {
        this.fecpre = fecpre;
    }

    public java.util.Date getFechacarga() {
        return fechacarga;
    }

    public void setFechacarga(java.util.Date fechacarga) {
        this.fechacarga = fechacarga;
    }

    public java.util.Date getFecegreso() {
        return fecegreso;
    }

    public void setFecegreso(java.util.Date fecegreso) {
        this.fecegreso = fecegreso;
    }

    public String getComent_egreso() {
        return coment_egreso;
    }

    public void setComent_egreso(String coment) {
        this.coment_egreso = coment;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }
    
    
    /**
     * art56 is set only by the full constructor or this setter and is false in a record built with
     * the no-argument constructor; dyh_acred works the same way.
     */
    public void setArt56(boolean art56)
    {
	this.art56= art56;
    }
    
    public boolean getArt56()
    {
	return this.art56;
    }
    
    public void setDyh_acred(boolean dyh_acred)
    {
	this.dyh_acred= dyh_acred;
    }
    
    public boolean getDyh_acred()
    {
	return this.dyh_acred;
    }
}
