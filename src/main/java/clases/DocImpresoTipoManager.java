package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Clase que gestiona el manejo de tipos de documentos de impresos de la base de datos
 *
 */
public class DocImpresoTipoManager
{
  // una conexion ->  Conexion base postgresql
  private Connection conn = null;

    /** Crea una nueva instancia de DocImpresoTipoManager  */
  public DocImpresoTipoManager(Connection conni, Connection conn)
  {

    // conni is accepted but ignored; only the PostgreSQL connection is kept.
    this.conn = conn;
  }
  
  /** Crea una nueva instancia de DocImpresoTipoManager  */
  public DocImpresoTipoManager(Connection conn)
  {
    this.conn = conn;
  }
  
  
  /**
   * Metodo que carga todos los tipos de documentos exitentes
   * desde la tabla <code>ac014</code>
   * @return arreglo de <code>DocImpresoTipo</code>
   * @throws java.sql.SQLException
   */
    public DocImpresoTipo[] Cargar()
    throws SQLException
    {
      // Sorted by the document name. An empty ac014 table gives a zero-length array, never null.
      String textosql = "SELECT iddoc, documento " +
                        "FROM ac014 " +
                        "ORDER BY documento";
      
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);

      ArrayList listado = new ArrayList();

      while (resulta.next())
      {
        DocImpresoTipo undoctipo = new DocImpresoTipo();
        undoctipo.setId(resulta.getInt(1));
        undoctipo.setDocumento(resulta.getString(2));
        listado.add(undoctipo);
      }

      resulta.close();
      sql.close();
        
 
      return (DocImpresoTipo[])listado.toArray(new DocImpresoTipo[listado.size()]);
    }
    
    
    /**
   * Metodo que lee un tipo de documento desde la tabla <code>ac014</code>
   * a partir de su iddoc
   * @return <code>DocImpresoTipo</code>, o null si no existe
   * @throws java.sql.SQLException
   */
    public DocImpresoTipo Leer(int iddoc)
    throws SQLException
    {
      // Returns null when no ac014 row has this iddoc. If several do, the last one read is
      // returned.
      String textosql = "SELECT iddoc, documento " +
                        "FROM ac014 " +
                        "WHERE iddoc="+String.valueOf(iddoc);
      
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);
      
      DocImpresoTipo elemento = null;

      while (resulta.next())
      {
        DocImpresoTipo undoctipo = new DocImpresoTipo();
        undoctipo.setId(resulta.getInt(1));
        undoctipo.setDocumento(resulta.getString(2));
        elemento=undoctipo;
      }

      resulta.close();
      sql.close();

      return elemento;
    }

}
