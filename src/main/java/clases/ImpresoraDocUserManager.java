/*
 * Keeps, for each user, the printer that each document type goes to, in ac016 keyed by usuarioid
 * and iddoc. Cargar lists a user's assignments and fills in document and printer names through the
 * two helper managers. Grabar inserts or updates one assignment, and borrar deletes one.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ImpresoraDocUserManager {
    private Connection conni;
    private Connection conn;
    private DocImpresoTipoManager DocImpresoTipoMg;
    private ImpresoraManager ImpresoraMg;

    /**
     * ImpresoraManager contacts the print server when it is built. If that throws SQLException,
     * the trace is printed and ImpresoraMg stays null.
     */
    public ImpresoraDocUserManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
        DocImpresoTipoMg = new DocImpresoTipoManager(conni, conn);
        try {
            ImpresoraMg = new ImpresoraManager(conni, conn);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the user's assignments ordered by iddoc, or an empty array. Each row costs two more
     * queries: one for the document name and one for the printer name from ac015.
     */
    public ImpresoraDocUser[] Cargar(long usuarioid) throws SQLException {
        String textosql = "SELECT usuarioid, iddoc, idimpresora FROM ac016 WHERE usuarioid="+String.valueOf(usuarioid)+" ORDER BY iddoc";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        ArrayList<ImpresoraDocUser> listado = new ArrayList<ImpresoraDocUser>();
        while (resulta.next()) {
            ImpresoraDocUser idu = new ImpresoraDocUser();
            idu.setIdusuario(resulta.getInt(1));
            idu.setDocid(resulta.getInt(2));
            int idimpresora=resulta.getInt(3);
            idu.setDocnombre(DocImpresoTipoMg.Leer(idu.getDocid()).getDocumento());
            idu.setIdimpresora(idimpresora);
            idu.setNombreimp(ImpresoraMg.LeerImpresorabase(idimpresora).getNombre());
            listado.add(idu);
        }
        resulta.close();
        sql.close();
        return listado.toArray(new ImpresoraDocUser[listado.size()]);
    }
    
    /**
     * Updates the printer when a row for the user and document already exists, and inserts one
     * otherwise. This keeps one row per pair as long as writes come through here. Returns
     * execute's flag, which is false when the statement gives an update count.
     */
    public boolean Grabar(long idusuario, int iddoc,int idimpresora) throws SQLException {
        // Chequear si existe previamente la entrada con el idusuario y iddoc.
        String previa="SELECT usuarioid,iddoc,idimpresora FROM ac016 "
                + "WHERE usuarioid="+String.valueOf(idusuario)+" and "
                + "iddoc = "+String.valueOf(iddoc);
        Boolean existe = false;
        Statement sql2 = conn.createStatement();
        ResultSet laconsulta = sql2.executeQuery(previa);
        if (laconsulta.next()){
            existe=true;
        }
        laconsulta.close();
        sql2.close();
        String textosql = "";
        if (existe){
            textosql="UPDATE ac016 SET idimpresora="+String.valueOf(idimpresora)+" "
                    + "WHERE usuarioid="+String.valueOf(idusuario)+" and "
                    + "iddoc="+String.valueOf(iddoc);
        } else {
            textosql="INSERT INTO ac016 (usuarioid, iddoc, idimpresora) "
                    + "VALUES ("+String.valueOf(idusuario)+","+String.valueOf(iddoc)+","+String.valueOf(idimpresora)+")";
        }
        Statement sql = conn.createStatement();
        existe=sql.execute(textosql);
        sql.close();
        return existe;
    }
    
    /**
     * Deletes only the row that matches all three values; a row for the same user and document
     * with another printer is kept.
     */
    public boolean borrar(long idusuario, int iddoc,int idimpresora) throws SQLException {
        String textosql="DELETE FROM ac016 "
                + "WHERE usuarioid="+String.valueOf(idusuario)+" and iddoc="+String.valueOf(iddoc)+" "
                + "and idimpresora="+String.valueOf(idimpresora);
        boolean resultado;
        Statement sql = conn.createStatement();
        resultado=sql.execute(textosql);
        sql.close();
        return resultado;
    }
    

}
