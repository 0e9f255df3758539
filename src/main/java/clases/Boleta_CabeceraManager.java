/*
 * Reads and writes boleta header rows over one JDBC connection, building each SQL statement as
 * concatenated text. Inserts and updates target either ap008 or ap008p, deletes touch only ap008p,
 * and a history method copies a header plus each of its detail lines into ap006. Most query
 * methods read a fixed 22-column select list by position into Boleta_Cabecera objects. They then
 * fill the display fields: an upper-cased name looked up in ap001 through buscarNombre, text
 * copies of court code, year and file number, a shown date, and an Inicial or Aporte label chosen
 * by boleta number. Dates and the court code pass through transformarFecha and escaparTexto before
 * they go into the SQL text.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds nothing between calls except the connection, so each read reflects the tables at the
 * moment its query runs; nothing is cached or reused across methods.
 */
public class Boleta_CabeceraManager {

    /**
     * Connection shared by every method. Each method opens its own Statement on it and closes that
     * Statement before returning normally. This class never commits or closes the connection, so
     * its lifetime and commit mode belong to whoever built the manager.
     */
    private Connection conn;

    /**
     * Keeps the second argument as the connection used for all statements; the first argument is
     * not stored anywhere.
     */
    public Boleta_CabeceraManager(Connection conni, Connection conn) {
        this.conn = conn;
    }

    /**
     * Turns a Date into a quoted SQL date literal built from the year, month and day getters,
     * adding 1900 to the year and 1 to the zero-based month. Fields are not zero-padded and only
     * the calendar date is written. A Timestamp such as fecha_captura therefore reaches the table
     * without its time of day when it is sent through this method.
     */
    private String transformarFecha(Date fecha) {
        String cadena;
        if (fecha != null) {
            // Example: a Date for 5 March 2021 has getYear() 121, getMonth() 2 and getDate() 5,
            // which gives the text '2021-3-5' with the single quotes included.
            cadena = "'" + (fecha.getYear() + 1900) + "-"
                    + (fecha.getMonth() + 1) + "-"
                    + (fecha.getDate()) + "'";
        } else {
            // A null date gives a null reference. Java string concatenation turns that into the
            // word null, so the column receives SQL NULL rather than a quoted string.
            cadena = null;
        }
        return cadena;
    }

    //Duplica las comillas simples para usar el texto dentro de un literal SQL
    private String escaparTexto(String texto) {
        if (texto == null) {
            return null;
        }
        // Callers put the result between single quotes, so each embedded quote is doubled: the
        // text D'A becomes D''A. A null input returns null, which the callers' concatenation then
        // writes as the quoted four-letter text 'null', not as SQL NULL.
        return texto.replace("'", "''");
    }

    /**
     * Inserts a header into ap008 using the caller-supplied nroboleta and every header field
     * except fecha_liquidacion. That column is left to the table's default because only the update
     * methods set it. The return value is the first column of a following result set if the driver
     * reports one. The statement text holds only the INSERT, so with a single update count the
     * method returns 0. SQL errors propagate as SQLException.
     */
    public long GrabarDef(Boleta_Cabecera bolCab) throws SQLException {
        String textosql;
        //Datos que necesito para generar query
        long nroboleta = bolCab.getNroboleta();
        Date fecha_emision = bolCab.getFecha_emision();
        Date fecha_vencimiento = bolCab.getFecha_vencimiento();
        int tipo_boleta = bolCab.getTipo_boleta();
        String codjuz = bolCab.getCodjuz();
        int año = bolCab.getAño();
        int numexp = bolCab.getNumexp();
        long juicioid = bolCab.getJuicioid();
        int cuenta_emisor = bolCab.getCuenta_emisor();
        int digcon_emisor = bolCab.getDigcon_emisor();
        int cuenta_aportante = bolCab.getCuenta_aportante();
        int digcon_aportante = bolCab.getDigcon_aportante();
        // Amounts are floats written with String.valueOf, which switches to exponent notation from
        // ten million upward: 12500.5f gives 12500.5, while 1.0E7f gives 1.0E7, a form SQL also
        // reads as a numeric literal.
        float montoTotalPesos = bolCab.getMontoTotalPesos();
        float montoTotalIus = bolCab.getMontoTotalIus();
        Date fecha_imputacion = bolCab.getFecha_imputacion();
        Date fecha_recaudacion = bolCab.getFecha_recaudacion();
        Date fecha_captura = bolCab.getFecha_captura();
        long usuarioid = bolCab.getUsuarioid();
        long nro_movimiento_bancario = bolCab.getNro_movimiento_bancario();
        float valorIusreferencial = bolCab.getValorIusreferencial();
        float montoremanente = bolCab.getMontoRemanente();

        //texto querys
        textosql = "INSERT INTO ap008 "
                + "( nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,codjuz,numexp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente ) "
                + "VALUES ( "
                + String.valueOf(nroboleta) + ", "
                + transformarFecha(fecha_emision) + ", "
                + transformarFecha(fecha_vencimiento) + ", "
                + String.valueOf(tipo_boleta) + ", '"
                + escaparTexto(codjuz) + "', "
                + String.valueOf(numexp) + ", "
                + String.valueOf(año) + ", "
                + String.valueOf(juicioid) + ", "
                + String.valueOf(cuenta_emisor) + ", "
                + String.valueOf(digcon_emisor) + ", "
                + String.valueOf(cuenta_aportante) + ", "
                + String.valueOf(digcon_aportante) + ", "
                + String.valueOf(montoTotalPesos) + ", "
                + String.valueOf(montoTotalIus) + ", "
                + transformarFecha(fecha_imputacion) + ", "
                + transformarFecha(fecha_recaudacion) + ", "
                + transformarFecha(fecha_captura) + ", "
                + String.valueOf(usuarioid) + ", "
                + String.valueOf(nro_movimiento_bancario) + ", "
                + String.valueOf(valorIusreferencial) + ", "
                + String.valueOf(montoremanente) + " ) ";

        // Stays 0 unless a result set with at least one row follows the insert.
        long resultado = 0;
        Statement sql;
        sql = conn.createStatement();
        // execute returns false when the first result is an update count, as it is for an INSERT.
        // Only then is getMoreResults asked to step to a possible next result.
        boolean valor = sql.execute(textosql);
        if (!valor) {
            // getMoreResults returns true only if the next result is a ResultSet; an update count
            // or the end of results both give false and skip the read.
            if (sql.getMoreResults()) {
                ResultSet rs = null;
                rs = sql.getResultSet();
                if (rs.next()) {
                    resultado = rs.getLong(1);
                }
                rs.close();
            }
        }
        sql.close();
        return resultado;
    }

    /**
     * Inserts a header into ap008p without nroboleta, so that column's value comes from the table
     * itself. In the same statement text it selects currval of the sequence ap002_id, which yields
     * the value most recently produced by that sequence in this session. The method depends on the
     * driver accepting two semicolon-separated statements in one execute call.
     */
    public long GrabarPrecarga(Boleta_Cabecera bolCab) throws SQLException {
        String textosql;
        //Datos que necesito para generar query
        Date fecha_emision = bolCab.getFecha_emision();
        Date fecha_vencimiento = bolCab.getFecha_vencimiento();
        int tipo_boleta = bolCab.getTipo_boleta();
        String codjuz = bolCab.getCodjuz();
        int año = bolCab.getAño();
        int numexp = bolCab.getNumexp();
        long juicioid = bolCab.getJuicioid();
        int cuenta_emisor = bolCab.getCuenta_emisor();
        int digcon_emisor = bolCab.getDigcon_emisor();
        int cuenta_aportante = bolCab.getCuenta_aportante();
        int digcon_aportante = bolCab.getDigcon_aportante();
        float montoTotalPesos = bolCab.getMontoTotalPesos();
        float montoTotalIus = bolCab.getMontoTotalIus();
        Date fecha_imputacion = bolCab.getFecha_imputacion();
        Date fecha_recaudacion = bolCab.getFecha_recaudacion();
        Date fecha_captura = bolCab.getFecha_captura();
        long usuarioid = bolCab.getUsuarioid();
        long nro_movimiento_bancario = bolCab.getNro_movimiento_bancario();
        float valorIusreferencial = bolCab.getValorIusreferencial();
        float montoremanente = bolCab.getMontoRemanente();

        //texto querys
        textosql = "INSERT INTO ap008p "
                + "( fecha_emision,fecha_vencimiento,tipo_boleta,codjuz,numexp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente ) "
                + "VALUES ( "
                + transformarFecha(fecha_emision) + ", "
                + transformarFecha(fecha_vencimiento) + ", "
                + String.valueOf(tipo_boleta) + ", '"
                + escaparTexto(codjuz) + "', "
                + String.valueOf(numexp) + ", "
                + String.valueOf(año) + ", "
                + String.valueOf(juicioid) + ", "
                + String.valueOf(cuenta_emisor) + ", "
                + String.valueOf(digcon_emisor) + ", "
                + String.valueOf(cuenta_aportante) + ", "
                + String.valueOf(digcon_aportante) + ", "
                + String.valueOf(montoTotalPesos) + ", "
                + String.valueOf(montoTotalIus) + ", "
                + transformarFecha(fecha_imputacion) + ", "
                + transformarFecha(fecha_recaudacion) + ", "
                + transformarFecha(fecha_captura) + ", "
                + String.valueOf(usuarioid) + ", "
                + String.valueOf(nro_movimiento_bancario) + ", "
                + String.valueOf(valorIusreferencial) + ", "
                + String.valueOf(montoremanente) + " ); "
                + " SELECT currval('ap002_id')";

        // Returned as 0 only when the SELECT part yields no row.
        long resultado = 0;
        Statement sql;
        sql = conn.createStatement();
        // Worked trace: the INSERT's update count comes first, so execute returns false.
        // getMoreResults then advances to the SELECT's result set and returns true, and column 1
        // of its single row holds the sequence value that is returned.
        boolean valor = sql.execute(textosql);
        if (!valor) {
            if (sql.getMoreResults()) {
                ResultSet rs = null;
                rs = sql.getResultSet();
                if (rs.next()) {
                    resultado = rs.getLong(1);
                }
                rs.close();
            }
        }
        sql.close();
        return resultado;
    }

    /**
     * Looks up the name for an account and check digit in ap001. When several rows match, ORDER BY
     * tipo ASC with limit 1 keeps the one with the smallest tipo. The name comes back upper-cased,
     * or null when no row matches. It opens its own Statement on the shared connection, so the
     * query methods call it while their own result set is still open and being iterated.
     */
    private String buscarNombre(int cuenta, int digcon) throws SQLException {
        String textosql;
        textosql = "SELECT nombre FROM ap001 WHERE cuenta=" + String.valueOf(cuenta) + " AND "
                + "digcon=" + String.valueOf(digcon) + " "
                + "ORDER BY tipo ASC "
                + "limit 1 ";

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        String nombre = null;
        if (resulta != null) {
            if (resulta.next()) {
                // Upper-casing uses the JVM's default locale, so accented letters keep their
                // accents: a lower-case ñ becomes Ñ.
                nombre = resulta.getString(1).toUpperCase();
            }
            resulta.close();
        }
        sql.close();
        return nombre;
    }

    /**
     * Returns every ap008 header matching criterio. That text is appended verbatim after WHERE, so
     * the caller must pass a complete SQL condition with its own quoting, for example nroboleta =
     * 12345 or codjuz = 'X1' AND anio = 2020. An empty match gives an empty list. The list is
     * raw-typed, but this method adds only Boleta_Cabecera objects to it.
     */
    public ArrayList ConsultarDef(String criterio) throws SQLException {
        String textosql;
        ArrayList resultado = new ArrayList();

        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,codjuz,numexp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008 "
                + "WHERE "
                + criterio + " ";
        // Prints the full query text to standard output before it runs, so the exact criterio used
        // can be seen in the console.
        System.out.println("Boleta_CabeceraMg.ConsultarDef: " + textosql);
        Statement sql;
        sql = conn.createStatement();
        // Each row read below triggers one more query through buscarNombre, so n matching headers
        // cost n+1 round trips on the same connection.
        ResultSet resulta = sql.executeQuery(textosql);

        Boleta_Cabecera bc;

        if (resulta != null) {
            while (resulta.next()) {
                // Columns are read by position, so this block must stay in step with the select
                // list: position 1 is nroboleta and position 22 is fecha_liquidacion. Reordering
                // the SELECT without changing these indexes would put values into the wrong
                // fields.
                long nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                // Read as a Timestamp, a Date subclass, so the capture time of day is kept; the
                // other date columns come back as java.sql.Date values holding only the calendar
                // date.
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                // The bank movement number is read with getInt and then widened to long for the
                // constructor.
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);
                // The constructor takes twenty values. The remanente, the looked-up name, the
                // display texts, fecha_liquidacion, the shown date and the label are set
                // afterwards through setters, in that order.
                bc.setMontoRemanente(montoremanente);
                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                // Display copies of year and file number are plain decimal strings: a year of 2019
                // becomes "2019" and a file number of 45 becomes "45", with no padding.
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);

                // The shown date prefers fecha_recaudacion and falls back to fecha_imputacion when
                // the boleta has no collection date. If both are null, the shown date stays null.
                bc.setFecha_aporte_visual(bc.getFecha_recaudacion());
                if (bc.getFecha_recaudacion() == null) {
                    bc.setFecha_aporte_visual(bc.getFecha_imputacion());
                }

                // Numbers at or above 88000000 are labelled Inicial and anything lower Aporte:
                // 88000000 gives Inicial and 87999999 gives Aporte. Each header-reading method
                // applies this same threshold, and ObtenerInicioImputadas also uses it as its
                // filter.
                if (nroboleta >= 88000000) {
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

                resultado.add(bc);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     * Same row mapping and display fields as ConsultarDef, but reads from ap008p and does not
     * print the query. criterio is again placed verbatim after WHERE and must be a complete SQL
     * condition.
     */
    public ArrayList ConsultarPre(String criterio) throws SQLException {
        String textosql;
        ArrayList resultado = new ArrayList();

        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,codjuz,numexp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008p "
                + "WHERE "
                + criterio + " ";

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        Boleta_Cabecera bc;

        if (resulta != null) {
            while (resulta.next()) {
                long nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);
                bc.setMontoRemanente(montoremanente);
                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);
                bc.setFecha_aporte_visual(bc.getFecha_recaudacion());
                if (bc.getFecha_recaudacion() == null) {
                    bc.setFecha_aporte_visual(bc.getFecha_imputacion());
                }

                if (nroboleta >= 88000000) {
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

                resultado.add(bc);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     * Overwrites every column of the ap008p rows whose nroboleta matches the header, including
     * fecha_liquidacion, which neither insert method writes. Null dates become SQL NULL, and
     * fields the caller never filled are written as whatever the header holds, so the header
     * should be fully loaded first, for example one returned by ConsultarPre. The return value is
     * the update count, which is 0 when no row has that number.
     */
    public int ActualizarPre(Boleta_Cabecera bolCab) throws SQLException {
        String textosql;
        int resultado;

        //Datos que necesito para generar query
        long nroboleta = bolCab.getNroboleta();
        Date fecha_emision = bolCab.getFecha_emision();
        Date fecha_vencimiento = bolCab.getFecha_vencimiento();
        int tipo_boleta = bolCab.getTipo_boleta();
        String codjuz = bolCab.getCodjuz();
        int año = bolCab.getAño();
        int numexp = bolCab.getNumexp();
        long juicioid = bolCab.getJuicioid();
        int cuenta_emisor = bolCab.getCuenta_emisor();
        int digcon_emisor = bolCab.getDigcon_emisor();
        int cuenta_aportante = bolCab.getCuenta_aportante();
        int digcon_aportante = bolCab.getDigcon_aportante();
        float montoTotalPesos = bolCab.getMontoTotalPesos();
        float montoTotalIus = bolCab.getMontoTotalIus();
        Date fecha_imputacion = bolCab.getFecha_imputacion();
        Date fecha_recaudacion = bolCab.getFecha_recaudacion();
        Date fecha_captura = bolCab.getFecha_captura();
        long usuarioid = bolCab.getUsuarioid();
        long nro_movimiento_bancario = bolCab.getNro_movimiento_bancario();
        float valorIusreferencial = bolCab.getValorIusreferencial();
        float montoremanente = bolCab.getMontoRemanente();
        Date fecha_liquidacion = bolCab.getFecha_liquidacion();

        //texto querys
        textosql = "UPDATE ap008p SET "
                + "fecha_emision = " + transformarFecha(fecha_emision) + ", "
                + "fecha_vencimiento = " + transformarFecha(fecha_vencimiento) + ", "
                + "tipo_boleta = " + String.valueOf(tipo_boleta) + ", "
                + "codjuz = '" + escaparTexto(codjuz) + "', "
                + "numexp = " + String.valueOf(numexp) + ", "
                + "anio = " + String.valueOf(año) + ", "
                + "juicioid = " + String.valueOf(juicioid) + ", "
                + "cuenta_emisor = " + String.valueOf(cuenta_emisor) + ", "
                + "digcon_emisor = " + String.valueOf(digcon_emisor) + ", "
                + "cuenta_aportante = " + String.valueOf(cuenta_aportante) + ", "
                + "digcon_aportante = " + String.valueOf(digcon_aportante) + ", "
                + "montototalpesos = " + String.valueOf(montoTotalPesos) + ", "
                + "montototalius = " + String.valueOf(montoTotalIus) + ", "
                + "fecha_imputacion = " + transformarFecha(fecha_imputacion) + ", "
                + "fecha_recaudacion = " + transformarFecha(fecha_recaudacion) + ", "
                + "fecha_captura = " + transformarFecha(fecha_captura) + ", "
                + "usuarioid = " + String.valueOf(usuarioid) + ", "
                + "nro_mov_bancario = " + String.valueOf(nro_movimiento_bancario) + ", "
                + "valoriusreferencial = " + String.valueOf(valorIusreferencial) + ", "
                + "montoremanente = " + String.valueOf(montoremanente) + ", "
                + "fecha_liquidacion = " + transformarFecha(fecha_liquidacion) + " "
                + "WHERE nroboleta = " + String.valueOf(nroboleta) + "  ";

        Statement sql;
        sql = conn.createStatement();
        // executeUpdate returns how many rows matched the WHERE clause and were changed.
        resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * The ap008 counterpart of ActualizarPre, with the same SET list, key and returned row count.
     * fecha_captura is written back through transformarFecha, so only its date part reaches the
     * table even when the header holds a full timestamp.
     */
    public int ActualizarDef(Boleta_Cabecera bolCab) throws SQLException {
        String textosql;
        int resultado;
        //Datos que necesito para generar query
        long nroboleta = bolCab.getNroboleta();
        Date fecha_emision = bolCab.getFecha_emision();
        Date fecha_vencimiento = bolCab.getFecha_vencimiento();
        int tipo_boleta = bolCab.getTipo_boleta();
        String codjuz = bolCab.getCodjuz();
        int año = bolCab.getAño();
        int numexp = bolCab.getNumexp();
        long juicioid = bolCab.getJuicioid();
        int cuenta_emisor = bolCab.getCuenta_emisor();
        int digcon_emisor = bolCab.getDigcon_emisor();
        int cuenta_aportante = bolCab.getCuenta_aportante();
        int digcon_aportante = bolCab.getDigcon_aportante();
        float montoTotalPesos = bolCab.getMontoTotalPesos();
        float montoTotalIus = bolCab.getMontoTotalIus();
        Date fecha_imputacion = bolCab.getFecha_imputacion();
        Date fecha_recaudacion = bolCab.getFecha_recaudacion();
        Date fecha_captura = bolCab.getFecha_captura();
        long usuarioid = bolCab.getUsuarioid();
        long nro_movimiento_bancario = bolCab.getNro_movimiento_bancario();
        float valorIusreferencial = bolCab.getValorIusreferencial();
        float montoremanente = bolCab.getMontoRemanente();
        Date fecha_liquidacion = bolCab.getFecha_liquidacion();

        //texto querys
        textosql = "UPDATE ap008 SET "
                + "fecha_emision = " + transformarFecha(fecha_emision) + ", "
                + "fecha_vencimiento = " + transformarFecha(fecha_vencimiento) + ", "
                + "tipo_boleta = " + String.valueOf(tipo_boleta) + ", "
                + "codjuz = '" + escaparTexto(codjuz) + "', "
                + "numexp = " + String.valueOf(numexp) + ", "
                + "anio = " + String.valueOf(año) + ", "
                + "juicioid = " + String.valueOf(juicioid) + ", "
                + "cuenta_emisor = " + String.valueOf(cuenta_emisor) + ", "
                + "digcon_emisor = " + String.valueOf(digcon_emisor) + ", "
                + "cuenta_aportante = " + String.valueOf(cuenta_aportante) + ", "
                + "digcon_aportante = " + String.valueOf(digcon_aportante) + ", "
                + "montototalpesos = " + String.valueOf(montoTotalPesos) + ", "
                + "montototalius = " + String.valueOf(montoTotalIus) + ", "
                + "fecha_imputacion = " + transformarFecha(fecha_imputacion) + ", "
                + "fecha_recaudacion = " + transformarFecha(fecha_recaudacion) + ", "
                + "fecha_captura = " + transformarFecha(fecha_captura) + ", "
                + "usuarioid = " + String.valueOf(usuarioid) + ", "
                + "nro_mov_bancario = " + String.valueOf(nro_movimiento_bancario) + ", "
                + "valoriusreferencial = " + String.valueOf(valorIusreferencial) + ", "
                + "montoremanente = " + String.valueOf(montoremanente) + ", "
                + "fecha_liquidacion = " + transformarFecha(fecha_liquidacion) + " "
                + "WHERE nroboleta = " + String.valueOf(nroboleta) + "  ";

        Statement sql;
        sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Deletes the ap008p rows with the given number and returns how many were removed. The
     * argument is a boxed Long, so String.valueOf(Object) is chosen. A null value therefore
     * becomes the text nroboleta = null, which matches no row in SQL, and the call returns 0.
     */
    public int BorrarPre(Long nroboleta) throws SQLException {
        String textosql;
        textosql = "DELETE FROM ap008p "
                + "WHERE nroboleta = " + String.valueOf(nroboleta) + " ";
        Statement sql;
        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Collects collected boletas for one court, year and file number from both ap008 and ap008p.
     * juzbol is trimmed before escaping, so it must not be null, and leading or trailing spaces do
     * not affect the match: " X1 " is looked up as X1. The shown date is fecha_recaudacion, which
     * the filter keeps non-null in every returned row.
     */
    public ArrayList<Boleta_Cabecera> ObtenerRecaudadas(String juzbol, int añobol, int expbol)
            throws SQLException {
        String textosql;
        
        ArrayList<Boleta_Cabecera> resultado = new ArrayList<>();

        // UNION merges the two selects and drops rows that are identical in every selected column,
        // so a header stored the same way in both tables appears once. The trailing ORDER BY
        // applies to the combined result and puts the oldest collection first. The aliases juzg
        // and exp do not matter to the reader, which uses positions.
        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008.codjuz AS juzg,ap008.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008 "
                + "WHERE ap008.codjuz = '" + escaparTexto(juzbol.trim()) + "' "
                + "AND ap008.numexp = " + String.valueOf(expbol) + " "
                + "AND anio = " + String.valueOf(añobol) + " "
                + "AND fecha_recaudacion IS NOT NULL "
                + "UNION "
                + "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008p.codjuz AS juzg,ap008p.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008p "
                + "WHERE ap008p.codjuz = '" + escaparTexto(juzbol.trim()) + "' "
                + "AND ap008p.numexp = " + String.valueOf(expbol) + " "
                + "AND anio = " + String.valueOf(añobol) + " "
                + "AND fecha_recaudacion IS NOT NULL "
                + "ORDER BY fecha_recaudacion ";
        System.out.println("Boleta_CabeceraMg.ObtenerRecaudadas: " + textosql);

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        Boleta_Cabecera bc;

        if (resulta != null) {
            while (resulta.next()) {
                long nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);
                bc.setMontoRemanente(montoremanente);
                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);

                bc.setFecha_aporte_visual(bc.getFecha_recaudacion());

                if (nroboleta >= 88000000) {
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

                resultado.add(bc);
            }
        }
        resulta.close();
        sql.close();
        
        return resultado;
    }

    /**
     * Same as the three-argument ObtenerRecaudadas, narrowed to one contributor by
     * cuenta_aportante and digcon_aportante in both halves of the UNION. Row mapping and display
     * fields are unchanged.
     */
    public ArrayList<Boleta_Cabecera> ObtenerRecaudadas(String juzbol, int añobol, int expbol, int cuenta, int digcon)
            throws SQLException {
        String textosql;
        ArrayList<Boleta_Cabecera> resultado = new ArrayList<>();

        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008.codjuz AS juzg,ap008.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008 "
                + "WHERE ap008.codjuz = '" + escaparTexto(juzbol.trim()) + "' "
                + "AND ap008.numexp = " + String.valueOf(expbol) + " "
                + "AND anio = " + String.valueOf(añobol) + " "
                + "AND cuenta_aportante = " + String.valueOf(cuenta) + " "
                + "AND digcon_aportante = " + String.valueOf(digcon) + " "
                + "AND fecha_recaudacion IS NOT NULL "
                + "UNION "
                + "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008p.codjuz AS juzg,ap008p.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008p "
                + "WHERE ap008p.codjuz = '" + escaparTexto(juzbol.trim()) + "' "
                + "AND ap008p.numexp = " + String.valueOf(expbol) + " "
                + "AND anio = " + String.valueOf(añobol) + " "
                + "AND cuenta_aportante = " + String.valueOf(cuenta) + " "
                + "AND digcon_aportante = " + String.valueOf(digcon) + " "
                + "AND fecha_recaudacion IS NOT NULL "
                + "ORDER BY fecha_recaudacion ";
        System.out.println("Boleta_CabeceraMg.ObtenerRecaudadas: " + textosql);

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        Boleta_Cabecera bc;

        if (resulta != null) {
            while (resulta.next()) {
                long nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);

                bc.setMontoRemanente(montoremanente);

                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);
                bc.setFecha_aporte_visual(bc.getFecha_recaudacion());

                if (nroboleta >= 88000000) {
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

                resultado.add(bc);
            }
        }
        resulta.close();
        sql.close();
        
        return resultado;
    }

    /**
     * Returns ap008 headers for one court, year and file number that have an imputation date but
     * no collection date, ordered by imputation date. Unlike ObtenerRecaudadas, it does not read
     * ap008p. The shown date is fecha_imputacion, which the filter keeps non-null.
     */
    public ArrayList<Boleta_Cabecera> ObtenerImputadasNOrecaudadas(String juzbol, int añobol, int expbol)
            throws SQLException {
        String textosql;
        ArrayList<Boleta_Cabecera> resultado = new ArrayList<>();

        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008.codjuz AS juzg,ap008.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008 "
                + "WHERE ap008.codjuz = '" + escaparTexto(juzbol.trim()) + "' "
                + "AND ap008.numexp = " + String.valueOf(expbol) + " "
                + "AND anio = " + String.valueOf(añobol) + " "
                + "AND fecha_imputacion IS NOT NULL AND fecha_recaudacion IS NULL "
                + "ORDER BY fecha_imputacion"; //DEFINITIVA
        System.out.println("Boleta_CabeceraMg.ObtenerImputadasNOrecaudadas: " + textosql);

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        Boleta_Cabecera bc;

        if (resulta != null) {
            while (resulta.next()) {
                long nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);
                
                bc.setMontoRemanente(montoremanente);
                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);
                bc.setFecha_aporte_visual(bc.getFecha_imputacion());

                if (nroboleta >= 88000000) {   //PAGOS INSCRIPCION
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

                resultado.add(bc);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     * The three-argument version plus a filter on the contributor's account and check digit. Every
     * other part of the query and the row mapping is the same.
     */
    public ArrayList<Boleta_Cabecera> ObtenerImputadasNOrecaudadas(String juzbol, int añobol, int expbol, int cuenta, int digcon)
            throws SQLException {
        String textosql;
        ArrayList<Boleta_Cabecera> resultado = new ArrayList<>();

        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008.codjuz AS juzg,ap008.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008 "
                + "WHERE ap008.codjuz = '" + escaparTexto(juzbol.trim()) + "' "
                + "AND ap008.numexp = " + String.valueOf(expbol) + " "
                + "AND anio = " + String.valueOf(añobol) + " "
                + "AND cuenta_aportante = " + String.valueOf(cuenta) + " "
                + "AND digcon_aportante = " + String.valueOf(digcon) + " "
                + "AND fecha_imputacion IS NOT NULL AND fecha_recaudacion IS NULL "
                + "ORDER BY fecha_imputacion";
        System.out.println("Boleta_CabeceraMg.ObtenerImputadasNOrecaudadas: " + textosql);

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        Boleta_Cabecera bc;

        if (resulta != null) {
            while (resulta.next()) {
                long nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);

                bc.setMontoRemanente(montoremanente);
                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);
                bc.setFecha_aporte_visual(bc.getFecha_imputacion());

                if (nroboleta >= 88000000) { //PAGOS DE INICIO
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

                resultado.add(bc);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     * Lists the ap008 headers of one court, year and file whose number is at least 88000000,
     * whatever their dates, ordered by fecha_imputacion. Because of that filter, the label check
     * further down gives Inicial for each returned header.
     */
    public ArrayList<Boleta_Cabecera> ObtenerInicioImputadas(String juzbol, int añobol, int expbol)
            throws SQLException {
        String textosql;
        ArrayList<Boleta_Cabecera> resultado = new ArrayList<>();

        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008.codjuz AS juzg,ap008.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008 "
                + "WHERE ap008.codjuz = '" + escaparTexto(juzbol.trim()) + "' "
                + "AND ap008.numexp = " + String.valueOf(expbol) + " "
                + "AND anio = " + String.valueOf(añobol) + " "
                + "AND nroboleta >= " + String.valueOf(88000000) + " "
                + "ORDER BY fecha_imputacion";
        System.out.println("Boleta_CabeceraMg.ObtenerInicioImputadas: " + textosql);

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        Boleta_Cabecera bc;

        if (resulta != null) {
            while (resulta.next()) {
                long nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);
                bc.setMontoRemanente(montoremanente);
                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);

                // This query does not filter on either date, so the shown date takes
                // fecha_recaudacion when it is present and fecha_imputacion otherwise. A row with
                // neither date ends with a null shown date.
                if (bc.getFecha_recaudacion() != null) {
                    bc.setFecha_aporte_visual(bc.getFecha_recaudacion());
                } else {
                    bc.setFecha_aporte_visual(bc.getFecha_imputacion());
                }

                if (nroboleta >= 88000000) {
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

                resultado.add(bc);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     * Reads one ap008p header by number, or returns null when none matches. If several rows share
     * the number, only the first one returned is used. The shown date is fecha_recaudacion with no
     * fallback, so it is null for a boleta that has not been collected.
     */
    public Boleta_Cabecera LeerBoletaInicio(long nroboleta) throws SQLException {
        String textosql;
        Boleta_Cabecera bc = null;
        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008p.codjuz AS juzg,ap008p.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008p "
                + "WHERE nroboleta = " + String.valueOf(nroboleta) + " ";
        System.out.println("Boleta_CabeceraMg.LeerBoletaInicio: " + textosql);

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            if (resulta.next()) {
                // The parameter is overwritten with the row's number, which is the same value the
                // WHERE clause matched.
                nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);
                bc.setMontoRemanente(montoremanente);
                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);

                bc.setFecha_aporte_visual(bc.getFecha_recaudacion());

                if (nroboleta >= 88000000) {
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

            }
            resulta.close();
        }
        sql.close();

        return bc;
    }

    /**
     * Reads one ap008 header by number, but only if it has a collection date, so an uncollected or
     * absent boleta gives null. The number is not limited to any range here, and the label still
     * follows the 88000000 threshold.
     */
    public Boleta_Cabecera LeerBoletaInicioImputada(long nroboleta) throws SQLException {
        String textosql;
        Boleta_Cabecera bc = null;
        textosql = "SELECT nroboleta,fecha_emision,fecha_vencimiento,tipo_boleta,ap008.codjuz AS juzg,ap008.numexp AS exp,anio,juicioid,"
                + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                + "montototalpesos,montototalius,fecha_imputacion,fecha_recaudacion,fecha_captura,"
                + "usuarioid,nro_mov_bancario,valoriusreferencial,montoremanente,fecha_liquidacion "
                + "FROM ap008 "
                + "WHERE nroboleta = " + String.valueOf(nroboleta) + " AND fecha_recaudacion IS NOT NULL ";
        System.out.println("Boleta_CabeceraMg.LeerBoletaInicioImputada: " + textosql);

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            if (resulta.next()) {
                nroboleta = resulta.getLong(1);
                Date fecha_emision = resulta.getDate(2);
                Date fecha_vencimiento = resulta.getDate(3);
                int tipo_boleta = resulta.getInt(4);
                String codjuz = resulta.getString(5);
                int numexp = resulta.getInt(6);
                int año = resulta.getInt(7);
                long juicioid = resulta.getLong(8);
                int cuenta_emisor = resulta.getInt(9);
                int digcon_emisor = resulta.getInt(10);
                int cuenta_aportante = resulta.getInt(11);
                int digcon_aportante = resulta.getInt(12);
                float montoTotalPesos = resulta.getFloat(13);
                float montoTotalIus = resulta.getFloat(14);
                Date fecha_imputacion = resulta.getDate(15);
                Date fecha_recaudacion = resulta.getDate(16);
                Date fecha_captura = resulta.getTimestamp(17);
                long usuarioid = resulta.getLong(18);
                long nro_movimiento_bancario = resulta.getInt(19);
                float valorIusreferencial = resulta.getFloat(20);
                float montoremanente = resulta.getFloat(21);
                Date fecha_liquidacion = resulta.getDate(22);
                bc = new Boleta_Cabecera(nroboleta, fecha_emision, fecha_vencimiento, tipo_boleta, codjuz, numexp, año, juicioid,
                        cuenta_emisor, digcon_emisor, cuenta_aportante, digcon_aportante,
                        montoTotalPesos, montoTotalIus,
                        fecha_imputacion, fecha_recaudacion, fecha_captura, usuarioid, nro_movimiento_bancario, valorIusreferencial);
                bc.setMontoRemanente(montoremanente);
                //Colocar el nombre
                bc.setNombreProfesional(buscarNombre(cuenta_aportante, digcon_aportante));
                //Colocar variables de interfaz
                bc.setJuzgVisual(bc.getCodjuz());
                bc.setAñoVisual(String.valueOf(bc.getAño()));
                bc.setNroExpVisual(String.valueOf(bc.getNumexp()));
                bc.setFecha_liquidacion(fecha_liquidacion);
                // fecha_recaudacion is non-null here because of the query filter, so no fallback
                // to the imputation date is needed.
                bc.setFecha_aporte_visual(bc.getFecha_recaudacion());

                if (nroboleta >= 88000000) {
                    bc.setTipo_aporte("Inicial");
                } else {
                    bc.setTipo_aporte("Aporte");
                }

            }
            resulta.close();
        }
        sql.close();

        return bc;
    }

    /**
     * Writes one ap006 row per detail. Each row repeats the header's fields and adds the detail's
     * id, number, date, amounts and cleaned observations, the fiscalizador value, and the
     * database's localtimestamp as the modification time. An empty detail list writes nothing. The
     * header's montoRemanente and fecha_liquidacion are not copied.
     */
    public void Grabar_HistoricoImputacion(Boleta_Cabecera bolCab,
            ArrayList<Boleta_Detalle> detalles, long fiscalizador) throws SQLException {
        String textosql;

        // Header values are read once before the loop and reused unchanged in every detail row.
        long nroboleta = bolCab.getNroboleta();
        Date fecha_emision = bolCab.getFecha_emision();
        Date fecha_vencimiento = bolCab.getFecha_vencimiento();
        int tipo_boleta = bolCab.getTipo_boleta();
        String codjuz = bolCab.getCodjuz();
        int año = bolCab.getAño();
        int numexp = bolCab.getNumexp();
        long juicioid = bolCab.getJuicioid();
        int cuenta_emisor = bolCab.getCuenta_emisor();
        int digcon_emisor = bolCab.getDigcon_emisor();
        int cuenta_aportante = bolCab.getCuenta_aportante();
        int digcon_aportante = bolCab.getDigcon_aportante();
        float montoTotalPesos = bolCab.getMontoTotalPesos();
        float montoTotalIus = bolCab.getMontoTotalIus();
        Date fecha_imputacion = bolCab.getFecha_imputacion();
        Date fecha_recaudacion = bolCab.getFecha_recaudacion();
        Date fecha_captura = bolCab.getFecha_captura();
        long usuarioid = bolCab.getUsuarioid();
        long nro_movimiento_bancario = bolCab.getNro_movimiento_bancario();
        float valorIusreferencial = bolCab.getValorIusreferencial();

        long id_detalle;
        int numeroDetalle;
        Date fecha_detalle;
        float montoPesos;
        float montoIus;
        String observaciones;

        // Index loop over the list: each pass reads one detail's fields, builds its own INSERT and
        // runs it with a fresh Statement. No transaction is handled here, so whether rows from
        // earlier passes persist after a failing insert depends on the connection's commit mode.
        for (int i = 0; i < detalles.size(); i++) {
            id_detalle = detalles.get(i).getId_detalle();
            numeroDetalle = detalles.get(i).getNumeroDetalle();
            fecha_detalle = detalles.get(i).getFecha_detalle();
            montoPesos = detalles.get(i).getMontoPesos();
            montoIus = detalles.get(i).getMontoIus();
            // Removes every single quote, double quote and pipe character, because a pipe inside a
            // character class is literal: a'b|c"d becomes abcd. The result is then quoted directly
            // without going through escaparTexto. getObservaciones must not return null, or
            // replaceAll throws NullPointerException before any SQL runs for that detail.
            observaciones = detalles.get(i).getObservaciones().replaceAll("[\'|\"]", "");

            // localtimestamp is evaluated by the database when the row is inserted, so
            // fecha_modificacion follows the server clock and time zone, not the caller's.
            textosql = "INSERT INTO ap006 "
                    + "( nroboleta,fecha_emision,fecha_vencimiento,"
                    + "tipo_boleta,codjuz,numexp,anio,juicioid,"
                    + "cuenta_emisor,digcon_emisor,cuenta_aportante,digcon_aportante,"
                    + "montototalpesos,montototalius,"
                    + "fecha_imputacion,fecha_recaudacion,fecha_captura,"
                    + "usuarioid,nro_mov_bancario,valoriusreferencial,"
                    + "id_detalle,numero_detalle,fecha_detalle,montopesos,montoius,observaciones,"
                    + "fiscalizador,fecha_modificacion ) "
                    + "VALUES ( "
                    + String.valueOf(nroboleta) + ", "
                    + transformarFecha(fecha_emision) + ", "
                    + transformarFecha(fecha_vencimiento) + ", "
                    + String.valueOf(tipo_boleta) + ", '"
                    + escaparTexto(codjuz) + "', "
                    + String.valueOf(numexp) + ", "
                    + String.valueOf(año) + ", "
                    + String.valueOf(juicioid) + ", "
                    + String.valueOf(cuenta_emisor) + ", "
                    + String.valueOf(digcon_emisor) + ", "
                    + String.valueOf(cuenta_aportante) + ", "
                    + String.valueOf(digcon_aportante) + ", "
                    + String.valueOf(montoTotalPesos) + ", "
                    + String.valueOf(montoTotalIus) + ", "
                    + transformarFecha(fecha_imputacion) + ", "
                    + transformarFecha(fecha_recaudacion) + ", "
                    + transformarFecha(fecha_captura) + ", "
                    + String.valueOf(usuarioid) + ", "
                    + String.valueOf(nro_movimiento_bancario) + ", "
                    + String.valueOf(valorIusreferencial) + ", "
                    + String.valueOf(id_detalle) + ", "
                    + String.valueOf(numeroDetalle) + ", "
                    + transformarFecha(fecha_detalle) + ", "
                    + String.valueOf(montoPesos) + ", "
                    + String.valueOf(montoIus) + ", "
                    + "'" + observaciones + "', "
                    + String.valueOf(fiscalizador) + ", "
                    + "localtimestamp ) ";

            Statement sql;
            sql = conn.createStatement();
            // The boolean from execute is ignored. A failed insert surfaces as SQLException,
            // leaves the loop, and leaves the remaining details unwritten.
            sql.execute(textosql);
            sql.close();
        }
    }

    /**
     * Returns the fecha_recaudacion values stored in ap014 for one boleta, oldest first, with one
     * entry per row. Repeated dates appear repeatedly, an unknown number gives an empty list, and
     * a row with a null date adds a null element.
     */
    public ArrayList<Date> MasDeUnaRecaudacion(long nro) throws SQLException {
        ArrayList<Date> lista = new ArrayList<>();

        String textosql = "SELECT fecha_recaudacion FROM ap014 "
                + "WHERE nroboleta = " + String.valueOf(nro) + " "
                + "ORDER BY fecha_recaudacion ASC ";
        System.out.println("Boleta_CabeceraMg.MasDeUnaRecaudacion: " + textosql);

        Statement sql;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            while (resulta.next()) {
                // getDate returns java.sql.Date objects, which fit the list because that class
                // extends java.util.Date; only the calendar date is carried.
                lista.add(resulta.getDate(1));
            }
            resulta.close();
        }
        sql.close();

        return lista;
    }
}
