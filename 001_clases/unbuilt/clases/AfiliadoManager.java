/*
 * Looks up afiliado data over JDBC. Leer builds an Afiliado from the ta01 row whose cuenta equals
 * element 0 of the Profesio's getAfiliadoAportes(). LeerTipoAf and LeerPlan return single
 * descriptions from lookup tables, or null when nothing matches. All three methods reuse the
 * shared sql field.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AfiliadoManager {

    private PreparedStatement sql; 
    private String textosql;
    private int cuenta;
    private int digcon;
    private long profesio_id;
    private short estado,plan;
    private Profesio elprofesio;
    private Connection conn;

    public AfiliadoManager(Connection conn) {
        this.conn = conn;
    }

    public Afiliado Leer(Connection conn,Profesio elprofesio) throws SQLException {
        this.cuenta = -1;
        this.digcon = -1;
        this.profesio_id=-1;
        this.elprofesio=null;
        estado = -1;
              
        // Leer runs on the conn argument, not the stored connection. Columns are read by position,
        // so cuenta, digcon, estado and plan depend on ta01's column order (1, 2, 12 and 27). On
        // no row, cuenta, digcon and estado are -1 and elprofesio is null.
        textosql = "SELECT * FROM ta01 WHERE ta01cuenta = " + elprofesio.getAfiliadoAportes()[0];
        sql = conn.prepareStatement(textosql);
        ResultSet resulta = sql.executeQuery();
        if (resulta.next()) {
            cuenta = resulta.getInt(1);
            digcon = resulta.getInt(2);
            this.elprofesio=elprofesio; 
            estado = resulta.getShort(12);
            plan = resulta.getShort(27);
        }        
        resulta.close();
        sql.close();
        Afiliado za = new Afiliado(cuenta, digcon, this.elprofesio,estado,plan);
        return za;
    }

    public String LeerTipoAf( int tipo) throws SQLException {
        String retornar = null;
               
        String textosql = "SELECT descri FROM ap017 WHERE tipo = " + String.valueOf(tipo) +" ";
        sql = conn.prepareStatement(textosql);
        ResultSet resulta = sql.executeQuery();
        if (resulta.next()) {
            retornar = resulta.getString(1);
        }        
        resulta.close();
        sql.close();
        return retornar;
    }
    
     public String LeerPlan( long profid) throws SQLException {
        String retornar = null;
               
        // Joins ap001 to ap025 on the plan code, leaves out plans 0, 2 and 3, and returns the
        // description of the first row, or null if none.
        String textosql = "SELECT descrip FROM ap001,ap025 WHERE profesio_id="+String.valueOf(profid) +" " +
            "AND ap001.plan not in (0,2,3) " +
            "AND ap025.codigo=ap001.plan ";
        sql = conn.prepareStatement(textosql);
        ResultSet resulta = sql.executeQuery();
        if (resulta.next()) {
            retornar = resulta.getString(1);
        }        
        resulta.close();
        sql.close();
        return retornar;
    }
}
