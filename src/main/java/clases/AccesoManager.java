/*
 * Checks and stores login credentials in table fi100 over the conn connection. Leer matches a
 * login and password against stored rows and returns the linked profesio_id, or -1 or 0 as a
 * status. Grabar keeps one credential row per profesio_id: it updates the row when one exists and
 * inserts it otherwise. Database errors become AplicacionException.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AccesoManager {

    private Connection conn, conni;

    public AccesoManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }
    
    
    public long Leer(String login, String contraseña) throws SQLException {
        
        String textosql = "SELECT ellogin,contrasenia, profesio_id FROM fi100 WHERE ellogin=? ";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, login);
        ResultSet resulta = sql.executeQuery();  
        boolean loguinexiste=false;
        boolean exito=false;
        boolean salir=false;
        long retorno=-1;
        // Scans the rows for this login and stops at the first whose stored password, trimmed of
        // surrounding spaces, equals the given one exactly. The given password is not trimmed, so
        // trailing spaces in it make the match fail.
        while (resulta.next() & !salir) {  
            loguinexiste=true;
            if (contraseña.equals(resulta.getString(2).trim())) {
                retorno=resulta.getLong(3);
                salir=true;
            }             
        }
        // Three outcomes: a matching password returns that row's profesio_id, an unknown login
        // returns -1, and a known login whose stored passwords all differ returns 0.
        if (salir) {
            resulta.close();
            sql.close();
            return retorno;
        }else 
            if (!loguinexiste) {
            resulta.close();
            sql.close();
            return -1;
        }else {
            resulta.close();
            sql.close();
            return 0;
        }
        
        
        
    }
    
    //este procedimiento agrega o modifica un usuario y clave de acceso al sistema
    public boolean Grabar(long idprofesio,String login,String contraseña) throws SQLException, AplicacionException{
        
        // Any row for this profesio_id, whatever its login, makes the call an UPDATE rather than
        // an INSERT.
        String consulta="SELECT ellogin,contrasenia, profesio_id FROM fi100 WHERE profesio_id="+String.valueOf(idprofesio)+"";
                PreparedStatement sql;
        sql = conn.prepareStatement(consulta);
        ResultSet resulta = sql.executeQuery();  
        String viejologin="";
        boolean previa=false;
        while (resulta.next()) {
            previa=true;
            viejologin=resulta.getString(1);
        }
        resulta.close();
        sql.close();
        
        if (previa) {
            //si estaba ya metido en la base de datos, actualizo
            String  textosql = "UPDATE fi100 SET ellogin=?, contrasenia=? " +
                                    "WHERE profesio_id="+String.valueOf(idprofesio);            
            try {
               sql = conn.prepareStatement(textosql);
               sql.setString(1, login);
               sql.setString(2, contraseña);
               sql.executeUpdate();
               sql.close();            
            } catch (SQLException ex) {
               System.out.println(ex.getErrorCode());
               ex.printStackTrace();
               sql.close();
               // Both codes are the ones treated as the new login already being taken; every other
               // failure is reported with its SQL state and message. Either way the statement is
               // closed first and the exception carries code 1.
               if (ex.getSQLState().equals("23505") || ex.getErrorCode() == 1062) {
                   throw new AplicacionException("El nuevo nombre de usuario ya existe. Elija otro",1);
               } else {
                   throw new AplicacionException("Error con base de datos: "+ex.getSQLState() +" - "+ex.getMessage(),1);
               }
            }  
            return true;
        } else {
            String  textosql = "INSERT INTO fi100 (profesio_id,ellogin,contrasenia) values (" +
                    String.valueOf(idprofesio)+",?,?)";            
            
            try {
                sql = conn.prepareStatement(textosql);
                sql.setString(1, login);
                sql.setString(2, contraseña);
                sql.execute(); 
                sql.close();
                // Returns true on success; this method has no false result, since each failure
                // path throws.
                return true;
            } catch (SQLException ex) { 
                System.out.println(ex.getErrorCode());
                ex.printStackTrace();
                sql.close();
                if (ex.getSQLState().equals("23505") || ex.getErrorCode() == 1062) {
                    throw new AplicacionException("El nuevo nombre de usuario ya existe. Elija otro",1);
                } else {            
                    throw new AplicacionException("Error con base de datos: "+ex.getSQLState() +" - "+ex.getMessage(),1);
                }
            }

        }
        
    }
    
}
