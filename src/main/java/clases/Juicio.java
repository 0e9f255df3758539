/*
 * Holds the fields of one juicio record, with a getter and setter for each. The two constructors
 * differ in which fields they fill and with what default values.
 */
package clases;

import java.util.Date;

public class Juicio {

    private		Long		id;
    private		String		codjuz;
    private		String		dtojuz;
    private		int		ano;
    private		int		numexp;
    private		String          caratu;
    private		int             cotiju;
    private		java.util.Date	fealta;
    private		Long            cosiju;
    private		Long		sitexp;
    private		Long 		ac001_codigo;
    private		String		nombreFiscalizador;
    private             int ext;
    private String observaciones;

 
    /**
     * Fills every field except dtojuz and nombreFiscalizador, which stay null, and sets ext to -1;
     * codjuz is trimmed here, so a null codjuz throws NullPointerException, whereas setCodjuz
     * stores its value without trimming.
     */
    public Juicio( Long id, String codjuz, int ano, int numexp, String caratu,
         int cotiju,  Date fealta, Long cosiju, Long sitexp, Long ac001_codigo,
          String observaciones  ) {

        this.id = id;
        this.codjuz = codjuz.trim();
        this.ano = ano;
        this.numexp = numexp;
        this.caratu = caratu;
        this.cotiju = cotiju;
        this.fealta = fealta;
        this.cosiju = cosiju;

        this.sitexp = sitexp;
        this.ac001_codigo = ac001_codigo;
        this.observaciones = observaciones;

        this.ext = -1; }



    /**
     * Sets placeholders instead of nulls: -1 for id, ano, numexp, ac001_codigo and ext, "?" for
     * codjuz, dtojuz, caratu and nombreFiscalizador, 1 for cotiju, cosiju and sitexp, and the
     * current time for fealta; observaciones alone stays null.
     */
    public Juicio() {

        this.ac001_codigo = -1L;
        this.ano = -1;
        this.caratu = "?";
        this.codjuz = "?";
        this.cosiju = 1L;
        this.cotiju = 1;
        this.dtojuz = "?";
        this.fealta = new Date();
        this.id = -1L;
        this.nombreFiscalizador = "?";
        this.numexp = -1;
        this.sitexp = 1L;
        this.ext = -1; }

    public  Long getId() {

        return(  this.id ); }


    public void setId( Long juicioid ) {

        this.id = juicioid; }


    public String getCodjuz() {

     return(  this.codjuz ); }

    
    public void setCodjuz( String juzgado ) {

        this.codjuz = juzgado; }


    public String getDtojuz() {

        return(  this.dtojuz ); }


    public void setDtojuz( String detalle ) {

        this.dtojuz = detalle; }


    public int getAno() {

        return( this.ano ); }


    public void setAno( int ano ) {

        this.ano = ano; }


    public int getNumexp() {

        return(  this.numexp ); }


    public void setNumexp( int numexp ) {

        this.numexp = numexp; }


    public String getCaratu() {

        return( this.caratu ); }


    public void setCaratu( String caratu ) {

        this.caratu = caratu; }


    public int getCotiju() {
        return( this.cotiju );
    }

        public void setCotiju( int tipoju ) {
        this.cotiju = tipoju;
    }


    public java.util.Date getFealta() {

        return( this.fealta ); }


    public void setFealta( java.util.Date fealta ) {

        this.fealta = fealta; }


    public Long getCosiju() {

        return(  this.cosiju ); }


    public void setCosiju( Long cosiju ) {

        this.cosiju = cosiju; }


    public Long getSitexp() { return(  this.sitexp ); }

    public void setSitexp( Long sitexp ) {
        this.sitexp = sitexp; }

    public Long  getAc001_codigo() {

       return( this.ac001_codigo ); }


    public void setAc001_codigo( Long codigo ) {

        this.ac001_codigo = codigo; }


    public String getNombreFiscalizador() {

        return(  this.nombreFiscalizador ); }


    public void setNombreFiscalizador( String nom ) {

        this.nombreFiscalizador = nom; }
    
    public String getObservaciones(){
        return observaciones;
    }
    public void setObservaciones(String observaciones){
        this.observaciones=observaciones;
    }
    /**
     * ext is -1 after either constructor and changes only through setExt.
     */
    public int getExt() {

        return( this.ext ); }

    
    public void setExt( int ext ) {

        this.ext = ext;
    }

} // Fin clase Juicio
