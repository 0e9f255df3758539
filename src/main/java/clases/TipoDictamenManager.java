/*
 * Moves rows of table fi009 (cotidi and detidi) to and from TipoDictamen objects over the
 * connection held in conn. It supports insert, delete by key, update of the description, loading
 * every row, filtering by a caller-written condition and reading one row. Each method builds its
 * SQL, runs one statement and closes it before returning a count or objects. The fields cotidi and
 * detidi are working copies overwritten by each call.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class TipoDictamenManager
{
    /**
     * Working copy of the key of the row being handled; every method overwrites it.
     */
    private  int cotidi;
	private  String detidi;
    private  Connection conni;
    private  Connection conn;

    /** Creates a new instance of TipoDictamenManager */
    public TipoDictamenManager( Connection conni , Connection conn)
    {
        this.conni = conni;
          this.conn = conn;
    }

    /**
     * Inserts a row whose key is the cotidi already set on the object; returns the executeUpdate
     * count, 1 when added.
     */
    public  int Grabar( TipoDictamen elTipoDictamen)throws SQLException
    {
        cotidi =  elTipoDictamen.getCotidi();
        detidi=  elTipoDictamen.getDetidi();

        // cotidi is an int, so it is written as plain digits: 7 gives "VALUES (7, ? )". Only
        // detidi is bound as a parameter.
        String textosql = "INSERT INTO fi009 ( cotidi , detidi ) "+
                          "VALUES (" + String.valueOf(cotidi)+
                          ", ? )";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, detidi);
        int resultado = sql.executeUpdate();
        sql.close();
        return  resultado;
    }

    /**
     * Deletes rows whose cotidi equals id and returns how many were removed, 0 when none match.
     */
    public  int Borrar( int id) throws SQLException
    {
        String textosql = "DELETE FROM fi009 WHERE cotidi = "+ String.valueOf(id) +" ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return  resultado;
    }

    /**
     * Changes only detidi on the row keyed by the object's cotidi; the key itself cannot be
     * changed here.
     */
    public  int Actualizar(TipoDictamen elTipoDictamen)throws SQLException
    {
        cotidi =  elTipoDictamen.getCotidi();
        detidi = elTipoDictamen.getDetidi();

        String textosql = "UPDATE fi009 SET "+
                              "detidi = ?" +
                                      " WHERE cotidi = " + String.valueOf( cotidi) + " ";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, detidi);
        int  resultado = sql.executeUpdate();
        sql.close();
        return  resultado;
    }

    /**
     * Reads every row of fi009 into a raw ArrayList of TipoDictamen, in the order the database
     * returns them.
     */
    public  ArrayList  Cargar() throws SQLException
    {
      ArrayList resultado = new ArrayList();

              String textosql = "SELECT cotidi , detidi" +
                                " FROM fi009 ";
              Statement sql = conn.createStatement();
              ResultSet resulta = sql.executeQuery(textosql);

              if (resulta != null)
                  while (resulta.next() )
                  {
                      // getInt gives 0 for a SQL NULL key.
                      cotidi = resulta.getInt(1);
                      detidi = resulta.getString(2);

                      TipoDictamen za = new TipoDictamen(cotidi, detidi);
                      resultado.add(za);
                  }

              resulta.close();
              sql.close();
              return  resultado;
    }

    /**
     * criterio is appended after WHERE as raw SQL text, for example "cotidi < 10", so it must be a
     * complete condition.
     */
    public  ArrayList Consultar(String criterio) throws SQLException
    {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT cotidi , detidi" +
                          " FROM fi009  WHERE "+ criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet  resulta = sql.executeQuery(textosql);

        if (resulta != null)
            while (resulta.next() )
            {
                cotidi = resulta.getInt(1);
                detidi = resulta.getString(2);

                TipoDictamen za = new TipoDictamen(cotidi, detidi);
                resultado.add(za);
            }

        resulta.close();
        sql.close();
        return  resultado;
    }  // fin del metodo Consultar


    /**
     * Never returns null: when no row has this key, the object carries cotidi -1 and detidi "?",
     * which callers check to detect a miss.
     */
    public TipoDictamen Leer(int id) throws SQLException
    {
        // inicializo campos
         cotidi = -1;
         detidi = "?";

        String textosql = "SELECT cotidi , detidi" +
                          " FROM fi009  WHERE cotidi = " + String.valueOf(id) + " ";
        Statement sql = conn.createStatement();
        ResultSet  resultado = sql.executeQuery(textosql);

        if (resultado != null && resultado.next()){
            cotidi = resultado.getInt(1);
            detidi = resultado.getString(2);
        }
        resultado.close();

        sql.close();

        TipoDictamen elTipoDictamen = new TipoDictamen(cotidi,detidi);
        return  elTipoDictamen;
    }
}
