/*
 * Mutable holder for profesio_id, cuenta, digcon, adherentenro, ordemail, obsemail, diremail and
 * estemail, filled by the eight-argument constructor or the setters; CorreoElectronicoManager
 * copies these values into its SQL and fills new instances from query rows.
 */
package clases;

public class CorreoElectronico {

    private Long profesio_id;
    private int cuenta;
    private int digcon;
    private int adherentenro;
    /**
     * Boxed, so it stays null until set; GrabarEmail ignores it, while ActualizarEmail uses it as
     * the WHERE key that picks the row.
     */
    private Long ordemail;
    private String obsemail;
    private String diremail;
    /**
     * A single character; LeerEmail returns only records whose stored value is 'S'.
     */
    private char estemail;

    /**
     * Leaves the Long and String fields null, the ints 0 and estemail as the character with code
     * 0.
     */
    public CorreoElectronico() {
    }

    public CorreoElectronico(Long profesio_id, int cuenta, int digcon, int adherentenro, Long ordemail, String obsemail, String diremail, char estemail) {
        this.profesio_id = profesio_id;
        this.cuenta = cuenta;
        this.digcon = digcon;
        this.adherentenro = adherentenro;
        this.ordemail = ordemail;
        this.obsemail = obsemail;
        this.diremail = diremail;
        this.estemail = estemail;
    }

    public Long getProfesio_id() {
        return profesio_id;
    }

    public void setProfesio_id(Long profesio_id) {
        this.profesio_id = profesio_id;
    }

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

    public int getAdherentenro() {
        return adherentenro;
    }

    public void setAdherentenro(int adherentenro) {
        this.adherentenro = adherentenro;
    }

    public Long getOrdemail() {
        return ordemail;
    }

    public void setOrdemail(Long ordemail) {
        this.ordemail = ordemail;
    }

    public String getObsemail() {
        return obsemail;
    }

    public void setObsemail(String obsemail) {
        this.obsemail = obsemail;
    }

    public String getDiremail() {
        return diremail;
    }

    public void setDiremail(String diremail) {
        this.diremail = diremail;
    }

    public char getEstemail() {
        return estemail;
    }

    public void setEstemail(char estemail) {
        this.estemail = estemail;
    }
}
