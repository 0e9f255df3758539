/*
 * Moves rows of table fi003 (columns cosijuid and desiju) to and from Situacion objects over the
 * connection held in conn. It can insert, delete, update, load all rows, filter rows or read one
 * row. Each method builds its SQL text, runs one statement, closes it and returns either an update
 * count or Situacion objects built from the result rows. The fields cosijuid and desiju are
 * working copies that every call overwrites, so they keep nothing between calls.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class SituacionManager
{
    private  Connection conni;
    /**
     * Connection that every statement in this class runs on.
     */
    private  Connection conn;
    /**
     * Working copy of the key of the row being written or read; overwritten by each method.
     */
    private  Long cosijuid;
    private  String desiju;

    /** Creates a new instance of SituacionManager */
    public SituacionManager( Connection conni , Connection conn)
    {
        this.conni = conni;
          this.conn = conn;
    }

    /**
     * Inserts one row using the key already set on the object, so the caller chooses cosijuid;
     * returns the executeUpdate count, 1 when the row is added.
     */
    public  int Grabar( Situacion laSituacion)throws SQLException
    {
        cosijuid =  laSituacion.getCosijuid();
        desiju=  laSituacion.getDesiju();

        // The key is put into the SQL text through String.valueOf, so a null Long becomes the word
        // null; only the description is bound as a parameter.
        String textosql = "INSERT INTO fi003 ( cosijuid , desiju ) "+
                          "VALUES (" + String.valueOf(cosijuid)+
                          ", ? )";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, desiju);
        int resultado = sql.executeUpdate();
        sql.close();
        return  resultado;
    }

    /**
     * Deletes every row whose cosijuid equals the id and returns how many went, 0 when none match.
     */
    public  int Borrar( int SituacionId) throws SQLException
    {
        String textosql = "DELETE FROM fi003 WHERE cosijuid = "+ String.valueOf(SituacionId) +" ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return  resultado;
    }

    /**
     * Changes only desiju on the row keyed by the object's cosijuid; returns 0 when no row has
     * that key.
     */
    public  int Actualizar(Situacion laSituacion)throws SQLException
    {
        cosijuid =  laSituacion.getCosijuid();
        desiju=  laSituacion.getDesiju();

        String textosql = "UPDATE fi003 SET "+
                              "desiju = ?" +
                                      " WHERE cosijuid = " + String.valueOf( cosijuid) + " ";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, desiju);
        int  resultado = sql.executeUpdate();
        sql.close();
        return  resultado;
    }

    /**
     * Reads every row of fi003, in the order the database returns them, into a raw ArrayList of
     * Situacion.
     */
    public  ArrayList  Cargar() throws SQLException
    {
      ArrayList resultado = new ArrayList();

              String textosql = "SELECT cosijuid , desiju" +
                                " FROM fi003 ";
              Statement sql = conn.createStatement();
              ResultSet resulta = sql.executeQuery(textosql);

              if (resulta != null)
                  while (resulta.next() )
                  {
                      // getLong gives 0 for a SQL NULL key, and that 0 is boxed into the Long
                      // field.
                      cosijuid = resulta.getLong(1);
                      desiju = resulta.getString(2);

                      Situacion za = new Situacion(cosijuid, desiju);
                      resultado.add(za);
                  }

              resulta.close();
              sql.close();
              return  resultado;
    }

    /**
     * criterio is appended after WHERE as raw SQL text, so it must be a whole condition, for
     * example "cosijuid > 5", giving "... FROM fi003  WHERE cosijuid > 5 ".
     */
    public  ArrayList Consultar(String criterio) throws SQLException
    {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT cosijuid , desiju" +
                          " FROM fi003  WHERE "+ criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet  resulta = sql.executeQuery(textosql);

        if (resulta != null)
            while (resulta.next() )
            {
                cosijuid = resulta.getLong(1);
                desiju = resulta.getString(2);

                Situacion za = new Situacion(cosijuid, desiju);
                resultado.add(za);
            }

        resulta.close();
        sql.close();
        return  resultado;
    }  // fin del metodo Consultar


    /**
     * Always returns a Situacion: when no row matches, it carries key -1 and description "?"
     * instead of being null, so callers test the key to detect a miss.
     */
    public Situacion Leer(int SituacionId) throws SQLException
    {
        // inicializo campos
         cosijuid = new Long(-1L);
         desiju = "?" ;

        String textosql = "SELECT cosijuid , desiju" +
                          " FROM fi003  WHERE cosijuid = " + String.valueOf(SituacionId) + " ";
        Statement sql = conn.createStatement();
        ResultSet  resultado = sql.executeQuery(textosql);

        if (resultado != null && resultado.next()){
            cosijuid = resultado.getLong(1);
            desiju = resultado.getString(2);
        }
        resultado.close();

        sql.close();

        Situacion laSituacion = new Situacion(cosijuid,desiju);
        return  laSituacion;
    }
}
