/*
 * Reads and writes fi021 rows that link a juicio id, an actor id and a role, by building SQL text
 * and running it on conn. Each read path turns a row into an ActorJuicio and gets its name by
 * asking a new ActorManager for the matching fi006 row, taking nomact of the first hit. Grabar,
 * Borrar and Actualizar take their values from the given object and return the new id or the
 * affected row count. The working fields and the Statement are instance state, and each call
 * replaces what the previous call left there.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ActorJuicioManager {
    
    /**
     * Statement of the call in progress; each method creates it from conn and closes it before
     * returning.
     */
    private Statement sql;
    private String textosql;
    
    private Long id;
    private Long juicioid;
    private Long actorid;
    private String nomActor;
    private String rol_actor;
    /**
     * conni is only handed on to ActorManager for name lookups; fi021 itself is always queried
     * through conn.
     */
    private Connection conni;
    private Connection conn;

    public ActorJuicioManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal: d'ana becomes
     * d''ana. String.valueOf turns null into the text null.
     */
    private String escaparTexto(String texto) {
        return String.valueOf(texto).replace("'", "''");
    }
    
    public Long Grabar(ActorJuicio aj) throws SQLException {
        
        actorid = aj.getActorid();
        juicioid = aj.getJuicioid();
        rol_actor = aj.getRol_actor();
        
        // Insert and read back the generated id in the same batch
        textosql = "INSERT INTO fi021 ( juicioid "
                + ", actorid "
                + ", rol_actor )  "
                + "VALUES ( " + String.valueOf(juicioid) + ", "             
                + String.valueOf(actorid) + ", '"             
                + escaparTexto(rol_actor) + "'); "
                + "SELECT currval('fi021_id')";

        // Stays 0 when no result set follows the insert, so a return of 0 means no id was read
        // back.
        long resultado = 0;
        sql = conn.createStatement();
                
        // execute returns false because the first result is the insert's update count;
        // getMoreResults then moves to the SELECT currval result, whose first column is the id
        // just drawn from fi021_id in this session.
        boolean valor = sql.execute(textosql);
        
        if (!valor && sql.getMoreResults()) {
        
            ResultSet rs = sql.getResultSet();
            
            if (rs.next()) {
               
                resultado = rs.getLong(1);
            }
            rs.close();
        }        
        sql.close();

        return resultado;
    }

    public int Borrar(Long id) throws SQLException {
        
        // Returns how many rows matched the id; 0 when none did, which is not treated as an error.
        textosql = "DELETE FROM fi021 WHERE id = " + String.valueOf(id) + " ";
        
        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Rewrites juicioid, actorid and rol_actor of the row whose id equals aj's id; nomActor is not
     * part of the update.
     */
    public int Actualizar(ActorJuicio aj) throws SQLException {
        
        id = aj.getId();
        actorid = aj.getActorid();
        juicioid = aj.getJuicioid();
        rol_actor = aj.getRol_actor();
        
        textosql = "UPDATE fi021 SET "
                + "juicioid = " + String.valueOf(juicioid) + ","
                + " actorid = " + String.valueOf(actorid) + ","
                + " rol_actor = '" + escaparTexto(rol_actor) + "'"
                + " WHERE id = " + String.valueOf(id) + " ";

        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);

        sql.close();

        return resultado;
    }

    /**
     * Returns every fi021 row as an ActorJuicio; an empty table gives an empty list.
     */
    public ArrayList Cargar() throws SQLException {
        
        ArrayList resultado = new ArrayList();

        textosql = "SELECT id, juicioid, actorid, rol_actor FROM fi021 ";

        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {

            while (resulta.next()) {

                id = resulta.getLong(1);
                juicioid = resulta.getLong(2);
                actorid = resulta.getLong(3);
                rol_actor = resulta.getString(4);
                // Looks up the actor by id through a new ActorManager, whose names come back
                // upper-cased; for actorid 7 the criterio is actorid = 7.
                String consulta = "actorid = " + String.valueOf(actorid) + "";
                ActorManager manager = new ActorManager(conni,conn);
                ArrayList lista = manager.Consultar(consulta);
                
                if(lista.size()!=0){
                    
                    Actor aux = (Actor)lista.get(0); 
                    nomActor = aux.getNomact();
                }
                ActorJuicio za = new ActorJuicio(id, juicioid, actorid, nomActor, rol_actor);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }

    /**
     * criterio is pasted after WHERE as raw SQL, so it must be a complete condition over fi021
     * columns, such as juicioid = 12; rows are built the same way as in Cargar.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        
        ArrayList resultado = new ArrayList();

        textosql = "SELECT id, juicioid, actorid, rol_actor FROM fi021 WHERE " + criterio + " ";
        
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {

            while (resulta.next()) {

                id = resulta.getLong(1);
                juicioid = resulta.getLong(2);
                actorid = resulta.getLong(3);
                rol_actor = resulta.getString(4);
                String consulta = "actorid = " + String.valueOf(actorid) + "";
                ActorManager manager = new ActorManager(conni,conn);
                ArrayList lista = manager.Consultar(consulta);
                
                if(lista.size()!=0){
                    
                    Actor aux = (Actor)lista.get(0); 
                    nomActor = aux.getNomact();
                }
                ActorJuicio za = new ActorJuicio(id, juicioid, actorid, nomActor, rol_actor);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }
    
    /**
     * When no row has ajId, the returned object is not null but carries -1 for id, juicioid and
     * actorid and ? for both texts, so callers check getId for -1.
     */
    public ActorJuicio Leer(Long ajId) throws SQLException {
        
        id = (long)-1;
        juicioid = (long)-1;
        actorid = (long)-1;
        nomActor = "?";
        rol_actor = "?";

        textosql = "SELECT id, juicioid, actorid, rol_actor FROM fi021 WHERE id = " + String.valueOf(ajId) + " ";

        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta.next()) {

            id = resulta.getLong(1);
            juicioid = resulta.getLong(2);
            actorid = resulta.getLong(3);
            rol_actor = resulta.getString(4);
            String consulta = "actorid = " + String.valueOf(actorid) + "";
            ActorManager manager = new ActorManager(conni,conn);
            ArrayList lista = manager.Consultar(consulta);

            if(lista.size()!=0){

                Actor aux = (Actor)lista.get(0); 
                nomActor = aux.getNomact();
            }
        }
        resulta.close();
        sql.close();

        ActorJuicio za = new ActorJuicio(id, juicioid, actorid, nomActor, rol_actor);

        return za;
    }    
}
