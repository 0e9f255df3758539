/*
 * Maintains table fi025, which links a fiscalizacion id, a juicio id and a related juicio id with
 * a cuerpos text. Grabar and Borrar add and remove single links, the two Actualizar methods
 * repoint links from one juicio to another, and the load methods map rows back into
 * RelacionJuicios objects. Every statement runs on the second constructor connection and reuses
 * the shared fields sql and textosql, closing the statement before returning.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class RelacionJuiciosManager {

    private Statement sql;
    private String textosql;

    private Connection conni;
    private Connection conn;

    private Long idfiscalizacion;
    private Long idjuicio;
    private Long juiciorelacionado;
    private String cuerpos;

    /**
     * conni is kept, while every statement in this class runs on c.
     */
    public RelacionJuiciosManager(Connection ci, Connection c) {

        conni = ci;
        conn = c;

    }

    //funciones............

    public long Grabar(RelacionJuicios juc) throws SQLException {

        idfiscalizacion = juc.getIdFiscalizacion();
        idjuicio = juc.getIdJuicio();
        juiciorelacionado = juc.getJuicioRelacionado();
        cuerpos = juc.getCuerpos();

        // The three ids go in as literals, while cuerpos is bound through the placeholder, so
        // quotes inside the text need no escaping.
        textosql = "INSERT INTO fi025 ( idfiscalizacion, idjuicio, juiciorelacionado, cuerpos ) "
                + "VALUES ( "
                + String.valueOf(idfiscalizacion) + ", "
                + String.valueOf(idjuicio) + ", "
                + String.valueOf(juiciorelacionado) + ", "
                + "? ) ";

        PreparedStatement ps = conn.prepareStatement(textosql);
        ps.setString(1, cuerpos);
        // Storing the PreparedStatement in sql lets the shared close below release it.
        sql = ps;
        int resultado = ps.executeUpdate();
        sql.close();

        // The row count from executeUpdate, normally 1, is widened to long.
        return resultado;

    }

    public int Borrar(RelacionJuicios juc) throws SQLException {
        idfiscalizacion = juc.getIdFiscalizacion();
        idjuicio = juc.getIdJuicio();
        juiciorelacionado = juc.getJuicioRelacionado();

        // A row is removed only when all three ids match; a null id yields = null, which matches
        // nothing in SQL.
        textosql = "DELETE FROM fi025 "
                + "WHERE idfiscalizacion = " + String.valueOf(idfiscalizacion) + " AND "
                + "idjuicio = " + String.valueOf(idjuicio) + " AND "
                + "juiciorelacionado = " + String.valueOf(juiciorelacionado) + " ";

        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;

    }

    //Actualizar cuando se cambia un juicio por otro
    public int Actualizar_juicio_origen( Juicio j1, Juicio j2) throws SQLException {

        // Every row whose idjuicio equals the id of j1 now points to the id of j2. For example,
        // with one row under juicio 4 and one under 8, passing j1 with id 4 and j2 with id 8
        // leaves both rows under 8 and returns 1.
        textosql = "UPDATE fi025 SET idjuicio = " + String.valueOf(j2.getId()) + " "
                + "WHERE idjuicio = " + String.valueOf(j1.getId()) + " ";

        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    public int Actualizar_juicio_destino( Juicio j1, Juicio j2) throws SQLException {

        // Applies the same replacement to the juiciorelacionado column, so links that pointed at
        // j1 from other juicios now point at j2.
        textosql = "UPDATE fi025 SET juiciorelacionado = " + String.valueOf(j2.getId()) + " "
                + "WHERE juiciorelacionado = " + String.valueOf(j1.getId()) + " ";

        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    public ArrayList Cargar() throws SQLException {

        ArrayList resultado = new ArrayList();

        textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos "
                + "FROM fi025 ";


        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        // executeQuery never returns null under JDBC, so the loop reads the ResultSet directly.
        while (resulta.next()) {

            idfiscalizacion = resulta.getLong(1);
            idjuicio = resulta.getLong(2);
            juiciorelacionado = resulta.getLong(3);
            cuerpos = resulta.getString(4);

            RelacionJuicios juc = new RelacionJuicios( idfiscalizacion, idjuicio, juiciorelacionado, cuerpos);

            resultado.add(juc);
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    public ArrayList CargarOrdenados( Juicio J) throws SQLException {

        ArrayList resultado = new ArrayList();

        // Returns only the links whose idjuicio is the id of J, highest related id first, so
        // related ids 3, 12 and 7 come back as 12, 7, 3.
        textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos "
                + "FROM fi025 "
                + "WHERE idjuicio=" + String.valueOf(J.getId()) + " "
                + "ORDER BY juiciorelacionado DESC";


        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        while (resulta.next()) {

            idfiscalizacion = resulta.getLong(1);
            idjuicio = resulta.getLong(2);
            juiciorelacionado = resulta.getLong(3);
            cuerpos = resulta.getString(4);

            RelacionJuicios juc = new RelacionJuicios( idfiscalizacion, idjuicio, juiciorelacionado, cuerpos);

            resultado.add(juc);
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    public ArrayList CargarOrdenados( Fiscalizacion F) throws SQLException {

        ArrayList resultado = new ArrayList();

        // Filters on idfiscalizacion using the value of getNumofiid, with the same descending
        // order by related juicio.
        textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos "
                + "FROM fi025 "
                + "WHERE idfiscalizacion=" + String.valueOf(F.getNumofiid()) + " "
                + "ORDER BY juiciorelacionado DESC";


        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        while (resulta.next()) {

            idfiscalizacion = resulta.getLong(1);
            idjuicio = resulta.getLong(2);
            juiciorelacionado = resulta.getLong(3);
            cuerpos = resulta.getString(4);

            RelacionJuicios juc = new RelacionJuicios( idfiscalizacion, idjuicio, juiciorelacionado, cuerpos);

            resultado.add(juc);
        }
        resulta.close();
        sql.close();

        return resultado;
    }




    public ArrayList Consultar( String criterio) throws SQLException {

        ArrayList resultado = new ArrayList();

        // criterio is inserted as-is after WHERE and must be a full SQL condition over the fi025
        // columns.
        textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos "
                + "FROM fi025 "
                + "WHERE " + criterio + " ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                idfiscalizacion = resulta.getLong(1);
                idjuicio = resulta.getLong(2);
                juiciorelacionado = resulta.getLong(3);
                cuerpos = resulta.getString(4);

                RelacionJuicios juc = new RelacionJuicios(idfiscalizacion, idjuicio, juiciorelacionado, cuerpos);

                resultado.add(juc);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }

}
