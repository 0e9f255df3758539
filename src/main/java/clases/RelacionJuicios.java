/*
 * Carries one relation row, made of a fiscalizacion id, a juicio id, the related juicio id and the
 * cuerpos text, which the fi025 and fi025p managers build and read.
 */
package clases;

public class RelacionJuicios {

    private Long idfiscalizacion;
    private Long idjuicio;
    private Long juiciorelacionado;
    private String cuerpos;

    /**
     * Arguments map in order to the four fields, and none is checked for null.
     */
    public RelacionJuicios(Long idFiscalizacion, Long idJuicio, Long juicioRelacionado, String cuerpos) {
        this.idfiscalizacion = idFiscalizacion;
        this.idjuicio = idJuicio;
        this.juiciorelacionado = juicioRelacionado;
        this.cuerpos = cuerpos;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public RelacionJuicios() {
    }

    public Long getIdFiscalizacion() {
        return idfiscalizacion;
    }

    public void setIdFiscalizacion(Long idFiscalizacion) {
        this.idfiscalizacion = idFiscalizacion;
    }

    public Long getIdJuicio() {
        return idjuicio;
    }

    public void setIdJuicio(Long idJuicio) {
        this.idjuicio = idJuicio;
    }

    public Long getJuicioRelacionado() {
        return juiciorelacionado;
    }

    public void setJuicioRelacionado(Long juicioRelacionado) {
        this.juiciorelacionado = juicioRelacionado;
    }

    public String getCuerpos() {
        return cuerpos;
    }

    public void setCuerpos(String cuerpos) {
        this.cuerpos = cuerpos;
    }

}
