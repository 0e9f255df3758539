/*
 * Reads every director row from table fi101 in ascending orden and returns them as Director
 * objects filled through setters. The fields nombre, cargo, titulo and orden are reused for each
 * row, so after Cargar they hold the last row.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class DirectorManager
{
  private Connection conn = null;
  private int orden;
  private String nombre;
  private String cargo;
  private String titulo;

  public DirectorManager(Connection conn)
  {
    this.conn = conn;
  }

 /**
  * Metodo que lee los directores de la tabla fi101 ordenados por orden
  * @return java.util.ArrayList
  * @throws java.sql.SQLException
  */
  public ArrayList Cargar()
  throws SQLException
  {
    ArrayList resultado = new ArrayList();

    // getString and getInt below read by position, so they depend on this column order: nombre,
    // cargo, titulo, orden.
    String textosql = "SELECT nombre, cargo, titulo, orden "+
                      " FROM fi101 ORDER BY orden ASC ";

    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    if (resulta != null )
    {
            while (resulta.next())
            {
              nombre  = resulta.getString(1);
              cargo   = resulta.getString(2);
              titulo  = resulta.getString(3);
              orden   = resulta.getInt(4);
              Director director = new Director();
                          director.setOrden( orden );
                          director.setCargo( cargo );
                          director.setNombre( nombre );
                          director.setTitulo( titulo );
              resultado.add(director);
            }
    }
    resulta.close();
    sql.close();

    return resultado;
  }
}
