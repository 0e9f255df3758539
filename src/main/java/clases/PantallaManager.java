/*
 * Stores and retrieves screen records (name, title and description) in table ac012. It takes no
 * connection from its caller: each public method gets a new one from its ConectorDB, runs one SQL
 * command, closes the statement and passes the connection to DBDesconectar before returning.
 * Values read or written pass through instance fields, so concurrent calls on one instance share
 * them. PPermisos calls Leer to turn a screen id into its title.
 */
package clases;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class PantallaManager
{
    private Statement sql;
    private String textosql;
    private DatabaseMetaData dbmd;
    private long pantallaid;
    private String titulo;
    private String descripcion; // no tiene NULL
    private String nombre; // no tiene NULL
    /**
     * Nothing sets these from outside. Every method reassigns conn when it starts, and conni is
     * not used in this class.
     */
    private Connection conni,conn;
    private ConectorDB conx = new ConectorDB();

     /**
      * Inserts a screen and returns the same object with its new id set. The text holds two
      * statements: the insert, then a select of the sequence's current value. An update count of 1
      * followed by a result set means both ran, and that set's first column becomes the id; with
      * the sequence at 42, the screen gets id 42. Otherwise the id is set to -1.
      */
     public Pantalla Grabar(Pantalla laPantalla) throws SQLException
    {
        conn = conx.DBConectar();
        long result = -1;
        nombre = laPantalla.getNombre();
        descripcion = laPantalla.getDescripcion();
        titulo = laPantalla.getTitulo();
        textosql = "INSERT INTO ac012 ( nombre, titulo, descripcion) "
                + "VALUES ( ?, ?, ? ); SELECT currval('ac012_pantallaid')";
        PreparedStatement ps = conn.prepareStatement(textosql);
        ps.setString(1, nombre);
        ps.setString(2, titulo);
        ps.setString(3, descripcion);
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
        conx.DBDesconectar(conn);
        laPantalla.setPantallaid(result);
        return (laPantalla);
    }

     /**
      * Deletes the screen with that id and returns the number of rows removed, 0 when it does not
      * exist. Rows in ac011 that refer to the screen are not touched here.
      */
     public int Borrar(long pantallaid) throws SQLException
    {
        conn = conx.DBConectar();
        textosql = "DELETE FROM ac012 WHERE pantallaid = " + String.valueOf(pantallaid)+" ";
        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        conx.DBDesconectar(conn);
        return (resultado);
    }

    /**
     * Rewrites the name, title and description of the row with the object's id. SET writes the
     * same id back, so the key keeps its value. Returns the number of rows updated.
     */
    public int Actualizar(Pantalla laPantalla) throws SQLException
    {
        conn = conx.DBConectar();
        pantallaid = laPantalla.getPantallaid();
        nombre = laPantalla.getNombre();
        titulo = laPantalla.getTitulo();
        descripcion = laPantalla.getDescripcion();
        textosql = "UPDATE ac012 SET pantallaid = " + String.valueOf(pantallaid) + ", nombre = ?"
                + " , titulo = ?, descripcion = ? WHERE pantallaid = " + String.valueOf(pantallaid)+" ";
        PreparedStatement ps = conn.prepareStatement(textosql);
        ps.setString(1, nombre);
        ps.setString(2, titulo);
        ps.setString(3, descripcion);
        sql = ps;
        int resultado = ps.executeUpdate();
        sql.close();
        conx.DBDesconectar(conn);
        return (resultado);
    }

    /**
     * Returns every screen with each text column trimmed of surrounding spaces. All three text
     * columns must be non-null, since trim() is called on each, and a NULL raises
     * NullPointerException.
     */
    public ArrayList Cargar() throws SQLException
    {
        conn = conx.DBConectar();
        ArrayList resultado = new ArrayList();
        textosql = "SELECT pantallaid, nombre, titulo, descripcion FROM ac012 ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            int i = 1;

            while (resulta.next())
                {
                    pantallaid = resulta.getLong(1);
                    nombre = resulta.getString(2).trim();
                    titulo = resulta.getString(3).trim();
                    descripcion = resulta.getString(4).trim();
                    Pantalla za = new Pantalla(pantallaid, nombre, titulo, descripcion);
                    resultado.add(za);
                    i++;
                }
            resulta.close();
        }
        sql.close();
        conx.DBDesconectar(conn);
        return (resultado);
    }

    /**
     * criterio is placed after WHERE as raw SQL and must be a complete condition over ac012's
     * columns; rows are mapped and trimmed as in Cargar.
     */
    public ArrayList Consultar(String criterio) throws SQLException
    {
        conn = conx.DBConectar();
        ArrayList resultado = new ArrayList();
        textosql = "SELECT  pantallaid, nombre, titulo, descripcion FROM ac012  WHERE " + criterio + " ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            int i = 1;
            while (resulta.next())
                {
                    pantallaid = resulta.getLong(1);
                    nombre = resulta.getString(2).trim();
                    titulo = resulta.getString(3).trim();
                    descripcion = resulta.getString(4).trim();
                    Pantalla za = new Pantalla(pantallaid, nombre, titulo, descripcion);
                    resultado.add(za);
                    i++;
                }
            resulta.close();
        }
        sql.close();
        conx.DBDesconectar(conn);
        return (resultado);
    }

    /**
     * Fetches one screen by id. The fields are preset to -1 and "?", so a missing id gives a
     * Pantalla with id -1 and "?" for name, title and description instead of nulls.
     */
    public Pantalla Leer(Long pantallaid) throws SQLException
    {
        conn = conx.DBConectar();
        this.pantallaid = -1;
        //recuperar los datos
        nombre = "?";
        titulo = "?";
        descripcion = "?";
        textosql = "SELECT  pantallaid, nombre, titulo, descripcion FROM ac012  WHERE pantallaid = " + String.valueOf(pantallaid) + " ";
        sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);
        if (resultado.next())
        {
            this.pantallaid = resultado.getLong(1);
            nombre = resultado.getString(2).trim();
            titulo = resultado.getString(3).trim();
            descripcion = resultado.getString(4).trim();
            resultado.close();
        }
        sql.close();
        conx.DBDesconectar(conn);
        //carga de datos, se realiza un new
        Pantalla laPantalla = new Pantalla(this.pantallaid,nombre,titulo,descripcion);
        return (laPantalla);
    }


}
