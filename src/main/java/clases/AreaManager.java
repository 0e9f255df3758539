/*
 * Inserts, deletes, updates and reads rows of table ac003. Each call opens its own connection
 * through ConectorDB and hands it to DBDesconectar at the end. Descriptions are stored lowercase
 * and returned uppercase. Every call overwrites the fields sql, textosql, coarea and dearea, so
 * two concurrent calls on one instance would overwrite each other's values.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Esta clase es de acceso a datos de la tabla Area
 */
public class AreaManager {

    private Statement sql;
    private String textosql;
    private int coarea;
    private String dearea;

    /**
     * Trims and lowercases the description before binding it, and writes the code into the SQL
     * text. Returns executeUpdate's row count, 1 for the inserted row. The finally block closes
     * the statement and releases the connection even when the insert throws.
     */
    public int Grabar(Area laArea) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        this.coarea         = laArea.getcoarea();
        this.dearea         = laArea.getDearea().trim().toLowerCase();

        textosql = "INSERT INTO ac003 ( coarea , dearea ) "
                + "VALUES (" +
                String.valueOf(coarea) + ", ? )";

        PreparedStatement psql = null;
        try {
            psql = conn.prepareStatement(textosql);
            psql.setString(1, dearea);
            sql = psql;
            return psql.executeUpdate();
        } finally {
            if (psql != null) psql.close();
            conx.DBDesconectar(conn);
        }
    }

     /**
      * Returns the number of rows deleted, or 0 when no area has that code; cleanup runs in
      * finally as in Grabar.
      */
     public int Borrar(int AreaId) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        textosql = "DELETE FROM ac003 " + "WHERE coarea = " + String.valueOf(AreaId) + " ";

        Statement st = null;
        try {
            st = conn.createStatement();
            sql = st;
            return st.executeUpdate(textosql);
        } finally {
            if (st != null) st.close();
            conx.DBDesconectar(conn);
        }
    }

     /**
      * Lowercases but does not trim, unlike Grabar, so ' Norte ' is stored as ' norte '. Returns 0
      * when no row has the code.
      */
     public int Actualizar(Area laArea) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        this.coarea         = laArea.getcoarea();
        this.dearea         = laArea.getDearea().toLowerCase();

        textosql = "UPDATE ac003 SET dearea = ? " + "WHERE coarea = " + String.valueOf(coarea) + " ";

        PreparedStatement psql = conn.prepareStatement(textosql);
        psql.setString(1, dearea);
        sql = psql;
        int resultado = psql.executeUpdate();
        sql.close();
        conx.DBDesconectar(conn);
        return resultado;
    }

    public ArrayList Cargar() throws SQLException {
        ArrayList resultado = new ArrayList();
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        // With no ORDER BY, the list follows whatever order the database returns rows in.
        textosql = "SELECT coarea , dearea FROM ac003 " ;

        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                coarea          = resulta.getInt(1);
                dearea          = resulta.getString(2).toUpperCase();
                Area za         = new Area(coarea, dearea);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        conx.DBDesconectar(conn);
        return resultado;
    }

    
    public Area Leer(int AreaId) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        // These sentinels are kept when no row matches, so the caller gets an Area with code -1
        // and description ?, never null.
        coarea = -1;
        dearea = "?";
        textosql = "SELECT coarea , dearea FROM ac003  " +
                "WHERE coarea = " + String.valueOf(AreaId) + " ";

        sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);
        if (resultado != null) {
            if (resultado.next()) {
                coarea = resultado.getInt(1);
                dearea = resultado.getString(2).trim().toUpperCase();
            }
            resultado.close();
        }
        conx.DBDesconectar(conn);
        sql.close();
        Area laArea = new Area(coarea, dearea);
        return laArea;
    }
}
