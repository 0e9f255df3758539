/*
 * Runs the SQL for fi103, which links a conformidad to a tregul and a nroboleta, over a Connection
 * supplied by the caller. Inserts, deletes and updates are keyed on all three values, and lookups
 * take a raw WHERE condition. GrabarAnulacion copies one link into fi105 to record its anulación.
 * Each method opens and closes its own Statement. The three Long fields are scratch values that
 * each call overwrites.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ConfRegAporteManager {
    private Connection conn;
    private Long idconformidad;
    private Long tregul;
    private Long nroboleta;
    
    //Constructor  
    public ConfRegAporteManager(Connection conn) {
        this.conn = conn;
    }
       
    public void Grabar(ConfRegAporte conf) throws SQLException{
        idconformidad=conf.getIdconformidad();
        tregul=conf.getTregul();
        nroboleta=conf.getNroboleta();
                
        // String.valueOf on a null Long writes the text null, which SQL reads as NULL. For example
        // 5, 12 and 300 give VALUES (5, 12, 300 ).
        String textosql="INSERT INTO fi103 (idconformidad,tregul,nroboleta) "+
                        "VALUES ("+String.valueOf(idconformidad)+", "+String.valueOf(tregul)+", "+String.valueOf(nroboleta)+" ) ";
        
        Statement sql=conn.createStatement();
        sql.execute(textosql);
        sql.close();   //Cierra sentencia sql
    }
     
    
    //*******************************************
    
    // Regresa número de registros borrados.
    // Regresa 0 si no borró nada
    
    public int Borrar(Long idConf, Long idReg, Long idBol) throws SQLException{
        // A row is deleted only when all three values match. The count returned comes from
        // executeUpdate.
        String textosql="DELETE FROM fi103 WHERE "+
                            "idconformidad="+String.valueOf(idConf)+" AND "+
                            "tregul="+String.valueOf(idReg)+" AND "+
                            "nroboleta= "+ String.valueOf(idBol)+" ";
        Statement sql=conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        
        return resultado;
    }
     
    
    public ArrayList<ConfRegAporte> Consultar(String criterio) throws SQLException{
        ArrayList<ConfRegAporte> lista= new ArrayList();
        idconformidad=(long)-1;
        tregul=(long)-1;
        nroboleta=(long)-1;
               
        // criterio is raw SQL placed after WHERE, such as tregul=12. Columns are read by position,
        // so fi103 must list idconformidad, tregul and nroboleta first. When nothing matches, the
        // list is returned empty.
        String textosql="SELECT * FROM fi103  WHERE "+criterio+" ";
                                
        Statement sql=conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        
	while(resulta.next()){
            idconformidad=resulta.getLong(1);
            tregul=resulta.getLong(2);
            nroboleta=resulta.getLong(3);
            ConfRegAporte rel = new ConfRegAporte(idconformidad,tregul,nroboleta);
            lista.add(rel);
	}
	resulta.close();
	sql.close();   //Cierra sentencia sql
	
        return lista;
    }
    
    // Registros afectados por actualizar
     
    public int Actualizar(ConfRegAporte confvieja, ConfRegAporte confnueva) throws SQLException{
                                    
        // Every row that matches the whole old triple is rewritten to the new triple, and the
        // method returns how many rows changed. A result of 0 means the old triple was not found.
        String textosql="UPDATE fi103 SET "+
                        "idconformidad="+String.valueOf(confnueva.getIdconformidad())+", "+
                        "tregul="+String.valueOf(confnueva.getTregul())+", "+
                        "nroboleta="+String.valueOf(confnueva.getNroboleta())+" "+
                        "WHERE idconformidad="+String.valueOf(confvieja.getIdconformidad())+" AND "+
                        "tregul = "+String.valueOf(confvieja.getTregul())+" AND "+
                        "nroboleta="+String.valueOf(confvieja.getNroboleta());             
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        
        return resultado;
    }
    
    public void GrabarAnulacion(ConfRegAporte conf) throws SQLException{
        idconformidad=conf.getIdconformidad();
        tregul=conf.getTregul();
        nroboleta=conf.getNroboleta();
                
        // fi105 gets the same three values, and fi103 is left unchanged here.
        String textosql="INSERT INTO fi105 (idconformidad,tregul,nroboleta) "+
                        "VALUES ("+String.valueOf(idconformidad)+", "+String.valueOf(tregul)+", "+String.valueOf(nroboleta)+" ) ";
        
        Statement sql=conn.createStatement();
        sql.execute(textosql);
        sql.close();   //Cierra sentencia sql
    }
}
