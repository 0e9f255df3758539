/*
 * Data holder for a fi013 row: integer code coddif, text desdif and integer pundif, filled by
 * NivelDificultadManager. The code can be set only through the constructor, because setCoddif is
 * private.
 */
package clases;

public class NivelDificultad 
{
    private int coddif;
    private String desdif;
    private int pundif;
    
    public NivelDificultad(int coddif, String desdif, int pundif) 
    {
        this.coddif= coddif;
        this.desdif= desdif;
        this.pundif= pundif;
    }

    public NivelDificultad() {}

    public int getCoddif() {
        return coddif;
    }

    private void setCoddif(int coddif) {
        this.coddif = coddif;
    }

    public String getDesdif() {
        return desdif;
    }

    public void setDesdif(String desdif) {
        this.desdif = desdif;
    }

    public int getPundif() {
        return pundif;
    }

    public void setPundif(int puntos) {
        this.pundif = puntos;
    }


}
