/*
 * Writes and reads CambioImpBoleta records in table fi106 over one connection. Grabar inserts a
 * row stamped with the database's localtimestamp, Leer fetches the row for one boleta number, and
 * Consultar returns all rows matching a caller-written WHERE condition. The nroboleta, juicioid,
 * fecha and usuarioid fields are working state shared by these methods, and calls overwrite them
 * with the values last written or read.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;

public class CambioImpBoletaManager {
	private Connection conn;
	
	private long nroboleta;
	private long juicioid;
	private Timestamp fecha;
	private long usuarioid;
	
	public CambioImpBoletaManager( Connection conn ) {
		this.conn = conn;
	}
	
	/**
	 * The fecha of the passed object is not used, because the time comes from localtimestamp on
	 * the database side; this.fecha keeps whatever an earlier read left there.
	 */
	public void Grabar( CambioImpBoleta cambio ) throws SQLException {

		this.nroboleta = cambio.getNroboleta();
		this.juicioid = cambio.getJuicioid();
		this.usuarioid = cambio.getUsuarioid();
		
		String textosql; 
	    
	    textosql = "INSERT INTO fi106 (nroboleta, juicioid, fecha, usuarioid ) VALUES (" +
	     			String.valueOf( this.nroboleta ) + ", " +
	     			String.valueOf( this.juicioid ) + ", " +
	     			"localtimestamp, " +
	     			String.valueOf( this.usuarioid ) +
	     			" )";
        
	    Statement sql = conn.createStatement();
        sql.execute( textosql );
        sql.close();
	}

	/**
	 * Returns null when no fi106 row has this number; when several rows do, only the first one
	 * returned is used.
	 */
	public CambioImpBoleta Leer( Long nroboleta ) throws SQLException {

		CambioImpBoleta cambio = null;
		String textosql;

		textosql = "SELECT nroboleta, juicioid, fecha, usuarioid " +
		           "FROM fi106 " +
		           "WHERE nroboleta = " + String.valueOf( nroboleta ) + " ";
		
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery( textosql );

		if ( resulta.next() ) {
			this.nroboleta = resulta.getLong( 1 );
			this.juicioid = resulta.getLong( 2 );
			this.fecha = resulta.getTimestamp( 3 );
			this.usuarioid = resulta.getLong( 4 );
			
			cambio = new CambioImpBoleta( this.nroboleta, this.juicioid, this.usuarioid );
			cambio.setFecha( this.fecha );
		}
		resulta.close();
		sql.close();
		
		return( cambio );
	}

	public ArrayList<CambioImpBoleta> Consultar( String criterio ) throws SQLException {
		
		ArrayList<CambioImpBoleta> resultado = new ArrayList<CambioImpBoleta>();                                                                   
		// Resetting first means that when no row matches, the fields read -1 and null rather than
		// the values from an earlier call.
		this.nroboleta = -1L;
		this.juicioid = -1L;
		this.usuarioid = -1L;	
		this.fecha = null;
		String textosql;                                                                                
		
		textosql = "SELECT nroboleta, juicioid, fecha, usuarioid " + 
				   "FROM fi106 " +
		           "WHERE " + criterio + " ";
		
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery( textosql );

		while ( resulta.next() ) {
			this.nroboleta = resulta.getLong( 1 );
			this.juicioid = resulta.getLong( 2 );
			this.fecha = resulta.getTimestamp( 3 );
			this.usuarioid = resulta.getLong( 4 );
			
			CambioImpBoleta cambio = new CambioImpBoleta( this.nroboleta, this.juicioid, this.usuarioid );
			cambio.setFecha( this.fecha );
			resultado.add( cambio );
		}
		resulta.close();
		sql.close();
		return resultado;
	}
}
