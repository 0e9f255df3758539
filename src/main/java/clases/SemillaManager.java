/*
 * Stores and reads seed rows in table ac013, opening a new connection from ConectorDB for each
 * call and releasing it through DBDesconectar at the end. Grabar inserts one seed; Consultar
 * returns every row that matches a condition as a Semilla with its vigencia timestamp. The fields
 * hold the last statement, SQL text and values, and both methods overwrite them.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;

public class SemillaManager {

    private Statement sql;
    private String textosql;
    private Timestamp vigencia;
    private String semilla;

    /**
     * Only the semilla column appears in the INSERT, so the vigencia copied from the argument is
     * kept in the field but never bound.
     */
    public void Grabar(Semilla lasemilla) throws SQLException {

        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        this.vigencia = lasemilla.getVigencia();
        this.semilla = lasemilla.getSemilla();
        this.textosql = "INSERT INTO ac013 ( semilla ) VALUES (?)";

        PreparedStatement sentencia = conn.prepareStatement(textosql);
        sql = sentencia;
        sentencia.setString(1, semilla);
        sentencia.executeUpdate();
        // sql and sentencia are the same object, so this closes the prepared statement.
        sql.close();

        conx.DBDesconectar(conn);

    }

    /**
     * criterio is pasted verbatim after WHERE, so it must be a complete SQL condition such as
     * "semilla = 'x'". An empty string leaves a bare "WHERE " and the query fails. When no row
     * matches, the returned raw list is empty; otherwise it holds one Semilla per row.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        textosql = "SELECT vigencia, semilla FROM ac013 WHERE " + criterio + " ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                vigencia = resulta.getTimestamp(1);
                semilla = resulta.getString(2);
                Semilla za = new Semilla(semilla);
                za.setVigencia(vigencia);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        conx.DBDesconectar(conn);

        return resultado;
    }
}
