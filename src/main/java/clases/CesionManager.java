/*
 * Stores and reads cesion records through a JDBC Connection given at construction. Grabar inserts
 * a row into fi113, Leer lists the fi113 rows for one tregul id, and Consultar joins ap024 with
 * ap001 to add the cedente's account and name. Each method builds its SQL as concatenated text,
 * runs it on a new Statement and closes that Statement before returning. The tregul, tipo, valor,
 * usuario and momento fields are scratch values that each call overwrites, so an instance carries
 * nothing useful from one call to the next.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;

public class CesionManager {
    /**
     * The connection belongs to the caller; no method here closes it.
     */
    private Connection conn;
    private long tregul;
    private char tipo;
    private float valor;
    private long usuario;
    private Timestamp momento;
    
    //Constructor  
    public CesionManager(Connection conn) {
        this.conn = conn;
    }
    
    public void Grabar(Cesion cesion) throws SQLException{
        tregul=cesion.getTregul();
        tipo=cesion.getTipo();
        valor=cesion.getValor();
        usuario=cesion.getUsuario();
                
        // momento is taken from the database clock through localtimestamp, not from the Cesion.
        // For example tregul 15, tipo 'A', valor 2.5 and usuario 7 give VALUES (15, 'A', 2.5,
        // localtimestamp, 7 ).
        String textosql="INSERT INTO fi113 "+
                "(tregul, tipo, cantidad, momento, usuario ) VALUES ("+String.valueOf(tregul)+", '"+
                tipo+"', "+String.valueOf(valor)+", localtimestamp, "+String.valueOf(usuario)+" )";
        
        Statement sql=conn.createStatement();
        sql.execute(textosql);
        sql.close();   //Cierra sentencia sql
    }
     
    
    //********************************************************************
    
    public ArrayList<Cesion> Leer(long idregul) throws SQLException{
                ArrayList<Cesion> resultado = new ArrayList();
        tregul=-1;
        tipo='?';
        valor=-1;
        usuario=-1;
               
        String textosql="SELECT tregul, tipo, cantidad, momento, usuario FROM fi113 "+
                         "WHERE tregul="+String.valueOf(idregul)+" "+
                         "ORDER BY momento DESC ";
        
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        
	// Rows come newest momento first. When no row matches, the list is returned empty.
	while(resulta.next()){
            tregul=resulta.getLong(1);
            // Only the first character of the tipo column is kept.
            tipo=resulta.getString(2).charAt(0);
            valor=resulta.getFloat(3);
            momento=resulta.getTimestamp(4);
            usuario=resulta.getLong(5);
            Cesion cesion= new Cesion(tregul,tipo,valor,usuario);
            // momento is not a constructor argument, so it is set on each Cesion after it is
            // built.
            cesion.setMomento(momento);
            resultado.add(cesion);
	}
	resulta.close();
	sql.close();   //Cierra sentencia sql
	return resultado;
    }
    
    //****************************************************************************
    // Obtiene una LISTA de cesiones con los datos del cedente
    //****************************************************************************
    public ArrayList Consultar(String consulta) throws SQLException{
        ArrayList resultado= new ArrayList();
        
        // consulta is raw SQL placed after WHERE and must be a condition that can be followed by
        // AND, such as codcesionario=40. Rows come newest fecesion first.
        String textosql="SELECT codcedente,codcesionario,fecesion,febaja,cuenta,digcon,nombre "+
                        "FROM ap024, ap001 WHERE "+consulta+" "+
                        "AND ap001.profesio_id=codcedente "+
                        "ORDER BY fecesion DESC ";
        System.out.println("ZK.CesionMg.Consultar(): "+textosql);
        
        Statement sql=conn.createStatement();
        ResultSet result = sql.executeQuery(textosql);
        
	while(result.next()){
            Cesion cesion = new Cesion(result.getLong(1),result.getLong(2),result.getDate(3),result.getDate(4));
            cesion.setCuenta_ced(result.getInt(5));
            cesion.setDigcon_ced(result.getInt(6));
            cesion.setNombreCed(result.getString(7).toUpperCase());
            // Each loaded cesion starts with both the alta and baja flags false.
            cesion.setAlta(false);
            cesion.setBaja(false);
            resultado.add(cesion);
	}
	result.close();
	sql.close();   //Cierra sentencia sql
	
	return resultado;
    }    
}
