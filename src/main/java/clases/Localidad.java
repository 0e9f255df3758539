/*
 * Plain data holder for a locality: a numeric id, two postal-code parts, a name, catele text, a
 * one-character province code and a zone number. LocalidadManager fills instances from table ac002
 * and writes them back.
 */
package clases;

public class Localidad 
{
    private long id;
    private int codpos1;
    private int codpos2;
    private String localidad;
    private String catele;
    private char provincia;
    private int cozona;
    
    public Localidad() 
    {}

    public Localidad(long localiid,int codpos1,int codpos2, String localidad, String catele, char provincia, int cozona) {
        this.id=localiid;
        this.codpos1=codpos1;
        this.codpos2=codpos2;
        this.localidad = localidad;
        this.catele = catele;
        this.provincia = provincia;
        this.cozona=cozona;
    }

    
    public int getCozona() {
        return cozona;
    }

    public void setCozona(int cozona) {
        this.cozona = cozona;
    }
    
    /**
     * Boxes the primitive field, so the result is never null; setId unboxes its argument into the
     * long field, so it needs a non-null value.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
    
    public String getLocalidad() {
        return localidad;
    }

    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }

    public String getCatele() {
        return catele;
    }

    public void setCatele(String catele) {
        this.catele = catele;
    }

    public void setProvincia(char provincia) {
        this.provincia = provincia;
    }

    public char getProvincia() {
        return provincia;
    }
    
}
