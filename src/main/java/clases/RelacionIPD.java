/*
 * Holds three nullable Long ids, id_I, id_P and id_D, each with a plain getter and setter and no
 * validation.
 */
package clases;

public class RelacionIPD {
    Long id_I;
    Long id_P;
    Long id_D;

    public void setId_I(Long id) {
        this.id_I = id;
    }

    public Long getId_I() {
        return id_I;
    }

    public void setId_P(Long id) {
        this.id_P = id;
    }

    public Long getId_P() {
        return id_P;
    }

    public void setId_D(Long id) {
        this.id_D = id;
    }

    public Long getId_D() {
        return id_D;
    }
}
