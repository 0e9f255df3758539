/*
 * Stores links between a planilla and a profesional in table fi043, each with an optional
 * rectification date. Writes build SQL text on conn and render the date through transformarFecha
 * as a quoted year-month-day literal or the keyword NULL. Reads turn each row back into a
 * RelacionPlanillaProf through its setters. Leer returns null for an absent pair, while Cargar and
 * Consultar return lists. The package-visible fields are scratch values replaced by every call.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class RelacionPlanillaProfManager {
    Long idplanilla;
    Long idprofesional;
    Date fecha_rectificacion;

    private Connection conn;

    public RelacionPlanillaProfManager(Connection conn) {
        this.conn = conn;
    }

    /**
     * The update count is discarded, so a caller learns of a failed insert only through
     * SQLException.
     */
    public void Grabar(RelacionPlanillaProf rel) throws SQLException {
        long result = -1;
        idplanilla = rel.getIdplanilla();
        idprofesional = rel.getIdprofesional();
        fecha_rectificacion = rel.getFecha_rectificacion();

        String textosql="INSERT INTO fi043 ( idplanilla, idprofesional, fecha_rectificacion ) VALUES ("+ String.valueOf(idplanilla)+", "+
                String.valueOf(idprofesional)+", "+ transformarFecha(fecha_rectificacion) +" ) ";

        Statement sql = conn.createStatement();
        sql.execute(textosql);
        sql.close();
    }

    /**
     * getYear counts from 1900 and getMonth from 0, hence the +1900 and +1. Month and day are not
     * zero-padded, so month index 0 with day 7 ends in -1-7. A null date gives the unquoted
     * keyword NULL, which empties the column.
     */
    private String transformarFecha(Date fecha){
        String cadena;
        if(fecha!=null){
            cadena= "'"+ (fecha.getYear()+1900) +"-"+(fecha.getMonth()+1) +"-"+fecha.getDate() +"'";
        }else{
            cadena="NULL";
        }
        return cadena;
    }

    /**
     * Removes the row for this pair; returns 0 when the pair is absent.
     */
    public int Borrar(Long idplanilla, Long idprofesional) throws SQLException {
        String textosql= "DELETE FROM fi043 "+
                "WHERE idplanilla = '"+ String.valueOf(idplanilla) +"' AND idprofesional = '"+ String.valueOf(idprofesional) +"' ";

        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Keyed by idplanilla alone, so every fi043 row of that planilla gets rel's profesional and
     * date; a planilla with two rows ends with both rows holding the same values. Returns the
     * number of rows changed.
     */
    public int Actualizar(RelacionPlanillaProf rel) throws SQLException {
        idplanilla = rel.getIdplanilla();
        idprofesional = rel.getIdprofesional();
        fecha_rectificacion = rel.getFecha_rectificacion();

        String textosql= "UPDATE fi043 SET idprofesional = "+ String.valueOf(idprofesional) +", "+
                "fecha_rectificacion = "+ transformarFecha(fecha_rectificacion)+" "+
                "WHERE idplanilla = '"+ String.valueOf(idplanilla) +"' ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * getLong gives 0 for NULL ids and getDate gives null for a NULL date; an empty table yields
     * an empty list.
     */
    public ArrayList Cargar() throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql= "SELECT idplanilla, idprofesional, fecha_rectificacion FROM fi043 ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta!=null){
            while(resulta.next()){
                idplanilla = resulta.getLong(1);
                idprofesional = resulta.getLong(2);
                fecha_rectificacion = resulta.getDate(3);
                RelacionPlanillaProf rel= new RelacionPlanillaProf();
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
     * criterio goes verbatim after WHERE and must be a complete condition on the fi043 columns.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT idplanilla, idprofesional, fecha_rectificacion FROM fi043 "+
                "WHERE "+ criterio +" ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta!=null){
            while(resulta.next()){
                idplanilla = resulta.getLong(1);
                idprofesional = resulta.getLong(2);
                fecha_rectificacion = resulta.getDate(3);
                RelacionPlanillaProf rel= new RelacionPlanillaProf();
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
     * The fields are reset first so that a miss leaves -1, -1 and null behind. Only the first
     * matching row is read; with no match the method returns null rather than an empty object.
     */
    public RelacionPlanillaProf Leer(long idPla, long idProf) throws SQLException {
        idplanilla = -1L;
        idprofesional = -1L;
        fecha_rectificacion = null;

        RelacionPlanillaProf rel= null;

        String textosql = "SELECT idplanilla, idprofesional, fecha_rectificacion FROM fi043 "+
                "WHERE idplanilla = '"+ String.valueOf(idPla) +"' AND "+ "idprofesional = '"+ String.valueOf(idProf) +"' ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta.next()){
            idplanilla = resulta.getLong(1);
            idprofesional = resulta.getLong(2);
            fecha_rectificacion = resulta.getDate(3);
            rel= new RelacionPlanillaProf();
            rel.setIdplanilla(idplanilla);
            rel.setIdprofesional(idprofesional);
            rel.setFecha_rectificacion(fecha_rectificacion);
        }
        resulta.close();
        sql.close();

        return rel;
    }
}
