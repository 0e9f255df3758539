/*
 * Stores, changes and reads rows of table fi025 through the connection held in conn. Each row
 * links a fiscalizacion id, a juicio id and a related juicio id, plus the free text cuerpos. Ids
 * are concatenated straight into the SQL text, and only cuerpos is bound as a parameter. Every
 * method overwrites the four instance fields as scratch space, so after a call they hold the last
 * row written or read.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class RelacionJuiciosManager {

    private Connection conni;
    private Connection conn;
    /**
     * Working copies of the last processed row, shared by every method; they carry no meaning
     * between calls.
     */
    private Long idfiscalizacion;
    private Long idjuicio;
    private Long juiciorelacionado;
    private String cuerpos;

    public RelacionJuiciosManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * Returns the row count from executeUpdate, widened to long, not a generated key.
     */
    public long Grabar(RelacionJuicios juc) throws SQLException {
        idfiscalizacion = juc.getIdFiscalizacion();
        idjuicio = juc.getIdJuicio();
        juiciorelacionado = juc.getJuicioRelacionado();
        cuerpos = juc.getCuerpos();
        int resultado = 0;

        // cuerpos is free text, so it goes in as a bound parameter
        String textosql = "INSERT INTO fi025 ( "
                + "idfiscalizacion, "
                + "idjuicio, "
                + "juiciorelacionado, "
                + "cuerpos ) VALUES ( "
                + String.valueOf(idfiscalizacion) + ", "
                + String.valueOf(idjuicio) + ", "
                + String.valueOf(juiciorelacionado) + ", "
                + "? ) ";

        // A null Long goes through String.valueOf as the text null, so it is inserted as SQL NULL;
        // for example, a null idjuicio gives "VALUES ( 5, null, 8, ? )".
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, cuerpos);
        resultado = sql.executeUpdate();
        sql.close();

        return resultado;
    }

    /**
     * Deletes only rows matching all three ids and ignores cuerpos; a null id becomes "= null",
     * which in SQL matches no row, so the result is 0.
     */
    public int Borrar(RelacionJuicios juc) throws SQLException {
        idfiscalizacion = juc.getIdFiscalizacion();
        idjuicio = juc.getIdJuicio();
        juiciorelacionado = juc.getJuicioRelacionado();
        int resultado = 0;

        String textosql = "DELETE FROM fi025 WHERE "
                + "idfiscalizacion = " + String.valueOf(idfiscalizacion) + " AND "
                + "idjuicio = " + String.valueOf(idjuicio) + " AND "
                + "juiciorelacionado = " + String.valueOf(juiciorelacionado) + " ";

        Statement sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }
    //actualizo los link al juicio 1

    public int Actualizar_juicio_origen(Juicio viejo, Juicio nuevo) throws SQLException {
        // Repoints every relation whose origin is viejo to nuevo; for example, viejo id 7 and
        // nuevo id 9 turn all rows with idjuicio 7 into idjuicio 9. Returns how many rows changed.
        int resultado = 0;
        String textosql = "UPDATE fi025 SET idjuicio = " + String.valueOf(nuevo.getId()) + " WHERE idjuicio = " + String.valueOf(viejo.getId()) + " ";
        Statement sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    //actualizo los link hacia  juicio 1
    public int Actualizar_juicio_destino(Juicio viejo, Juicio nuevo) throws SQLException {
        // Same as Actualizar_juicio_origen but on the target column, so links pointing at viejo
        // now point at nuevo.
        int resultado = 0;
        String textosql = "UPDATE fi025 SET juiciorelacionado = " + String.valueOf(nuevo.getId()) + " WHERE juiciorelacionado = " + String.valueOf(viejo.getId()) + " ";
        Statement sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Returns every row as a raw list of RelacionJuicios in whatever order the database gives.
     */
    public ArrayList Cargar() throws SQLException {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos FROM fi025 ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                // JDBC getLong returns 0 for SQL NULL, so a null id stored by Grabar reads back as
                // 0.
                idfiscalizacion = resulta.getLong(1);
                idjuicio = resulta.getLong(2);
                juiciorelacionado = resulta.getLong(3);
                cuerpos = resulta.getString(4);
                RelacionJuicios juc = new RelacionJuicios(idfiscalizacion, idjuicio, juiciorelacionado, cuerpos);
                resultado.add(juc);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }

    /**
     * Returns the rows whose origin is eljuicio, sorted from the highest related juicio id down.
     */
    public ArrayList CargarOrdenados(Juicio eljuicio) throws SQLException {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos FROM fi025 WHERE idjuicio=" + String.valueOf(eljuicio.getId()) + " ORDER BY juiciorelacionado DESC";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                idfiscalizacion = resulta.getLong(1);
                idjuicio = resulta.getLong(2);
                juiciorelacionado = resulta.getLong(3);
                cuerpos = resulta.getString(4);
                RelacionJuicios juc = new RelacionJuicios(idfiscalizacion, idjuicio, juiciorelacionado, cuerpos);
                resultado.add(juc);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }

    public ArrayList CargarOrdenados(Fiscalizacion lafisca) throws SQLException {
        ArrayList resultado = new ArrayList();

        // Filters on the Fiscalizacion value from getNumofiid, sorted from the highest related
        // juicio id down.
        String textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos FROM fi025 WHERE idfiscalizacion=" + String.valueOf(lafisca.getNumofiid()) + " ORDER BY juiciorelacionado DESC";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                idfiscalizacion = resulta.getLong(1);
                idjuicio = resulta.getLong(2);
                juiciorelacionado = resulta.getLong(3);
                cuerpos = resulta.getString(4);
                RelacionJuicios juc = new RelacionJuicios(idfiscalizacion, idjuicio, juiciorelacionado, cuerpos);
                resultado.add(juc);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }

    /**
     * criterio is pasted verbatim after WHERE, so the caller must pass a complete SQL condition,
     * such as "idjuicio = 3".
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT idfiscalizacion, idjuicio, juiciorelacionado, cuerpos FROM fi025 WHERE " + criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {

                idfiscalizacion = resulta.getLong(1);
                idjuicio = resulta.getLong(2);
                juiciorelacionado = resulta.getLong(3);
                cuerpos = resulta.getString(4);
                RelacionJuicios juc = new RelacionJuicios(idfiscalizacion, idjuicio, juiciorelacionado, cuerpos);
                resultado.add(juc);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }
}
