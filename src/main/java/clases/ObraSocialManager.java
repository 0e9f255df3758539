/*
 * Supplies an ObraSocial value set from one of two sources. leerValores returns the general set
 * currently in force from os_valores. leerValoresPlan first reads the plan's incluyeprac flag from
 * os035, then takes either the os036 porcentaje or the os035 cobertura, and a plan without a flag
 * falls back to leerValores. Both methods query through the conn connection.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

public class ObraSocialManager {

    private Connection conni;
    private Connection conn;
    /**
     * Scratch copies of the row that leerValores reads; leerValoresPlan declares locals of the
     * same names instead.
     */
    private  float recetario_valor;
    private  float recetario_tcc;
    private  float recetario_tsc;
    private  float visita_valor;
    private  Date  vigencia_desde;
    private  float tolera_deuda_far;
    private  String observacion;
    public ObraSocialManager( Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }
    /**
     * Picks the os_valores row with the latest vigencia_desde that is not after now(), through
     * ORDER BY ... DESC LIMIT 1. Returns null when no row has started yet. Because of the limit,
     * the loop body runs at most once.
     */
    public ObraSocial leerValores()throws SQLException{
        String textosql ="SELECT recetario_valor, recetario_tcc, recetario_tsc, visita_valor, vigencia_desde, tolera_deuda_far , observacion FROM os_valores where vigencia_desde <= now()order by vigencia_desde DESC limit 1";
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        ObraSocial obraSocial= null;
        if (resulta!=null) {
            while (resulta.next()) {
                recetario_valor = resulta.getFloat("recetario_valor");
                recetario_tcc = resulta.getFloat("recetario_tcc");
                recetario_tsc = resulta.getFloat("recetario_tsc");
                visita_valor = resulta.getFloat("visita_valor");
                vigencia_desde = resulta.getDate("vigencia_desde");
                tolera_deuda_far = resulta.getFloat("tolera_deuda_far");
                observacion = resulta.getString("observacion");
                obraSocial = new ObraSocial(recetario_valor, recetario_tcc, recetario_tsc, visita_valor, vigencia_desde,
                        tolera_deuda_far, observacion);
            }
            resulta.close();
        }
        sql.close();
        return obraSocial;
    }

    /**
     * Lee valores diferenciales por plan. Si el plan no tiene definido si incluye practicas
     * se usa el metodo leerValores.
     * @return valores en cero si la cobertura del plan es del 100%, o null en otro caso
     */
    public ObraSocial leerValoresPlan(Integer codPlan)throws SQLException{
        String incluyePractica= null;
        String textosql ="SELECT incluyeprac FROM  os035   WHERE os035.codplan = "+ codPlan;
        System.out.println("ObraSocialManager.leerValoresPlan(): " + textosql);
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        ObraSocial obraSocial= null;
        // incluyePractica stays null when the plan has no os035 row or its incluyeprac is NULL.
        // Both cases take the leerValores fallback below.
        if (resulta!=null && resulta.next()){
            incluyePractica = resulta.getString(1);
        }

        if(incluyePractica!=null){
            // For flag S the percentage comes from the plan's os036 row with practica '420101';
            // for flag N it is the plan's own cobertura column in os035.
            if(incluyePractica.equals("S")){
                textosql = "SELECT porcentaje FROM  os035 ,os036 WHERE os035.codplan = os036.codplan AND os035.codplan = "+codPlan+" AND  os036.practica = '420101'";
            }
            if(incluyePractica.equals("N")){
                textosql ="SELECT cobertura FROM  os035   WHERE os035.codplan = "+ codPlan;
            }
            System.out.println("ObraSocialManager.leerValoresPlan(): " + textosql);
            // Executing again on the same Statement closes the ResultSet from the flag query, as
            // JDBC specifies, so that ResultSet needs no explicit close.
            resulta=sql.executeQuery(textosql);
            // A match builds a value set with every amount at 0, no vigencia_desde and an empty
            // observacion.
            if (resulta!=null && resulta.next() && (resulta.getInt(1) == 100)){
                float visita_valor = 0;
                float recetario_valor=0;
                float recetario_tcc=0;
                float recetario_tsc=0;
                Date vigencia_desde=null;
                float tolera_deuda_far=0;
                String observacion=new String();
                obraSocial = new ObraSocial(recetario_valor, recetario_tcc, recetario_tsc, visita_valor, vigencia_desde,
                        tolera_deuda_far, observacion);
            }
            resulta.close();
            sql.close();
            return obraSocial;
        }else {
            // The plan has no flag, so this statement is closed and the general values come from
            // leerValores, which opens its own statement.
            resulta.close();
            sql.close();
            return leerValores();
        }
    }
}
