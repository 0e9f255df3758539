/*
 * Value holder set once by its constructor and read only through getters: id, usuarioid,
 * fechaconf, motivo and monto. The Long fields may be null, and the Date is kept by reference, so
 * later changes to it show here.
 */
package clases;

import java.util.Date;

public class Conformidad
{
    private Long id;
    private Long usuarioid;
    private Date fechaconf;
    private String motivo;
    private float monto;

    public Conformidad(Long id, Long usuarioid, Date fechaconf, String motivo, float monto)
    {
        this.id = id;
        this.usuarioid = usuarioid;
        this.fechaconf = fechaconf;
        this.motivo = motivo;
        this.monto = monto;
    }

    public Long getId() {
        return id;
    }

    public Long getUsuarioid() {
        return usuarioid;
    }

    public Date getFechaconf() {
        return fechaconf;
    }

    public String getMotivo() {
        return motivo;
    }

    public float getMonto() {
        return monto;
    }
}
