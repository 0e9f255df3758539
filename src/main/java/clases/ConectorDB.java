/*
 * Opens and closes JDBC connections to MariaDB: DBConectar loads the driver, then connects to the
 * URL in the system property clases.ConectorDB.url or else a built-in default, and callers hand
 * the connection back to DBDesconectar.
 */
package clases;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConectorDB
{

    public ConectorDB(){
    }

    /**
     * Returns null when connecting fails, after only printing the reason, so callers must check
     * the result before using it.
     */
    public Connection DBConectar()
    {
        String url = System.getProperty("clases.ConectorDB.url",
                "jdbc:mariadb://localhost:3306/caja?user=root&password=&allowMultiQueries=true");

        Connection conn = null;

        try
        {
            // Register driver and create driver instance
            String driverName = "org.mariadb.jdbc.Driver";
            Class.forName(driverName);
        }
        catch (Exception e)
        {
            // A driver load failure is only printed; the connection is still tried and fails with
            // SQLException unless DriverManager already has a driver for the URL.
            System.out.println("FAILED: failed to load MySQL JDBC driver.");
        }

        try
        {
            // get a connection
            conn = DriverManager.getConnection(url);
        }
        catch (SQLException e)
        {
            System.out.println("FAILED: failed to connect! " + e.getMessage());
        }
        return conn;
    }  //<-- Fin método DBconectar

    /**
     * conn must not be null, as DBConectar may return: only SQLException is caught, so null throws
     * NullPointerException.
     */
    public void DBDesconectar(Connection conn)
    {        
         try{      	
             conn.close();
             }   //Desconecta base de datos
         catch(SQLException e){
            System.out.println("FAILED: failed to close the connection!");
            }
    }

}
