/*
 * Reads and writes exemption records of table ap016 through a JDBC Connection handed in at
 * construction and never closed here, so the caller owns its lifetime. Grabar inserts one row
 * built from a case, an inspection and a regulation. Both Cargar overloads return every row
 * matching a case key, earliest momento first, and Leer returns the earliest row for a regulation
 * type. Each loaded row's idmotivo is turned into its description text by a new
 * AporteMotivoExcepcionManager on the same connection, which costs one extra query per row.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class AporteExcencionManager {

    private Connection conn;

    /**
     * Constructor
     */
    public AporteExcencionManager(Connection conn) {
        this.conn = conn;
    }

    /**
     * Only codjuz is sent as a bound parameter; the other values go into the SQL text through
     * String.valueOf. denegada therefore becomes the literal true or false, and monto uses
     * Float.toString, which turns 12345678f into 1.2345678E7. The result is
     * PreparedStatement.execute's flag, which is true only when the first result is a ResultSet,
     * so a successful INSERT gives false and a failed one throws SQLException.
     */
    public boolean Grabar(Juicio eljuicio, Fiscalizacion lafisca, Regulacion laregu, int motivo, long idfiscalizador, float monto, boolean denegada) throws SQLException, AplicacionException {
        String textosql = "INSERT INTO ap016 (codjuz, ano, numexp ,tiporeg, idmotivo, idusuario, cuenta, digcon, idfisc, monto, denegada) "
                + "VALUES ("
                + "?," + "" + String.valueOf(eljuicio.getAno()) + "," + "" + String.valueOf(eljuicio.getNumexp()) + "," + "" + String.valueOf(laregu.getTiporeg2()) + "," + String.valueOf(motivo) + "," + "" + String.valueOf(idfiscalizador) + "" + "," + String.valueOf(laregu.getCuenta()) + "," + String.valueOf(laregu.getDigcon()) + "," + String.valueOf(lafisca.getNumofiid()) + "" + "," + String.valueOf(monto) + "," + String.valueOf(denegada) + ")";
        PreparedStatement sql = this.conn.prepareStatement(textosql);
        sql.setString(1, String.valueOf(eljuicio.getCodjuz()));
        boolean resultado = sql.execute();
        sql.close();
        return resultado;
    }

    /**
     * Se debe cargar dado la llave compuesta del juicio
     */
    public ArrayList Cargar(String codjuz, int año, int numexp, int cuenta, int digcon, long tiporeg) throws SQLException {

        ArrayList<AporteExcencion> excenciones = new ArrayList<AporteExcencion>();
        // Treats a year below 100 as two-digit: 98 becomes 1998 and 5 becomes 1905, while 100 and
        // above pass unchanged.
        if (año < 100) {
            año += 1900;
        }
        String textosql = "SELECT codjuz,ano,numexp,tiporeg, idmotivo, idusuario, cuenta,digcon,idfisc, monto, momento, denegada FROM ap016 WHERE codjuz=? "
                + "and ano=" + String.valueOf(año) + " "
                + "and numexp=" + String.valueOf(numexp) + " "
                + "and cuenta=" + String.valueOf(cuenta) + " "
                + "and digcon=" + String.valueOf(digcon) + " "
                + "and tiporeg=" + String.valueOf(tiporeg) + " "
                + "order by momento";

        PreparedStatement sql = this.conn.prepareStatement(textosql);
        sql.setString(1, codjuz);
        ResultSet resulta = sql.executeQuery();
        AporteExcencion laexcencion;
        // Columns are read by position in the SELECT list, so reordering that list shifts every
        // getter; tiporeg and idusuario are selected but not copied. If ap015 has no row for
        // idmotivo, Leer returns null and getDescripcion throws NullPointerException, so the load
        // ends without returning a list.
        while (resulta.next()) {
            laexcencion = new AporteExcencion();
            laexcencion.setCodjuz(resulta.getString(1));
            laexcencion.setAño(resulta.getInt(2));
            laexcencion.setNumexp(resulta.getInt(3));
            laexcencion.setCuenta(resulta.getInt(7));
            laexcencion.setDigcon(resulta.getInt(8));
            // getDate yields a java.sql.Date, which JDBC defines as date-only. Two exemptions
            // recorded on one day therefore show the same date, though the list keeps the query's
            // order.
            laexcencion.setFechaexcencion(resulta.getDate(11));
            laexcencion.setIdfisc(resulta.getLong(9));
            laexcencion.setMonto(resulta.getFloat(10));
            laexcencion.setDenegada(resulta.getBoolean(12));
            int idmotivo = resulta.getInt(5);
            AporteMotivoExcepcionManager amem = new AporteMotivoExcepcionManager(conn);
            laexcencion.setMotivoexcencion(amem.Leer(idmotivo).getDescripcion());
            excenciones.add(laexcencion);
        }
        resulta.close();
        sql.close();
        return excenciones;
    }

    /**
     * Se debe cargar dado la llave compuesta del juicio
     */
    public ArrayList Cargar(String codjuz, int año, int numexp, int cuenta, int digcon) throws SQLException {

        ArrayList<AporteExcencion> excenciones = new ArrayList<AporteExcencion>();
        if (año < 100) {
            año += 1900;
        }
        String textosql = "SELECT codjuz,ano,numexp,tiporeg, idmotivo, idusuario, cuenta,digcon,idfisc, monto, momento, denegada FROM ap016 WHERE codjuz=? "
                + "and ano=" + String.valueOf(año) + " "
                + "and numexp=" + String.valueOf(numexp) + " "
                + "and cuenta=" + String.valueOf(cuenta) + " "
                + "and digcon=" + String.valueOf(digcon) + " "
                + "order by momento";

        PreparedStatement sql = this.conn.prepareStatement(textosql);
        sql.setString(1, codjuz);
        ResultSet resulta = sql.executeQuery();
        AporteExcencion laexcencion;
        while (resulta.next()) {
            laexcencion = new AporteExcencion();
            laexcencion.setCodjuz(resulta.getString(1));
            laexcencion.setAño(resulta.getInt(2));
            laexcencion.setNumexp(resulta.getInt(3));
            laexcencion.setCuenta(resulta.getInt(7));
            laexcencion.setDigcon(resulta.getInt(8));
            laexcencion.setFechaexcencion(resulta.getDate(11));
            laexcencion.setIdfisc(resulta.getLong(9));
            laexcencion.setMonto(resulta.getFloat(10));
            laexcencion.setDenegada(resulta.getBoolean(12));
            int idmotivo = resulta.getInt(5);
            AporteMotivoExcepcionManager amem = new AporteMotivoExcepcionManager(conn);
            laexcencion.setMotivoexcencion(amem.Leer(idmotivo).getDescripcion());
            excenciones.add(laexcencion);
        }
        resulta.close();
        sql.close();
        return excenciones;
    }

    /**
     * Lee la primera excención registrada para el tipo de regulación dado
     */
    public AporteExcencion Leer(long tiporeg) throws SQLException {

        AporteExcencion laexcencion = null;
        // Filters by tiporeg alone, so rows from any case can match. Only the first row by momento
        // is read, and the result is null when nothing matches. This is the only loader that also
        // fills idjuicio, from column 13. A missing motive throws NullPointerException, as in
        // Cargar.
        String textosql = "SELECT codjuz,ano,numexp,tiporeg, idmotivo, idusuario, cuenta,digcon,idfisc, monto, momento, denegada, idjuicio FROM ap016 WHERE tiporeg=" + String.valueOf(tiporeg) + " "
                + "order by momento";

        Statement sql = this.conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next()) {
            laexcencion = new AporteExcencion();
            laexcencion.setCodjuz(resulta.getString(1));
            laexcencion.setAño(resulta.getInt(2));
            laexcencion.setNumexp(resulta.getInt(3));
            laexcencion.setCuenta(resulta.getInt(7));
            laexcencion.setDigcon(resulta.getInt(8));
            laexcencion.setFechaexcencion(resulta.getDate(11));
            laexcencion.setIdfisc(resulta.getLong(9));
            laexcencion.setMonto(resulta.getFloat(10));
            laexcencion.setDenegada(resulta.getBoolean(12));
            laexcencion.setIdjuicio(resulta.getLong(13));
            int idmotivo = resulta.getInt(5);
            AporteMotivoExcepcionManager amem = new AporteMotivoExcepcionManager(conn);
            laexcencion.setMotivoexcencion(amem.Leer(idmotivo).getDescripcion());
        }
        resulta.close();
        sql.close();
        return laexcencion;
    }
}
