/*
 * Moves rows of table fi004 (cotiju and detiju) to and from TipoJuicio objects over the connection
 * held in conn. Each method builds its SQL text, runs it on a single statement, closes that
 * statement and returns an update count or TipoJuicio objects built from the rows. Inserts use the
 * key the caller set. Deletes and reads address a row by key, while Consultar takes a raw WHERE
 * condition. The fields cotiju and detiju are working copies that every call overwrites.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class TipoJuicioManager
{
    /**
     * Working copy of the key of the row being written or read; every method overwrites it.
     */
    private  int cotiju;
	private  String detiju;
    private  Connection conni;
    private  Connection conn;

    /** Creates a new instance of TipoJuicioManager */
    public TipoJuicioManager( Connection conni , Connection conn)
    {
        this.conni = conni;
          this.conn = conn;
    }

    /**
     * Inserts using the caller's cotiju as the key; returns the update count, 1 when the row is
     * added.
     */
    public  int Grabar( TipoJuicio laTipoJuicio)throws SQLException
    {
        cotiju =  laTipoJuicio.getCotiju();
        detiju=  laTipoJuicio.getDetiju();

        // cotiju is written into the SQL as digits, for example 3 gives "VALUES (3, ? )", while
        // detiju is bound as parameter 1.
        String textosql = "INSERT INTO fi004 ( cotiju , detiju ) "+
                          "VALUES (" + String.valueOf(cotiju)+
                          ", ? )";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, detiju);
        int resultado = sql.executeUpdate();
        sql.close();
        return  resultado;
    }

    /**
     * Deletes rows with this cotiju and returns the number removed, 0 when the key is absent.
     */
    public  int Borrar( int TipoJuicioId) throws SQLException
    {
        String textosql = "DELETE FROM fi004 WHERE cotiju = "+ String.valueOf(TipoJuicioId) +" ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return  resultado;
    }

    /**
     * Changes only detiju for the row keyed by the object's cotiju; returns 0 if that key has no
     * row.
     */
    public  int Actualizar(TipoJuicio laTipoJuicio)throws SQLException
    {
        cotiju =  laTipoJuicio.getCotiju();
        detiju=  laTipoJuicio.getDetiju();

        String textosql = "UPDATE fi004 SET "+
                              "detiju = ?" +
                                      " WHERE cotiju = " + String.valueOf( cotiju) + " ";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, detiju);
        int  resultado = sql.executeUpdate();
        sql.close();
        return  resultado;
    }

    /**
     * Loads all rows of fi004 into a raw ArrayList of TipoJuicio.
     */
    public  ArrayList  Cargar() throws SQLException
    {
      ArrayList resultado = new ArrayList();

              String textosql = "SELECT cotiju , detiju" +
                                " FROM fi004 ";
              Statement sql = conn.createStatement();
              ResultSet resulta = sql.executeQuery(textosql);

              if (resulta != null)
                  while (resulta.next() )
                  {
                      // getInt gives 0 for a SQL NULL key.
                      cotiju = resulta.getInt(1);
                      detiju = resulta.getString(2);

                      TipoJuicio za = new TipoJuicio(cotiju, detiju);
                      resultado.add(za);
                  }

              resulta.close();
              sql.close();
              return  resultado;
    }

    /**
     * criterio is appended after WHERE unchanged and must be a full SQL condition, for example
     * "detiju LIKE 'C%'".
     */
    public  ArrayList Consultar(String criterio) throws SQLException
    {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT cotiju , detiju" +
                          " FROM fi004  WHERE "+ criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet  resulta = sql.executeQuery(textosql);

        if (resulta != null)
            while (resulta.next() )
            {
                cotiju = resulta.getInt(1);
                detiju = resulta.getString(2);

                TipoJuicio za = new TipoJuicio(cotiju, detiju);
                resultado.add(za);
            }

        resulta.close();
        sql.close();
        return  resultado;
    }  // fin del metodo Consultar


    /**
     * When no row matches, it returns cotiju 0 and detiju "?", so for key 0 a miss and a stored
     * row give the same key and differ only in the description.
     */
    public TipoJuicio Leer(int TipoJuicioId) throws SQLException
    {
        // inicializo campos
         cotiju = 0;
         detiju = "?" ;

        String textosql = "SELECT cotiju , detiju" +
                          " FROM fi004  WHERE cotiju = " + String.valueOf(TipoJuicioId) + " ";
        Statement sql = conn.createStatement();
        ResultSet  resultado = sql.executeQuery(textosql);

        if (resultado != null && resultado.next()){
            cotiju = resultado.getInt(1);
            detiju = resultado.getString(2);
        }
        resultado.close();

        sql.close();

        TipoJuicio laTipoJuicio = new TipoJuicio(cotiju,detiju);
        return  laTipoJuicio;
    }
}
