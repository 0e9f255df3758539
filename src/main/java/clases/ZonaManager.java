/*
 * Reads and writes zones in table ac010, each a numeric cozona key with a dezona text, and turns
 * rows into Zona objects or builds them from those objects. Every statement runs on the conn given
 * to the constructor, and no method opens or closes it. The caller must therefore keep that
 * connection open for as long as the manager is used and close it afterwards. Lookups that find
 * nothing return an empty list or a Zona holding -1 and ?.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ZonaManager {


    /**
     * Scratch copies of the last zone handled. Each method overwrites them.
     */
    private int cozona ;
    private String dezona ;
    private Connection conni;
    private Connection conn;

    /**
     * @param conni Conexion secundaria, no usada por este manager.
     * @param conn Conexion usada para todas las sentencias.
     */
    public ZonaManager( Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;

    }

    /**
     * Inserta una zona dada.
     */
    public Zona Grabar(Zona laZona) throws SQLException{
        // The key is written into the SQL text as a number, and dezona is bound to the ? marker.
        // The method returns laZona unchanged and drops the row count, so a failed insert shows up
        // only as an SQLException.
        cozona = laZona.getCozona();
        dezona = laZona.getDezona();
        String textosql = "INSERT INTO ac010 ( " + "cozona" + " , "
                + "dezona"
                + " ) VALUES (" +
                String.valueOf(cozona) + ", "
                + "?"
                + " )";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, dezona);
        sql.executeUpdate();
        sql.close();

        return laZona;
    }

    /**
     * Borra una zona determinada
     */
    public int Borrar(int zonaId ) throws SQLException{
        // Returns how many rows were deleted, or 0 when no zone has that key.
        String textosql = "DELETE FROM ac010" + " WHERE " + "cozona" + " = "
                + String.valueOf(zonaId) + " ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;
    }

    /**
     * Actualiza una zona dada
     */
    public int Actualizar(Zona laZona ) throws SQLException{
        cozona = laZona.getCozona();
        dezona = laZona.getDezona();
        // Only dezona changes, with cozona picking the row. Returns 0 when the key is absent.
        String textosql = "UPDATE ac010" + " SET " + "dezona" + " = "
                + "?" + " WHERE " + "cozona" + " = "
                + String.valueOf(cozona) + " ";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, dezona);
        int resultado = sql.executeUpdate();
        sql.close();
        return resultado;
    }

    /**
     * Carga todas las Zonas
     * @return Listado de todas las zonas
     */
    public ArrayList Cargar() throws SQLException{
        ArrayList resultado = new ArrayList();
        // There is no ORDER BY, so zones come back in whatever order the database returns them.
        String textosql = "SELECT "
                + "cozona" + " , " + "dezona"
                + " FROM ac010" + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            int i = 1;
            while (resulta.next()) {
                cozona = resulta.getInt(1);
                dezona = resulta.getString(2);
                Zona za = new Zona(cozona, dezona);
                resultado.add(za);
                i++;
            }

        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Consulta zonas segun el criterio dado
     */
    public ArrayList Consultar(String criterio ) throws SQLException{
        ArrayList resultado = new ArrayList();
        // criterio goes in verbatim after WHERE and must be a complete SQL condition over cozona
        // and dezona, such as cozona = 2.
        String textosql = "SELECT "
                + "cozona" + " , " + "dezona"
                + " FROM ac010" + " "
                + " WHERE " + criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
         if(resulta != null) {
            int i = 1;
            while (resulta.next()) {
                cozona = resulta.getInt(1);
                dezona = resulta.getString(2);
                Zona za = new Zona(cozona, dezona);
                resultado.add(za);
                i++;
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Trae los datos de una zona cuyo id se indica.
     */
    public Zona Leer(int zonaId) throws SQLException{
        // When no row has zonaId, these defaults are what the returned Zona holds.
        cozona = -1;
        dezona = "?";
        String textosql = "SELECT "
                + "cozona" + " , " + "dezona"
                + " FROM ac010" + " "
                + " WHERE " + "cozona" + " = "
                + String.valueOf(zonaId) + " ";
        Statement sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);
        if (resultado != null && resultado.next()) {
            cozona = resultado.getInt(1);
            dezona = resultado.getString(2);
        }
        resultado.close();
        sql.close();
        Zona laZona = new Zona( cozona, dezona);
        return laZona;
    }
    
    

        
}
