/*
 * Reads and writes idconformidad and tregul pairs in table fi108 as ConfReg objects, over a
 * caller-supplied Connection that these methods never close. Each method concatenates its values
 * into SQL text, runs it on a new Statement and closes that Statement before returning. The two
 * Long fields are scratch values overwritten by Grabar and Consultar.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class ConfRegManager {
  private Connection conn;
  private Long idconformidad;
  private Long tregul;

  public ConfRegManager(Connection conn) {
    this.conn = conn;
  }

  public void Grabar(ConfReg conf) throws SQLException {
    idconformidad = conf.getIdconformidad();
    tregul = conf.getTregul();
    String textosql =
      "INSERT INTO fi108 (idconformidad,tregul) VALUES (" +
                         String.valueOf(idconformidad) + ", " +
                         String.valueOf(tregul) + " ) ";
    Statement sql = conn.createStatement();
      sql.execute(textosql);
      sql.close();
  }

  /**
   * Returns the number of rows deleted, 0 when no row has both ids.
   */
  public int Borrar(Long idConf, Long idReg) throws SQLException {
      String textosql =
      "DELETE FROM fi108 WHERE idconformidad=" + String.valueOf(idConf) +
      " AND tregul=" + String.valueOf(idReg) + " ";
      Statement sql = conn.createStatement();
      int resultado = sql.executeUpdate(textosql);
      sql.close();
      return resultado;
    }

    public ArrayList<ConfReg> Consultar(String criterio) throws SQLException {
      ArrayList<ConfReg> lista = new ArrayList<ConfReg>();
      idconformidad = -1L;
      tregul = -1L;
      // criterio is pasted verbatim after WHERE and must be a full condition, e.g. tregul=7.
      // Columns are then read by position, so fi108 must hold idconformidad first and tregul
      // second.
      String textosql =
      "SELECT * FROM fi108  WHERE " + criterio + " ";
      Statement sql = conn.createStatement();
      ResultSet resulta = sql.executeQuery(textosql);
      while (resulta.next()) {
        idconformidad = resulta.getLong(1);
        tregul = resulta.getLong(2);
        ConfReg rel = new ConfReg(idconformidad, tregul);
        lista.add(rel);
      }
      resulta.close();
      sql.close();
      return lista;
    }
    
    //metodo para obtener una conformidad
    public ConfReg ObtenerConformidad(long idregul) throws SQLException{
         // Stays null when no row has this tregul. With several matches only the first row the
         // database returns is used, since the query has no ORDER BY.
         ConfReg conf = null;
         String textosql =
         "SELECT idconformidad, tregul FROM fi108  WHERE tregul="+String.valueOf(idregul)+" ";
         
         Statement sql = conn.createStatement();
         ResultSet resulta = sql.executeQuery(textosql);    
         if (resulta.next()){
          long idconformidad = resulta.getLong(1);
          long tregul = resulta.getLong(2);
          conf = new ConfReg(idconformidad,tregul);
         }                              
         resulta.close();
         sql.close();
         return conf;
    }

    public int Actualizar(ConfReg confvieja, ConfReg confnueva) throws
      SQLException {
      // Rows are matched on the old pair and both columns are rewritten from the new one; the
      // return value is the count of rows changed.
      String textosql =
        "UPDATE fi108 SET " +
        "idconformidad=" + String.valueOf(confnueva.getIdconformidad()) + ", " +
        "tregul=" + String.valueOf(confnueva.getTregul()) + " " +
        "WHERE " +
        "idconformidad=" + String.valueOf(confvieja.getIdconformidad()) +
        " AND tregul = " + String.valueOf(confvieja.getTregul());
      Statement sql = conn.createStatement();
      int resultado = sql.executeUpdate(textosql);
      sql.close();
      return resultado;
    }
}
