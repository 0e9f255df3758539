/*
 * Stores and reads planilla–professional history in fi042, one row per planilla, professional and
 * rectification date, using SQL text run on conn. Grabar inserts a RelacionPlanillaProf, Consultar
 * returns the rows that match a caller-written condition, and Leer fetches one row by all three
 * keys.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class HistoricoPlanillaProf {

    Long idplanilla;
    Long idprofesional;
    Date fecha_rectificacion;

    /**
     * Only conn is used by the methods here; conni is stored but no query goes through it.
     */
    private Connection conni;
    private Connection conn;

    public HistoricoPlanillaProf(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * Inserts one fi042 row and echoes the SQL to standard output. Null ids are written as the
     * word null and a null date as NULL.
     */
    public void Grabar(RelacionPlanillaProf rel) throws SQLException {
        long result = -1;
        idplanilla = rel.getIdplanilla();
        idprofesional = rel.getIdprofesional();
        fecha_rectificacion = rel.getFecha_rectificacion();
        String textosql
                = "INSERT INTO fi042 ( idplanilla, idprofesional, fecha_rectificacion ) VALUES ("
                + String.valueOf(idplanilla) + ", "
                + String.valueOf(idprofesional) + ", "
                + transformarFecha(fecha_rectificacion)
                + " ) ";
        System.out.println("RelacionPlanillaProf.Grabar(): " + textosql);
        Statement sql = conn.createStatement();
        sql.execute(textosql);
        sql.close();
    }

    /**
     * Day and month are not zero-padded: a day of 5 with month index 2 comes out as -3-5, not
     * -03-05.
     */
    private String transformarFecha(Date fecha) {
        String cadena = "";
        if (fecha != null) {
            cadena = "'" + (fecha.getYear() + 1900) + "-" + (fecha.getMonth() + 1) + "-" + fecha.getDate() + "'";
        } else {
            cadena = "NULL";
        }
        return cadena;
    }

    /**
     * criterio is pasted after WHERE and must be a complete SQL condition. Rows come back as
     * RelacionPlanillaProf objects in database order.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT idplanilla, idprofesional, fecha_rectificacion FROM fi042"
                + " WHERE " + criterio + " ";
        Statement sql = conn.createStatement();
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
        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Returns the first row that matches all three keys, with the ids compared as quoted text.
     * With no match, both ids are -1 and the date is null.
     */
    public RelacionPlanillaProf Leer(long idPla, long idProf, Date fR) throws SQLException {
        this.idplanilla = (long) -1;
        this.idprofesional = (long) -1;
        fecha_rectificacion = null;
        String textosql = "SELECT idplanilla, idprofesional, fecha_rectificacion FROM fi042"
                + " WHERE idplanilla = '" + String.valueOf(idPla) + "'"
                + " AND idprofesional = '" + String.valueOf(idProf) + "'"
                + " AND fecha_rectificacion = " + transformarFecha(fR) + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next()) {
            idplanilla = resulta.getLong(1);
            idprofesional = resulta.getLong(2);
            fecha_rectificacion = resulta.getDate(3);
        }
        resulta.close();
        sql.close();
        RelacionPlanillaProf rel = new RelacionPlanillaProf();
        rel.setIdplanilla(this.idplanilla);
        rel.setIdprofesional(this.idprofesional);
        rel.setFecha_rectificacion(this.fecha_rectificacion);
        return rel;
    }

}
