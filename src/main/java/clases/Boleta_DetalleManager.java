/*
 * Inserts, queries and deletes boleta detail rows by building SQL text from Boleta_Detalle values
 * and running it on the conn connection. Table ap009 is used by GrabarDef and ConsultarDef, and
 * table ap009p by GrabarPrecarga, ConsultarPre and BorrarPre. The two insert methods write one row
 * each and return a number read from a result set when the database returns one. The two query
 * methods turn the rows matching a caller-supplied WHERE condition into Boleta_Detalle objects.
 * Each call opens and closes its own Statement, and the insert and query methods print their SQL
 * to standard output first.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class Boleta_DetalleManager {
    /**
     * Every statement in this class is created on this connection.
     */
    private Connection conn;
    private Connection conni;

    public Boleta_DetalleManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    // Transformar una fecha de tipo java.util.Date a String de la forma 'aaaa-mm-dd'
    private String transformarFecha( Date fecha ) {
       String cadena;

       // The deprecated Date getters count years from 1900 and months from 0, hence the +1900 and
       // +1. Parts are not zero-padded, so getMonth() 2 and getDate() 5 end the literal in -3-5'.
       // A null date returns null, which the insert's string concatenation writes as the bare word
       // null, an SQL NULL.
       if ( fecha != null )
       cadena = "'" + (fecha.getYear() + 1900) + "-" + (fecha.getMonth()+1) + "-" + fecha.getDate() + "'";
       else
       cadena = null;

       return( cadena );
    }
    /**
     * Inserts one ap009 row using the caller's id_detalle. Single quotes, double quotes and '|'
     * are stripped from the observations, since the regex character class also contains the pipe
     * and the text is placed between single quotes in the SQL. Returns the first column of the
     * first row of a following result set if the database returns one, otherwise 0.
     */
    public long GrabarDef( Boleta_Detalle detalle ) throws SQLException {
       long nroboleta = detalle.getNroboleta();
       long id_detalle = detalle.getId_detalle();
       int numeroDetalle = detalle.getNumeroDetalle();
       Date fecha_detalle = detalle.getFecha_detalle();
       float montoPesos = detalle.getMontoPesos();
       float montoIus = detalle.getMontoIus();
       String observaciones = detalle.getObservaciones().replaceAll( "['|\"]", "" );
       String textosql;
       long resultado = 0;

       textosql = "INSERT INTO ap009 ( nroboleta,id_detalle,numero_detalle,fecha_detalle,montopesos,montoius,observaciones ) VALUES ( " +
                  String.valueOf( nroboleta ) + ", " +
				  String.valueOf( id_detalle ) + ", " +
				  String.valueOf( numeroDetalle ) + ", " +
                  transformarFecha( fecha_detalle ) + ", " +
				  String.valueOf( montoPesos ) + ", " +
				  String.valueOf( montoIus ) + ", " +
				  "'" + observaciones + "' ) ";

       System.out.println( "Boleta_DetalleMg.GrabarDef: " + textosql );


       Statement sql = conn.createStatement();
       boolean valor = sql.execute( textosql );
       // execute() returns false when the first result is an update count, as it is for an INSERT.
       // getMoreResults() then moves to the next result and is true only if that result is a
       // result set.
       if ( valor == false ) {
          if ( sql.getMoreResults() ) {
             ResultSet rs = sql.getResultSet();
             if ( rs.next() ) {
                resultado = rs.getLong(1);
             }
             rs.close();
          }
       }
       sql.close();

       return( resultado );
    }
    /**
     * Inserts into ap009p with id_detalle left out of the column list, then appends SELECT
     * currval('ap009_id') to the same SQL text. That query's result set is the one the
     * getMoreResults() branch reads, so the method returns the sequence's current value after the
     * insert, or 0 if no result set comes back.
     */
    public long GrabarPrecarga( Boleta_Detalle detalle ) throws SQLException {
       long nroboleta = detalle.getNroboleta();
       long id_detalle = detalle.getId_detalle();
       int numeroDetalle = detalle.getNumeroDetalle();
       Date fecha_detalle = detalle.getFecha_detalle();
       float montoPesos = detalle.getMontoPesos();
       float montoIus = detalle.getMontoIus();
       String observaciones = detalle.getObservaciones().replaceAll( "['|\"]", "" );
       String textosql;
       long resultado = 0;

       textosql = "INSERT INTO ap009p ( nroboleta,numero_detalle,fecha_detalle,montopesos,montoius,observaciones ) VALUES ( " +
                  String.valueOf( nroboleta ) + ", " +
				  String.valueOf( numeroDetalle ) + ", " +
                  transformarFecha( fecha_detalle ) + ", " +
				  String.valueOf( montoPesos ) + ", " +
				  String.valueOf( montoIus ) + ", " +
				  "'" + observaciones + "' ); " +
                  "SELECT currval('ap009_id')";

       System.out.println( "Boleta_DetalleMg.GrabarPre: " + textosql );


       Statement sql = conn.createStatement();
       boolean valor = sql.execute( textosql );
       if ( valor == false ) {
          if ( sql.getMoreResults() ) {
             ResultSet rs = sql.getResultSet();
             if ( rs.next() ) {
                resultado = rs.getLong(1);
             }
             rs.close();
          }
       }
       sql.close();

       return( resultado );
    }
    /**
    * Leer registros de la bd.
    * Devuelve un arraylist con objetos tipo Boleta_Detalle
    */
    public ArrayList ConsultarDef( String criterio ) throws SQLException {
       ArrayList resultado = new ArrayList();
       String textosql;

       // criterio is pasted after WHERE unchanged, so it must be a complete SQL condition such as
       // nroboleta = 123. The getLong, getInt and getDate indexes below depend on this column
       // order.
       textosql = "SELECT nroboleta,id_detalle,numero_detalle,fecha_detalle,montopesos,montoius,observaciones "
                  + "FROM ap009 "
                  + "WHERE " + criterio + " ";

       System.out.println( "Boleta_DetalleMg.ConsultarDef: " + textosql );

       Statement sql = conn.createStatement();
       ResultSet resulta = sql.executeQuery( textosql );

       if ( resulta != null ) {
          while( resulta.next() ) {
		        long nroboleta = resulta.getLong(1);
				long id_detalle = resulta.getLong(2);
				int numeroDetalle = resulta.getInt(3);
                // getDate returns a java.sql.Date, which is a subclass of java.util.Date, so it
                // goes straight into the constructor.
                Date fecha_detalle = resulta.getDate(4);
                float montoPesos = resulta.getFloat(5);
				float montoIus = resulta.getFloat(6);
				String observaciones = resulta.getString(7);

                Boleta_Detalle bd = new Boleta_Detalle( nroboleta,id_detalle,numeroDetalle,fecha_detalle,montoPesos,montoIus,observaciones );

                resultado.add( bd );
          }
       }

       resulta.close();
       sql.close();

       return( resultado );
    }
    /**
     * Works like ConsultarDef but reads table ap009p. The raw ArrayList holds only Boleta_Detalle
     * objects.
     */
    public ArrayList ConsultarPre( String criterio ) throws SQLException {
       ArrayList resultado = new ArrayList();
       String textosql;

       textosql = "SELECT nroboleta,id_detalle,numero_detalle,fecha_detalle,montopesos,montoius,observaciones "
                  + "FROM ap009p "
                  + "WHERE " + criterio + " ";

       System.out.println( "Boleta_DetalleMg.ConsultarDef: " + textosql );

       Statement sql = conn.createStatement();
       ResultSet resulta = sql.executeQuery( textosql );

       if ( resulta != null ) {
          while( resulta.next() ) {
		        long nroboleta = resulta.getLong(1);
				long id_detalle = resulta.getLong(2);
				int numeroDetalle = resulta.getInt(3);
                Date fecha_detalle = resulta.getDate(4);
                float montoPesos = resulta.getFloat(5);
				float montoIus = resulta.getFloat(6);
				String observaciones = resulta.getString(7);

                Boleta_Detalle bd = new Boleta_Detalle( nroboleta,id_detalle,numeroDetalle,fecha_detalle,montoPesos,montoIus,observaciones );

                resultado.add( bd );
          }
       }

       resulta.close();
       sql.close();

       return( resultado );
    }
    /**
     * Deletes every ap009p row for this boleta and returns the count that executeUpdate reports,
     * which is 0 when none matched.
     */
    public int BorrarPre( Long nroboleta ) throws SQLException {
       int resultado;
       String textosql = "DELETE FROM ap009p WHERE nroboleta = " + String.valueOf( nroboleta ) + " ";
       Statement sql = conn.createStatement();

       resultado = sql.executeUpdate( textosql );
       sql.close();
       return( resultado );
    }


}
