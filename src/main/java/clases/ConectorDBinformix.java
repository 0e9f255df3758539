/*
 * Opens and closes Informix JDBC connections and turns one Informix error code into a Spanish
 * message. DBConectar rebuilds a fixed URL so the database path follows the port, and lets the
 * system property clases.ConectorDBinformix.url replace that URL. It then loads the driver and
 * returns the connection, or null. Failures are printed to standard output, not thrown.
 */
package clases;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class ConectorDBinformix
{

    public ConectorDBinformix(){
    }

    public Connection DBConectar()
    {
        String url = "jdbc:informix-sqli://localhost:1526:informixserver=caja_se;user=informix;" +
                "password=;database=/home/informix/aplicacion/aportes;";

        Connection conn = null;
        StringTokenizer st = new StringTokenizer(url, ":");
        String newUrl = "";
        for (int i = 0; i < 4; ++i)
        {
            if (!st.hasMoreTokens())
            {
                return null;
            }

            String token = st.nextToken();
            if (newUrl != "")
            {
                newUrl += ":";
            }
            newUrl += token;
        }

        newUrl += "//home/informix/aplicacion/aportes";

        while (st.hasMoreTokens())
        {
            newUrl += ":" + st.nextToken();
        }
        url = System.getProperty("clases.ConectorDBinformix.url", newUrl);

        String cmd = null;
        String testName = "Database Connection Direct";

        try
        {
            // Register driver and create driver instance
            String driverName = "com.informix.jdbc.IfxDriver";
            Class.forName(driverName);
        }
        catch (Exception e)
        {
            System.out.println("FAILED: failed to load Informix JDBC driver.");
        }

        // If the driver failed to load or the connection attempt fails, conn stays null and null
        // is returned.
        try
        {
            // get a connection
            conn = DriverManager.getConnection(url);
        }
        catch (SQLException e)
        {
            System.out.println("FAILED: failed to connect!");
        }
        return conn;
    }  //<-- Fin método DBconectar

    public void DBDesconectar(Connection conn)
    {        
         // A failure to close is printed and swallowed, so the caller never sees the exception.
         try{      	
             conn.close();
             }   //Desconecta base de datos
         catch(SQLException e){
            System.out.println("FAILED: failed to close the connection!");
            }
    }
    
    public String Verificari(int codigo)
    {
        String resultado="";
        switch(codigo)
        {  
           // Only -239, a duplicate index, gets a message; any other code leaves the result blank.
           case -239: resultado="No se puede insertar el registro - Indice Duplicado. Error Nro:"+String.valueOf(codigo);
           default:break;
        }
        return resultado;
    }

}
