/*
 * Mutable holder for one fi103 or fi105 row, an idconformidad, tregul and nroboleta triple used by
 * ConfRegAporteManager.
 */
package clases;

public class ConfRegAporte {
    private Long idconformidad;
    private Long tregul;

    private Long nroboleta;

    /**
     * All three fields are Long, so this constructor leaves them null, which Grabar would write as
     * SQL NULL.
     */
    public ConfRegAporte() {
    }

    public ConfRegAporte(Long idconformidad, Long tregul, Long nroboleta) {
        this.idconformidad = idconformidad;
        this.tregul = tregul;
        this.nroboleta = nroboleta;
    }

    public Long getIdconformidad() {
        return idconformidad;
    }

    public void setIdconformidad(Long idconformidad) {
        this.idconformidad = idconformidad;
    }

    public Long getTregul() {
        return tregul;
    }

    public void setTregul(Long tregul) {
        this.tregul = tregul;
    }

    public Long getNroboleta() {
        return nroboleta;
    }

    public void setNroboleta(Long nroboleta) {
        this.nroboleta = nroboleta;
    }

}
