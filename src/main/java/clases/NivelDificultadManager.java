/*
 * Maps rows of table fi013 to NivelDificultad objects and back over the conn supplied by the
 * caller, which must already be open. Inserts take the code from the object, so the caller chooses
 * the keys. Each method closes the statement it created, and shared fields hold the current row's
 * values in between.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class NivelDificultadManager
{
   private Statement sql;
   private String textosql;
   private int coddif;
   private String desdif;
   private int pundif;
    
   private Connection conni;
   private Connection conn;
   
   public NivelDificultadManager( Connection conni, Connection conn )
   {
       this.conni = conni;
       this.conn = conn;
   }
   
  /**
   * Only desdif goes through a placeholder; coddif and pundif are written into the SQL as numbers.
   * Returns 1 when the row was inserted.
   */
  public int Grabar(NivelDificultad nivel) throws SQLException
  {
     coddif = nivel.getCoddif();
     desdif = nivel.getDesdif();
     pundif = nivel.getPundif();
     textosql =  "INSERT INTO fi013 ";
     textosql+= "( coddif , desdif , pundif ) ";
     textosql+= "VALUES (" ;
     textosql+= String.valueOf(coddif)+ ", ";
     textosql+= "?, ";
     textosql+= String.valueOf(pundif) + " )";

     PreparedStatement ps = conn.prepareStatement(textosql);
     ps.setString(1, desdif);
     sql = ps;
     int resultado = ps.executeUpdate();
     sql.close();
     return resultado;
  }

  /**
   * Returns the number of rows deleted, 0 when the code does not exist.
   */
  public int Borrar(int id) throws SQLException
  {
     textosql = "DELETE FROM fi013 WHERE coddif = " + String.valueOf(id) + " ";
     sql   = conn.createStatement();
     int resultado = sql.executeUpdate(textosql);
     sql.close();
     return resultado;
  }

  /**
   * Changes the description and points of the row with this code; the code is the key and stays
   * the same.
   */
  public int Actualizar(NivelDificultad nivel) throws SQLException
  {
     coddif = nivel.getCoddif();
     desdif = nivel.getDesdif();
     pundif = nivel.getPundif();

     textosql = "UPDATE fi013 SET ";
     textosql+= "desdif = ? , ";
     // This piece ends with no space, so the space before WHERE comes from the next line; without
     // it the number would run into the keyword, as in "pundif = 5WHERE".
     textosql+= "pundif = " + String.valueOf(pundif) + "";
     textosql+= " WHERE coddif = " + String.valueOf(coddif) + " ";

     PreparedStatement ps = conn.prepareStatement(textosql);
     ps.setString(1, desdif);
     sql = ps;
     int resultado = ps.executeUpdate();
     sql.close();
     return resultado;
  }
  
  /**
   * Loads every row in database order; an empty table gives an empty list.
   */
  public ArrayList Cargar() throws SQLException
  {
      ArrayList resultado = new ArrayList();

      textosql= "SELECT coddif , desdif , pundif FROM fi013 ";
      sql= conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);
      NivelDificultad za;
      if(resulta != null)
      {
         while (resulta.next())
         {
          coddif=resulta.getInt(1);
          desdif=resulta.getString(2);
          pundif=resulta.getInt(3);
          za=new NivelDificultad(coddif, desdif, pundif);
          resultado.add(za);
         }
         resulta.close();
      }
      sql.close();
      return resultado;
  }
  
  /**
   * criterio is inserted after WHERE as a full condition, for example "pundif >= 10".
   */
  public ArrayList Consultar(String criterio) throws SQLException
  {
    ArrayList resultado = new ArrayList();

    textosql= "SELECT coddif , desdif , pundif FROM fi013  WHERE " + criterio + " ";
    sql      = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    NivelDificultad za;
    if(resulta != null)
    {
       while (resulta.next())
       {
          coddif=resulta.getInt(1);
          desdif=resulta.getString(2);
          pundif=resulta.getInt(3);
          za=new NivelDificultad(coddif, desdif, pundif);
          resultado.add(za);
       }
       resulta.close();
     }
    sql.close();
    return resultado;
  }

  /**
   * With no match it returns code -1, "?" and points -1 rather than null.
   */
  public NivelDificultad Leer(int id ) throws SQLException
  {
    coddif = -1;
    desdif = "?";
    pundif = -1;

    textosql = "SELECT coddif , desdif , pundif FROM fi013 WHERE coddif = " + String.valueOf( id ) + " ";
    sql = conn.createStatement();
    ResultSet resultado = sql.executeQuery(textosql);

    if(resultado.next())
    {
      coddif = resultado.getInt(1);
      desdif = resultado.getString(2);
      pundif = resultado.getInt(3);
    }
    resultado.close();
    sql.close();

    NivelDificultad za = new NivelDificultad(coddif, desdif, pundif);
    return za;
  }
         
}
