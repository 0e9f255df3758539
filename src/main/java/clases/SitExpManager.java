/*
 * Maintains the fi005 list of codes cosiexp, each with a description desiex. Writes bind the
 * description as a parameter and put the numeric code into the SQL text; reads map each row to a
 * SitExp. All statements run on conn, and the two private fields are overwritten by each call as
 * scratch.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class SitExpManager {
    private Long cosiexp;
    private String desiex;

    private Connection conni;
    private Connection conn;

    public SitExpManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * A null desiex is stored as the text null through String.valueOf. Returns 1 for the inserted
     * row.
     */
    public int Grabar(SitExp elSitExp) throws SQLException {
        cosiexp= elSitExp.getCosiexp();
        desiex= elSitExp.getDesiex();

        String textosql="INSERT INTO fi005 ( cosiexp , desiex ) VALUES ("+ String.valueOf(cosiexp) +", ? )";

        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, String.valueOf(desiex));
        int resultado = sql.executeUpdate();
        sql.close();

        return resultado;
    }

    /**
     * id is concatenated directly, so a null id produces cosiexp = null, which SQL matches to no
     * row. Returns 0 when the code is absent.
     */
    public int Borrar(Long id) throws SQLException {

        String textosql="DELETE FROM fi005 WHERE cosiexp = "+ id +" ";


        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Changes only the description of an existing code. When no row has that code, it returns 0
     * and inserts nothing.
     */
    public int Actualizar(SitExp elSitExp) throws SQLException {
        cosiexp= elSitExp.getCosiexp();
        desiex= elSitExp.getDesiex();

        String textosql="UPDATE fi005 SET desiex = ? "+
                "WHERE cosiexp = "+ String.valueOf(cosiexp) +" ";


        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, String.valueOf(desiex));
        int resultado = sql.executeUpdate();
        sql.close();

        return resultado;
    }

    public ArrayList Cargar() throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql= "SELECT cosiexp , desiex FROM fi005 ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta!=null){
            while(resulta.next()){
                cosiexp = resulta.getLong(1);
                desiex = resulta.getString(2);
                SitExp za= new SitExp(cosiexp, desiex);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     * criterio must be a complete WHERE condition, such as cosiexp = 3.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT cosiexp , desiex FROM fi005  "+
                "WHERE "+ criterio +" ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta!=null){
            while(resulta.next()){
                cosiexp = resulta.getLong(1);
                desiex = resulta.getString(2);
                SitExp za= new SitExp(cosiexp, desiex);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     * Starts from -1 and ? so that a missing code still returns a SitExp carrying those markers
     * instead of null; callers check getCosiexp for -1.
     */
    public SitExp Leer(Long id) throws SQLException {
        cosiexp= new Long(-1);
        desiex="?";

        String textosql = "SELECT cosiexp , desiex FROM fi005  "+
                "WHERE cosiexp = "+ String.valueOf(id) +" ";

        Statement sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);
        if(resultado!=null && resultado.next()){
            cosiexp= resultado.getLong(1);
            desiex= resultado.getString(2);
        }
        resultado.close();
        sql.close();

        SitExp elSitExp= new SitExp(cosiexp, desiex);
        return elSitExp;
    }
}
