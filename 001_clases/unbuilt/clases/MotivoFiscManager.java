/*
 * Reads and writes table fi007 over JDBC and maps each row to a MotivoFisc. Every method runs on
 * the conn connection, opens its own statement and closes it before returning. Values pass through
 * the instance fields motfisid, drmofi, dtmofi and ndificultad, which work as shared scratch
 * space. Any method that reads them assigns them first, so concurrent calls on one instance
 * overwrite each other's values.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class MotivoFiscManager {
    /**
     * Scratch copies of the current record's columns. Each method that uses them sets them before
     * reading them.
     */
    private long motfisid;
    private String drmofi;
    private String dtmofi;
    private int ndificultad;

    private Connection conni;
    private Connection conn;

    public MotivoFiscManager( Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * Binds all four columns as parameters, including the id the caller supplies, and returns the
     * row count from executeUpdate. A database error surfaces as SQLException.
     */
    public int Grabar(MotivoFisc laMotivo) throws SQLException {
        motfisid=laMotivo.getMotfisid();
        drmofi=laMotivo.getDrmofi();
        dtmofi=laMotivo.getDtmofi();
        ndificultad=laMotivo.getNdificultad();
        int resultado;
        String textosql="INSERT INTO fi007 ( motfisid , drmofi, dtmofi, ndificultad ) VALUES (?, ?, ?, ?)";
        PreparedStatement sql=conn.prepareStatement(textosql);
        sql.setLong(1, motfisid);
        sql.setString(2, drmofi);
        sql.setString(3, dtmofi);
        sql.setInt(4, ndificultad);
        resultado=sql.executeUpdate();  // El resultado es 1 si se grabó el registro
        sql.close();
        return resultado;
    }

    /**
     * Deletes by id, with the id concatenated into the SQL text, and returns the number of rows
     * removed, 0 when no row has that id. The parameter is an int, so only ids within int range
     * can be passed.
     */
    public int Borrar(int motivoId) throws SQLException {
        int resultado;
        String textosql="DELETE FROM fi007 WHERE motfisid = " + String.valueOf(motivoId) + " ";
        Statement sql=conn.createStatement();
        resultado=sql.executeUpdate(textosql);  // El resultado es la cantidad de registros borrados
        sql.close();

        return resultado;
    }

    /**
     * Changes the three non-key columns of the row whose motfisid equals the record's id; the id
     * itself is never updated. Returns the affected row count, which is 0 if no row matches.
     */
    public int Actualizar(MotivoFisc laMotivo) throws SQLException {
        motfisid=laMotivo.getMotfisid();
        drmofi=laMotivo.getDrmofi();
        dtmofi=laMotivo.getDtmofi();
        ndificultad=laMotivo.getNdificultad();
        int resultado;
        String textosql="UPDATE fi007 SET drmofi = ? , dtmofi = ? , ndificultad= ? WHERE motfisid = ? ";
        PreparedStatement sql=conn.prepareStatement(textosql);
        sql.setString(1, drmofi);
        sql.setString(2, dtmofi);
        sql.setInt(3, ndificultad);
        sql.setLong(4, motfisid);
        resultado=sql.executeUpdate();  // El resultado es 1 si se actualizó el registro
        sql.close();
        return resultado;
    }

    /**
     * Copies every fi007 row, unsorted, into a raw ArrayList holding one MotivoFisc per row. An
     * empty table gives an empty list.
     */
    public ArrayList Cargar() throws SQLException {
        ResultSet resulta;
        MotivoFisc za;
        String textosql;
        ArrayList resultado=new ArrayList();

        textosql="SELECT motfisid , drmofi, dtmofi, ndificultad FROM fi007 ";
        Statement sql=conn.createStatement();
        resulta=sql.executeQuery(textosql);
        if (resulta!=null) {
            while (resulta.next()) {
                motfisid=resulta.getLong(1);
                drmofi=resulta.getString(2);
                dtmofi=resulta.getString(3);
                ndificultad=resulta.getInt(4);
                za = new MotivoFisc(motfisid, drmofi, dtmofi, ndificultad);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }

    /**
     * Works like Cargar, but criterio is appended verbatim after WHERE, so it must be a complete
     * SQL condition such as "ndificultad > 2".
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ResultSet resulta;
        MotivoFisc za;
        String textosql;
        ArrayList resultado=new ArrayList();

        textosql="SELECT motfisid , drmofi, dtmofi, ndificultad FROM fi007  WHERE " + criterio + " ";
        Statement sql=conn.createStatement();
        resulta=sql.executeQuery(textosql);
        if (resulta!=null) {
            while (resulta.next()) {
                motfisid=resulta.getInt(1);
                drmofi=resulta.getString(2);
                dtmofi=resulta.getString(3);
                ndificultad=resulta.getInt(4);
                za = new MotivoFisc(motfisid, drmofi, dtmofi, ndificultad);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }

    /**
     * Reads one record by id and always returns an object, never null. A miss shows up as the
     * sentinel values set below.
     */
    public MotivoFisc Leer(long motivoId) throws SQLException {
        MotivoFisc laMotivo;
        // These defaults survive when no row matches: id -1, both strings "?" and ndificultad -1.
        // Callers detect a missing record by checking for id -1.
        motfisid=-1;
        drmofi="?";
        dtmofi="?";
        ndificultad=-1;
        String textosql;
        ResultSet resultado;
        textosql="SELECT motfisid , drmofi, dtmofi, ndificultad FROM fi007  WHERE motfisid = " + String.valueOf(motivoId) + " ";
        Statement sql=conn.createStatement();
        resultado=sql.executeQuery(textosql);
        if (resultado!=null) {
            // Only the first matching row is read; any further rows are ignored.
            if (resultado.next()) {
                motfisid=resultado.getInt(1);
                drmofi=resultado.getString(2);
                dtmofi=resultado.getString(3);
                ndificultad=resultado.getInt(4);
            }
            resultado.close();
        }
        sql.close();
        laMotivo = new MotivoFisc(motfisid, drmofi, dtmofi, ndificultad);
        return laMotivo;
    }

}
