/*
 * Saves and reads printed documents in table fi041, each row holding a PDF as bytes plus its
 * judgement, fiscal, document and template ids and an observation. Only the conn connection is
 * used by any method. Grabar inserts one row with a PreparedStatement, while Consultar and Cargar
 * run a select and map each row to a DocImpreso in the same way.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Clase que gestiona el manejo de documentos de impresos de la base de datos
 *
 */

public class DocImpresoManager
{
  // una conexion ->  Conexion base postgresql
  private Connection conn = null;

    /** Crea una nueva instancia de DocImpresoManager  */
  public DocImpresoManager(Connection conni, Connection conn)
  {

    // The conni argument is not stored, so both constructors give the same behaviour.
    this.conn = conn;
  }
  
  /** Crea una nueva instancia de DocImpresoManager  */
  public DocImpresoManager(Connection conn)
  {
    this.conn = conn;
  }

  public int Grabar( 
          Integer iddoc,
          Integer idplantilla,
          Long idjuicio,
          Long idfisc,
          byte[] impreso,
          String observacion )
              throws SQLException
  {
      String textosql;
      // A null idfisc or idplantilla stays null and is concatenated as the text null, which SQL
      // reads as NULL; idjuicio and iddoc have no such check and must not be null.
      String texto_idfisc = null;
      if ( idfisc != null ) { texto_idfisc = idfisc.toString(); }

      String texto_idplantilla = null;
      if ( idplantilla != null ) { texto_idplantilla = idplantilla.toString(); }
      
    textosql = "INSERT INTO fi041 (idjuicio,idfisc, iddocumento, idplantilla, pdfbyte, observacion) " +
                "VALUES (" +
                idjuicio.toString() + "," + texto_idfisc + "," + iddoc.toString() +"," +
                "" + texto_idplantilla + ",?,?)";

                
    // Only the PDF bytes and the observation go through placeholders 1 and 2; the ids are already
    // inlined in the text.
    PreparedStatement ps = conn.prepareStatement(textosql);
        ps.setBytes(1, impreso);
        ps.setString(2, observacion);
        
    // Returns the inserted row count, 1 on success.
    int result = ps.executeUpdate();
    ps.close();
    
    System.out.println("DocImpresosMg.Grabar(): Resultado ="+result);
    return result;
  }
  

  
    public ArrayList Consultar( String criterio )
    throws SQLException, AplicacionException
  {
      String textosql = "SELECT idjuicio,idfisc, iddocumento, idplantilla, momento, pdfbyte, observacion " +
                        "FROM fi041 " +
                        "WHERE " + criterio + " ";
                                
      System.out.println("DocImpresosMg.Consultar(criterio):"+textosql);
      
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);

      ArrayList listado = new ArrayList();

      // Columns are read by index in select order; getLong and getInt give 0 for SQL NULL, so a
      // row saved with a NULL idfisc reads back with idfisc 0.
      while (resulta.next())
      {
        DocImpreso undoc = new DocImpreso();
        undoc.setIddoc(resulta.getInt(3));
        undoc.setIdfisc(resulta.getLong(2));
        undoc.setIdjuicio(resulta.getLong(1));
        undoc.setIdplantilla(resulta.getInt(4));
        undoc.setMomento(resulta.getDate(5));
        undoc.setPdfbyte(resulta.getBytes(6));
        undoc.setObservacion(resulta.getString(7));
        listado.add(undoc);
      }

      resulta.close();
      sql.close();

      return listado;
    }
    
    
    /**
     * Same mapping as Consultar, limited to one idjuicio and with no ORDER BY.
     */
    public ArrayList Cargar( long idjuicio )
    throws SQLException
    {
      String textosql = "SELECT idjuicio, idfisc, iddocumento, idplantilla, momento, pdfbyte, observacion " +
                        "FROM fi041 " +
                        "WHERE idjuicio="+String.valueOf(idjuicio);
      
      
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);

      ArrayList listado = new ArrayList();

      while (resulta.next())
      {
        DocImpreso undoc = new DocImpreso();
        undoc.setIddoc(resulta.getInt(3));
        undoc.setIdfisc(resulta.getLong(2));
        undoc.setIdjuicio(resulta.getLong(1));
        undoc.setIdplantilla(resulta.getInt(4));
        undoc.setMomento(resulta.getDate(5));
        undoc.setPdfbyte(resulta.getBytes(6));
        undoc.setObservacion(resulta.getString(7));
        listado.add(undoc);
      }

      resulta.close();
      sql.close();

      return listado;
    }
    


}
