package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/**
 * Manager de la clase Juicio, incluye los metodos para dar de 
 * alta, actualizar, cargar, borrar, etcétera...
 *
 */

public class JuicioPrecargaManager  {
   
   /**
    * Every method overwrites these fields with the values of the row or Juicio it is handling, so
    * they hold only the last one processed and one instance should not serve overlapping calls.
    */
   private Long id;

   private String codjuz;

   private int ano;

   private int numexp;

   private String caratu;

   private int cotiju;

   private Date fealta;

   private Long cosiju;

   private Long sitexp;

   private Long ac001_codigo;
   
   /* nombre del fiscalizador */
   private String nombreFiscalizador;
   
   private String observaciones;
   
   /** conexion a la base de datos */
   private Connection conn;
   
   /** conexion a la base de datos */
   private Connection conni;

   /**
    * Constructor de la clase 
    * @param conn Connection a la base de datos donde se realizarán las tareas
    */
   public JuicioPrecargaManager(Connection conn) { 
    this.conn = conn;
   }
   
   /**
    * Función para transformar la fecha en formato java Date al formato sql
    * @param fecha
    */
   private String transformarFecha(Date fecha) {
       // getYear counts from 1900 and getMonth from 0, hence the offsets. Month and day are not
       // zero-padded, so single-digit parts come out as one digit, e.g. "-3-5". A null fecha
       // throws NullPointerException.
       String cadena = (fecha.getYear() + 1900) + "-" + (fecha.getMonth() + 1) + "-" + fecha.getDate();
       return cadena;
   }

   /**
    * Función para dar de alta un Juicio usando el id que ya trae el objeto
    * @param juc Juicio a dar de alta
    * @return el valor devuelto por la base de datos, o 0 si no devuelve ninguno
    */
   public long GrabarSinGenerarId(Juicio juc) throws SQLException {   
        // The id comes from juc and is written as is; this insert does not ask the database for
        // one.
        this.id = juc.getId();
        this.codjuz = juc.getCodjuz().trim();
        this.ano = juc.getAno();
        // Two-digit years are taken as 1900s: 85 becomes 1985 and 5 becomes 1905. Years of 100 or
        // more are kept unchanged.
        if ( this.ano < 100 ) {
            this.ano += 1900;
        }
        this.numexp = juc.getNumexp();
        this.caratu = juc.getCaratu().toLowerCase();
        String cadena = "";
        for ( int i = 0 ; i < caratu.length() ; i++ ) {
            if ( caratu.charAt( i ) == "'".charAt( 0 ) ) {
            	cadena += "\\'";
            } else {
                cadena += caratu.charAt( i );
            }
        }
        this.caratu = cadena;
        this.cotiju = juc.getCotiju();
        this.fealta = juc.getFealta();
        this.cosiju = juc.getCosiju();
        this.sitexp = juc.getSitexp();
        this.ac001_codigo = juc.getAc001_codigo();
        this.observaciones = juc.getObservaciones();
        String aux = "";
        if (this.observaciones != null)
        {
	    	for ( int i = 0 ; i < observaciones.length() ; i++ ) {
	            if ( observaciones.charAt( i ) == "'".charAt( 0 ) ) {
	            	aux += "\\'";
	            } else {
	            	aux += observaciones.charAt( i );
	            }
	        }
	    	this.observaciones = aux;
        }
        // Only codjuz, caratu and observaciones are bound; the numbers and the date are
        // concatenated into the text, and String.valueOf writes a null Long as the word null.
        String textosql = "INSERT INTO fi001p ( " 
                + "id, codjuz, ano, numexp, caratu, cotiju,  fealta, "
                + "cosiju, sitexp, ac001_codigo, observaciones " 
                + ") VALUES ( " 
                + String.valueOf(this.id) + ", ?, "
                + String.valueOf(this.ano) + ", "
                + String.valueOf(this.numexp) + ", ?, "
                + String.valueOf(this.cotiju) + ", "                
                + "'" + this.transformarFecha(this.fealta)  + "', "
                + String.valueOf(this.cosiju) + ", "
                + String.valueOf(this.sitexp) + ", "
                + String.valueOf(this.ac001_codigo) + ", "
                + "? ) ";
        long resultado = 0;
        PreparedStatement sql = conn.prepareStatement( textosql );
        sql.setString( 1, this.codjuz );
        // caratu is bound lowercased; Leer and Consultar uppercase it on the way out.
        sql.setString( 2, juc.getCaratu().toLowerCase() );
        sql.setString( 3, String.valueOf( juc.getObservaciones() ) );
        // A single INSERT yields only an update count, so execute returns false and getMoreResults
        // finds no result set; resultado then stays 0.
        boolean valor = sql.execute();
        if ( ( valor == false ) && ( sql.getMoreResults() == true ) ) {
           ResultSet rs = sql.getResultSet();
           if ( rs.next() ) {
               resultado = rs.getLong( 1 );
           }
           rs.close();
        }
        sql.close();
        return resultado;
   }

   /**
    * Función para dar de alta un Juicio nuevo
    * @param juc Juicio a dar de alta
    * @return  id generado para el Juicio,
    *          0 si no se ha podido obtener
    */
   public long Grabar(Juicio juc) throws SQLException {   
        // The id from juc is read but not part of this INSERT.
        this.id = juc.getId();
        this.codjuz = juc.getCodjuz().trim();
        this.ano = juc.getAno();
        if ( this.ano < 100 ) {
            this.ano += 1900;
        }
        this.numexp = juc.getNumexp();
        this.caratu = juc.getCaratu().toLowerCase();
        String cadena = "";
        for ( int i = 0 ; i < caratu.length() ; i++ ) {
            if ( caratu.charAt( i ) == "'".charAt( 0 ) ) {
            	cadena += "\\'";
            } else {
                cadena += caratu.charAt( i );
            }
        }
        this.caratu = cadena;
        this.cotiju = juc.getCotiju();
        this.fealta = juc.getFealta();
        this.cosiju = juc.getCosiju();
        this.sitexp = juc.getSitexp();
        this.ac001_codigo = juc.getAc001_codigo();
        this.observaciones = juc.getObservaciones();
        String aux = "";
    	for ( int i = 0 ; observaciones != null && i < observaciones.length() ; i++ ) {
            if ( observaciones.charAt( i ) == "'".charAt( 0 ) ) {
            	aux += "\\'";
            } else {
            	aux += observaciones.charAt( i );
            }
        }
    	this.observaciones = aux;
        // The INSERT and a SELECT of currval run as one call; currval gives the value the sequence
        // last handed out in this session, and that is what the method returns.
        String textosql = "INSERT INTO fi001p ( " 
                + "codjuz, ano, numexp, caratu, cotiju,  fealta, "
                + "cosiju, sitexp, ac001_codigo, observaciones " 
                + ") VALUES ( " 
                + "?, "
                + String.valueOf(this.ano) + ", "
                + String.valueOf(this.numexp) + ", ?, "
                + String.valueOf(this.cotiju) + ", "                
                + "'" + this.transformarFecha(this.fealta)  + "', "
                + String.valueOf(this.cosiju) + ", "
                + String.valueOf(this.sitexp) + ", "
                + String.valueOf(this.ac001_codigo) + ", "
                + "? ); SELECT currval('fi001_juicio_id')";
        long resultado = 0;
        PreparedStatement sql = conn.prepareStatement( textosql );
        sql.setString( 1, this.codjuz );
        sql.setString( 2, juc.getCaratu().toLowerCase() );
        // Bound directly from juc, so a null observaciones is stored as NULL.
        sql.setString( 3, juc.getObservaciones() );
        // The INSERT comes first as an update count, so execute returns false; getMoreResults then
        // moves to the SELECT, whose first column is read. If no row comes back the result stays
        // 0.
        boolean valor = sql.execute();
        if ( ( valor == false ) && ( sql.getMoreResults() == true ) ) {
           ResultSet rs = sql.getResultSet();
           if ( rs.next() ) {
               resultado = rs.getLong( 1 );
           }
           rs.close();
        }
        sql.close();
        return resultado;
   }

   /**
    * Función para consultar un juicio mediante su id
    * @param id id del juicio (Long)
    * @return Juicio cargado de la base de datos, o null si no existe
    */
   public Juicio Leer(Long id) throws SQLException,AplicacionException {
      // Placeholders until a row is found; if none is, the method returns null and they are never
      // passed on.
      this.id = new Long(-1);
      this.codjuz = "?";
      this.ano = -1;
      this.numexp = -1;
      this.caratu = "?";
      this.cotiju = -1;
      this.fealta = null;
      this.cosiju = new Long(-1);
      this.sitexp = new Long(-1);
      this.ac001_codigo = new Long(-1);
      this.observaciones = "?";
      // The id is written as a quoted literal inside the statement text.
      String textosql = "SELECT id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo, observaciones FROM fi001p WHERE id = '" + id + "' ";
      Statement sql = conn.createStatement();
      boolean exito = false;
      ResultSet resulta = sql.executeQuery( textosql );
      if ( resulta != null ) {
         // Only the first matching row is read.
         if ( resulta.next() ) {
          this.id = resulta.getLong( 1 );
          this.codjuz = resulta.getString( 2 );
          this.ano = resulta.getInt( 3 );
          this.numexp = resulta.getInt( 4 );
          // caratu is stored lowercase and returned uppercase; a NULL caratu throws
          // NullPointerException here.
          this.caratu = resulta.getString( 5 ).toUpperCase();
          this.cotiju = resulta.getInt( 6 );
          this.fealta = resulta.getDate( 7 );
          this.cosiju = resulta.getLong( 8 );
          this.sitexp = resulta.getLong( 9 );
          this.ac001_codigo = resulta.getLong( 10 );
          this.observaciones = resulta.getString( 11 );
          UsuarioManager usuario = new UsuarioManager(conni,conn);
          // One user lookup per juicio, on the fiscalizador code of the row.
          nombreFiscalizador = usuario.Leer(this.ac001_codigo).getNombre();
          exito = true;
        }
        resulta.close();
      }
      sql.close();
      if ( exito == false ) {
          return null;
      }
      Juicio juc = new Juicio(this.id, this.codjuz,this.ano, this.numexp, this.caratu, this.cotiju, this.fealta, this.cosiju, this.sitexp, this.ac001_codigo, this.observaciones);
      juc.setNombreFiscalizador(nombreFiscalizador);
      return juc;
   }


   /**
    * Función para consultar un juicio mediante su numero de expediente (codjuz + ano + numexp)
    * @param codjuz codjuz del juicio (String)
    * @param año ano del juicio (int)
    * @param numexp numexp del juicio (int)
    * @return Juicio cargado de la base de datos, o null si no existe
    */
   public Juicio Leer(String codjuz, int año, int numexp) throws SQLException,AplicacionException {
      this.id = new Long(-1);
      this.codjuz = "?";
      this.ano = -1;
      this.numexp = -1;
      this.caratu = "?";
      this.cotiju = -1;
      this.fealta = null;
      this.cosiju = new Long(-1);
      this.sitexp = new Long(-1);
      this.ac001_codigo = new Long(-1);
      this.observaciones = "?";
      // Only codjuz is bound; año and numexp are written as numbers. The year is not widened as in
      // Grabar, so a two-digit año will not match a row saved with 1900 added.
      String textosql = "SELECT id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo, observaciones "
      	              + "FROM fi001p "
      	              + "WHERE codjuz = ? and ano = " + String.valueOf(año) + " and numexp= " + String.valueOf(numexp);
      PreparedStatement sql = conn.prepareStatement( textosql );
      sql.setString( 1, codjuz );
      boolean exito = false;
      ResultSet resulta = sql.executeQuery();
      if ( resulta != null ) {
         // If several rows share the key, only the first one returned is used.
         if ( resulta.next() ) {
          this.id = resulta.getLong( 1 );
          this.codjuz = resulta.getString( 2 );
          this.ano = resulta.getInt( 3 );
          this.numexp = resulta.getInt( 4 );
          this.caratu = resulta.getString( 5 ).toUpperCase();
          this.cotiju = resulta.getInt( 6 );
          this.fealta = resulta.getDate( 7 );
          this.cosiju = resulta.getLong( 8 );
          this.sitexp = resulta.getLong( 9 );
          this.ac001_codigo = resulta.getLong( 10 );
          this.observaciones = resulta.getString( 11 );
          UsuarioManager usuario = new UsuarioManager(conni,conn);
          nombreFiscalizador = usuario.Leer(this.ac001_codigo).getNombre();
          exito = true;
        }
        resulta.close();
      }
      sql.close();
      if ( exito == false ) {
          return null;
      }
      Juicio juc = new Juicio(this.id, this.codjuz,this.ano, this.numexp, this.caratu, this.cotiju, this.fealta, this.cosiju, this.sitexp, this.ac001_codigo, this.observaciones);
      juc.setNombreFiscalizador(nombreFiscalizador);
      return juc;
   }

   /**
    * Función para borrar un Juicio dado por su id
    * @param id id del juicio a borrar
    * @return  1 si se ha podido borrar el juicio,
    *          0 si no se ha podido
    */
   public int Borrar(Long id) throws SQLException {   
      // Returns the row count from executeUpdate, which is 0 when no row has that id.
      String textosql = "DELETE FROM fi001p WHERE id = '" + id + "' ";
      Statement sql = conn.createStatement();
      int resultado = sql.executeUpdate( textosql );
      sql.close();
      return resultado;
   }

   /**
    * Función para ejecutar una consulta de juicios en la base de datos, segun un criterio pasado
    * @param criterio Criterio para discriminar registros. Permite utilizar relaciones SQL como =, <>, OR, AND, etc
    * @return ArrayList de Juicios encontrados
    */
   public ArrayList Consultar(String criterio) throws SQLException {
      ArrayList resultado = new ArrayList();
      // criterio is placed after WHERE as it is, so it must be a complete condition on fi001p
      // columns; an empty criterio leaves WHERE with nothing after it and the query fails.
      // DISTINCT collapses rows identical in every selected column.
      String textosql = "SELECT DISTINCT id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo, observaciones "
      	              + "FROM fi001p "
      	              + "WHERE " + criterio + " ";
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery( textosql );
      if ( resulta != null ) {
         while ( resulta.next() ) {
          this.id = resulta.getLong( 1 );
          // codjuz is trimmed here but not in the Leer methods.
          this.codjuz = resulta.getString( 2 ).trim();
          this.ano = resulta.getInt( 3 );
          this.numexp = resulta.getInt( 4 );
          this.caratu = resulta.getString( 5 ).toUpperCase();
          this.cotiju = resulta.getInt( 6 );
          this.fealta = resulta.getDate( 7 );
          this.cosiju = resulta.getLong( 8 );
          this.sitexp = resulta.getLong( 9 );
          this.ac001_codigo = resulta.getLong( 10 );
          this.observaciones = resulta.getString( 11 );
          // Each row triggers its own user lookup, so N juicios mean N further queries.
          UsuarioManager usuario = new UsuarioManager(conni,conn);
          nombreFiscalizador = usuario.Leer(this.ac001_codigo).getNombre();
          Juicio juc = new Juicio(this.id, this.codjuz,this.ano, this.numexp, this.caratu, this.cotiju, this.fealta, this.cosiju, this.sitexp, this.ac001_codigo, this.observaciones);
          juc.setNombreFiscalizador(nombreFiscalizador);
          resultado.add( juc );
        }
        resulta.close();
      }
      sql.close();
      return resultado;
   }

   /**
    * Función para salvar los valores de un objeto Juicio cargados con anterioridad
    * @param juc Juicio a actualizar
    * @return  1 si ha podido actualizar,
    *          0 si no ha podido
    */
   public int Actualizar(Juicio juc) throws SQLException {   
	  this.id = juc.getId();
	  // codjuz is not trimmed here, unlike in Grabar.
	  this.codjuz = juc.getCodjuz();
      // The year is written as given, without the 1900 adjustment of Grabar.
      this.ano = juc.getAno();
      this.numexp = juc.getNumexp();
      this.caratu = juc.getCaratu().toLowerCase();
      String cadena = "";
      // Each single quote becomes a backslash plus quote before caratu goes inside a quoted
      // literal: d'x becomes d\'x.
      for ( int i = 0 ; i < caratu.length() ; i++ ) {
          if ( caratu.charAt( i ) == "'".charAt( 0 ) ) {
          	cadena += "\\'";
          } else {
              cadena += caratu.charAt( i );
          }
      }
      this.caratu = cadena;
      this.cotiju = juc.getCotiju();
      this.fealta = juc.getFealta();
      this.cosiju = juc.getCosiju();
      this.sitexp = juc.getSitexp();
      this.ac001_codigo = juc.getAc001_codigo();
      this.observaciones = juc.getObservaciones();
      String aux = "";
      // A null observaciones leaves aux empty, so it is saved as an empty string rather than NULL.
      if (this.observaciones != null)
      {
    	  for ( int i = 0 ; i < observaciones.length() ; i++ ) {
              if ( observaciones.charAt( i ) == "'".charAt( 0 ) ) {
              	aux += "\\'";
              } else {
              	aux += observaciones.charAt( i );
              }
          }
      }
      this.observaciones = aux;
      // Only codjuz is bound; every other value, including caratu and observaciones, is
      // concatenated into the statement. The date goes through transformarFecha, so a null fealta
      // throws before anything runs.
      String textosql = "UPDATE fi001p SET codjuz = ?, "
                       + "ano = " + String.valueOf(this.ano) + ", "
                       + "numexp = " + String.valueOf(this.numexp) + ", "
                       + "caratu = '" + this.caratu + "', "
                       + "cotiju = " + String.valueOf(this.cotiju) + ", "
                       + "fealta = '" + this.transformarFecha(this.fealta) + "', "
                       + "cosiju = " + String.valueOf(this.cosiju) + ", "
                       + "sitexp = " + String.valueOf(this.sitexp) + ", "
                       + "ac001_codigo = " + String.valueOf(this.ac001_codigo) + ", "
                       + "observaciones = '" + this.observaciones + "' "
                       + "WHERE id = '" + this.id + "' " ;
      PreparedStatement sql = conn.prepareStatement( textosql );
      sql.setString( 1, this.codjuz );
      // Returns the number of rows changed, 0 when no row has that id.
      int resultado = sql.executeUpdate();
      sql.close();
      return resultado;
   }
   
  
}
