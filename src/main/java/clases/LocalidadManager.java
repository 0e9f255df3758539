/*
 * Moves localities between table ac002 and Localidad objects. It opens no connections itself:
 * every statement runs on the conn passed to the constructor, and the caller opens and closes that
 * connection. Each method closes the statement it created and keeps the current row's values in
 * shared instance fields. The province is stored as text and read back as the first character
 * after trimming.
 */
package clases;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class LocalidadManager 
{
  private Statement sql;
  private String textosql;
  private DatabaseMetaData dbmd;
  private long localiid;
  private int codpos1;
  private int codpos2;
  private String localidad;
  private String catele;
  private char provincia_id;
  private int cozona;
    
  private Connection conni;
  private Connection conn;
  
  /**
   * conn must already be open when any method runs and must stay open across calls, because every
   * statement is created on it.
   */
  public LocalidadManager(Connection conni, Connection conn)
  {
     this.conni=conni;
     this.conn=conn;
  }
  
  /**
   * Inserts a locality and returns the same object with its id set to the generated key, or -1
   * when the key could not be read. Name and catele are trimmed first, so both must be non-null.
   */
  public Localidad Grabar(Localidad laLocalidad) throws SQLException
  {
     long result= -1;
  
     codpos1=laLocalidad.getCodpos1();
     codpos2=laLocalidad.getCodpos2();
     localidad=laLocalidad.getLocalidad().trim();
     catele = laLocalidad.getCatele().trim();
     provincia_id = laLocalidad.getProvincia();
     cozona=laLocalidad.getCozona();
    
     textosql = "INSERT INTO ac002 ";
     textosql+= "( codpos1, codpos2, localidad, catele, provincia_id, cozona ) ";
     textosql+= "VALUES (";
    
     // Numeric columns are written straight into the SQL text; only the three text values go
     // through placeholders 1 to 3.
     textosql+=String.valueOf(codpos1)+ ", ";
     textosql+=String.valueOf(codpos2) + ", ";
     textosql+="?, ";
     textosql+="?, ";
     textosql+="?, ";
     textosql+=String.valueOf(cozona) + " )";
    
     // the id generated for the new row is read back in the same call
     textosql += "; SELECT currval('ac002_localiid')";
     PreparedStatement ps = conn.prepareStatement(textosql);
     ps.setString(1, localidad);
     ps.setString(2, catele);
     // The char is sent as a one-character string, which matches how Cargar and Leer read it back
     // with charAt(0).
     ps.setString(3, String.valueOf(provincia_id));
     sql = ps;

     // execute runs both statements. The first result is the insert's update count, and the
     // second, reached through getMoreResults, is the one-row query that holds the key.
     ps.execute();
     int nInserted=sql.getUpdateCount();
     // The key is read only when exactly one row was inserted and a second result exists; an
     // insert that reports 0 rows leaves result at -1, which becomes the object's id.
     if (nInserted ==1 && sql.getMoreResults())
     {     
         ResultSet rs= sql.getResultSet();
         if (rs.next()) result = rs.getLong(1);
         rs.close();
     }
     sql.close();
     laLocalidad.setId(result);
     return laLocalidad;
  }
  
  /**
   * Deletes by id and returns the number of affected rows, 0 if no row had that id.
   */
  public int Borrar(int localiid) throws SQLException
  {
     textosql   = "DELETE FROM ac002 WHERE localiid = " +String.valueOf(localiid) +" ";
     sql        = conn.createStatement();
     int resultado = sql.executeUpdate(textosql);
     
     sql.close();
     return resultado;
  }

  /**
   * Rewrites every column of the row whose localiid equals the object's id and returns 1, or 0
   * when no row has that id. Name and catele are trimmed first.
   */
  public int Actualizar(Localidad laLocalidad) throws SQLException
  {
    localiid=laLocalidad.getId();
    codpos1=laLocalidad.getCodpos1();
    codpos2=laLocalidad.getCodpos2();
    localidad=laLocalidad.getLocalidad().trim();
    catele = laLocalidad.getCatele().trim();
    provincia_id = laLocalidad.getProvincia();
    cozona=laLocalidad.getCozona();

    textosql   = "UPDATE ac002 SET ";
    
    textosql  += "codpos1 = " + String.valueOf(codpos1) + ", ";
    textosql  += "codpos2 = " + String.valueOf(codpos2) + ", ";
    textosql  += "localidad = ? ," ;
    textosql  += "catele = ?, ";
    textosql  += "provincia_id = ?, ";
    textosql  += "cozona = " + String.valueOf(cozona)+" ";
    textosql  += "WHERE localiid = "+ String.valueOf(localiid) +" ";
    
    PreparedStatement ps = conn.prepareStatement(textosql);
    ps.setString(1, localidad);
    ps.setString(2, catele);
    ps.setString(3, String.valueOf(provincia_id));
    sql = ps;
    int resultado = ps.executeUpdate();
    sql.close();
    return resultado;             
  }
  
  /**
   * Loads every locality, trimming text columns and reducing the province to its first character,
   * so a null or blank province value throws instead of being skipped.
   */
  public ArrayList Cargar() throws SQLException
  {
     ArrayList resultado= new ArrayList();
     textosql   = "SELECT localiid , codpos1, codpos2, localidad, catele, provincia_id, cozona FROM ac002 ";
     sql      = conn.createStatement();
     ResultSet resulta = sql.executeQuery(textosql);

     Localidad za;
     if(resulta!=null)
     {
       int i=1;
       while (resulta.next())
       {
          localiid=resulta.getLong(1);
          codpos1=resulta.getInt(2);
          codpos2=resulta.getInt(3);
          localidad=resulta.getString(4).trim();
          catele=resulta.getString(5).trim();
          provincia_id=resulta.getString(6).trim().charAt(0);
          cozona=resulta.getInt(7);
          za=new Localidad(localiid, codpos1, codpos2, localidad, catele, provincia_id, cozona);

          resultado.add(za);
          i++;
       }
       resulta.close();
     }

     sql.close();    
     return resultado;
  }
  
  /**
   * Maps rows the same way as Cargar, but appends criterio after WHERE as a complete condition,
   * for example "cozona = 2".
   */
  public ArrayList Consultar(String criterio) throws SQLException
  {
    ArrayList resultado = new ArrayList();
    textosql  = "SELECT  localiid , codpos1, codpos2, localidad, catele, provincia_id, cozona FROM ac002  WHERE "+criterio+" ";
    sql       = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);

    Localidad za;
    if(resulta!=null)
    {
       int i=1;
       while (resulta.next()) 
       {
          localiid=resulta.getLong(1);
          codpos1=resulta.getInt(2);
          codpos2=resulta.getInt(3);
          localidad=resulta.getString(4).trim();
          catele=resulta.getString(5).trim();
          provincia_id=resulta.getString(6).trim().charAt(0);
          cozona=resulta.getInt(7);
          za=new Localidad(localiid, codpos1, codpos2, localidad, catele, provincia_id, cozona);
          
          resultado.add(za);
          i++;
       }
       resulta.close();
     }
     sql.close();
     return resultado;
  }

  /**
   * Finds one locality by id. With no match it returns an object with id -1, numbers -1, "?" texts
   * and province '?'. Unlike Cargar, the name and catele come back untrimmed.
   */
  public Localidad Leer(Long localiid ) throws SQLException
  {
    // this is required because the parameter localiid shadows the field.
    this.localiid   = -1;
    codpos1         = -1;
    codpos2         = -1;
    localidad       = "?";
    catele          = "?";
    provincia_id    =  '?';
    cozona          = -1;

    textosql        = "SELECT localiid , codpos1, codpos2, localidad, catele, provincia_id, cozona FROM ac002  WHERE localiid = " +String.valueOf(localiid) +" ";
    sql             = conn.createStatement();
    ResultSet resultado = sql.executeQuery(textosql);

    if(resultado != null)
    {
       if(resultado.next())
       {
          this.localiid=resultado.getLong(1);
          codpos1=resultado.getInt(2);
          codpos2=resultado.getInt(3);
          localidad=resultado.getString(4);
          catele=resultado.getString(5);
          provincia_id=resultado.getString(6).trim().charAt(0);
          cozona=resultado.getInt(7);
       }
       resultado.close();
    }
    sql.close();

    Localidad laLocalidad = new Localidad(this.localiid, codpos1, codpos2, localidad, catele, provincia_id, cozona);
    return laLocalidad;  
  }
 
  /**
   * Finds a locality by both postal-code parts. With no match the id is 0, not -1 as in the id
   * lookup, and the other values get the same placeholders; if several rows match, only the first
   * one returned is used.
   */
  public Localidad Leer(int codpos1,int codpos2 ) throws SQLException
  {
    this.localiid   = 0;
    this.codpos1    = -1;
    this.codpos2    = -1;
    localidad       = "?";
    catele          = "?";
    provincia_id    =  '?';
    cozona          = -1;

    textosql        = "SELECT localiid , codpos1, codpos2, localidad, catele, provincia_id, cozona FROM ac002  WHERE codpos1 = " +String.valueOf(codpos1) +" AND codpos2 = "+String.valueOf(codpos2)+" ";
    sql             = conn.createStatement();
    ResultSet resultado = sql.executeQuery(textosql);

    if(resultado != null)
    {
       if(resultado.next())
       {
          localiid=resultado.getLong(1);
          this.codpos1=resultado.getInt(2);
          this.codpos2=resultado.getInt(3);
          localidad=resultado.getString(4);
          catele=resultado.getString(5);
          provincia_id=resultado.getString(6).trim().charAt(0);
          cozona=resultado.getInt(7);
       }
       resultado.close();
    }
    sql.close();

    // codpos1 and codpos2 here are the parameters, not the fields, so the result always carries
    // the searched codes: Leer(28, 1) with no matching row yields codes 28 and 1 with id 0.
    Localidad lalocalidad = new Localidad(localiid, codpos1, codpos2, localidad, catele, provincia_id, cozona);
    return lalocalidad;
  }
}
