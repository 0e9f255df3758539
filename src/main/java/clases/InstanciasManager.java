/*
 * Stores and queries pairs of ids in table fi026, columns idjuicio and idpinstancia, as Instancias
 * objects, using literal SQL on conn. Grabar, Actualizar and Borrar write. Cargar and Consultar
 * return lists of pairs, and Leer tests whether two ids are linked in either column order. The sql
 * Statement, textosql and the idJuicio and idPisntacia scratch fields are reused by every method.
 */
package clases;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class InstanciasManager {

    private		Statement       sql;
    private		String          textosql;

    private		DatabaseMetaData   dbmd;

    private		RegulacionManager       RegulacionMg;
    /**
     * Scratch copies of the pair being written or read, overwritten by each method before use.
     */
    long idJuicio;
    long idPisntacia;
    private		java.sql.Connection	conn;
    private		java.sql.Connection	conni;

    /**
     * Both connections are stored and passed to RegulacionManager; this class's own queries all
     * use conn.
     */
    public InstanciasManager( Connection conni, Connection conn ) {

        this.conni = conni;
        this.conn = conn;

        this.RegulacionMg = new RegulacionManager( conni, conn );}


    /**
     * Inserts the pair and returns the same object it received; none of its fields are changed on
     * any path.
     */
    public Instancias Grabar( Instancias lainstancia )
            throws SQLException {

        long	id_grabado = -1;
        this.idJuicio = lainstancia.getIdJuicio();
        this.idPisntacia = lainstancia.getIdPisntacia();


        textosql = "INSERT INTO fi026 (idjuicio,idpinstancia) "
                + "VALUES ("
                + String.valueOf( this.idJuicio ) + ", "
                + String.valueOf( this.idPisntacia ) + " )";

        sql = conn.createStatement();

        // Any SQLException is printed and not rethrown; the statement is closed and the method
        // returns at once, so callers cannot tell a failed insert from a successful one.
        try{
            System.out.println("InstanciaMg.Grabar(Instancia). TextoSql: "+textosql);
            sql.execute( textosql );
        }
        catch(SQLException ex){
            String cod_error= ex.getSQLState();
           if(!"23505".equals(cod_error)) ex.printStackTrace();
            ex.printStackTrace();
             System.out.println("InstanciaMg.Grabar(Instancia). Dentro del catch. "+cod_error);
           sql.close();
           return lainstancia;
        }
         
        int nInserted = sql.getUpdateCount();
        if ( nInserted == 1 )
            if ( sql.getMoreResults() ) {
                ResultSet rs = sql.getResultSet();
                if ( rs.next() )
                    id_grabado = rs.getLong( 2 ); 
                rs.close(); } // Fin de if.

        sql.close();

        return( lainstancia );
    } // fin de Grabar

   
   

/**
 * Deletes every fi026 row with this idjuicio, which may be several, and returns how many were
 * removed.
 */
public int Borrar( long idjuicio )
        throws SQLException {

        textosql = "DELETE FROM fi026 "
            + "WHERE idjuicio = "

                + String.valueOf( idjuicio ) + " ";
        sql = conn.createStatement();
        int resultado=sql.executeUpdate( textosql );
        sql.close();
        return( resultado );

    } // Fin de Borrar


    /**
     * Keys on idjuicio alone, so every row with that idjuicio gets the new idpinstancia: rows
     * (5,7) and (5,9) updated with (5,11) both become (5,11), and 2 is returned.
     */
    public int Actualizar( Instancias lainstancia )
        throws SQLException {

        this.idJuicio = lainstancia.getIdJuicio();
        this.idPisntacia = lainstancia.getIdPisntacia();

        textosql = "UPDATE fi026 " +

            "SET " +
            "idjuicio = " + String.valueOf( this.idJuicio) +
            ", idpinstancia = " +  String.valueOf( this.idPisntacia ) + " WHERE idjuicio = " + String.valueOf( this.idJuicio );



        sql = conn.createStatement();
        int resultado = sql.executeUpdate( textosql );
        sql.close();
        return( resultado );

    } // fin de Actualizar

    /**
     * Lists every fi026 row as an Instancias, in whatever order the database returns them; an
     * empty table gives an empty list.
     */
    public ArrayList Cargar()
        throws SQLException {

        ArrayList resultado;
        resultado = new ArrayList();

        textosql = "SELECT idjuicio,idpinstancia "
            + "FROM fi026 ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery( textosql );
        while ( resulta.next() ) {

            this.idJuicio = resulta.getLong( 1 );
            this.idPisntacia = resulta.getLong( 2 );

            Instancias instancia = new Instancias(this.idJuicio, this.idPisntacia);

          resultado.add( instancia ); } // Fin de while

        resulta.close();
        sql.close();
        return( resultado );

    } // Fin de Cargar()


    /**
     * criterio is inserted after WHERE unchanged, so it must be a full SQL condition such as
     * idjuicio = 5; each matching row becomes one Instancias in the returned list.
     */
    public ArrayList Consultar( String criterio )
        throws SQLException {

 System.out.println("InstanciaMg.Consultar("+criterio+")");
        ArrayList resultado;
        resultado = new ArrayList();

        textosql = "SELECT  idjuicio, idpinstancia "+
             "FROM fi026  WHERE " + criterio+ " ";

        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery( textosql );
        ResultSetMetaData md = resulta.getMetaData();
        int numeroColumnas = md.getColumnCount();
        new ArrayList(numeroColumnas);

        if ( resulta != null ) {

      int i = 1;
      while ( resulta.next() ) {

              this.idJuicio = resulta.getLong( 1 );
            this.idPisntacia = resulta.getLong( 2 );
            Instancias instancia = new Instancias(this.idJuicio, this.idPisntacia ) ;
        resultado.add( instancia );
            i++; }

            resulta.close(); }

        resulta.close();
        sql.close();
        return( resultado );

    } // Fin de Consultar()


    /**
     * Returns true when the two ids are linked in either order, so Leer(5,7) matches a row (5,7)
     * or a row (7,5); a null argument throws NullPointerException from longValue before any query
     * runs.
     */
    public boolean Leer( Long idjuicio, Long idinstancia  )
            throws SQLException, AplicacionException {


        boolean respuesta = false;
        System.out.println("InstanciaMg.Leer("+idjuicio+","+idinstancia +")");

        textosql = "SELECT idjuicio, idpinstancia "
                + "FROM fi026 WHERE (idjuicio = "
                + String.valueOf( idjuicio.longValue() )
                + " AND " + "idpinstancia = "
                + String.valueOf( idinstancia.longValue() )+ ") OR (idjuicio= "
                     +    String.valueOf( idinstancia.longValue() )
                + " AND " + "idpinstancia = "
                     +    String.valueOf( idjuicio.longValue() )+ ") " ;

        sql = conn.createStatement();
     ResultSet  resulta = sql.executeQuery( textosql );

        if ( resulta.next() )
        {
          respuesta = true;
          }

        resulta.close();

        sql.close();
        return(  respuesta );
    } // Fin de Leer

} // Fin clase InstanciasManager
