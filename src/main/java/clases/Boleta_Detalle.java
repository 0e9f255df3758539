/*
 * Holds one detail line of a boleta: its boleta number, id_detalle, line number, date, peso and
 * ius amounts and free-text observations. Boleta_DetalleManager creates these with the full
 * constructor from query rows and reads them through the getters when inserting.
 */
package clases;

import java.util.Date;

public class Boleta_Detalle {

    private long nroboleta;
	private long id_detalle;
	private int numeroDetalle;
	private Date fecha_detalle;
	private float montoPesos;
	private float montoIus;
	/**
	 * Must be non-null before the object reaches the manager's insert methods, which call
	 * replaceAll on it.
	 */
	private String observaciones;

    public Boleta_Detalle() {
        super();
    }

	/**
	 * Argument order matches the column order of the SELECTs in Boleta_DetalleManager, which pass
	 * each row's values straight through.
	 */
	public Boleta_Detalle(long nroboleta,long id_detalle,int numeroDetalle,Date fecha_detalle,float montoPesos,float montoIus,String observaciones ) {
        super();
		this.nroboleta = nroboleta;
		this.id_detalle = id_detalle;
		this.numeroDetalle = numeroDetalle;
		this.fecha_detalle = fecha_detalle;
		this.montoPesos = montoPesos;
		this.montoIus = montoIus;
		this.observaciones = observaciones;
	}

    public void setNroboleta( long x ) {
        this.nroboleta = x;
    }

    public long getNroboleta() {
       return this.nroboleta;
    }

    public void setId_detalle( long x ) {
        this.id_detalle = x;
    }

    public long getId_detalle() {
       return this.id_detalle;
    }

    public void setNumeroDetalle( int x ) {
        this.numeroDetalle = x;
    }

    public int getNumeroDetalle() {
       return this.numeroDetalle;
    }

    public void setFecha_detalle( Date x ) {
        this.fecha_detalle = x;
    }

    public Date getFecha_detalle() {
       return this.fecha_detalle;
    }

    public void setMontoPesos( float x ) {
        this.montoPesos = x;
    }

    public float getMontoPesos() {
       return this.montoPesos;
    }

    public void setMontoIus( float x ) {
        this.montoIus = x;
    }

    public float getMontoIus() {
       return this.montoIus;
    }

    public void setObservaciones( String x ) {
        this.observaciones = x;
    }

    public String getObservaciones() {
       return this.observaciones;
    }
}
