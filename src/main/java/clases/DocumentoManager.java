package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Manages ac004 on conn only; conni is stored but not read here. tpodoc and docdescri are scratch
 * fields shared by every method.
 */
public class DocumentoManager
{
  // una conexion ->  Conexion base informix
  private Connection conni = null;
  // una conexion ->  Conexion base postgresql
  private Connection conn = null;
  // Datos de Documentos
  private int tpodoc;
  private String docdescri;

  /**
   * Crea una nueva instancia de DocumentoManager
   * con dos conexiones hacia base de datos
   * @param conni Conexion con base de datos Informix
   * @param conn Conexion con base de datos Postgresql
   */
  public DocumentoManager(Connection conni, Connection conn)
  {
    this.conni = conni;
    this.conn  = conn;
  }

  /**
   * Metodo para crear un documento no existente
   * en la tabla ac004.
   * Si se intenta crear un documento que ya existe,
   * se produce un error.
   * @param elDocumento
   * @return <code>Documento</code> creado
   * @throws java.sql.SQLException
   */
  public Documento Grabar( Documento elDocumento )
    throws SQLException
  {
    // The description is trimmed before it is stored, but the object returned is the one passed
    // in, with its text untrimmed. An existing tpodoc makes the insert throw SQLException.
    tpodoc    = elDocumento.getDocumentoId();
    docdescri = elDocumento.getDocumentoDescri().trim();

    String textosql =
    "INSERT INTO ac004 ( tpodoc , docdescri ) "+
    "VALUES (" + String.valueOf(tpodoc) + ", ? )";

    PreparedStatement sql = conn.prepareStatement(textosql);
    sql.setString(1, docdescri);
    sql.executeUpdate(); sql.close();
    return elDocumento;
  }

  /**
   * Metodo que elimina un documento con un tpodoc
   * de la tabla ac004
   * @param tpodoc Codigo del tipo de documento
   * @throws java.sql.SQLException
   * @return int
   */
  public int Borrar( int tpodoc )
    throws SQLException
  {
    // Returns the number of rows deleted, 0 when no document has this code.
    String textosql = "DELETE FROM ac004 " +
                      "WHERE tpodoc = " + String.valueOf(tpodoc) + " ";

    Statement sql = conn.createStatement();
    int resultado = sql.executeUpdate( textosql );
    sql.close();
    return resultado;
  }

  /**
   * Metodo que actualiza la descripcion de un documento de la tabla ac004
   * @param elDocumento Objeto tipo <code>Documento</code>
   * @throws java.sql.SQLException
   * @return int
   */
  public int Actualizar( Documento elDocumento )
    throws SQLException
  {
    // Returns the number of rows updated; 0 means the tpodoc does not exist.
    tpodoc  = elDocumento.getDocumentoId();
    docdescri = elDocumento.getDocumentoDescri().trim();

    String textosql = "UPDATE ac004 SET " +
                      "docdescri = ? " +
                      "WHERE tpodoc = "+ String.valueOf(tpodoc) +" ";

    PreparedStatement sql = conn.prepareStatement(textosql);
    sql.setString(1, docdescri);
    int resultado = sql.executeUpdate();
    sql.close();
    return resultado;
  }

  /**
   * Metodo que carga todos los tipos de documentos exitentes
   * desde la tabla <code>ac004</code>
   * @return java.util.ArrayList
   * @throws java.sql.SQLException
   */
  public ArrayList Cargar()
    throws SQLException
  {
    ArrayList resultado = new ArrayList();
    // There is no ORDER BY, so rows come in whatever order the database returns them.
    String textosql =
    "SELECT tpodoc , docdescri FROM ac004 ";

    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    if (resulta != null )
    {
      int i = 1;
      while (resulta.next())
      {
        tpodoc  = resulta.getInt(1);
        // Descriptions are trimmed on read, matching the trim done before writing.
        docdescri = resulta.getString(2).trim();
        Documento za = new Documento(tpodoc, docdescri);
        resultado.add(za);
        i++;
      }
    }
    resulta.close();
    sql.close();
    return resultado;
  }

  /**
   * Metodo que busca documentos en la tabla
   * <code>ac004</code> que coincidan con un criterio
   * @param criterio
   * @return <code>ArrayList</code> con los documentos encontrados
   * @throws java.sql.SQLException
   */
  public ArrayList Consultar( String criterio )
    throws SQLException
  {
    ArrayList resultado = new ArrayList();
    // criterio goes in verbatim after WHERE and must be a complete condition on ac004 columns.
    String textosql =
      "SELECT tpodoc , docdescri FROM ac004 " +
      " WHERE " + criterio + " ";

    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    if (resulta != null )
    {
      int i = 1;
      while (resulta.next())
      {
        tpodoc  = resulta.getInt(1);
        docdescri = resulta.getString(2).trim();
        Documento za = new Documento(tpodoc, docdescri);
        resultado.add(za);
        i++;
      }
    }
    resulta.close();
    sql.close();
    return resultado;
  }

  /**
   * Metodo que lee el registro de un documento desde la
   * tabla <code>ac004</code> a partir de un tpodoc
   * @param tpodoc
   * @return <code>Documento</code> con datos del tipo se documento
   * @throws java.sql.SQLException
   */
  public Documento Leer( int tpodoc)
    throws SQLException
  {
    // Reset first so that a missing tpodoc yields Documento(0, "?") instead of values from an
    // earlier call. This method never returns null.
    this.tpodoc     = 0;
    this.docdescri  = "?";

    String textosql =
      "SELECT tpodoc, docdescri FROM ac004 " +
      " WHERE tpodoc = " + String.valueOf(tpodoc) + " ";
 
    Statement sql = conn.createStatement();
    ResultSet resultado = sql.executeQuery(textosql);
    // Only the first matching row is read.
    if ((resultado != null) && (resultado.next()))
    {
      this.tpodoc = resultado.getInt(1);
      this.docdescri  = resultado.getString(2).trim();
    }
    resultado.close();
    sql.close();
    Documento elDocumento = new Documento(this.tpodoc, this.docdescri);
    return elDocumento;
  }
}
