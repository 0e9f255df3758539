/*
 * Reads and writes user-screen permission rows in table ac011 through the connection conn given to
 * the constructor; conni is stored but not used by these methods. Each method builds its SQL text,
 * runs it on a new statement held in the shared field sql, and closes that statement before
 * returning, leaving the connection open for the caller. Row values pass through instance fields
 * shared by every method, so concurrent calls on one manager overwrite each other's values. Rows
 * come back as PPermisos objects with an empty name, which PPermisos resolves on demand.
 */
package clases;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class PPermisosManager
{
    /**
     * Holds the statement of the call in progress; each method replaces it and closes it before
     * returning.
     */
    private Statement sql;
    private String textosql;
    private DatabaseMetaData dbmd;
    private long usuarioid;
    private long pantallaid;
    private java.util.Date vigencia_desde; // vigencia de los permisos
    private String comentario; // comentario
    private String nomPantalla; // nombre de la pantalla
    private Connection conni, conn;

    public PPermisosManager(Connection conni, Connection conn)
    {
        this.conni = conni;
        this.conn = conn;
    }

     /**
      * Inserts one permission and returns the same object it received, unchanged. vigencia_desde
      * must be non-null, because its parts are read to build the date literal.
      */
     public PPermisos Grabar(PPermisos laPPermisos) throws SQLException
    {
        long result = -1;
        usuarioid = laPPermisos.getUsuarioid();
        pantallaid = laPPermisos.getPantallaid(); // id de la pantalla
        vigencia_desde = laPPermisos.getVigencia_desde(); // vigencia de los permisos
        comentario = laPPermisos.getComentario(); // comentario
        //insertamos
        textosql = "INSERT INTO ac011 (usuarioid, pantallaid, vigencia_desde, comentario  ) "
                + "VALUES (" + String.valueOf(usuarioid) + ", " + String.valueOf(pantallaid) + ", '" + (vigencia_desde.getYear() + 1900) +"-"+ (vigencia_desde.getMonth()+1)+"-"+vigencia_desde.getDate()+ "', ? )";
        // The ids and the date go straight into the text; only the comment is bound as parameter
        // 1, so quotes inside it need no escaping.
        PreparedStatement ps = conn.prepareStatement(textosql);
        ps.setString(1, comentario);
        sql = ps;
        ps.execute();
        int nInserted = sql.getUpdateCount();
        if((nInserted == 1) && (sql.getMoreResults()))
        {
            ResultSet rs = sql.getResultSet();
            if(rs.next()) result = rs.getLong(1);
                rs.close();
        }
        sql.close();
        return (laPPermisos);
    }

    /**
     * Deletes the permission for the given pair of ids and returns the number of rows removed, 0
     * when none matched.
     */
    public int Borrar(long usuarioid,long pantallaid) throws SQLException
    {
        textosql = "DELETE FROM ac011 WHERE usuarioid = " + String.valueOf(usuarioid) + " AND pantallaid =" + String.valueOf(pantallaid)+" ";
        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return (resultado);
    }

    /**
     * Rewrites the date and comment of the row matched by user id and screen id; the ids
     * themselves are never changed. Returns the number of rows updated, 0 when no row has that
     * pair. vigencia_desde must be non-null.
     */
    public int Actualizar(PPermisos laPPermisos) throws SQLException
    {
        usuarioid = laPPermisos.getUsuarioid();
        pantallaid = laPPermisos.getPantallaid();    // id de la pantalla
        vigencia_desde = laPPermisos.getVigencia_desde(); // vigencia de los permisos
        comentario = laPPermisos.getComentario(); // comentario
        textosql = "UPDATE ac011 SET vigencia_desde = '" + (vigencia_desde.getYear() + 1900) +"-"+ (vigencia_desde.getMonth()+1)+"-"+vigencia_desde.getDate()
                + "', comentario = ? WHERE usuarioid = " + String.valueOf(usuarioid) + " AND pantallaid = " + String.valueOf(pantallaid)+" ";
        PreparedStatement ps = conn.prepareStatement(textosql);
        ps.setString(1, comentario);
        sql = ps;
        int resultado = ps.executeUpdate();
        sql.close();
        return (resultado);
    }

    /**
     * Returns every row of ac011 as a PPermisos, in the order the database delivers them. An empty
     * table gives an empty list.
     */
    public ArrayList Cargar() throws SQLException
    {
        ArrayList resultado = new ArrayList();
        textosql = "SELECT usuarioid, pantallaid, vigencia_desde, comentario FROM ac011 ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            int i = 1;

            while (resulta.next())
                {
                    usuarioid = resulta.getLong(1);
                    pantallaid = resulta.getLong(2);
                    // getDate yields a java.sql.Date, a subclass of java.util.Date, so it fits the
                    // constructor directly; a NULL column gives null.
                    vigencia_desde = resulta.getDate(3);
                    comentario = resulta.getString(4);
                    PPermisos za = new PPermisos(usuarioid, pantallaid, vigencia_desde, comentario, "");
                    resultado.add(za);
                    i++;
                }
            resulta.close();
        }
        sql.close();
        return (resultado);
    }

    /**
     * criterio is placed after WHERE as raw SQL, so it must be a complete condition over the
     * selected columns, for example "usuarioid = 3". Rows are mapped the same way as in Cargar.
     */
    public ArrayList Consultar(String criterio) throws SQLException
    {
        ArrayList resultado = new ArrayList();
        textosql = "SELECT  usuarioid,pantallaid, vigencia_desde, comentario FROM ac011  WHERE " + criterio + " ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            int i = 1;
            while (resulta.next())
                {
                    usuarioid = resulta.getLong(1);
                    pantallaid = resulta.getLong(2);
                    vigencia_desde = resulta.getDate(3);
                    comentario = resulta.getString(4);
                    PPermisos za = new PPermisos(usuarioid, pantallaid, vigencia_desde, comentario, "");
                    resultado.add(za);
                    i++;
                }
            resulta.close();
        }
        sql.close();
        return (resultado);
    }

    /**
     * Looks up one permission by its pair of ids. Both ids are reset to -1 first, so when no row
     * matches the returned object carries -1 for each. vigencia_desde and comentario are not reset
     * and keep whatever an earlier call on this manager left in them.
     */
    public PPermisos Leer(Long usuarioid, Long pantallaid) throws SQLException
    {
        this.usuarioid = -1;
        //recuperar los datos
        this.pantallaid = -1;
        textosql = "SELECT usuarioid, pantallaid, vigencia_desde, comentario FROM ac011  "
                + "WHERE usuarioid = "+ String.valueOf(usuarioid) + " AND pantallaid = " + String.valueOf(pantallaid) + " ";
        sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);
        if (resultado.next())
        {
            this.usuarioid = resultado.getLong(1);
            this.pantallaid = resultado.getLong(2);
            vigencia_desde = resultado.getDate(3); // vigencia de los permisos
            comentario = resultado.getString(4);
        }
        resultado.close();
        sql.close();
        //carga de datos, se realiza un new
        PPermisos laPPermisos = new PPermisos(this.usuarioid,this.pantallaid,vigencia_desde,comentario,"");
        return (laPPermisos);
    }

}
