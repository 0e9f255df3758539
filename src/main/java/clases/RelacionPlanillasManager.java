/*
 * Stores pairs of planilla ids in table fi033 and reads them back: all of them, filtered, singly
 * by the first id, or as a chain that steps from a second id to its first id repeatedly. Each
 * method builds its SQL in textosql, runs it on a new Statement held in sql on the second
 * connection, and closes it before returning. idP_1 and idP_2 are overwritten by every call.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class RelacionPlanillasManager {

    private Statement sql;
    private String textosql;
    private Connection conni;
    private Connection conn;
    private Long idP_1;
    private Long idP_2;

    public RelacionPlanillasManager(Connection ci, Connection c) {

        conni = ci;
        conn = c;

    }

    //funciones............

    public void Grabar(RelacionPlanillas rel) throws SQLException {


        long result = -1;

        idP_1 = rel.getIdPlanilla1();
        idP_2 = rel.getIdPlanilla2();

        textosql = "INSERT INTO fi033 ( idplanilla1, idplanilla2 ) "
                + "VALUES ("
                + String.valueOf(idP_1) + ", "
                + String.valueOf(idP_2) + " )";

        sql = conn.createStatement();
        // When exactly one row was inserted and the next result is a result set, its first column
        // is read into result.
        sql.execute(textosql);
        int nInserted = sql.getUpdateCount();
        if (nInserted == 1) {
            if (sql.getMoreResults()) {
                ResultSet rs = sql.getResultSet();
                if (rs.next()) {
                    result = rs.getLong(1);
                }
                rs.close();
            }
        }

        sql.close();

    }


    public ArrayList Cargar() throws SQLException {

        ArrayList resultado = new ArrayList();

        textosql = "SELECT idplanilla1, idplanilla2 "
                + "FROM fi033 ";


        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                idP_1 = resulta.getLong(1);
                idP_2 = resulta.getLong(2);

                RelacionPlanillas rel = new RelacionPlanillas();

                rel.setIdPlanilla1(idP_1);
                rel.setIdPlanilla2(idP_2);

                resultado.add(rel);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }


    public ArrayList Consultar( String criterio ) throws SQLException {

        ArrayList resultado = new ArrayList();

        // criterio must be a complete SQL condition, because it follows WHERE unchanged.
        textosql = "SELECT idplanilla1, idplanilla2 "
                + "FROM fi033 "
                + "WHERE " + criterio + " ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                idP_1 = resulta.getLong(1);
                idP_2 = resulta.getLong(2);

                RelacionPlanillas rel = new RelacionPlanillas();

                rel.setIdPlanilla1(idP_1);
                rel.setIdPlanilla2(idP_2);


                resultado.add(rel);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }

    public ArrayList traerCadenaDePlanillas( long id ) throws SQLException {
        // Sigue la cadena de relaciones desde id (idplanilla2 -> idplanilla1)
        // hasta que no haya una relacion mas; id queda en el primer lugar
        idP_1 = Long.valueOf(-1);
        ArrayList cadena = new ArrayList();
        // The starting id goes into the list first, so the result always holds at least that id.
        cadena.add( id );
        idP_2 = id;
        // For example, with rows (5, 9) and (2, 5), starting at 9 queries idplanilla2 = 9 and adds
        // 5, then queries 5 and adds 2, finds nothing for 2, and returns 9, 5, 2. A starting id of
        // 0 skips the loop and returns just 0, and a row whose first id is 0 ends the walk after
        // adding that 0.
        while ( idP_2.longValue() != 0L ) {
            textosql = "SELECT idplanilla1, idplanilla2 "
                    + "FROM fi033 "
                    + "WHERE idplanilla2 = '" + String.valueOf( idP_2) + "' ";

            sql = conn.createStatement();

            ResultSet resulta = sql.executeQuery(textosql);
            // When several rows share the same idplanilla2, only the first one returned is
            // followed.
            if ( resulta.next() ) {
                idP_1 = resulta.getLong(1);
                cadena.add( idP_1 );
                idP_2 = idP_1;
            }
            else {
                // no tiene relacion para seguir, asi que salgo
                idP_2 = Long.valueOf(0);
            }
            resulta.close();
            sql.close();
        }
        return cadena;
    }

    public RelacionPlanillas Leer( long id ) throws SQLException {

        // Both ids stay at -1 when no row has this idplanilla1, so callers test for -1 rather than
        // null.
        idP_1 = Long.valueOf(-1) ;
        idP_2 = Long.valueOf(-1) ;


        textosql = "SELECT idplanilla1, idplanilla2 "
                + "FROM fi033 "
                + "WHERE idplanilla1 = '" + String.valueOf(id) + "' ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        // If the planilla appears more than once as idplanilla1, only the first row is used.
        if (resulta.next()) {
            idP_1 = resulta.getLong(1);
            idP_2 = resulta.getLong(2);
        }

        resulta.close();
        sql.close();

        RelacionPlanillas rel = new RelacionPlanillas();

        rel.setIdPlanilla1(idP_1);
        rel.setIdPlanilla2(idP_2);

        return rel;
    }
}
