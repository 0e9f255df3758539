/*
 * Plain record holding a boleta number, a juicio id, a user id and a timestamp. The three-argument
 * constructor leaves fecha null, so it is set separately, as CambioImpBoletaManager does after
 * reading table fi106.
 */
package clases;

import java.sql.Timestamp;

public class CambioImpBoleta {

	private long nroboleta;
	private long juicioid;
	private Timestamp fecha;
	private long usuarioid;

	public CambioImpBoleta() {
	}
	
	public CambioImpBoleta( long nroboleta, long juicioid, long usuarioid ) {
		this.nroboleta = nroboleta;
		this.juicioid = juicioid;
		this.usuarioid = usuarioid;
	}

	public long getNroboleta() {
		return nroboleta;
	}

	public void setNroboleta(long nroboleta) {
		this.nroboleta = nroboleta;
	}

	public long getJuicioid() {                                                                                          
		return juicioid;
	}

	public void setJuicioid(long juicioid) {
		this.juicioid = juicioid;
	}

	public Timestamp getFecha() {
		return fecha;
	}

	public void setFecha( Timestamp fecha_captura ) {
		this.fecha = fecha_captura;
	}

	public long getUsuarioid() {
		return usuarioid;
	}

	public void setUsuarioid(long usuarioid) {
		this.usuarioid = usuarioid;
	}

	
}
