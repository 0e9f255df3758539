/*
 * Inserts, deletes, updates and reads rows of table ac003, mapping each row to an Area by code
 * (coarea) and description (dearea). Every method opens its own connection through ConectorDB and
 * releases it before returning, so no connection is shared between calls. The coarea and dearea
 * fields are scratch storage overwritten by each call, so one instance should not serve two
 * threads at once.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class AreaManager {
  private int coarea;
  private String dearea;
  private Connection conn;
  private ConectorDB conx = new ConectorDB();

public AreaManager(){
  }
  //Grabar
  public int Grabar( Area laArea)throws SQLException{
  	conn = conx.DBConectar();
    coarea = laArea.getcoarea();
    // Descriptions are stored trimmed and lowercased, while Cargar and Leer uppercase them, so "
    // Ventas " is saved as "ventas" and read back as "VENTAS".
    dearea = laArea.getDearea().trim().toLowerCase();
    String textosql="INSERT INTO ac003 ( coarea , dearea ) VALUES ( ? , ? )";
    PreparedStatement sql = conn.prepareStatement( textosql );
    sql.setInt(1, coarea);
    sql.setString(2, dearea);
    // JDBC row count, 1 after a successful insert.
    int resultado = sql.executeUpdate();
    sql.close();
    conx.DBDesconectar( conn );
    return resultado;
  }
  //Borrar
  public int Borrar( int AreaId )throws SQLException{
    conn = conx.DBConectar();
    String textosql="DELETE FROM ac003 "+
      "WHERE coarea = "+String.valueOf(AreaId)+" ";
    Statement sql = conn.createStatement();
    int resultado = sql.executeUpdate( textosql );
    sql.close();
    conx.DBDesconectar( conn );
    return resultado;
  }
  //Actualizar
  public int Actualizar( Area laArea )throws SQLException{
    conn = conx.DBConectar();
    coarea = laArea.getcoarea();
    // Unlike Grabar, this path does not trim, so surrounding spaces are kept in the stored value.
    dearea = laArea.getDearea().toLowerCase();
    String textosql="UPDATE ac003 SET "+
      "dearea = ? "+
      "WHERE coarea = ? ";
    PreparedStatement sql = conn.prepareStatement( textosql );
    sql.setString(1, dearea);
    sql.setInt(2, coarea);
    // 0 when no row has the given coarea.
    int resultado = sql.executeUpdate();
    sql.close();
    conx.DBDesconectar( conn );
    return resultado;
  }

  public ArrayList Cargar()throws SQLException{
    conn = conx.DBConectar();
    ArrayList resultado = new ArrayList();
    String textosql = "SELECT coarea , dearea FROM ac003 ";
    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery( textosql );
    // Each row becomes a new Area with its description uppercased; an empty table gives an empty
    // list.
    if ( resulta != null )
    while ( resulta.next() ){
      coarea = resulta.getInt(1);
	  dearea = resulta.getString(2).toUpperCase();
      Area za = new Area(coarea,dearea);
      resultado.add(za);
    }
    resulta.close();
    sql.close();
    conx.DBDesconectar( conn );
    return resultado;
  }

  public Area Leer(int AreaId)throws SQLException{
    conn = conx.DBConectar();
    // Defaults for a miss: Leer returns an Area with code -1 and description "?" instead of null,
    // so callers test for -1.
    coarea = -1;
    dearea = "?";
    String textosql="SELECT coarea , dearea FROM ac003 "+" WHERE coarea = "+String.valueOf(AreaId)+" ";
    Statement sql = conn.createStatement();
    ResultSet resultado = sql.executeQuery(textosql);
    if (resultado.next()){
      coarea=resultado.getInt(1);
	  dearea=resultado.getString(2).trim().toUpperCase();
    }
    resultado.close();
    sql.close();
    conx.DBDesconectar( conn );
    Area laArea = new Area(coarea,dearea);
    return laArea;
  }
}
