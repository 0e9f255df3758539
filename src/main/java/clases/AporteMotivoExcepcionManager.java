/*
 * Reads exemption motives from table ap015 through a caller-owned Connection, which it stores but
 * never closes. Cargar lists every motive by ascending idmotivo, and Leer fetches one.
 * AporteExcencionManager calls Leer once per exemption row to turn an id into its description.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class AporteMotivoExcepcionManager {

    private Connection conn;

    /**
    * Constructor
    **/
    public AporteMotivoExcepcionManager(Connection conn) {
        this.conn = conn;
    }

    public ArrayList Cargar() throws SQLException {

        ArrayList<AporteMotivoExcepcion> listado = new ArrayList<AporteMotivoExcepcion>();
        String textosql = "SELECT idmotivo,motivo,descmotivo FROM ap015 ORDER BY idmotivo ASC ";

        Statement sql = this.conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        AporteMotivoExcepcion elapomotiv;
        // Each row becomes a new AporteMotivoExcepcion; an empty table yields an empty list, not
        // null.
        while (resulta.next()) {
            elapomotiv = new AporteMotivoExcepcion();
            elapomotiv.setIdmotivo(resulta.getInt(1));
            elapomotiv.setMotivo(resulta.getString(2));
            elapomotiv.setDescripcion(resulta.getString(3));
            listado.add(elapomotiv);
        }
        resulta.close();
        sql.close();
        return listado;
    }

    /**
     * Lee el motivo de excepción con el id dado; null si no existe.
     */
    public AporteMotivoExcepcion Leer(int idmotivo) throws SQLException {

        String textosql = "SELECT idmotivo,motivo,descmotivo FROM ap015 WHERE idmotivo="+String.valueOf(idmotivo);
        Statement sql = this.conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        AporteMotivoExcepcion elapomotiv;
        // Only the first matching row is read. Both return paths close the ResultSet and Statement
        // before leaving, so no cursor stays open on the shared connection.
        if(resulta.next()) {
            elapomotiv = new AporteMotivoExcepcion();
            elapomotiv.setIdmotivo(resulta.getInt(1));
            elapomotiv.setMotivo(resulta.getString(2));
            elapomotiv.setDescripcion(resulta.getString(3));
            resulta.close();
            sql.close();
            return elapomotiv;
        }

        resulta.close();
        sql.close();
        return null;
    }
}
