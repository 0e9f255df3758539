/*
 * Plain holder for an affiliate type: an integer code, a description and two single-character
 * flags, obdeto and aporte. It has a no-argument constructor and one that sets all four.
 */
package clases;

public class TipoAfiliado {

    private int tipo;
    private String descri;
    private char obdeto;
    private char aporte;

    public TipoAfiliado() {
    }

    /**
     * Arguments are assigned in the same order as the fields are declared.
     */
    public TipoAfiliado(int tipo, String descri, char obdeto, char aporte) {
        this.tipo = tipo;
        this.descri = descri;
        this.obdeto = obdeto;
        this.aporte = aporte;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public char getObdeto() {
        return obdeto;
    }

    public void setObdeto(char obdeto) {
        this.obdeto = obdeto;
    }

    public char getAporte() {
        return aporte;
    }

    public void setAporte(char aporte) {
        this.aporte = aporte;
    }
}
