/*
 * Reads settings from table fi107 over a connection supplied by the caller, which it uses but
 * never closes. Each method selects one or two columns and takes only the first row returned. When
 * the table is empty it falls back to a default of zero or false. Each statement is closed before
 * the method returns.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class ParametrosManager
{
    private Connection conn;
    private float minimo,maximo;
    
    public ParametrosManager(Connection conn)
    {
        this.conn = conn;
    }
    
    /**
     * Returns a two-element array: index 0 holds minimo and index 1 holds maximo, both from the
     * first row. With no row, both stay 0.0.
     */
    public float[] ConsultarTopesConformidad() throws SQLException
    {
        float[] topes = new float[2];
        String textosql = "SELECT minimo,maximo FROM fi107 ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            if (resulta.next())
            {
                topes[0] = resulta.getFloat(1);
                topes[1] = resulta.getFloat(2);
            }            
            resulta.close();
        }
        sql.close();
        return (topes);        
    }
    
    /**
     * Returns the vencimientoboleta value of the first row, or 0 when there is no row; getInt also
     * reads a NULL column as 0.
     */
    public int ConsultarDiaVencimiento() throws SQLException
    {
        int resultado = 0;
        String textosql = "SELECT vencimientoboleta FROM fi107 ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            if (resulta.next())
            {
                resultado = resulta.getInt(1);
            }            
            resulta.close();
        }
        sql.close();
        return (resultado);        
    }

    /**
     * Returns the liquidacionfondo flag of the first row; an empty table or a NULL value gives
     * false.
     */
    public boolean liquidacionFondo() throws SQLException
    {
        boolean resultado = false;
        String textosql = "SELECT liquidacionfondo FROM fi107 ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            if (resulta.next())
            {
                resultado = resulta.getBoolean(1);
            }            
            resulta.close();
        }
        sql.close();
        return (resultado);        
    }
    
    /**
     * Returns the feriajudicial flag of the first row, read the same way as liquidacionFondo, so
     * an empty table or a NULL value gives false.
     */
    public boolean feriaJudicial() throws SQLException
    {
        boolean resultado = false;
        String textosql = "SELECT feriajudicial FROM fi107 ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            if (resulta.next())
            {
                resultado = resulta.getBoolean(1);
            }            
            resulta.close();
        }
        sql.close();
        return (resultado);        
    }
}
