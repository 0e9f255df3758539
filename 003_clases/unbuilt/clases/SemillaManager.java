/*
 * Stores and reads seed values in table ac013 through a connection that each method opens from
 * ConectorDB and closes before returning. Grabar writes only the semilla column. Consultar turns
 * each matching row into a Semilla with its vigencia set. The fields vigencia, semilla and conn
 * are scratch state that each call overwrites.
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
    private Timestamp vigencia;
    private String semilla;

    private Connection conn;
    private ConectorDB conx=new ConectorDB();

    public void Grabar(Semilla lasemilla) throws SQLException {
        conn= conx.DBConectar();

        vigencia= lasemilla.getVigencia();
        semilla= lasemilla.getSemilla();

        String textosql="INSERT INTO ac013 ( semilla ) VALUES (?)";

        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, String.valueOf(semilla));
        sql.executeUpdate();

        sql.close();

        conx.DBDesconectar(conn);
    }

    /**
     * Returns an untyped list of Semilla objects, empty when no row matches.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        conn= conx.DBConectar();
        ArrayList resultado = new ArrayList();

        // criterio is pasted verbatim after WHERE, so it must be a complete SQL condition such as
        // semilla = 'abc'.
        String textosql = "SELECT vigencia, semilla FROM ac013 "+
                "WHERE "+ criterio +" ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while(resulta.next()){
            vigencia = resulta.getTimestamp(1);
            semilla = resulta.getString(2);
            Semilla za = new Semilla(semilla);
            za.setVigencia(vigencia);
            resultado.add(za);
        }

        resulta.close();
        sql.close();

        conx.DBDesconectar(conn);

        return resultado;
    }
}
