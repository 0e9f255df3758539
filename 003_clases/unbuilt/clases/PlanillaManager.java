/*
 * Stores and reads rows of table fi032, each made of an id, a trial id, a fiscal id, a sheet date
 * and a type, and maps them to Planilla objects. Grabar inserts a row and returns the id that the
 * sequence gave it. Cargar, Consultar and Leer each open their own Statement on the shared
 * Connection, copy each row into the instance fields, build a Planilla from them, and close the
 * statement before they return. The instance fields are overwritten by every call, so they only
 * ever hold the last row handled.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;

public class PlanillaManager {    
          
    /**
     * Holds whichever statement the running method opened; every method reassigns it and closes it
     * before returning.
     */
    private Statement sql;
    private String textosql;
    /**
     * These fields are scratch copies of the row being written or read, refilled on every call and
     * not read back across calls.
     */
    private Long id;
    private Long idJuicio;
    private Long idFisc;
    private Date fechaplanilla;
    private String tipo;
    private Connection conn;


    public PlanillaManager( Connection conn )
    {
        this.conn = conn;
    }

    /**
     * Returns the new row's id from the fi032_id sequence, or -1 when the insert did not report
     * exactly one row or the SELECT gave no row.
     */
    public long Grabar( Planilla planilla ) throws SQLException {
        long result = -1;
        int nInserted = 0;
        id = planilla.getId();
        idJuicio = planilla.getIdJuicio();
        idFisc = planilla.getIdFisc();
        tipo = planilla.getTipo();
        // Two statements share one string: the INSERT produces an update count first, then the
        // SELECT yields a result set holding currval, the value this same session just drew from
        // fi032_id.
        textosql = "INSERT INTO fi032 ( idjuicio, idfisc, tipo )" +
                " VALUES ( ?, ?, ? ); SELECT currval('fi032_id')";
        PreparedStatement ps = conn.prepareStatement( textosql );
        // Binding with an explicit BIGINT type lets a null Long be sent as SQL NULL instead of
        // failing type inference.
        ps.setObject( 1, idJuicio, Types.BIGINT );
        ps.setObject( 2, idFisc, Types.BIGINT );
        // String.valueOf on a null tipo yields the four-letter text null, which is what gets
        // stored.
        ps.setString( 3, String.valueOf(tipo) );
        sql = ps;
        ps.execute();
        // The first result of the combined statement is the INSERT's update count.
        nInserted = sql.getUpdateCount();
        if( nInserted == 1 )
        {
            // esto para obtener el valor de la secuencia
            if( sql.getMoreResults() )
            {
                // getMoreResults returning true means the next result is the SELECT's row set,
                // whose single column is the sequence value.
                ResultSet rs = sql.getResultSet();
                if( rs.next() )
                {
                    result = rs.getLong(1); // obtiene el ultimo id de secuencia
                }
                rs.close();
            }
        }
        sql.close();
        return result;
    }


    /**
     * Returns every fi032 row as a Planilla, in whatever order the database yields them; an empty
     * table gives an empty list.
     */
    public ArrayList Cargar() throws SQLException {
        ArrayList resultado = new ArrayList();
        textosql = "SELECT id, idjuicio, idfisc, fechaplanilla, tipo" +
                       " FROM fi032 ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery( textosql );
        if (resulta != null)
            while (resulta.next()) {
                // getLong returns 0 for a SQL NULL column, so missing ids come back as 0, while
                // getDate and getString return null.
                id = resulta.getLong(1);
                idJuicio = resulta.getLong(2);
                idFisc = resulta.getLong(3);
               fechaplanilla = resulta.getDate(4);
                tipo = resulta.getString(5);
                Planilla planilla = new Planilla();
                planilla.setId(id);
                planilla.setIdJuicio(idJuicio);
                planilla.setIdFisc(idFisc);
                planilla.setFechaplanilla(fechaplanilla);
                planilla.setTipo(tipo);
                resultado.add(planilla);
            }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Like Cargar but filtered: criterio is pasted verbatim after WHERE, so it must be a complete
     * SQL condition such as idjuicio = 5.
     */
    public ArrayList Consultar( String criterio ) throws SQLException {
        ArrayList resultado = new ArrayList();
        textosql = "SELECT id, idjuicio, idfisc, fechaplanilla, tipo" +
                       " FROM fi032 WHERE " + criterio + " ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if( resulta != null )
            while( resulta.next() ) {
                id = resulta.getLong(1);
                idJuicio = resulta.getLong(2);
                idFisc = resulta.getLong(3);
                fechaplanilla = resulta.getDate(4);
                tipo = resulta.getString(5);
                Planilla planilla = new Planilla();
                planilla.setId(id);
                planilla.setIdJuicio(idJuicio);
                planilla.setIdFisc(idFisc);
                planilla.setFechaplanilla(fechaplanilla);
                planilla.setTipo(tipo);
                resultado.add(planilla);
            }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Always returns a new Planilla; if no row matches, its three ids are -1.
     */
    public Planilla Leer( long id ) throws SQLException {
        // The -1 values are the not-found markers that survive when the query returns no row.
        this.id = new Long( -1 );
        this.idJuicio = new Long( -1 );
        this.idFisc = new Long( -1 );
        textosql = "SELECT id, idjuicio, idfisc, fechaplanilla, tipo" +
                       " FROM fi032 WHERE id = '" + String.valueOf(id) + "' ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        // Only the first matching row is read; any further rows are ignored.
        if( resulta.next() ) {
                this.id = resulta.getLong(1);
                this.idJuicio = resulta.getLong(2);
                this.idFisc = resulta.getLong(3);
                this.fechaplanilla = resulta.getDate(4);
                this.tipo = resulta.getString(5);
        }
        resulta.close();
        sql.close();
        Planilla planilla = new Planilla();
        planilla.setId(this.id);
        planilla.setIdJuicio(this.idJuicio);
        planilla.setIdFisc(this.idFisc);
        planilla.setFechaplanilla(this.fechaplanilla);
        planilla.setTipo(this.tipo);
        return planilla;
    }

}
