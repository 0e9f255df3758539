/*
 * Holds a semilla string and its vigencia timestamp. The one-argument constructor sets only
 * semilla and leaves vigencia null.
 */
package clases;

import java.sql.Timestamp;

public class Semilla {

    private Timestamp vigencia;
    private String semilla;

    public Semilla() {
    }

    public Timestamp getVigencia() {
        return vigencia;
    }

    public void setVigencia(Timestamp vigencia) {
        this.vigencia = vigencia;
    }

    public String getSemilla() {
        return semilla;
    }

    public void setSemilla(String semilla) {
        this.semilla = semilla;
    }

    public Semilla(String semilla) {
        super();
        this.semilla = semilla;
    }
}
