/*
 * Holds one pending convocatoria of an aportante: its profesio_id, the convocatoria and due dates,
 * a detalle text and a monto, in the column order that ConvPendManager uses to insert into and
 * read from dda_conv.
 */
package clases;

import java.util.Date;

public class ConvPend
{
    private long profesio_id;
    private Date fecconv;
    private String detalle;
    private float monto;
    private Date fecvenc;

    /**
     * The given Date objects are stored as they are, not copied, so later changes the caller makes
     * to them show through the getters.
     */
    public ConvPend (long p, Date fc, String d, float m, Date fv)
    {
        this.profesio_id = p;
        this.fecconv = fc;
        this.detalle = d;
        this.monto = m;
        this.fecvenc = fv;
    }
  
    public void setProfesio_id(long p)
    {
        this.profesio_id = p;
    }

   
    public long getProfesio_id()
    {
        return this.profesio_id;
    }

    
    public void setFecconv(Date f)
    {
        this.fecconv = f;
    }

    
    public Date getFecconv()
    {
        return this.fecconv;
    }

    
    public void setDetalle(String d)
    {
        this.detalle = d;
    }

   
    public String getDetalle()
    {
        return this.detalle;
    }

  
    public void setMonto(float m)
    {
        this.monto = m;
    }

    
    public float getMonto()
    {
        return this.monto;
    }

    
    public void setFecvenc(Date f)
    {
        this.fecvenc = f;
    }

   
    public Date getFecvenc()
    {
        return this.fecvenc;
    }
}
