/*
 * Writes and reads rows of table fi038, each holding three long ids, on the connection passed
 * second to the constructor. Each method builds its SQL in the shared field textosql, opens a new
 * Statement in the shared field sql and closes it before returning, so one instance should not
 * serve two threads at once. Rows read back become RelacionIPD objects in a raw ArrayList.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class RelacionIPDManager {

    private Statement sql;
    private String textosql;
    private Long id_I;
    private Long id_P;
    private Long id_D;
    private Connection conni;
    private Connection conn;

    /**
     * Both connections are kept, and every statement in this class runs on c.
     */
    public RelacionIPDManager(Connection ci, Connection c) {

        conni = ci;
        conn = c;

    }

    //funciones............

    public void Grabar(RelacionIPD rel) throws SQLException {


        long result = -1;

        id_I = rel.getId_I();
        id_P = rel.getId_P();
        id_D = rel.getId_D();

        // The ids are concatenated as literals; a null Long becomes the text null, which SQL reads
        // as NULL.
        textosql = "INSERT INTO fi038 ( idinmueble, idpartida, iddominio ) "
                + "VALUES ("
                + String.valueOf(id_I) + ", "
                + String.valueOf(id_P) + ", "
                + String.valueOf(id_D) + " ) ";

        sql = conn.createStatement();
        // For an INSERT, execute returns false because the first result is an update count, not a
        // result set, so the printed flag is normally false.
        boolean grabado = sql.execute(textosql);

        sql.close();

        System.out.println("RelacionIPD - grabado...." + grabado);

    }

    /**
     * Returns every fi038 row in database order; getLong yields 0 for a NULL column.
     */
    public ArrayList Cargar() throws SQLException {

        ArrayList resultado = new ArrayList();

        textosql = "SELECT idinmueble, idpartida, iddominio "
                + "FROM fi038 ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                id_I = resulta.getLong(1);
                id_P = resulta.getLong(2);
                id_D = resulta.getLong(3);

                RelacionIPD rel = new RelacionIPD();

                rel.setId_I(id_I);
                rel.setId_P(id_P);
                rel.setId_D(id_D);

                resultado.add(rel);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }


    /**
     * criterio is pasted verbatim after WHERE, so it must be a complete SQL condition such as
     * idpartida = 12; an empty string leaves a bare WHERE and the query fails.
     */
    public ArrayList Consultar( String criterio ) throws SQLException {

        ArrayList resultado = new ArrayList();

        textosql = "SELECT idinmueble, idpartida, iddominio "
                + "FROM fi038 "
                + "WHERE " + criterio + " ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                id_I = resulta.getLong(1);
                id_P = resulta.getLong(2);
                id_D = resulta.getLong(3);

                RelacionIPD rel = new RelacionIPD();

                rel.setId_I(id_I);
                rel.setId_P(id_P);
                rel.setId_D(id_D);

                resultado.add(rel);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }

}
