/*
 * Inserts, deletes, updates and reads rows that link a planilla id to a profesional id with an
 * optional date, building each SQL text by concatenation and running it on the second connection.
 * transformarFecha turns a Date into the quoted literal or the NULL that Grabar and Actualizar
 * splice in, and the read methods turn each row back into a RelacionPlanillaProf. The fields
 * idplanilla, idprofesional and fecha_rectificacion are scratch values overwritten by every call.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/*
* tabla fi043 con id de planilla, id del profesional y fecha de rectificacion
*/
public class RelacionPlanillaProfManager {

    private Statement sql;
    private String textosql;
    Long idplanilla;
    Long idprofesional;
    Date fecha_rectificacion;
    private Connection conni;
    private Connection conn;

    public RelacionPlanillaProfManager(Connection ci, Connection c) {
        conni = ci;
        conn = c;
    }

    //funciones............
    public void Grabar(RelacionPlanillaProf rel) throws SQLException {

        long result = -1;
        idplanilla = rel.getIdplanilla();
        idprofesional = rel.getIdprofesional();
        fecha_rectificacion = rel.getFecha_rectificacion();

        // A null date becomes the unquoted word NULL through transformarFecha, while null ids
        // become the text null.
        textosql = "INSERT INTO fi043 ( idplanilla, idprofesional, fecha_rectificacion ) "
                + "VALUES ("
                + String.valueOf(idplanilla) + ", "
                + String.valueOf(idprofesional) + ", "
                + transformarFecha(fecha_rectificacion) + " ) ";

        sql = conn.createStatement();
        // Prints the execute flag, which is false for an INSERT because it produces an update
        // count, not a result set.
        boolean grabado = sql.execute(textosql);
        sql.close();
        System.out.println("Relacion planilla-profesional grabada...." + grabado);

    }

    /**
     * getYear counts from 1900 and getMonth from 0, so getYear 99, getMonth 0 and getDate 7 become
     * year 1999, month 1 and day 7. These are written unpadded, joined by hyphens and wrapped in
     * single quotes, and the database must accept that unpadded form.
     */
    private String transformarFecha(Date fecha) {

        String cadena;
        if (fecha != null) {
            cadena = "'" + (fecha.getYear() + 1900) + "-" + (fecha.getMonth()+1) + "-" + fecha.getDate() + "'";
        } else {
            cadena = "NULL";
        }
        return cadena;
    }

    public int Borrar(RelacionPlanillaProf rel) throws SQLException {

        int resultado = 0;

        idplanilla = rel.getIdplanilla();
        idprofesional = rel.getIdprofesional();
        fecha_rectificacion = rel.getFecha_rectificacion();

        // Matches on planilla and profesional only, so every row for that pair is removed whatever
        // its date; the ids are written as quoted strings that the database must convert for the
        // comparison.
        textosql = "DELETE FROM fi043 "
                + "WHERE idplanilla = '" + String.valueOf(idplanilla) + "' "
                + "AND idprofesional = '" + String.valueOf(idprofesional) + "' ";

        sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql);

        sql.close();

        return resultado;

    }

    public int Actualizar(RelacionPlanillaProf rel) throws SQLException {

        int resultado = 0;

        idplanilla = rel.getIdplanilla();
        idprofesional = rel.getIdprofesional();
        fecha_rectificacion = rel.getFecha_rectificacion();

        // The WHERE uses idplanilla alone, so every fi043 row of that planilla gets the new
        // profesional and date; the returned count says how many rows changed.
        textosql = "UPDATE fi043 SET "
                + "idprofesional = " + String.valueOf(idprofesional) + ", "
                + "fecha_rectificacion = " + transformarFecha(fecha_rectificacion) + " "
                + "WHERE idplanilla = '" + String.valueOf(idplanilla) + "' ";

        sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql);

        sql.close();

        System.out.println("Relacion planilla-profesional actualizada....");

        return resultado;

    }

    public ArrayList Cargar() throws SQLException {

        ArrayList resultado = new ArrayList();

        textosql = "SELECT idplanilla, idprofesional, fecha_rectificacion "
                + "FROM fi043 ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                idplanilla = resulta.getLong(1);
                idprofesional = resulta.getLong(2);
                // getDate returns a java.sql.Date, which is a subclass of java.util.Date, or null
                // when the column is NULL.
                fecha_rectificacion = resulta.getDate(3);

                RelacionPlanillaProf rel = new RelacionPlanillaProf();

                rel.setIdplanilla(idplanilla);
                rel.setIdprofesional(idprofesional);
                rel.setFecha_rectificacion(fecha_rectificacion);

                resultado.add(rel);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }

    public ArrayList Consultar( String criterio) throws SQLException {

        ArrayList resultado = new ArrayList();

        // criterio is appended after WHERE unchanged and must be a complete SQL condition.
        textosql = "SELECT idplanilla, idprofesional, fecha_rectificacion "
                + "FROM fi043 "
                + "WHERE " + criterio + " ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                idplanilla = resulta.getLong(1);
                idprofesional = resulta.getLong(2);
                fecha_rectificacion = resulta.getDate(3);


                RelacionPlanillaProf rel = new RelacionPlanillaProf();

                rel.setIdplanilla(idplanilla);
                rel.setIdprofesional(idprofesional);
                rel.setFecha_rectificacion(fecha_rectificacion);


                resultado.add(rel);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }

    public RelacionPlanillaProf Leer(long idPla, long idProf) throws SQLException {

        // When no row matches, the caller receives these -1 ids and the null date, because a new
        // object is returned either way.
        idplanilla = Long.valueOf(-1);
        idprofesional = Long.valueOf(-1);
        fecha_rectificacion = null;


        textosql = "SELECT idplanilla, idprofesional, fecha_rectificacion "
                + "FROM fi043 "
                + "WHERE idplanilla = '" + String.valueOf(idPla) + "' "
                + "AND idprofesional = '" + String.valueOf(idProf) + "' ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        // Only the first matching row is read; any others are ignored.
        if (resulta.next()) {
            idplanilla = resulta.getLong(1);
            idprofesional = resulta.getLong(2);
            fecha_rectificacion = resulta.getDate(3);
        }

        resulta.close();
        sql.close();

        RelacionPlanillaProf rel = new RelacionPlanillaProf();

        rel.setIdplanilla(idplanilla);
        rel.setIdprofesional(idprofesional);
        rel.setFecha_rectificacion(fecha_rectificacion);

        return rel;
    } 
}
