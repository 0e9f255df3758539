package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Manager de la clase Juzgado, incluye los métodos para cargar, borrar, actualizar, etc Juzgados
 *
 */


public class JuzgadoManager {

  /**
   * Every method overwrites these fields as scratch space, so one instance must not serve two
   * calls at the same time.
   */
  private String textosql;

  private String codjuz;
  
  private String dtojuz;

  private String tipjuz;

  private int coarea;

  private int posicion;

  /**
   * Función para dar de alta un Juzgado nuevo
   * @param juz Juzgado a dar de alta
   * @return  1 si se ha podido dar de alta el juzgado,
   *          0 si no se ha podido dar de alta
   */
  public int Grabar(Juzgado juz) throws SQLException {   
    // Each call opens its own connection through ConectorDB and releases it before returning
    // normally.
    ConectorDB conx = new ConectorDB();
    Connection conn = conx.DBConectar();
    this.codjuz = juz.getcodjuz();
    this.dtojuz = juz.getDtojuz();
    this.tipjuz = juz.getTipjuz();
    this.coarea = juz.getCoarea();
    this.posicion = juz.getPosicion();
    // Only codjuz, dtojuz and tipjuz are placeholders. coarea and posicion are ints written into
    // the text as quoted literals, so parameter indexes 1 to 3 refer to the three strings alone.
    this.textosql = "INSERT INTO fi002 ( "
           + "codjuz , dtojuz , tipjuz, coarea, posicion ) "
           + "VALUES (?, ?, ?, '"
           + this.coarea + "', '"
           + this.posicion + "' )" ;
    PreparedStatement sql = conn.prepareStatement( this.textosql );
    sql.setString( 1, this.codjuz );
    sql.setString( 2, this.dtojuz );
    sql.setString( 3, this.tipjuz );
    // executeUpdate returns the number of rows inserted, which gives the documented 1 or 0.
    int resultado = sql.executeUpdate();
    sql.close();
    conx.DBDesconectar(conn);
    return resultado;
  }

  /**
   * Función para borrar un Juzgado dado por su codjuz
   * @param id codjuz del juzgado a borrar
   * @return   1 si se ha podido borrar el juzgado,
   *           0 si no se ha podido
   */
  public int Borrar(String id) throws SQLException {   
    ConectorDB conx = new ConectorDB();
    Connection conn = conx.DBConectar();
    // id is bound exactly as given, without the trim that Leer applies.
    this.textosql = "DELETE FROM fi002 WHERE codjuz = ? ";
    PreparedStatement sql = conn.prepareStatement( this.textosql );
    sql.setString( 1, id );
    int resultado = sql.executeUpdate();
    sql.close();
    conx.DBDesconectar(conn);
    return resultado;
  }

  /**
   * Función para salvar los valores de un objeto Juzgado cargados con anterioridad
   * @param juz Juzgado a actualizar
   * @return  1 si ha podido actualizar,
   *          0 si no ha podido
   */
  public int Actualizar(Juzgado juz) throws SQLException {   
    ConectorDB conx = new ConectorDB();
    Connection conn = conx.DBConectar();
    this.codjuz = juz.getcodjuz();
    this.dtojuz = juz.getDtojuz();
    this.tipjuz = juz.getTipjuz();
    this.coarea = juz.getCoarea();
    this.posicion = juz.getPosicion();
    // Placeholder order is dtojuz, tipjuz, coarea, posicion, then codjuz from the WHERE clause.
    // The setters below must keep indexes 1 to 5 in that order. codjuz is only the key and is
    // never changed.
    this.textosql = "UPDATE fi002 SET " +
                    "dtojuz = ?, "+
                    "tipjuz = ?, " +
                    "coarea = ?, " +
                    "posicion = ? " +
                    "WHERE codjuz = ? ";
    PreparedStatement sql = conn.prepareStatement( this.textosql );
    sql.setString( 1, this.dtojuz );
    sql.setString( 2, this.tipjuz );
    sql.setInt( 3, this.coarea );
    sql.setInt( 4, this.posicion );
    sql.setString( 5, this.codjuz );
    // Returns the number of rows updated, which is 0 when no juzgado has that codjuz.
    int resultado = sql.executeUpdate();
    sql.close();
    conx.DBDesconectar(conn);
    return resultado;
  }

  /**
   * Función para cargar la lista de juzgados de la base de datos
   * @return ArrayList de objetos Juzgados recuperados.
   */
  public ArrayList Cargar() throws SQLException {   
      // Raw list; every element added is a Juzgado.
      ArrayList resultado = new ArrayList();
      ConectorDB conx = new ConectorDB();
      Connection conn = conx.DBConectar();
      this.textosql = "SELECT codjuz , dtojuz , tipjuz , coarea, posicion "
      	            	  + "FROM fi002 ";
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery( this.textosql );
      if ( resulta != null ) {
         while ( resulta.next() ) {
          this.codjuz = resulta.getString( 1 );
          this.dtojuz = resulta.getString( 2 );
          this.tipjuz = resulta.getString( 3 );
          this.coarea = resulta.getInt( 4 );
          this.posicion = resulta.getInt( 5 );
          // A new Juzgado is built for each row from the fields just read, so list elements share
          // no state.
          Juzgado juz = new Juzgado(this.codjuz, this.dtojuz, this.tipjuz, this.coarea, this.posicion);
          resultado.add( juz );
        }
        resulta.close();
      }
      sql.close();
      conx.DBDesconectar(conn);
      return resultado;
    }

  /**
   * Función para ejecutar una consulta de juzgados en la base de datos, segun un criterio pasado
   * @param criterio Criterio para discriminar juzgados. Permite utilizar relaciones SQL como =, <>, OR, AND, etc
   * @return ArrayList de Juzgados encontrados
   */
  public ArrayList Consultar(String criterio) throws SQLException {   
      ArrayList resultado = new ArrayList();
      ConectorDB conx = new ConectorDB();
      Connection conn = conx.DBConectar();
      // criterio is pasted verbatim after WHERE, so it must be a complete SQL condition on the
      // fi002 columns selected here.
      this.textosql = "SELECT codjuz , dtojuz , tipjuz, coarea, posicion "
      	            	  + "FROM fi002  "
      	            	  + "WHERE " + criterio + " ";
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery( this.textosql );
      if ( resulta != null ) {
         while ( resulta.next() ) {
           this.codjuz = resulta.getString( 1 );
           this.dtojuz = resulta.getString( 2 );
           this.tipjuz = resulta.getString( 3 );
           this.coarea = resulta.getInt( 4 );
           this.posicion = resulta.getInt( 5 );
           Juzgado juz = new Juzgado(this.codjuz, this.dtojuz, this.tipjuz, this.coarea, this.posicion);
           resultado.add( juz );
        }
        resulta.close();
      }
      sql.close();
      conx.DBDesconectar(conn);
      return resultado;
  }
    
  /**
   * Función para consultar un juzgado mediante su  codjuz
   * @param id codjuz del juzgado (String)
   * @return Juzgado cargado de la base de datos
   */
  public Juzgado Leer(String id) throws SQLException {
    ConectorDB conx = new ConectorDB();
    Connection conn = conx.DBConectar();
    // These are the values returned when no row matches. Leer never returns null, so a missing
    // juzgado shows as codjuz "?" with coarea and posicion -1.
    this.codjuz = "?";
    this.dtojuz = "?";
    this.tipjuz = "?";
    this.coarea = -1;
    this.posicion = -1;
    this.textosql = "SELECT codjuz , dtojuz , tipjuz, coarea, posicion "
    	                  + "FROM fi002  "
    	                  + "WHERE codjuz = ? ";
    PreparedStatement sql = conn.prepareStatement( this.textosql );
    // id is trimmed before binding, so a null id throws NullPointerException before any query
    // runs.
    sql.setString( 1, id.trim() );
    ResultSet resultado = sql.executeQuery();
    if ( resultado != null ) {
      // Only the first matching row is read.
      if ( resultado.next() ) {
         this.codjuz = resultado.getString( 1 );
         this.dtojuz = resultado.getString( 2 );
         this.tipjuz = resultado.getString( 3 );
         this.coarea = resultado.getInt( 4 );
         this.posicion = resultado.getInt( 5 );
       }
       resultado.close();
    }
    sql.close();
    conx.DBDesconectar(conn);
    Juzgado juz = new Juzgado(this.codjuz, this.dtojuz, this.tipjuz, this.coarea, this.posicion);
    return juz;
  }
}
