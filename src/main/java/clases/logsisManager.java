/*
 * Writes one log row into table ac053 from a logsis object, using a connection that it opens and
 * closes within the call.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class logsisManager {
    


    private String comentario;
    private long usuario;
    private int tipolog;
    private int errorid;




    /**
     * Inserta un registro de log dado
     */
    public void Grabar( logsis ellog) throws SQLException{

        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar() ;

        comentario = ellog.getComentario();
        usuario = ellog.getUsuarioid();
        tipolog = ellog.getTipolog();
        errorid = ellog.getCoderror();
       
        
        // Only comentario is bound as a parameter. usuario, tipolog and errorid are numbers
        // written straight into the SQL text. Nothing is returned, so a failed insert shows up
        // only as an SQLException.
        String textosql = "INSERT INTO ac053 ( "
                + "comentario" + ", "
                + "usuario" + ", "
                + "tipolog" + ", "
                + "errorid"
                + " ) VALUES (" +
                "? , "
                + String.valueOf( usuario ) + " , "
                + String.valueOf( tipolog ) + " , "
                + String.valueOf( errorid ) + " )";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, comentario);
        sql.executeUpdate();
        sql.close();


        conx.DBDesconectar(conn);
    }

    

}
