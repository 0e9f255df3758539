/*
 * Runs the SQL for fi108, which pairs a conformidad id with a tregul id, over a Connection
 * supplied by the caller. Inserts, deletes and updates are keyed on both ids, lookups take a raw
 * WHERE condition, and ObtenerConformidad finds the pairing for one tregul. Each method prints its
 * SQL text to standard output before running it on a Statement that it closes afterwards. The
 * idconformidad and tregul fields are scratch values that each call resets or overwrites.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ConfRegManager {
    private Connection conn;
    private Long idconformidad;
    private Long tregul;
    
    //Constructor  
    public ConfRegManager(Connection conn) {
        this.conn = conn;
    }
       
    public void Grabar(ConfReg conf) throws SQLException{
        idconformidad=conf.getIdconformidad();
        tregul=conf.getTregul();
                
        // The primitive long getters are boxed into the Long fields. For example ConfReg(8, 21)
        // gives VALUES (8, 21 ).
        String textosql="INSERT INTO fi108 (idconformidad,tregul) "+
                        "VALUES ("+String.valueOf(idconformidad)+", "+String.valueOf(tregul)+" ) ";
        System.out.println("ConfRegMg.Grabar(): "+textosql);
        Statement sql=conn.createStatement();
        sql.execute(textosql);
        sql.close();   //Cierra sentencia sql
    }
     
    
    //*******************************************
    
    // Regresa número de registros borrados.
    // Regresa 0 si no borró nada
    
    public int Borrar(Long idConf, Long idReg) throws SQLException{
        // Both ids must match for a row to be deleted. The count returned comes from
        // executeUpdate.
        String textosql="DELETE FROM fi108 WHERE "+
                            "idconformidad="+String.valueOf(idConf)+" AND "+
                            "tregul="+String.valueOf(idReg)+" ";
        System.out.println("ConfRegMg.Borrar(): "+textosql);
        Statement sql=conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        
        return resultado;
    }
     
    
    public ArrayList<ConfReg> Consultar(String criterio) throws SQLException{
        ArrayList<ConfReg> lista= new ArrayList();
        idconformidad=(long)-1;
        tregul=(long)-1;
               
        // criterio is raw SQL placed after WHERE. Column 1 is read as idconformidad and column 2
        // as tregul, so fi108 must keep that column order. When nothing matches, the list is
        // returned empty.
        String textosql="SELECT * FROM fi108  WHERE "+criterio+" ";
        System.out.println("ConfRegMg.Consultar(): "+textosql);                        
        Statement sql=conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        
	while(resulta.next()){
            idconformidad=resulta.getLong(1);
            tregul=resulta.getLong(2);
            ConfReg rel = new ConfReg(idconformidad,tregul);
            lista.add(rel);
	}
	resulta.close();
	sql.close();   //Cierra sentencia sql
	
        return lista;
    }
    
    // Regresa una conformidad par un registro económico
     
    public ConfReg ObtenerConformidad(long idregul) throws SQLException{
        ConfReg conf = null;
               
        // Only the first row is read. With no ORDER BY, the database decides which pairing comes
        // first when a tregul has several. When there is none, null is returned.
        String textosql="SELECT idconformidad, tregul FROM fi108  "+
                "WHERE tregul="+String.valueOf(idregul)+" ";
        System.out.println("ConfRegMg.ObtenerConformidad(): "+textosql);                        
        Statement sql=conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next())
        {
            // These locals shadow the fields, so the fields keep their earlier values.
            long idconformidad=resulta.getLong(1);
            long tregul=resulta.getLong(2);
            conf = new ConfReg (idconformidad, tregul);
        }
	resulta.close();
	   sql.close();   //Cierra sentencia sql
	
    return conf;
    }    
    
    // Registros afectados por actualizar
     
    public int Actualizar(ConfReg confvieja, ConfReg confnueva) throws SQLException{
                                    
        // Rows that match both ids of confvieja take both ids of confnueva, and the method returns
        // the number of changed rows.
        String textosql="UPDATE fi108 SET "+
                        "idconformidad="+String.valueOf(confnueva.getIdconformidad())+", "+
                        "tregul="+String.valueOf(confnueva.getTregul())+" "+
                        "WHERE idconformidad="+String.valueOf(confvieja.getIdconformidad())+" AND "+
                        "tregul = "+String.valueOf(confvieja.getTregul());                       
        System.out.println("ConfRegMg.Actualizar(): "+textosql);
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        
        return resultado;
    }
    
}
