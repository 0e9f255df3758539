/*
 * Reads and writes rows of table fi016, each a numeric cotire key with a detire text, and turns
 * them into TipoRegulacion objects or builds them from those objects. Every method gets its own
 * connection from a new ConectorDB and passes it to DBDesconectar before returning, so no
 * connection is shared between calls. The query methods return an int flag and store their output
 * on the instance. Cargar and Consultar replace the list that getRegistros returns, and Leer
 * replaces the object that getTipoRegulacion returns, so call the query before the getter on the
 * same instance.
 */
package clases;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class TipoRegulacionManager {


    /**
     * Scratch copies of the last row's key and text. Each write or read overwrites them, so they
     * carry nothing from one call to the next.
     */
    private int cotire ;
    private String detire ;
    private DatabaseMetaData dbmd;
    /**
     * Holds the result of the most recent Cargar or Consultar. It starts as an empty list, so
     * getRegistros returns an empty list before any query has run.
     */
    private ArrayList registros = new ArrayList();
    /**
     * Set only by Leer, and null until Leer has run once.
     */
    private TipoRegulacion elTipo;

    public TipoRegulacionManager() {
    }

    /**
     * Inserta un Tipo de regulacion dado
     */
    public int Grabar(TipoRegulacion elTipoRegulacion) throws SQLException{
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar() ;

        cotire = elTipoRegulacion.getCotire();
        detire = elTipoRegulacion.getDetire();
        // The key is written into the SQL text as a number, while detire is bound to the single ?
        // marker. The method returns the count from executeUpdate, normally 1.
        String textosql = "INSERT INTO fi016 ( "
                + "cotire"+ " , "
                + "detire"
                +" ) VALUES ("
            + String.valueOf( cotire ) + ", "
            + "?"
            +" )";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, detire);
        int resultado = sql.executeUpdate();
        sql.close() ;
        conx.DBDesconectar(conn);
        return resultado;
    }



    /**
     * Returns how many rows were deleted, or 0 when no row has that cotire.
     */
    public int Borrar(int id ) throws SQLException{

        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar() ;

        String textosql = "DELETE FROM fi016" + " WHERE "
            + "cotire"+ " = "
            + String.valueOf( id ) + " ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close() ;
        conx.DBDesconectar(conn);
        return resultado;
    }



    public int Actualizar( TipoRegulacion elTipoRegulacion ) throws SQLException{
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar() ;

        cotire = elTipoRegulacion.getCotire();
        detire = elTipoRegulacion.getDetire();
        // Only detire changes, and cotire picks the row. A key that is not in the table updates
        // nothing and returns 0.
        String textosql = "UPDATE fi016" + " SET "
            + "detire"+ " = "
            + "?" + " WHERE "
            + "cotire"+ " = "
            + String.valueOf( cotire ) + " ";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, detire);
        int resultado = sql.executeUpdate();
        sql.close() ;
        conx.DBDesconectar(conn);
        return resultado;

    }

    /**
     * Carga todos los registros
     */
    public int Cargar() throws SQLException{
        // valor becomes 1 whenever the driver returns a result set, even one with no rows.
        // Consultar differs: it returns 0 for an empty match.
        int valor = 0;
        ArrayList resultado = new ArrayList();
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar() ;
        String textosql = "SELECT "
            + "cotire"+ " , "
            + "detire"
            + " FROM fi016" + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta != null) {
            while (resulta.next()) {
                cotire = resulta.getInt(1);
                detire = resulta.getString(2);
                TipoRegulacion za = new TipoRegulacion( cotire, detire );
                resultado.add(za);
            }
            // The field is replaced by the new list only after every row has been read.
            registros = resultado;
            valor = 1;

            System.out.println("*************");
            for(int i = 0; i < resultado.size() ; i++){
                System.out.println(((TipoRegulacion) resultado.get(i)).getDetire() );
            }
            System.out.println("*************");

        }
        resulta.close();
        sql.close();
        conx.DBDesconectar(conn);
        return valor;

    }


    /**
     * Consulta regulacion segun el criterio
     */
    public int Consultar(String criterio ) throws SQLException{
        int valor = 0;
        ArrayList resultado = new ArrayList();
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar() ;

        // criterio goes in verbatim after WHERE, so the caller must pass a complete SQL condition
        // over cotire and detire, such as cotire > 3.
        String textosql = "SELECT "
                + "cotire"+ " , "
                + "detire"
                + " FROM fi016"
                + " WHERE " + criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta != null) {
            while (resulta.next()) {
                cotire = resulta.getInt(1);
                detire = resulta.getString(2);
                TipoRegulacion za = new TipoRegulacion( cotire, detire );
                resultado.add(za);
            }
            registros = resultado;
            // Returns 1 only when at least one row matched. An empty match still replaces
            // registros with an empty list.
            valor = resultado.isEmpty() ? 0 : 1 ;

            System.out.println("*************");
            for(int i = 0; i < resultado.size() ; i++){
                System.out.println(((TipoRegulacion) resultado.get(i)).getDetire() );
            }
            System.out.println("*************");

        }
        resulta.close();
        sql.close();
        conx.DBDesconectar(conn);
        return valor;
    }


    /**
     * Trae los datos del tipo de regulacion cuyo id se indica.
     */
    public int Leer( int id ) throws SQLException{
        int valor = 0;
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar() ;

        // When the key is not found, these -1 and ? defaults end up in elTipo.
        cotire = -1;
        detire = "?";
        String textosql = "SELECT "
                + "cotire"+ " , "
                + "detire"
                + " FROM fi016"
                + " "
                + " WHERE " + "cotire"+ " = "
                + String.valueOf( id ) + " ";
        Statement sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);
        // Only the first row is read, on the assumption that cotire identifies a single row.
        if (resultado.next() ){
            cotire = resultado.getInt(1);
            detire = resultado.getString(2);
            valor = 1;

            System.out.println(cotire +"#"+ detire);

       }

        resultado.close();
        sql.close();
        conx.DBDesconectar(conn);
        // elTipo is rebuilt even when nothing matched, so getTipoRegulacion always reflects the
        // latest Leer.
        elTipo = new TipoRegulacion( cotire, detire );
        return valor;
    }

    /**
     * Devuelve los registros de la ultima carga o consulta
     */
    public ArrayList getRegistros() {
        // Returns the field itself. The next Cargar or Consultar assigns a new list to the field
        // rather than changing this one.
        return registros;
    }

    /**
     * Devuelve el tipo de regulacion de la ultima lectura
     */
    public TipoRegulacion getTipoRegulacion() {
        return elTipo;
    }






}
