/*
 * Reads and writes rows of table fi007 as MotivoFisc objects over the conn given to the
 * constructor, which the caller opens and closes. Inserts take the id from the caller instead of
 * generating it. Each method closes its own statement, and row values pass through shared instance
 * fields before they become objects or SQL.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class MotivoFiscManager
{
  private Statement sql;
  private String textosql;
  private long motfisid;
  private String drmofi;
  private String dtmofi;
  private int ndificultad;
    
  private Connection conni;
  private Connection conn;
  
  public MotivoFiscManager(Connection conni, Connection conn)
  {
    this.conni=conni;
    this.conn=conn;
  }

  /**
   * Inserts using the caller's motfisid; only the two text fields use placeholders, and the
   * numbers are written into the SQL text. Returns the row count.
   */
  public int Grabar(MotivoFisc laMotivo) throws SQLException
  {
     motfisid = laMotivo.getMotfisid();
     drmofi = laMotivo.getDrmofi();
     dtmofi = laMotivo.getDtmofi();
     ndificultad = laMotivo.getNdificultad();

     textosql = "INSERT INTO fi007 ";
     textosql+= "( motfisid , drmofi, dtmofi, ndificultad ) ";
     textosql+= "VALUES (";
     textosql+= String.valueOf(motfisid)+ ", " ;
     textosql+=  "?, ";
     textosql+= "?, ";
     textosql+=  String.valueOf(ndificultad) + " )";

     PreparedStatement ps = conn.prepareStatement(textosql);
     ps.setString(1, drmofi);
     ps.setString(2, dtmofi);
     sql = ps;
     int resultado = ps.executeUpdate();
     sql.close();
     return resultado;
  }

  /**
   * Returns the number of rows removed, 0 when no row has motivoId.
   */
  public int Borrar(int motivoId) throws SQLException
  {
     textosql = "DELETE FROM fi007 WHERE motfisid = "+ String.valueOf(motivoId)+" ";
     sql = conn.createStatement();
     int resultado = sql.executeUpdate(textosql);
     sql.close();
     return resultado;
  }

  /**
   * Rewrites the text fields and the difficulty of the row with the object's id, and returns 0 if
   * no row has it.
   */
  public int Actualizar(MotivoFisc laMotivo) throws SQLException
  {
     motfisid = laMotivo.getMotfisid();
     drmofi = laMotivo.getDrmofi();
     dtmofi = laMotivo.getDtmofi();
     ndificultad = laMotivo.getNdificultad();

     textosql = "UPDATE fi007 SET ";
     textosql+= "drmofi = ? , ";
     textosql+= "dtmofi = ? , ";
     // The number is written inside quotes, so a difficulty of 3 appears in the SQL as '3'.
     textosql+= "ndificultad= '" + String.valueOf(ndificultad) + "' ";
     textosql+= "WHERE motfisid = " + String.valueOf(motfisid) +" ";

     PreparedStatement ps = conn.prepareStatement(textosql);
     ps.setString(1, drmofi);
     ps.setString(2, dtmofi);
     sql = ps;
     int resultado = ps.executeUpdate();
     sql.close();
     return resultado;
  }
  
  /**
   * Loads every row in the order the database returns them; an empty table gives an empty list.
   */
  public ArrayList Cargar() throws SQLException
  {
      ArrayList resultado = new ArrayList();
      
      textosql= "SELECT motfisid , drmofi, dtmofi, ndificultad FROM fi007 ";
      sql   = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);
      MotivoFisc za;
      if(resulta != null)
      {
         while (resulta.next())
         {
           motfisid=resulta.getLong(1);
           drmofi=resulta.getString(2);
           dtmofi=resulta.getString(3);
           ndificultad=resulta.getInt(4);
           za=new MotivoFisc(motfisid, drmofi, dtmofi, ndificultad);
           resultado.add(za);
         }
         resulta.close();
      }
      sql.close();
      return resultado;
  }
  
  /**
   * criterio is placed after WHERE as a complete SQL condition, for example "ndificultad > 2". Ids
   * are read with getInt here, so they must fit in an int.
   */
  public ArrayList Consultar(String criterio) throws SQLException
  {
    ArrayList resultado = new ArrayList();
    
    textosql   = "SELECT motfisid , drmofi, dtmofi, ndificultad FROM fi007  WHERE " + criterio + " ";
    sql      = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    MotivoFisc za;
    if(resulta != null)
    {
       while (resulta.next())
       {
          motfisid=resulta.getInt(1);
          drmofi=resulta.getString(2);
          dtmofi=resulta.getString(3);
          ndificultad=resulta.getInt(4);
          za=new MotivoFisc(motfisid, drmofi, dtmofi, ndificultad);
          
          resultado.add(za);
       }
       resulta.close();
    }
    sql.close();
    return resultado;
  }

  /**
   * Looks up one row by id. If none exists it returns a MotivoFisc with id -1, "?" texts and
   * difficulty -1 instead of null.
   */
  public MotivoFisc Leer(long motivoId ) throws SQLException
  {
    motfisid= -1;
    drmofi= "?";
    dtmofi= "?"; 
    ndificultad= -1;

    textosql = "SELECT motfisid , drmofi, dtmofi, ndificultad FROM fi007  WHERE motfisid = "+String.valueOf(motivoId)+" ";
    sql = conn.createStatement();
    ResultSet resultado = sql.executeQuery(textosql);

    if(resultado != null)
    {
       if(resultado.next())
       {
          motfisid=resultado.getInt(1);
          drmofi=resultado.getString(2);
          dtmofi=resultado.getString(3);
          ndificultad=resultado.getInt(4);
       }
       resultado.close();
    }
    sql.close();
    MotivoFisc laMotivo = new MotivoFisc(motfisid, drmofi, dtmofi, ndificultad);
    return laMotivo;
  }
  
}
