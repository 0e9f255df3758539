/*
 * Stores and reads actor rows (name, address, phone, locality id) in table fi006 over the conn
 * connection, converting them to and from Actor objects. Grabar and Actualizar write name and
 * address in lower case, while Cargar, Consultar and Leer return them upper-cased. Every method
 * uses the instance fields as scratch space, so overlapping calls on one instance overwrite each
 * other's values.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ActorManager {

    private Statement sql;
    private String textosql;
    
    private long actorid;
    private String nomact;
    private String domact;
    private String telact;
    private Long localiid;
    private Connection conn;
    private Connection conni;    

    public ActorManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
        
    }

    /**
     * Inserts the actor and returns its new actorid. The same statement text also selects currval
     * of the fi006_actorid sequence. execute returns false for the insert's update count,
     * getMoreResults moves to the select's rows, and 0 is returned if none arrive. A null name or
     * address throws NullPointerException before any SQL runs.
     */
    public Long Grabar(Actor elActor) throws SQLException {
        
        nomact = elActor.getNomact().toLowerCase();
        domact = elActor.getDomact().toLowerCase();
        telact = elActor.getTelact();
        localiid = elActor.getLocaliid();
        
        // localiid is written into the text, so a null value becomes the SQL word null.
        textosql = "INSERT INTO fi006 ( nomact "
                + ", domact "
                + ", telact "
                + ", localiid )  "
                + "VALUES ( ?, ?, ?, "
                + String.valueOf(localiid) + "); "
                + "SELECT currval('fi006_actorid')";

        long resultado = 0;
        PreparedStatement sentencia = conn.prepareStatement(textosql);
        sql = sentencia;
        sentencia.setString(1, nomact);
        sentencia.setString(2, domact);
        sentencia.setString(3, telact);
                
        boolean valor = sentencia.execute();
        
        if (!valor && sql.getMoreResults()) {
        
            ResultSet rs = sql.getResultSet();
            
            if (rs.next()) {
               
                resultado = rs.getLong(1);
            }
        }
        sql.close();

        return resultado;
    }

    /**
     * Returns the number of rows deleted, 0 when no actor has that id.
     */
    public int Borrar(Long actorId) throws SQLException {

        textosql = "DELETE FROM fi006 WHERE actorid = " + String.valueOf(actorId) + " ";
        
        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Updates the row with the actor's actorid, lower-casing name and address as Grabar does, and
     * returns the count of rows changed.
     */
    public int Actualizar(Actor elActor) throws SQLException {
        
        actorid = elActor.getactorid();
        nomact = elActor.getNomact().toLowerCase();
        domact = elActor.getDomact().toLowerCase();
        telact = elActor.getTelact();
        localiid = elActor.getLocaliid();
        
        textosql = "UPDATE fi006 SET "
                + "nomact = ?," 
                + " domact = ?," 
                + " telact = ?," 
                + " localiid = " + String.valueOf(localiid) + " "
                + " WHERE actorid = " + String.valueOf(actorid) + " ";

        PreparedStatement sentencia = conn.prepareStatement(textosql);
        sql = sentencia;
        sentencia.setString(1, nomact);
        sentencia.setString(2, domact);
        sentencia.setString(3, telact);
        int resultado = sentencia.executeUpdate();

        sql.close();

        return resultado;
    }

    /**
     * Loads every fi006 row as an Actor with upper-cased name and address; a null in either column
     * throws NullPointerException.
     */
    public ArrayList Cargar() throws SQLException {
        
        ArrayList resultado = new ArrayList();

        textosql = "SELECT actorid, nomact, domact, telact, localiid FROM fi006 ";

        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {

            while (resulta.next()) {

                actorid = resulta.getLong(1);
                nomact = resulta.getString(2).toUpperCase();
                domact = resulta.getString(3).toUpperCase();
                telact = resulta.getString(4);
                localiid = resulta.getLong(5);
                Actor za = new Actor(actorid, nomact, domact, telact, localiid);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }

    /**
     * criterio is inserted as-is after WHERE, so it must be a complete SQL condition, for example
     * actorid = 5.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        
        ArrayList resultado = new ArrayList();

        textosql = "SELECT actorid, nomact, domact, telact, localiid FROM fi006 " + " WHERE " + criterio + " ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {

            while (resulta.next()) {

                actorid = resulta.getLong(1);
                nomact = resulta.getString(2).toUpperCase();
                domact = resulta.getString(3).toUpperCase();
                telact = resulta.getString(4);
                localiid = resulta.getLong(5);
                Actor za = new Actor(actorid, nomact, domact, telact, localiid);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }
    
    /**
     * When no row has the id, the returned actor holds id -1, "?" texts and locality -1 rather
     * than null, so callers must test the id.
     */
    public Actor Leer(Long id) throws SQLException {
        
        actorid = -1;
        nomact = "?";
        domact = "?";
        telact = "?";
        localiid = (long)-1;

        textosql = "SELECT actorid, nomact, domact, telact, localiid FROM fi006 WHERE actorid = " + String.valueOf(id) + " ";

        sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);

        if (resultado.next()) {

            actorid = resultado.getLong(1);
            nomact = resultado.getString(2).toUpperCase();
            domact = resultado.getString(3).toUpperCase();
            telact = resultado.getString(4);
            localiid = resultado.getLong(5);                      
        }
        resultado.close();
        sql.close();

        Actor elActor = new Actor(actorid, nomact, domact, telact, localiid);

        return elActor;
    } 
}
