/*
 * Opens and closes JDBC connections to a fixed Informix server and turns one database error code
 * into a message. DBConectar reports failures on standard output and returns null instead of
 * throwing, so callers must check its result.
 */
package clases;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class ConectorDBinformix{

	public Connection DBConectar(){
	// Cadena de conexion a la Base de Datos
	String cadenaConexion ="jdbc:informix-sqli://127.0.0.1:1526:informixserver=caja_se;user=informix;password=;";
	// Splitting on colons and rejoining the first four tokens rebuilds the URL up to the port. The
	// first token goes in without a leading colon because url still holds the initial literal at
	// that point.
	StringTokenizer st = new StringTokenizer(cadenaConexion, ":");
    String url = "";
	for(int i=0; i<4; i++){
      if (st.hasMoreTokens()) {
       String token = st.nextToken();
       if(url!=""){url = url+":";}
       url = url + token;
      } else {
        return null;
      }			
	}
	// Se inserta la ruta de la base de datos despues de host y puerto
	url = url+"//home/informix/aplicacion/aportes";
 	while (st.hasMoreTokens()) {
 	  String token = st.nextToken();
      url = url+":"+token;
    }	
	// Variable de conexion
	String cmd = null;
    String testName = "Database Connection Direct";
	Connection conn = null;	  		
	
	String driverName = "com.informix.jdbc.IfxDriver";
    try {
        Class.forName(driverName);
    }catch (Exception e) {
      System.out.println("FAILED: failed to load Informix JDBC driver.");
    }   
	  
	// If the driver failed to load, getConnection also throws, so conn stays null.
	try {
  	   conn = DriverManager.getConnection(url);		  
      }
    catch (SQLException e) {           				  
      System.out.println("FAILED: failed to connect!");
    }
    return conn;
  }  
  /**
   * conexBorr must be non-null; a failing close is only reported, never thrown.
   */
  public void DBDesconectar(Connection conexBorr){
	try {
        conexBorr.close();
      }
      catch (SQLException e) { 		  
    	System.out.println("FAILED: failed to close the connection!");
      }
  } 
    /**
     * Only code -239 yields a message; any other code gives an empty string.
     */
    public String Verificari(int codigo){
	    String resultado = "";
		switch (codigo) {
	      case -239:
			resultado = "No se puede insertar el registro - Indice Duplicado. Error Nro:"+String.valueOf(codigo);
	      	break;
	      default:		    
	        break;
	    }	        
	    return resultado;	
	}

}
