/*
 * Reads and writes rows of table fi021, each tying an actorid to a juicioid with a rol_actor text,
 * and turns them into ActorJuicio objects. Grabar, Actualizar and Borrar change one row on conn.
 * Cargar, Consultar and Leer read rows and, for each one, ask an ActorManager built from the same
 * two connections for the actor with the matching actorid, copying its name into the result. The
 * private fields are scratch space overwritten by every call, so they only hold the last object or
 * row handled.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ActorJuicioManager {
    
    private Long id;
    private Long juicioid;
    private Long actorid;
    private String nomActor;
    private String rol_actor;
    /**
     * Every query in this class runs on conn; conni is only handed on to each ActorManager it
     * creates.
     */
    private Connection conni;
    private Connection conn;
    
    public ActorJuicioManager(Connection coni,Connection con){
        conni = coni;
        conn = con;
    }
    
    public Long Grabar(ActorJuicio aj) throws SQLException{
        
        actorid = aj.getActorid();
        juicioid = aj.getJuicioid();
        rol_actor = aj.getRol_actor();

        // INSERT and SELECT travel in one statement text. The ids are concatenated and only
        // rol_actor is bound, so a null juicioid or actorid becomes the text null, which is SQL
        // NULL. currval('fi021_id') then yields the sequence value the INSERT just drew on this
        // same connection.
        String textosql= " INSERT INTO fi021 ( juicioid , actorid , rol_actor ) "+
                         " VALUES ( " + String.valueOf(juicioid) + ", " + String.valueOf(actorid) + ", ?); SELECT currval('fi021_id')";
        long resultado = 0;

        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, rol_actor);
        boolean valor = sql.execute();

        // The first result is the INSERT's update count, so execute returns false and
        // getMoreResults steps on to the SELECT's result set. If neither step yields a row,
        // resultado stays 0, and the caller gets 0 instead of a new id.
        if (valor == false){

            if ( sql.getMoreResults()){

                ResultSet rs = sql.getResultSet();

                if (rs.next()){
                    resultado = rs.getLong(1);
                }
                rs.close();
            }
        }
        sql.close();
        return resultado;
        

    }
    
    public int Borrar(Long id) throws SQLException{
        
        // Returns the number of rows deleted: 1 when the id exists and 0 when it does not.
        // Borrar(null) builds WHERE id = null, which matches no row and so returns 0.
        String textosql = " DELETE FROM fi021 "+
                          " WHERE id = " +  String.valueOf(id) + " ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return (resultado);
                           
    }
    
    public int Actualizar(ActorJuicio aj) throws SQLException{
      
      id = aj.getId();
      actorid = aj.getActorid();
      juicioid = aj.getJuicioid();
      rol_actor = aj.getRol_actor();

      // Overwrites all three columns of the row whose id equals aj.getId(). The result is the row
      // count, 0 if that id is absent.
      String textosql = "UPDATE fi021 SET " +
               "juicioid = " + String.valueOf(juicioid)+ "," +
               " actorid = " + String.valueOf(actorid)+ "," +
               " rol_actor = ?" +
               " WHERE id = "  + String.valueOf(id)  + " ";

      PreparedStatement sql = conn.prepareStatement(textosql);
      sql.setString(1, rol_actor);
      int resultado = sql.executeUpdate();
      sql.close();
      return (resultado);

   }
    
    public ArrayList Cargar() throws SQLException{
        
        ArrayList resultado = new ArrayList();
        
        String textosql = " SELECT id, juicioid, actorid, rol_actor"+
                          " FROM fi021 ";

      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);
      if(resulta != null){
         while (resulta.next()){
            id = resulta.getLong(1);
            juicioid = resulta.getLong(2);
            actorid = resulta.getLong(3);
            rol_actor = resulta.getString(4);
            
            //Obtengo el actor para añadir la lista
            String consulta = "actorid = " + String.valueOf(actorid)+ "" ;
            // For each fi021 row, a fresh ActorManager runs the condition actorid = N on fi006
            // while the outer result set is still open on conn. Only the first match's name is
            // used, and it is in the upper case that ActorManager.Consultar returns.
            ActorManager manager = new ActorManager(conni,conn);
            ArrayList lista = manager.Consultar(consulta);
            
            if (lista.size() != 0){
               Actor aux = (Actor) lista.get(0);
               nomActor = aux.getNomact();
            }            
            
            ActorJuicio  za = new ActorJuicio(id, juicioid, actorid,nomActor, rol_actor);
                
            resultado.add(za);
         }
      }
      resulta.close();
      sql.close();
      return (resultado);
    }
    
    public ArrayList Consultar(String criterio) throws SQLException{
        
        ArrayList resultado = new ArrayList();
        
        // criterio is pasted after WHERE unchanged, so it must be a complete SQL condition on
        // fi021 columns, such as juicioid = 7. An empty string leaves nothing after WHERE, and the
        // query fails with SQLException.
        String textosql = " SELECT id, juicioid, actorid, rol_actor"+
                          " FROM fi021 "+
                          " WHERE "+criterio+ " ";
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);
      if(resulta != null){
         while (resulta.next()){
            id = resulta.getLong(1);
            juicioid = resulta.getLong(2);
            actorid = resulta.getLong(3);
            rol_actor = resulta.getString(4);
            
            //Obtengo el actor para añadir la lista
            String consulta = "actorid = " + String.valueOf(actorid)+ "" ;
            ActorManager manager = new ActorManager(conni,conn);
            ArrayList lista = manager.Consultar(consulta);
            
            if (lista.size() != 0){
               Actor aux = (Actor) lista.get(0);
               nomActor = aux.getNomact();
            }            
            
            ActorJuicio  za = new ActorJuicio(id, juicioid, actorid,nomActor, rol_actor);
                
            resultado.add(za);
         }
      }
      resulta.close();
      sql.close();
      return (resultado);
    }
    
    public ActorJuicio Leer(Long ajId) throws SQLException{
        // Resetting the fields first makes a missing row come back as an object, never null. For
        // example, Leer(99) with no id 99 gives (-1, -1, -1, "?", "?"). If the row exists but no
        // actor matches, only nomActor stays "?".
        id = (long) -1;
        juicioid = (long) -1;
        actorid = (long) -1;
        nomActor = "?";
        rol_actor = "?";
        
        String textosql = " SELECT id, juicioid, actorid, rol_actor "+
                          " FROM fi021 " +
                          " WHERE id = " + String.valueOf(ajId) +" ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta.next()){
            id = resulta.getLong(1);
            juicioid = resulta.getLong(2);
            actorid = resulta.getLong(3);
            rol_actor = resulta.getString(4);
            
            //Obtengo el actor para añadir la lista
            String consulta = "actorid = " + String.valueOf(actorid)+ "" ;
            ActorManager manager = new ActorManager(conni,conn);
            ArrayList lista = manager.Consultar(consulta);
            
            if (lista.size() != 0){
               Actor aux = (Actor) lista.get(0);
               nomActor = aux.getNomact();
            }            
        }//if
                
        resulta.close();
        sql.close();
        
        ActorJuicio za  = new ActorJuicio(id,juicioid,actorid,nomActor,rol_actor);
        return(za);
    }

}//End Class
