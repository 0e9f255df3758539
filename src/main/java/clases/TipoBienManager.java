/*
 * Reads and writes rows of table fi029 (id and nombre) as TipoBien objects over the connection
 * held in conn. Grabar lets the database assign the id and copies it back onto the object it was
 * given. The other methods address rows by id or by a WHERE condition written by the caller. The
 * fields id and nombre are working copies overwritten on each call.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class TipoBienManager {
	
	private int id;
	private String nombre;
	private  Connection conni;
    private  Connection conn;
    
    public TipoBienManager(Connection conni, Connection conn){
    	
    	this.conni = conni;
        this.conn = conn;
    }
    
    /**
     * Inserts only the name, so any id already on tb is ignored. Returns the same object with its
     * id set to the generated value, or -1 when the insert did not add exactly one row or the
     * value could not be read.
     */
    public TipoBien Grabar( TipoBien tb) throws SQLException
    {    	
    	int result = -1 ;
    	id = tb.getId();
    	nombre = tb.getNombre();
    	
    	// la segunda sentencia devuelve el id generado
    	String textosql = "INSERT INTO fi029 ( nombre ) " +
                "VALUES ( ? )" +
                "; SELECT currval('fi029_id')";
    	PreparedStatement sql = conn.prepareStatement(textosql);
    	sql.setString(1, nombre);
    	// The statement text runs the INSERT and then a SELECT of currval on the id sequence, so
    	// the first result is the insert's update count.
    	sql.execute();
    	int nInserted = sql.getUpdateCount();
      
    	// Only when exactly one row was inserted does getMoreResults move on to the SELECT's
    	// result set holding the new id.
    	if(nInserted==1 && sql.getMoreResults()) {
    		ResultSet rs = sql.getResultSet();
    		if (rs.next()) {
    			result = rs.getInt(1);
    			System.out.println("El resultado es:" + result);
    			}
    		rs.close();
    		}
    	sql.close();
    	// Modifies the caller's object in place as well as returning it.
    	tb.setId(result);
    	return tb;
    }
    
    /**
     * Deletes the rows with this id and returns the number removed, 0 when none match.
     */
    public int Borrar( int id) throws SQLException
    {
        String textosql = "DELETE FROM fi029 WHERE id = "+ String.valueOf(id) +" ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return  resultado;
    }

    /**
     * Sets id to its own value, so only nombre really changes; returns 0 when no row has tb's id.
     */
    public  int Actualizar(TipoBien tb)throws SQLException
    {
        id = tb.getId();
    	nombre = tb.getNombre();

        String textosql = "UPDATE fi029 SET "+
                              "id = " +String.valueOf(id) +", "+
                              "nombre = ? "  +
                                      "WHERE id = " + String.valueOf( id) + " ";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, nombre);
        int  resultado = sql.executeUpdate();
        sql.close();
        return  resultado;
    }

    /**
     * Loads every fi029 row into a raw ArrayList of TipoBien, each one filled through its setters.
     */
    public  ArrayList  Cargar() throws SQLException
    {
      ArrayList resultado = new ArrayList();

              String textosql = "SELECT id, nombre" +
                                " FROM fi029 ";
              Statement sql = conn.createStatement();
              ResultSet resulta = sql.executeQuery(textosql);

              if (resulta != null)
                  while (resulta.next() )
                  {
                	  // getInt gives 0 for a SQL NULL id.
                	  id = resulta.getInt(1);
                	  nombre = resulta.getString(2);

                      TipoBien tb = new TipoBien();
                      tb.setId(id);
                      tb.setNombre(nombre);
                      resultado.add(tb);
                  }

              resulta.close();
              sql.close();
              return  resultado;
    }

    /**
     * criterio goes after WHERE as raw SQL text and must be a whole condition, for example "nombre
     * LIKE 'A%'".
     */
    public  ArrayList Consultar(String criterio) throws SQLException
    {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT id, nombre" +
                          " FROM fi029 WHERE "+ criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet  resulta = sql.executeQuery(textosql);

        if (resulta != null)
            while (resulta.next() )
            {
            	id = resulta.getInt(1);
          	    nombre = resulta.getString(2);

                TipoBien tb = new TipoBien();
                tb.setId(id);
                tb.setNombre(nombre);
                resultado.add(tb);
            }

        resulta.close();
        sql.close();
        return  resultado;
    }  // fin del metodo Consultar


    /**
     * The parameter id hides the field, so this.id is needed. When no row matches, the result has
     * id -1 and nombre null.
     */
    public TipoBien Leer(int id) throws SQLException
    {
        // inicializo campos
    	 this.id = -1;
         nombre = null ;

        String textosql = "SELECT id, nombre" +
                          " FROM fi029  WHERE id = " + String.valueOf(id) + " ";
        Statement sql = conn.createStatement();
        ResultSet  resultado = sql.executeQuery(textosql);

        if (resultado.next()){

        	this.id = resultado.getInt(1);
        	nombre = resultado.getString(2);
        }
        resultado.close();

        sql.close();

        TipoBien tb = new TipoBien();
        tb.setId(this.id);
        tb.setNombre(nombre);
        return  tb;
    }
	  
}
