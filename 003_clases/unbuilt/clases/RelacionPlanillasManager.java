/*
 * Records pairs of planilla ids, idplanilla1 and idplanilla2, in table fi033.
 * traerCadenaDePlanillas follows those pairs from idplanilla2 back to idplanilla1, one query per
 * step, to collect a whole chain. Leer and the list loaders turn rows into RelacionPlanillas
 * objects. idP_1 and idP_2 are scratch fields shared by every method and rewritten on each call.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class RelacionPlanillasManager {
    private Connection conni;
    private Connection conn;
    private Long idP_1;
    private Long idP_2;

    public RelacionPlanillasManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    public void Grabar(RelacionPlanillas rel) throws SQLException {
        long result = -1;
        idP_1 = rel.getIdPlanilla1();
        idP_2 = rel.getIdPlanilla2();

        String textosql="INSERT INTO fi033 ( idplanilla1, idplanilla2 ) VALUES ("+ String.valueOf(idP_1)+", "+ String.valueOf(idP_2)+" )";

        Statement sql = conn.createStatement();
        //se usa execute para obtener los campos retornados al ejecutar la consulta
        sql.execute(textosql);

        // getUpdateCount reports the rows inserted by the execute above; any value other than 1
        // skips the result-set read.
        int nInserted = sql.getUpdateCount();

        if (nInserted == 1 ){
            // getMoreResults moves past the update count; only when the driver then offers a
            // result set is its first column read into result.
            if (sql.getMoreResults()){
                ResultSet rs = sql.getResultSet();
                if(rs.next()){
                    result= rs.getLong(1);
                }
                rs.close();
            }
        }

        sql.close();
    }

    public ArrayList Cargar() throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql= "SELECT idplanilla1, idplanilla2 FROM fi033 ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta!=null){
            while(resulta.next()){
                idP_1 = resulta.getLong(1);
                idP_2 = resulta.getLong(2);
                RelacionPlanillas rel= new RelacionPlanillas();
                rel.setIdPlanilla1(idP_1);
                rel.setIdPlanilla2(idP_2);
                resultado.add(rel);
            }
        }

        resulta.close();
        sql.close();

        return resultado;
    }

    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT idplanilla1, idplanilla2 FROM fi033 "+
                "WHERE "+ criterio +" ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta!=null){
            while(resulta.next()){
                idP_1 = resulta.getLong(1);
                idP_2 = resulta.getLong(2);
                RelacionPlanillas rel= new RelacionPlanillas();
                rel.setIdPlanilla1(idP_1);
                rel.setIdPlanilla2(idP_2);
                resultado.add(rel);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    //retorna la ultima planilla en la cadena y el resto de las relacionadas
    public ArrayList traerCadenaDePlanillas(long id) throws SQLException {
        // The list starts with id itself; each step finds a row whose idplanilla2 is the current
        // id, appends its idplanilla1 and continues from there. With rows (5, 9) and (2, 5), id 9
        // yields [9, 5, 2]. The walk stops when no row matches, or after an idplanilla1 of 0 is
        // appended; id 0 returns [0] without any query. Where several rows match, only the first
        // one returned is followed. Elements are boxed Long values.
        ArrayList cadena = new ArrayList();
        idP_1 = -1L;
        cadena.add(id);

        idP_2 = id;

        while (idP_2!=0){

            String textosql = "SELECT idplanilla1, idplanilla2 FROM fi033 "+
                    "WHERE idplanilla2 = '"+ String.valueOf(idP_2) +"' ";

            Statement sql = conn.createStatement();
            ResultSet resulta = sql.executeQuery(textosql);
            if(resulta.next()){
                idP_1= resulta.getLong(1);
                cadena.add(idP_1);
                idP_2 = idP_1;
            }else{
                idP_2 = 0L;
            }
            resulta.close();
            sql.close();

        }

        return cadena;
    }

    /**
     * Looks up by idplanilla1 only. It never returns null: on a miss it returns a
     * RelacionPlanillas holding -1 and -1, so callers test for -1.
     */
    public RelacionPlanillas Leer(long id) throws SQLException {
        idP_1 = -1L;
        idP_2 = -1L;

        RelacionPlanillas rel= null;

        String textosql = "SELECT idplanilla1, idplanilla2 FROM fi033 "+
                "WHERE idplanilla1 = '"+ String.valueOf(id) +"' ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta.next()){
            idP_1 = resulta.getLong(1);
            idP_2 = resulta.getLong(2);

        }
        resulta.close();
        sql.close();

        rel= new RelacionPlanillas();
        rel.setIdPlanilla1(idP_1);
        rel.setIdPlanilla2(idP_2);

        return rel;
    }
}
