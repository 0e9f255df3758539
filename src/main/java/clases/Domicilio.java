/*
 * Holds one domicile record of ten values with plain getters and setters and no checks or derived
 * values. profesio_id and numdom are Long and can be null, while the eight remaining fields are
 * primitives that default to 0 or null when the no-arg constructor is used. The ten-argument
 * constructor fills every field at once, and any setter can change a value later.
 */
package clases;

public class Domicilio
{
        private Long profesio_id;
        private int cuenta;
        private int digcon;
        private int adherentenro;
        private Long numdom;
        private int tipdom;
        private String domici;
        private String telefono;
        private int codpos;
        private int codpos1;

   public Domicilio(){}
   /**
    * Arguments are assigned one-to-one to fields of the same name; cuenta and digcon are distinct
    * ints here, as are codpos and codpos1, so swapping them compiles silently.
    */
   public Domicilio (  Long profesio_id,
                        int cuenta  ,
                        int digcon  ,
                        int adherentenro ,
                        Long numdom,
                        int tipdom  ,
                        String domici  ,
                        String telefono  ,
                        int codpos  ,
                        int codpos1  )
                        
    { super();
        this.profesio_id  = profesio_id;
        this.cuenta       = cuenta;
        this.digcon       = digcon;
        this.adherentenro = adherentenro; 
        this.numdom       = numdom;
        this.tipdom       = tipdom;
        this.domici       = domici;
        this.telefono     = telefono;
        this.codpos       = codpos;
        this.codpos1      = codpos1; 
    }
    /**
     * Returns null when the object was built with the no-arg constructor and never set.
     */
    public Long getProfesio_id(){
        return profesio_id;
    }
    public void setProfesio_id(Long profesio_id){ 
        this.profesio_id = profesio_id;
    }
    public int getCuenta(){
        return cuenta;
    }
    public void setCuenta(int cuenta){
        this.cuenta = cuenta;
    }
    public int getDigcon(){
        return digcon;
    }
    public void setDigcon(int digcon){
        this.digcon = digcon;
    }

    public int getAdherentenro(){
        return adherentenro;
    }
    public void setAdherentenro(int adherentenro){
        this.adherentenro = adherentenro;
    }

    /**
     * Like profesio_id, this may be null, so unboxing it into a long throws NullPointerException.
     */
    public Long getNumdom(){
        return numdom;
    }
    public void setNumdom(Long numdom){
        this.numdom = numdom;
    }

    public int getTipdom(){
        return tipdom;
    }
    public void setTipdom(int tipdom){
        this.tipdom = tipdom;
    }

    public String getDomici(){
        return domici;
    }
    public void setDomici(String domici){
        this.domici = domici;
    }
        
    public String getTelefono(){
        return telefono;
    }
    public void setTelefono(String telefono){
        this.telefono = telefono;
    }

    public int getCodpos(){
        return codpos;
    }
    public void setCodpos(int codpos){
        this.codpos = codpos;
    }

    public int getCodpos1(){
        return codpos1;
    }
    public void setCodpos1(int codpos1){
        this.codpos1 = codpos1;
    }

}
