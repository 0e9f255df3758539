/*
 * Stores and reads table fi010 through the conn connection and maps each row to a Dictamen built
 * from numdicid, fdicta, numofiid and cotidi. Every method writes its SQL as concatenated text,
 * runs it on a fresh Statement and closes that Statement before returning. The four instance
 * fields are shared scratch space for all methods, so after any call they hold the last row read
 * or written, and two threads using one instance would overwrite each other's values. Grabar sends
 * an insert and a currval select as one text and reads the new id from the second result.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class DictamenManager
{
  // una conexion ->  Conexion base informix
  private Connection conni = null;
  // una conexion ->  Conexion base postgresql
  private Connection conn = null;
  // Datos del formulario
  private Long numdicid;
  private java.util.Date fdicta;
  private Long numofiid;
  private int cotidi;

  /**
   * Crea una nueva instancia de DictamenManager con dos conexiones
   * hacia base de datos
   * @param conni <code>Connection</code> hacia base de datos Informix
   * @param conn <code>Connection</code> hacia base de datos Postgresql
   */
  public DictamenManager(Connection conni, Connection conn)
  {
    this.conni = conni;
    this.conn  = conn;
  }

  /**
   * Metodo privado que convierte una fecha Java en texto
   * con la forma anio-mes-dia
   * @return java.lang.String con la fecha
   * @param fecha Objeto fecha a demanda
   */
  private String transformarFecha(Date fecha)
  {
    // getYear counts from 1900 and getMonth from 0, hence the additions; parts are not
    // zero-padded, so month index 2 and day 5 give "-3-5". A null date throws
    // NullPointerException.
    return (fecha.getYear() + 1900) + "-" + (fecha.getMonth() + 1) + "-" + fecha.getDate();
  }

  /**
   * Metodo para grabar un dictamen
   * @param dic
   * @return identificador generado para el dictamen, o 0 si no se obtuvo
   * @throws java.sql.SQLException
   */
  public long Grabar( Dictamen dic )
    throws SQLException
  {
                // numdicid is copied too but not written by the insert, since the database assigns
                // the id.
                numdicid    = dic.getNumdicid();
                fdicta      = dic.getFdicta();
                numofiid    = dic.getNumofiid();
                cotidi      = dic.getCotidi();

    // The date is wrapped in quotes here; after the insert, currval on fi010_dictamen_id returns
    // the value this session's insert just drew from that sequence.
    String textosql =
    "INSERT INTO fi010 ( fdicta , numofiid , cotidi ) "+
    "VALUES ( '"+
    transformarFecha(fdicta) +
    "', " +
    String.valueOf(numofiid) +
    ", " +
    String.valueOf(cotidi) +
    " ); SELECT currval('fi010_dictamen_id')";

    long resultado = 0;
    
    Statement sql = conn.createStatement();
    // The first result is the insert's update count, so execute returns false; getMoreResults then
    // moves to the select's ResultSet. If either step yields nothing, resultado stays 0.
    boolean valor = sql.execute(textosql);
    if ( ! valor )
    { if ( sql.getMoreResults() )
      { ResultSet rs  = sql.getResultSet();
        if ( rs.next() )
        { resultado = rs.getLong(1);
        }
        rs.close();
      }
    }
    sql.close();

    return resultado;
  }
  

  /**
   * Returns the number of deleted rows, 0 when no row has that numdicid.
   */
  public int Borrar(Long id )
    throws SQLException
  {
    String textosql = "DELETE FROM fi010 "+
    "WHERE numdicid = " +
    String.valueOf(id)+
    " ";

    Statement sql = conn.createStatement();
    int resultado = sql.executeUpdate( textosql );
    sql.close();

    return resultado;
  }

  /**
   * Rows are matched by dic's numdicid; the return is the affected row count, 0 when that id does
   * not exist.
   */
  public int Actualizar( Dictamen dic )
    throws SQLException
  {
                numdicid    = dic.getNumdicid();
                fdicta      = dic.getFdicta();
                numofiid    = dic.getNumofiid();
                cotidi      = dic.getCotidi();

    String textosql = "UPDATE fi010 SET "+
    "fdicta = '"+ transformarFecha(fdicta) +"', "+
    " numofiid = "+ String.valueOf(numofiid) +", "+
    " cotidi = "+ String.valueOf(cotidi) +" "+
    " WHERE numdicid = "+ String.valueOf(numdicid) +" ";

    Statement sql = conn.createStatement();
    int resultado = sql.executeUpdate( textosql );
    sql.close();

    return resultado;
  }


  /**
   * Reads every row with no ORDER BY, so the list follows whatever order the database returns.
   */
  public ArrayList Cargar()
    throws SQLException
  {
    ArrayList resultado = new ArrayList();
    String textosql =
      "SELECT numdicid , fdicta , numofiid , cotidi " +
      " FROM fi010 ";


      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);
      if (resulta != null )
      {
        while (resulta.next())
        {
                        numdicid = resulta.getLong(1);
                        fdicta = resulta.getDate(2);
                        numofiid = resulta.getLong(3);
                        cotidi = resulta.getInt(4);

          Dictamen za = new Dictamen(numdicid, fdicta, numofiid, cotidi);
          resultado.add(za);
        }
      }
      resulta.close();
    sql.close();
    return resultado;
  }


  /**
   * criterio is appended verbatim after WHERE and must be a non-empty SQL condition on fi010
   * columns, or the query fails with SQLException.
   */
  public ArrayList Consultar( String criterio )
    throws SQLException
  {
    ArrayList resultado = new ArrayList();
    String textosql =
      "SELECT numdicid , fdicta , numofiid , cotidi " +
      " FROM fi010"+
      " WHERE " + criterio + " ";

      Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    if (resulta != null )
    {
      while (resulta.next())
      {
                        numdicid = resulta.getLong(1);
                        fdicta = resulta.getDate(2);
                        numofiid = resulta.getLong(3);
                        cotidi = resulta.getInt(4);

        Dictamen za = new Dictamen(numdicid, fdicta, numofiid, cotidi);
        resultado.add(za);
      }
    }
    resulta.close();
    sql.close();
    return resultado;
  }

  public Dictamen Leer( Long id)
    throws SQLException
  {
    String textosql =
      "SELECT numdicid , fdicta , numofiid , cotidi " +
    " FROM fi010 " +
    " WHERE numdicid = " + String.valueOf(id) + " ";

            Statement sql = conn.createStatement();
    ResultSet resultado = sql.executeQuery(textosql);

    // The outcome is kept before the ResultSet and Statement are closed; when no row matches, null
    // is returned and the fields keep their earlier values.
    boolean hallado = resultado.next();
    if (hallado)
    {
                        numdicid = resultado.getLong(1);
                        fdicta = resultado.getDate(2);
                        numofiid = resultado.getLong(3);
                        cotidi = resultado.getInt(4);

    }
    resultado.close();
    sql.close();

    if (!hallado)
    {
      return null;
    }
    Dictamen za = new Dictamen(numdicid, fdicta, numofiid, cotidi);
    return za;
  }

}
