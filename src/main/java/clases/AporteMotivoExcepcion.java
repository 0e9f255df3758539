/*
 * Mutable bean with an int idmotivo and the strings motivo and descripcion, written through
 * setters and read through getters; nothing is checked, and unset fields stay 0 or null.
 */
package clases;

public class AporteMotivoExcepcion
{
    private int idmotivo;
    private String motivo;
    private String descripcion;

    public void setIdmotivo(int idmotivo) {
        this.idmotivo = idmotivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getIdmotivo() {
        return idmotivo;
    }

    public String getMotivo() {
        return motivo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
