/*
 * Does the same insert, delete and filtered-read work as the fi025 manager, but on table fi025p
 * and with a single connection. Each call rewrites the shared fields sql and textosql and closes
 * its statement before returning.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class RelacionJuiciosPrecargaManager {

    private Statement sql;
    private String textosql;

    private Connection conn;

    private Long idfiscalizacion;
    private Long idjuicio;
    private Long juiciorelacionado;
    private String cuerpos;

    /**
     * Only one connection is taken, and it is used for every statement.
     */
    public RelacionJuiciosPrecargaManager( Connection c) {
        conn = c;
    }

    //funciones............

    public long Grabar(RelacionJuicios juc) throws SQLException {

        idfiscalizacion = juc.getIdFiscalizacion();
        idjuicio = juc.getIdJuicio();
        juiciorelacionado = juc.getJuicioRelacionado();
        cuerpos = juc.getCuerpos();

        textosql = "INSERT INTO fi025p ( idfiscalizacion, idjuicio, juiciorelacionado, cuerpos ) "
                + "VALUES ( "
                + String.valueOf(idfiscalizacion) + ", "
                + String.valueOf(idjuicio) + ", "
                + String.valueOf(juiciorelacionado) + ", "
                + "? ) ";

        PreparedStatement ps = conn.prepareStatement(textosql);
        // String.valueOf turns a null cuerpos into the four-character text null, so the stored
        // value is that text rather than SQL NULL.
        ps.setString(1, String.valueOf(cuerpos));
        sql = ps;
        int resultado = ps.executeUpdate();
        sql.close();

        // Returns the update count, which is 1 for a successful single-row insert.
        return resultado;

    }

    public int Borrar(RelacionJuicios juc) throws SQLException {
        idfiscalizacion = juc.getIdFiscalizacion();
        idjuicio = juc.getIdJuicio();
        juiciorelacionado = juc.getJuicioRelacionado();


        // Removes only the row whose three ids all match; cuerpos plays no part.
        textosql = "DELETE FROM fi025p "
                + "WHERE idfiscalizacion = " + String.valueOf(idfiscalizacion) + " AND "
                + "idjuicio = " + String.valueOf(idjuicio) + " AND "
                + "juiciorelacionado = " + String.valueOf(juiciorelacionado) + " ";

        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;

    }



    public ArrayList Consultar( String criterio) throws SQLException {

        ArrayList resultado = new ArrayList();

        // criterio follows WHERE unchanged, so it must be a complete condition; rows come back in
        // database order with no sorting.
        textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos "
                + "FROM fi025p "
                + "WHERE " + criterio + " ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                idfiscalizacion = resulta.getLong(1);
                idjuicio = resulta.getLong(2);
                juiciorelacionado = resulta.getLong(3);
                // getString returns null for a NULL cuerpos, so loaded objects may hold null text.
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
