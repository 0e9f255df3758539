/*
 * Reads exception motives from table ap015 over a connection the caller supplies: either all of
 * them in idmotivo order, or one by id. Each row's three columns are copied onto an
 * AporteMotivoExcepcion, and neither method closes the connection, so its lifetime stays with the
 * caller.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class AporteMotivoExcepcionManager {
  private Connection conn;

  public AporteMotivoExcepcionManager(Connection conn){
  	 this.conn = conn;
  	}
	//consultar lista
	 public ArrayList Cargar()throws SQLException{
	  	// Raw list holding AporteMotivoExcepcion objects; an empty table yields an empty list, not
	  	// null.
	  	ArrayList listado = new ArrayList();
	  	String textosql="SELECT idmotivo,motivo,descmotivo FROM ap015 ORDER BY idmotivo ASC ";
	  	Statement sql = conn.createStatement ();
	  	ResultSet resulta =sql.executeQuery(textosql);
	  	while(resulta.next()){
	    		AporteMotivoExcepcion elapomotiv = new AporteMotivoExcepcion();
	    		elapomotiv.setIdmotivo(resulta.getInt(1));
	    		elapomotiv.setMotivo(resulta.getString(2));
	    		elapomotiv.setDescripcion(resulta.getString(3));
	    		listado.add(elapomotiv);
	   	}
	   	resulta.close();
	   	sql.close();
		return listado;
	}
	//Leer
  	public AporteMotivoExcepcion Leer(int idmotivo)throws SQLException{
   		String textosql="SELECT idmotivo,motivo,descmotivo FROM ap015 "+
       		"WHERE idmotivo="+String.valueOf(idmotivo);
   		Statement sql = conn.createStatement ();
   		ResultSet resulta =sql.executeQuery(textosql);
   		// Only the first matching row is used. When none matches, both resources are still closed
   		// and null is returned, so callers must check for null.
   		if (resulta.next()){
       		AporteMotivoExcepcion elapomotiv = new AporteMotivoExcepcion();
       		elapomotiv.setIdmotivo(resulta.getInt(1));
       		elapomotiv.setMotivo(resulta.getString(2));
       		elapomotiv.setDescripcion(resulta.getString(3));
       		resulta.close();
       		sql.close();
       		return elapomotiv;
   		}
   		resulta.close();
   		sql.close();
   		return null;
	}






}
