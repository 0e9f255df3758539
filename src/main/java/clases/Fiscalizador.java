package clases;

/**
 * Datos de un fiscalizador.
 *
 */

public class Fiscalizador {



    private Long ac001_codigo;
    private java.util.Date fealta;
    private java.util.Date febaja;
    private int puntos;
    private String nombre;
    private int mascara;

    /**
     * Leaves nombre null; it is filled later by getNombre or setNombre2.
     */
    public Fiscalizador(Long fiscalid, java.util.Date fealta, int puntos, java.util.Date febaja, int mascara) {

        this.ac001_codigo = fiscalid;
        this.fealta = fealta;
        this.puntos = puntos;
        this.febaja = febaja;
        this.mascara = mascara;

    }

   /** Crea una nueva instancia de la clase Fiscalizador */
    public Fiscalizador(){
    }
    /** Getter for property ac001_codigo.
     * @return Value of property ac001_codigo.
     */
    public Long getAc001_codigo() {
        return ac001_codigo;
    }
    /** Setter for property ac001_codigo.
     * @param fiscalid New value of property ac001_codigo.
     */
    public void setAc001_codigo(Long fiscalid) {
        this.ac001_codigo = fiscalid;
    }
    /** Getter for property fealta.
     * @return Value of property fealta.
     */
    public java.util.Date getFealta() {
        return fealta;
    }
    /** Setter for property fealta.
     * @param feasfi New value of property fealta.
     */
    public void setFealta(java.util.Date feasfi) {
        this.fealta = feasfi;
    }

    public java.util.Date getFebaja() {
        return febaja;
    }
    /** Setter for property febaja.
     * @param feasfi New value of property febaja.
     */
    public void setFebaja(java.util.Date feasfi) {
        this.febaja = feasfi;
    }

    public int getPuntos(){
        return puntos;
    }

    public void setPuntos(int p){
        puntos=p;
    }

    /**
     * Each call makes a new UsuarioManager lookup by ac001_codigo and can throw SQLException; the
     * name it reads replaces the one held in the object.
     */
    public String getNombre()throws java.sql.SQLException{

        UsuarioManager usumg = new UsuarioManager();

        nombre = usumg.Leer(getAc001_codigo()).getNombre();

        return this.nombre;
    }


    public void setNombre2(String nombre){

        this.nombre = nombre;

    }

    /**
     * Returns only the held name with no lookup, so it stays null until setNombre2 or getNombre
     * has run.
     */
    public String getNombre2(){

        return this.nombre;

    }

    public int getMascara(){
        return mascara;
    }

    public void setMascara(int themask){
        mascara = themask;
    }

}
