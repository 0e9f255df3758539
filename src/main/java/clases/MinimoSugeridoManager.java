/*
 * Inserts, queries and deletes ap027 rows as MinimoSugerido objects, building the SQL text from
 * the values and printing each statement to standard output. Rows are addressed by the pair plan
 * and grufam; mantig and minimo are only stored and returned.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class MinimoSugeridoManager {
    private Connection conn;
    public MinimoSugeridoManager(Connection conn) {
        this.conn = conn;
    }

    /**
     * All four fields go in as unquoted numbers through String.valueOf. Returns the executeUpdate
     * row count.
     */
    public int Grabar(MinimoSugerido min) throws SQLException {
        int resultado;
        String textosql="INSERT INTO ap027 (plan,mantig,grufam,minimo) values (" + String.valueOf(min.getPlan()) + ", " +  String.valueOf(min.getMantig()) + ", " +  String.valueOf(min.getGrufam()) + ", " +  String.valueOf(min.getMinimo())  + " ); ";
        System.out.println("ZK.MinimoSugeridoMg.Grabar(): " + textosql);
        Statement sql=conn.createStatement();
        resultado=sql.executeUpdate(textosql);  // El resultado es 1 si se grabó el registro
        sql.close();
        return resultado;
    }
    /**
     * consulta is pasted after WHERE as-is and must be a complete SQL condition. Each matching row
     * becomes one MinimoSugerido, and no match gives an empty list.
     */
    public ArrayList Consultar(String consulta) throws SQLException {
        ArrayList resultado;
        ResultSet result;
        resultado= new ArrayList();
        String textosql="SELECT plan,mantig,grufam,minimo FROM ap027 WHERE " + consulta + " ";
        System.out.println("ZK.MinimoSugeridoMg.Consultar(): " + textosql);
        Statement sql=conn.createStatement();
        result=sql.executeQuery(textosql);
        while (result.next()) {
            MinimoSugerido min;
            min = new MinimoSugerido(result.getInt(1),result.getInt(2),result.getInt(3),result.getFloat(4));
            resultado.add(min);
        }
        result.close();
        sql.close();
        return resultado;
    }
    /**
     * grupo is compared with the grufam column. Returns the first matching row, or null when none
     * matches. If several rows share the pair, there is no ORDER BY, so the database decides which
     * comes first.
     */
    public MinimoSugerido ObtenerMinSugerido(int plan,int grupo) throws SQLException {
        MinimoSugerido minimo=null;
        ResultSet result;
        String textosql="SELECT plan,mantig,grufam,minimo FROM ap027 WHERE plan = " + String.valueOf(plan) + " AND grufam = " + String.valueOf(grupo) + " ";
        System.out.println("ZK.MinimoSugeridoMg.ObtenerMinSugerido(): " + textosql);
        Statement sql=conn.createStatement();
        result=sql.executeQuery(textosql);
        if (result.next()) {
            minimo = new MinimoSugerido(result.getInt(1),result.getInt(2),result.getInt(3),result.getFloat(4));
        }
        result.close();
        sql.close();
        return minimo;

    }
    /**
     * Removes every row matching plan and grufam and returns the count, which is 0 when nothing
     * matched.
     */
    public int Borrar(int plan,int grupo) throws SQLException {
        int resultado;
        String textosql="DELETE FROM ap027 WHERE plan = " + String.valueOf(plan) + " AND grufam=" + String.valueOf(grupo) + " ";
        System.out.println("ZK.MinimoSugeridoMg.Borrar(): " + textosql);
        Statement sql=conn.createStatement();
        resultado=sql.executeUpdate(textosql);  // El resultado es la cantidad de registros borrados
        sql.close();
        return resultado;
    }
}
