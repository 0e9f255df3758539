/*
 * Stores and reads court rows in table fi002 through JDBC, turning each row into a Juzgado with
 * code, description, type, area and position. Each method opens its own connection from the
 * ConectorDB in conx, runs one statement, closes that statement and then releases the connection,
 * so callers need no setup before calling. Row values pass through the shared instance fields
 * codjuz, dtojuz, tipjuz, coarea and posicion before they become a Juzgado or statement
 * parameters.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class JuzgadoManager
{
    
  /**
   * Holds the statement of the call in progress, so the same close step works for both prepared
   * and plain statements.
   */
  private Statement sql;
  private String textosql;
  private String codjuz;
  private String dtojuz;
  private String tipjuz;
  private int    coarea;
  private int    posicion;
  private Connection conni;
  private Connection conn;
  /**
   * Created along with the manager; every method uses it to open and then release its own
   * connection.
   */
  private ConectorDB conx = new ConectorDB();

  /**
   * Inserts one court and returns the row count from executeUpdate, which is 1 when the row was
   * written.
   */
  public int Grabar(Juzgado juz) throws SQLException
  {
     conn=conx.DBConectar();
     codjuz = juz.getcodjuz();
     dtojuz = juz.getDtojuz();
     tipjuz = juz.getTipjuz();
     coarea = juz.getCoarea();
     posicion = juz.getPosicion();

     // Parameters 1 to 5 follow the column order listed here: code, description, type, area,
     // position.
     textosql = "INSERT INTO fi002 ( codjuz , dtojuz , tipjuz, coarea, posicion ) "; 
     textosql+= "VALUES ( ?, ?, ?, ?, ? )";

     PreparedStatement ps = conn.prepareStatement(textosql);
     ps.setString(1, codjuz);
     ps.setString(2, dtojuz);
     ps.setString(3, tipjuz);
     ps.setInt(4, coarea);
     ps.setInt(5, posicion);
     sql = ps;
     int resultado = ps.executeUpdate();
     sql.close();
     conx.DBDesconectar(conn);
     return resultado;
  }

  /**
   * Deletes by court code and returns the number of rows removed, 0 when the code does not exist.
   */
  public int Borrar(String id) throws SQLException
  {
     conn=conx.DBConectar();
     textosql = "DELETE FROM fi002 WHERE codjuz = ? ";

     PreparedStatement ps = conn.prepareStatement(textosql);
     ps.setString(1, id);
     sql  = ps;
     int resultado = ps.executeUpdate();
     sql.close();
     conx.DBDesconectar(conn);
     return resultado;
  }

  /**
   * Overwrites every non-key column of the row whose codjuz matches, so the code itself cannot be
   * changed this way; a code with no row returns 0.
   */
  public int Actualizar(Juzgado juz) throws SQLException
  {
     conn=conx.DBConectar();
     codjuz = juz.getcodjuz();
     dtojuz = juz.getDtojuz();
     tipjuz = juz.getTipjuz();
     coarea = juz.getCoarea();
     posicion = juz.getPosicion();
 
     textosql = "UPDATE fi002 SET ";
     textosql+= "dtojuz = ?, ";
     textosql+= "tipjuz = ?, ";
     textosql+= "coarea = ?, ";
     textosql+= "posicion = ? ";
     textosql+= "WHERE codjuz = ? ";

     // The key is parameter 5 because the WHERE clause comes after the four SET placeholders.
     PreparedStatement ps = conn.prepareStatement(textosql);
     ps.setString(1, dtojuz);
     ps.setString(2, tipjuz);
     ps.setInt(3, coarea);
     ps.setInt(4, posicion);
     ps.setString(5, codjuz);
     sql = ps;
     int resultado = ps.executeUpdate();
     sql.close();
     conx.DBDesconectar(conn);
     return resultado;
  }
  
  /**
   * Returns every row of fi002 as a Juzgado, in the order the database returns them; an empty
   * table gives an empty list.
   */
  public ArrayList Cargar() throws SQLException
  {
     conn=conx.DBConectar();
     ArrayList resultado = new ArrayList();

     textosql   = "SELECT codjuz , dtojuz , tipjuz , coarea, posicion FROM fi002 ";
     sql        = conn.createStatement();
     ResultSet resulta = sql.executeQuery(textosql);
     if(resulta!=null)
     {
       while (resulta.next())
       {
          codjuz    = resulta.getString(1);
          dtojuz    = resulta.getString(2);
          tipjuz    = resulta.getString(3);
          coarea    = resulta.getInt(4);
          posicion  = resulta.getInt(5);
          
          Juzgado juz = new Juzgado(codjuz, dtojuz, tipjuz, coarea, posicion);
          resultado.add(juz);
       }
       resulta.close();
     }
     sql.close();
     conx.DBDesconectar(conn);
     return resultado;
  }
  
  /**
   * criterio is pasted after WHERE as a complete SQL condition, for example "coarea = 3"; the rest
   * works as in Cargar.
   */
  public ArrayList Consultar(String criterio) throws SQLException
  {
     conn=conx.DBConectar();
     ArrayList resultado = new ArrayList();

     textosql  = "SELECT codjuz , dtojuz , tipjuz, coarea, posicion FROM fi002  WHERE " + criterio + " ";
     sql       = conn.createStatement();
     ResultSet resulta = sql.executeQuery(textosql);
     if(resulta!=null)
     {
       while (resulta.next())
       {
          codjuz    = resulta.getString(1);
          dtojuz    = resulta.getString(2);
          tipjuz    = resulta.getString(3);
          coarea    = resulta.getInt(4);
          posicion  = resulta.getInt(5);

          Juzgado juz = new Juzgado(codjuz, dtojuz, tipjuz, coarea, posicion);
          resultado.add(juz);
       }
       resulta.close();
     }
      sql.close();
      conx.DBDesconectar(conn);
      
      return resultado;
  }

  /**
   * Looks up one court by its trimmed code and never returns null: when no row matches, the
   * Juzgado holds "?" for the strings and -1 for the numbers, so callers detect a miss by checking
   * those values.
   */
  public Juzgado Leer(String id) throws SQLException
  {
     conn=conx.DBConectar();
     codjuz = "?";
     dtojuz = "?";
     tipjuz = "?";
     coarea = -1;
     posicion = -1;     

     textosql="SELECT codjuz , dtojuz , tipjuz, coarea, posicion FROM fi002  WHERE codjuz = ? ";
     PreparedStatement ps = conn.prepareStatement(textosql);
     // The code is trimmed before the search, so an input of " J01 " is looked up as "J01".
     ps.setString(1, id.trim());
     sql = ps;
     ResultSet resultado = ps.executeQuery();
     if(resultado.next())
     {
       codjuz = resultado.getString(1);
       dtojuz = resultado.getString(2);
       tipjuz = resultado.getString(3);
       coarea = resultado.getInt(4);
       posicion = resultado.getInt(5);
     }
     resultado.close();
     sql.close();
     conx.DBDesconectar(conn);
     // Built after the connection is released, from either the row's values or the defaults set
     // above.
     Juzgado juz = new Juzgado(codjuz, dtojuz, tipjuz, coarea, posicion);
     return juz;
  }
  
}
