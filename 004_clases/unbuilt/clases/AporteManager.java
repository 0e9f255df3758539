/*
 * Reads and rewrites contribution records held in table ta11, which is joined with ta07 for the
 * case title, and keeps the related rows of ap010, ap016 and fi092 in step. The read methods build
 * SQL text, bind the court code through preparar and turn each row into an Aporte that receives
 * the conn connection. The update methods pad court codes to four characters, bind the new code
 * before the old one, and retry while a specific driver error code appears. Two connections are
 * kept: conni for ta11, ta07 and ap016, and conn for ap010 and fi092. The scalar fields and sql
 * are scratch state that every call overwrites, so concurrent calls on one instance would
 * overwrite each other's values.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class AporteManager {

    /**
     * Holds the statement of the current call so it can be closed at the end; every method
     * reassigns it before use, so its value between calls means nothing.
     */
    private Statement sql;
    /**
     * SQL text of the last read or ap010 update built through this field; several update methods
     * declare a local textosql that shadows it.
     */
    private String textosql;
    /**
     * Row buffer: the read methods copy each result column into these fields before building an
     * Aporte, and grabarHistoricoCambioAporte overwrites codjuz and caratula, so after any call
     * they hold values from the last row processed.
     */
    private String caratula;
    private String codjuz;
    private int año;
    private int numeroexp;
    private int tiporegul;
    private Date faporte;
    private int codban;
    private Date fliqui;
    private Date fdepu;
    private int cuenta;
    private int digcon;
    private float aporte;
    private float aporteius;
    private Date fboleta;
    private int tipo;
    /**
     * Connection used for ta11, ta07 and ap016 reads and updates.
     */
    private Connection conni;
    /**
     * Connection used for ap010 and fi092, and handed to every Aporte the read methods build.
     */
    private Connection conn;
    private JusManager JusMg = new JusManager();
    private JuicioManager JuicioMg;
    private AfiliadoManager AfiliadoMg;
    /**
     * Used only by Computar_log_boleta to look up the name of the user who already registered a
     * boleta.
     */
    private UsuarioManager UsuarioMg = new UsuarioManager();

    /**
     * Stores both connections as given; nothing in this class opens or closes them.
     */
    public AporteManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * Renders a date as a quoted SQL literal 'yyyy-mm-dd' for direct concatenation into query
     * text, or as the bare word NULL when the date is null. Day and month are zero-padded to two
     * digits, and because getMonth counts from 0 and getYear from 1900 the code adds 1 and 1900.
     * For example, day 7 with getMonth 8 gives the parts 07 and 09.
     */
    private String transformarFecha(Date fecha) {
        String cadena;
        String dia;
        String año;
        String mes;

        if (fecha != null) {
            dia = String.valueOf(fecha.getDate());
            if (dia.length() == 1) {
                dia = '0' + dia;
            }
            mes = String.valueOf(fecha.getMonth() + 1);
            if (mes.length() == 1) {
                mes = '0' + mes;
            }
            año = String.valueOf(fecha.getYear() + 1900);
            cadena = "'" + año + "-" + mes + "-" + dia + "'";
        } else {
            cadena = "NULL";
        }
        return cadena;
    }

    /**
     * Prepares texto on the given connection and binds each value in order, as a string, to
     * placeholders 1, 2 and so on. The caller must pass exactly as many values as the text has
     * question marks or execution fails, and the caller must close the returned statement.
     */
    private PreparedStatement preparar(Connection conexion, String texto, String... valores) throws SQLException {
        PreparedStatement ps = conexion.prepareStatement(texto);
        for (int i = 0; i < valores.length; i++) {
            ps.setString(i + 1, valores[i]);
        }
        return ps;
    }

    /**
     * Returns every contribution of one account whose ta11faporte lies between inicio and fin,
     * both ends included by SQL BETWEEN, ordered by that date. Each row is joined to ta07 on court
     * code, year and case number to get the case title and becomes one Aporte in the returned
     * list. An empty list means nothing matched.
     */
    public ArrayList Cargar(int cuenta, Date inicio, Date fin) throws SQLException {

        ArrayList resultado = new ArrayList();
        Aporte za;

        textosql = "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta, ta11tipo, ta11aporteius from ta11, ta07 where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz " + "and ta11ano = ta07ano " + "and ta11numexp = ta07numexp " + "and ta11faporte between " + transformarFecha(inicio) + " and " + transformarFecha(fin) + " order by ta11faporte";

        // A plain statement is enough here because every value in the text is a number or a
        // formatted date literal.
        sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                caratula = resulta.getString(1);
                // this.cuenta is needed because the parameter cuenta shadows the field.
                this.cuenta = resulta.getInt(2);
                digcon = resulta.getInt(3);
                codjuz = resulta.getString(4);
                año = resulta.getInt(5);
                numeroexp = resulta.getInt(6);
                tiporegul = resulta.getInt(7);
                faporte = resulta.getDate(8);
                aporte = resulta.getFloat(9);
                codban = resulta.getInt(10);
                fliqui = resulta.getDate(11);
                fdepu = resulta.getDate(12);
                // When ta11fboleta is null the contribution date is used instead, so the Aporte
                // has a boleta date whenever faporte is set.
                if (resulta.getObject(13) != null) {
                    fboleta = resulta.getDate(13);
                } else {
                    fboleta = faporte;
                }
                tipo = resulta.getInt(14);
                aporteius = resulta.getFloat(15);

                // The constructor takes aporteius right after aporte, while the select list has it
                // last at column 15, so the column indexes and the argument order must be kept in
                // step when either changes.
                za = new Aporte(caratula, this.cuenta, digcon, codjuz, año, numeroexp, tiporegul, faporte, aporte, aporteius, codban, fliqui, fdepu, fboleta, tipo, conn);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }

    /**
     * Returns every contribution of one account for one case, identified by court code, year and
     * case number, sorted by contribution date. When año is between 10 and 1999, three more UNION
     * branches also match rows where ta11, ta07 or both carry año minus 1900 instead of año.
     */
    public ArrayList Aportesjuicio(int cuenta,
            String codjuz,
            int año,
            int numero) throws SQLException {

        ArrayList resultado = new ArrayList();
        Aporte za;

        textosql = "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius from ta11, ta07 where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz " + "and ta11ano = ta07ano " + "and ta11numexp = ta07numexp " + "and ta11codjuz = ? and ta11ano = " + String.valueOf(año) + " and ta11numexp = " + String.valueOf(numero);
        // For example, año = 1998 adds branches matching 98 in both tables, 98 in ta11 with 1998
        // in ta07, and 1998 in ta11 with 98 in ta07. UNION also drops rows that are repeated
        // across branches.
        if (año < 2000 & año > 9) {
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta11ano = ta07ano "
                    + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? and ta11ano = " + String.valueOf(año - 1900) + " and ta11numexp = " + String.valueOf(numero);
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta07ano = " + String.valueOf(año) + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? and ta11ano = " + String.valueOf(año - 1900) + " and ta11numexp = " + String.valueOf(numero);
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta07ano = " + String.valueOf(año - 1900) + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? and ta11ano = " + String.valueOf(año) + " and ta11numexp = " + String.valueOf(numero);
        }
        // order by 8 sorts by ta11faporte, the eighth selected column; a position is used because
        // the clause applies to the whole UNION.
        textosql = textosql + " order by 8";
        System.out.println("AporteMg.Aportejuicio(cuenta, codjuz, ano, numexp): " + textosql);

        // Each branch holds one court-code placeholder, so four copies are bound with the UNION
        // and one without. This test must stay identical to the one that built the text, or the
        // placeholder count will not match. The code is bound unpadded here.
        PreparedStatement consulta = (año < 2000 & año > 9)
                ? preparar(conni, textosql, codjuz, codjuz, codjuz, codjuz)
                : preparar(conni, textosql, codjuz);
        // Kept in sql only so the close call after the loop reaches it.
        sql = consulta;
        ResultSet resulta = consulta.executeQuery();
        if (resulta != null) {
            while (resulta.next()) {
                caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                digcon = resulta.getInt(3);
                // this. is required for codjuz and año because the parameters of the same names
                // shadow these fields.
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                numeroexp = resulta.getInt(6);
                tiporegul = resulta.getInt(7);
                faporte = resulta.getDate(8);
                aporte = resulta.getFloat(9);
                codban = resulta.getInt(10);
                fliqui = resulta.getDate(11);
                fdepu = resulta.getDate(12);
                if (resulta.getObject(13) != null) {
                    fboleta = resulta.getDate(13);
                } else {
                    fboleta = faporte;
                }
                tipo = resulta.getInt(14);
                aporteius = resulta.getFloat(15);

                za = new Aporte(caratula, this.cuenta, digcon, this.codjuz, this.año, numeroexp, tiporegul, faporte, aporte, aporteius, codban, fliqui, fdepu, fboleta, tipo, conn);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     * The same lookup as the four-argument form, narrowed to contributions whose ta11faporte
     * equals the given date. The date is inlined as a literal in every branch, and only the court
     * code is bound.
     */
    public ArrayList Aportesjuicio(int cuenta,
            String codjuz,
            int año,
            int numexp,
            Date faporte) throws SQLException {

        ArrayList resultado = new ArrayList();
        Aporte za;

        textosql = "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius from ta11, ta07 where ta11cuenta = "
            + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
            + "and ta11ano = ta07ano "
            + "and ta11numexp = ta07numexp "
            + "and ta11codjuz = ? "
            + "and ta11ano = " + String.valueOf(año) + " "
            + "and ta11numexp = " + String.valueOf(numexp) + " "
            + "and ta11faporte = " + transformarFecha(faporte);
        // The same year widening as the other overloads, with the date condition repeated in all
        // four branches.
        if (año < 2000 & año > 9) {
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta11ano = ta07ano "
                    + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? "
                    + "and ta11ano = " + String.valueOf(año - 1900) + " "
                    + "and ta11numexp = " + String.valueOf(numexp) + " "
                    + "and ta11faporte = " + transformarFecha(faporte);
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta07ano = " + String.valueOf(año) + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? "
                    + "and ta11ano = " + String.valueOf(año - 1900) + " "
                    + "and ta11numexp = " + String.valueOf(numexp) + " "
                    + "and ta11faporte = " + transformarFecha(faporte);
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta07ano = " + String.valueOf(año - 1900) + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ?"
                    + " and ta11ano = " + String.valueOf(año) + " "
                    + "and ta11numexp = " + String.valueOf(numexp) + " "
                    + "and ta11faporte = " + transformarFecha(faporte);
        }
        textosql = textosql + " order by 8";
        System.out.println("AporteMg.Aportejuicio(): " + textosql);

        PreparedStatement consulta = (año < 2000 & año > 9)
                ? preparar(conni, textosql, codjuz, codjuz, codjuz, codjuz)
                : preparar(conni, textosql, codjuz);
        sql = consulta;
        ResultSet resulta = consulta.executeQuery();
        if (resulta != null) {
            while (resulta.next()) {
                caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                numeroexp = resulta.getInt(6);
                tiporegul = resulta.getInt(7);
                // this.faporte is used because the parameter faporte shadows the field; the
                // parameter still holds the date that was searched for.
                this.faporte = resulta.getDate(8);
                aporte = resulta.getFloat(9);
                codban = resulta.getInt(10);
                fliqui = resulta.getDate(11);
                fdepu = resulta.getDate(12);
                if (resulta.getObject(13) != null) {
                    fboleta = resulta.getDate(13);
                } else {
                    fboleta = this.faporte;
                }
                tipo = resulta.getInt(14);
                aporteius = resulta.getFloat(15);
                za = new Aporte(caratula, this.cuenta, digcon, this.codjuz, this.año, numeroexp, tiporegul, this.faporte, aporte, aporteius, codban, fliqui, fdepu, fboleta, tipo, conn);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();

        return resultado;
    }

    /**
     *
     * Herramienta basada en el método Aportejuicio() para usar la clave única de
     * un aporte, la cual involucra al tipo de regulación del mismo. El usuario
     * deberá suministrar el tipo de regulación del aporte.
     */
    public ArrayList Aportesjuicio(int cuenta,
            String codjuz,
            int año,
            int numero,
            int tregul) throws SQLException {

        ArrayList resultado = new ArrayList();
        Aporte za;

        // The same as the four-argument form plus ta11tregul = tregul in every branch, so the
        // result is limited to one regulation type of the case.
        textosql = "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta, ta11tipo,ta11aporteius from ta11, ta07 where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz " + "and ta11ano = ta07ano " + "and ta11numexp = ta07numexp " + "and ta11codjuz = ? " + "and ta11ano = " + String.valueOf(año) + " " + "and ta11numexp = " + String.valueOf(numero) + " " + "and ta11tregul = " + String.valueOf(tregul);
        if (año < 2000 & año > 9) {
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, "
                    + "ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta11ano = ta07ano "
                    + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? "
                    + "and ta11ano = " + String.valueOf(año - 1900) + " "
                    + "and ta11numexp = " + String.valueOf(numero) + " "
                    + "and ta11tregul = " + String.valueOf(tregul);
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, "
                    + "ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta07ano = " + String.valueOf(año) + " "
                    + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? "
                    + "and ta11ano = " + String.valueOf(año - 1900) + " "
                    + "and ta11numexp = " + String.valueOf(numero) + " "
                    + "and ta11tregul = " + String.valueOf(tregul);
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, "
                    + "ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta07ano = " + String.valueOf(año - 1900) + " "
                    + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ?"
                    + " and ta11ano = " + String.valueOf(año) + " "
                    + "and ta11numexp = " + String.valueOf(numero) + " "
                    + "and ta11tregul = " + String.valueOf(tregul);
        }
        // The ordering clause follows the optional UNION block, so both the single and the widened
        // query are sorted by contribution date.
        textosql = textosql + " order by 8";

        // One bound court code per branch, as in the other overloads: four with the UNION, one
        // without.
        PreparedStatement consulta = (año < 2000 & año > 9)
                ? preparar(conni, textosql, codjuz, codjuz, codjuz, codjuz)
                : preparar(conni, textosql, codjuz);
        sql = consulta;
        ResultSet resulta = consulta.executeQuery();
        if (resulta != null) {
            while (resulta.next()) {
                caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                numeroexp = resulta.getInt(6);
                tiporegul = resulta.getInt(7);
                faporte = resulta.getDate(8);
                aporte = resulta.getFloat(9);
                codban = resulta.getInt(10);
                fliqui = resulta.getDate(11);
                fdepu = resulta.getDate(12);
                if (resulta.getObject(13) != null) {
                    fboleta = resulta.getDate(13);
                } else {
                    fboleta = faporte;
                }
                tipo = resulta.getInt(14);
                aporteius = resulta.getFloat(15);
                za = new Aporte(caratula, this.cuenta, digcon, this.codjuz, this.año, numeroexp, tiporegul, faporte, aporte, aporteius, codban, fliqui, fdepu, fboleta, tipo, conn);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Looks up a single contribution by account, case, regulation type and contribution date, and
     * returns null when nothing matches. If several rows match, the loop keeps replacing ap, so
     * the last row read is returned.
     */
    public Aporte AportesjuicioxFechayTipoReg(int cuenta, String codjuz, int año, int numexp, int tipoReg, Date faporte) throws SQLException {

        new JuicioManager(conni, conn);
        Aporte ap = null;

        System.out.println("Fecha aporte (dentro AporteManager): " + transformarFecha(faporte));

        textosql = "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius from ta11, ta07 where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz " + "and ta11ano = ta07ano " + "and ta11numexp = ta07numexp " + "and ta11codjuz = ? " + "and ta11ano = " + String.valueOf(año) + " " + "and ta11numexp = " + String.valueOf(numexp) + " " + "and ta11faporte = " + transformarFecha(faporte) + " " + "and ta11tregul = " + String.valueOf(tipoReg);
        // Widens the year in the same way as Aportesjuicio, with the date and regulation type
        // conditions repeated in each branch.
        if (año < 2000 & año > 9) {
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta11ano = ta07ano "
                    + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? "
                    + "and ta11ano = " + String.valueOf(año - 1900) + " "
                    + "and ta11numexp = " + String.valueOf(numexp) + " "
                    + "and ta11faporte = " + transformarFecha(faporte) + " "
                    + "and ta11tregul = " + String.valueOf(tipoReg);
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta07ano = " + String.valueOf(año) + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ? "
                    + "and ta11ano = " + String.valueOf(año - 1900) + " "
                    + "and ta11numexp = " + String.valueOf(numexp) + " "
                    + "and ta11faporte = " + transformarFecha(faporte) + " "
                    + "and ta11tregul = " + String.valueOf(tipoReg);
            textosql = textosql + " UNION "
                    + "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
                    + "from ta11, ta07 "
                    + "where ta11cuenta = " + String.valueOf(cuenta) + " and ta11codjuz = ta07codjuz "
                    + "and ta07ano = " + String.valueOf(año - 1900) + "and ta11numexp = ta07numexp "
                    + "and ta11codjuz = ?"
                    + " and ta11ano = " + String.valueOf(año) + " "
                    + "and ta11numexp = " + String.valueOf(numexp) + " "
                    + "and ta11faporte = " + transformarFecha(faporte) + " "
                    + "and ta11tregul = " + String.valueOf(tipoReg);
            // Here the ordering clause is appended only inside the widened block; with a single
            // select the database decides the row order, which matters only when more than one row
            // matches.
            textosql = textosql + " order by 8";

        }
        System.out.println("AporteMg.AportesjuicioxFechayTipoReg(): " + textosql);

        // The placeholder count follows the same año test that built the text: four court codes
        // with the UNION, one without.
        PreparedStatement consulta = (año < 2000 & año > 9)
                ? preparar(conni, textosql, codjuz, codjuz, codjuz, codjuz)
                : preparar(conni, textosql, codjuz);
        sql = consulta;
        ResultSet resulta = consulta.executeQuery();
        if (resulta != null) {
            while (resulta.next()) {
                caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                numeroexp = resulta.getInt(6);
                tiporegul = resulta.getInt(7);
                this.faporte = resulta.getDate(8);
                aporte = resulta.getFloat(9);
                codban = resulta.getInt(10);
                fliqui = resulta.getDate(11);
                fdepu = resulta.getDate(12);
                if (resulta.getObject(13) != null) {

                    fboleta = resulta.getDate(13);
                } else {
                    fboleta = this.faporte;
                }
                tipo = resulta.getInt(14);
                aporteius = resulta.getFloat(15);

                ap = new Aporte(caratula, this.cuenta, digcon, this.codjuz, this.año, numeroexp, tiporegul, this.faporte, aporte, aporteius, codban, fliqui, fdepu, fboleta, tipo, conn);
            }
        }
        resulta.close();
        sql.close();

        return ap;
    }

    /**
     * Rewrites the court code, year and case number of every ap010 row linked to the case id of
     * eljuicio, using conn, and returns the number of rows updated. The court code is bound as
     * given, without the four-character padding used further down.
     */
    public int actualizar_juicio_log_boleta(Juicio eljuicio) throws SQLException {
        int resultado;
        //ARREGLAR COMO VAN LOS ESPACIOS!
        textosql = "UPDATE ap010 SET " + "codjuz= ?, " + "anio=" + eljuicio.getAno() + "," + "numexp=" + eljuicio.getNumexp() + " WHERE " + "juicioid=" + eljuicio.getId() + "";

        PreparedStatement actualizacion = preparar(conn, textosql, eljuicio.getCodjuz());
        sql = actualizacion;
        resultado = actualizacion.executeUpdate();
        sql.close();
        return resultado;
    }

    /**
     * Moves ap010 rows from the old case and regulation type to the new case, case id and
     * regulation type. A row changes only when court code, year, case number, case id and
     * regulation type all equal the old values. Returns the number of rows changed.
     */
    public int actualizar_log_boletaxJuicioyRegulacion(Juicio jviejo, Juicio jnuevo, Regulacion regVieja, int nuevoTipReg) throws SQLException {
        int resultado;
        String codigojuzgadonuevo;

        codigojuzgadonuevo = jnuevo.getCodjuz();
        // Pads with trailing spaces to four characters, so C7 becomes C7 followed by two spaces;
        // codes of four or more characters are left as they are.
        while (codigojuzgadonuevo.length() < 4) {
            codigojuzgadonuevo = codigojuzgadonuevo + ' ';
        }
        String codigojuzgadoviejo;

        codigojuzgadoviejo = jviejo.getCodjuz();
        while (codigojuzgadoviejo.length() < 4) {
            codigojuzgadoviejo = codigojuzgadoviejo + ' ';
        }
        //ARREGLAR COMO VAN LOS ESPACIOS!

        textosql = "UPDATE ap010 SET " + "codjuz= ?, " + "anio=" + jnuevo.getAno() + ","
                + "numexp=" + jnuevo.getNumexp() + ", "
                + "tipreg = " + nuevoTipReg + ", "
                + "juicioid = " + jnuevo.getId() + " "
                + "WHERE "
                + "codjuz=? and "
                + "anio=" + jviejo.getAno() + " and "
                + "numexp=" + jviejo.getNumexp() + " and "
                + "juicioid=" + jviejo.getId() + " and "
                + "tipreg=" + regVieja.getTiporeg();

        System.out.println("AporteMg.Actualizar_log_boletaxJuicioyRegulacion: " + textosql);
        // The bind order follows the text: the new code fills the SET placeholder and the old code
        // fills the WHERE placeholder.
        PreparedStatement actualizacion = preparar(conn, textosql, codigojuzgadonuevo, codigojuzgadoviejo);
        sql = actualizacion;
        resultado = actualizacion.executeUpdate();
        sql.close();
        return resultado;
    }

    /**
     * Repoints every ap010 row from the old case id to the new one and leaves court code, year and
     * case number untouched. The local textosql shadows the field, and the updated-row count is
     * not returned.
     */
    public void Actualizar_juicio_log_boleta(Juicio viejo, Juicio nuevo) throws SQLException {
        String textosql = "update ap010 set juicioid=" + String.valueOf(nuevo.getId()) + " " + "Where juicioid=" + String.valueOf(viejo.getId());

        sql = conn.createStatement();
        sql.executeUpdate(textosql);
        sql.close();
    }

    /**
     * Marks one boleta in ap010 as registered today by the given user and returns the number of
     * rows updated. It first checks that the id exists and is not yet registered; otherwise it
     * throws AplicacionException with code 1, either naming the earlier registration date and user
     * or saying that no such boleta exists.
     */
    public int Computar_log_boleta(Long idboleta, Long usuarioid) throws SQLException, AplicacionException {

        String consulta;
        String consulta1 = ("SELECT id,aportanteid,emisorid,cuenta,digcon,  "
                + "codjuz,anio,numexp,monto,momento, juicioid, tipreg,registrada,usuarioid "
                + "FROM ap010 WHERE id=" + String.valueOf(idboleta) + " "
                + "and registrada is null");

        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(consulta1);
        // Becomes true only when the id exists and its registrada column is still null.
        boolean nocomputado = false;
        Date fecha = new Date();
        while (resulta.next()) {
            fecha = resulta.getDate(13);
            nocomputado = true;
        }
        resulta.close();
        sql.close();

        // A second query without the registrada filter tells an already registered boleta apart
        // from an unknown id.
        if (!nocomputado) {
            consulta = ("SELECT id,aportanteid,emisorid,cuenta,digcon,  "
                    + "codjuz,anio,numexp,monto,momento, juicioid, tipreg,registrada,usuarioid "
                    + "FROM ap010 WHERE id=" + String.valueOf(idboleta));
            sql = conn.createStatement();
            resulta = sql.executeQuery(consulta);
            if (resulta.next()) {
                fecha = resulta.getDate(13);
                long elusuario = resulta.getLong(14);
                resulta.close();
                sql.close();

                // The user name is fetched through UsuarioMg twice, once for the log line and once
                // for the exception message.
                System.out.println("Boleta Ya Computada el día " + fecha + " - " + UsuarioMg.Leer(Long.valueOf(elusuario)).getNombre());
                throw new AplicacionException("Boleta Ya Computada el día " + fecha + " - " + UsuarioMg.Leer(Long.valueOf(elusuario)).getNombre(), 1);
            } else {
                resulta.close();
                sql.close();
                throw new AplicacionException("Dicha boleta no se "
                        + "corresponde a ninguna boleta existente ", 1);
            }
        }

        // registrada receives today's date as a day-only literal from transformarFecha, and
        // usuarioid receives the caller's id.
        String textosql = "UPDATE ap010 SET "
                + "registrada=" + transformarFecha(new Date()) + ", "
                + "usuarioid=" + String.valueOf(usuarioid) + " "
                + "WHERE "
                + "id=" + String.valueOf(idboleta);
        sql = conn.createStatement();

        int resultado = 0;

        // An SQLException here is printed and swallowed, so the method then returns 0, the same as
        // when no row matched.
        try {
            resultado = sql.executeUpdate(textosql);
            sql.close();
        } catch (SQLException ex) {
            System.out.println("Error computar log boleta: " + ex.getErrorCode());
            ex.printStackTrace();
        }

        return resultado;
    }

    /**
     * Rewrites one ta11 contribution with every field of elnuevo. The row is found by the old
     * account, check digit, court code, year, case number and contribution date. Returns the
     * updated row count, or the driver error code when the update fails with any code other than
     * -346.
     */
    public int Actualizari(Aporte elviejo, Aporte elnuevo) throws SQLException, InterruptedException {
        String codigojuzgadonuevo;

        codigojuzgadonuevo = elnuevo.getCodjuz();
        while (codigojuzgadonuevo.length() < 4) {
            codigojuzgadonuevo = codigojuzgadonuevo + ' ';
        }
        String codigojuzgadoviejo;

        codigojuzgadoviejo = elviejo.getCodjuz();
        while (codigojuzgadoviejo.length() < 4) {
            codigojuzgadoviejo = codigojuzgadoviejo + ' ';
        }
        //ARREGLAR COMO VAN LOS ESPACIOS!
        String textosql = "UPDATE ta11 SET "
                + "ta11cuenta=" + String.valueOf(elnuevo.getCuenta()) + ", "
                + "ta11digcon=" + String.valueOf(elnuevo.getDigcon()) + ""
                + ",ta11codjuz=?,"
                + "ta11ano=" + String.valueOf(elnuevo.getAño()) + ", "
                + "ta11numexp=" + String.valueOf(elnuevo.getNumeroExp()) + ""
                + ",ta11tregul=" + String.valueOf(elnuevo.getTiporeg()) + ",ta11faporte=" + transformarFecha(elnuevo.getFaporte()) + ""
                + ",ta11fboleta=" + transformarFecha(elnuevo.getFboleta()) + ""
                + ",ta11aporte=" + String.valueOf(elnuevo.getAporte()) + ""
                + ",ta11codban=" + String.valueOf(elnuevo.getCodban()) + ""
                + ",ta11tipo=" + String.valueOf(elnuevo.getTipo()) + ""
                + ",ta11fliqui=" + transformarFecha(elnuevo.getFliquidacion()) + ""
                + ",ta11fdepu=" + transformarFecha(elnuevo.getFdepu()) + " "
                + ",ta11aporteius=" + String.valueOf(elnuevo.getAporteius()) + " "
                + "where "
                + "ta11cuenta=" + String.valueOf(elviejo.getCuenta()) + " and "
                + "ta11digcon=" + String.valueOf(elviejo.getDigcon()) + " and "
                + "ta11codjuz=? and "
                + "ta11ano=" + String.valueOf(elviejo.getAño()) + " and "
                + "ta11numexp= " + String.valueOf(elviejo.getNumeroExp()) + " and "
                + "ta11faporte=" + transformarFecha(elviejo.getFaporte());

        int resultado = 0;

        boolean exito = false;
        PreparedStatement pstmt;
        // Loops until done: error code -346 makes the thread sleep five seconds and try again,
        // with no limit on attempts, while any other error ends the loop with its code as the
        // result. A fresh statement is prepared on each attempt, and an interrupt during the sleep
        // propagates as InterruptedException.
        do {
            try {
                // The new padded code is bound to the SET placeholder and the old one to the WHERE
                // placeholder, matching their order in the text.
                pstmt = preparar(conni, textosql, codigojuzgadonuevo, codigojuzgadoviejo);
                resultado = pstmt.executeUpdate();
                pstmt.close();
                exito = true;
            } catch (SQLException ex) {
                switch (ex.getErrorCode()) {
                    case -346: {
                        Thread.sleep(5000);
                    }
                    break;
                    default: {
                        resultado = ex.getErrorCode();
                        ex.printStackTrace();
                        exito = true;
                    }
                }

            }

        } while (!exito);

        return resultado;

    }

    /**
     * Cambia un juicio por otro con cuyos aportes se fusiona el viejo juicio
     *
     * @param origen Juicio viejo que será reemplazado por el nuevo
     * @param destino Juicio nuevo con el que se reemplaza al viejo
     */
    public int Actualizarixjuicio(Juicio origen, Juicio destino) throws SQLException, InterruptedException
    {
        String codigojuzgadonuevo;

        codigojuzgadonuevo = destino.getCodjuz();
        while (codigojuzgadonuevo.length() < 4) {
            codigojuzgadonuevo = codigojuzgadonuevo + ' ';
        }
        String codigojuzgadoviejo;

        codigojuzgadoviejo = origen.getCodjuz();
        while (codigojuzgadoviejo.length() < 4) {
            codigojuzgadoviejo = codigojuzgadoviejo + ' ';
        }

        // Moves every ta11 contribution of the origin case to the destination's court code, year
        // and case number, whatever its account or regulation type. ap010 is not changed by this
        // method.
        String textosql = "UPDATE ta11 SET "
                + "ta11codjuz=?"
                + ",ta11ano=" + String.valueOf(destino.getAno()) + ", "
                + "ta11numexp=" + String.valueOf(destino.getNumexp()) + " "
                + "where "
                + "ta11codjuz=? and "
                + "ta11ano=" + String.valueOf(origen.getAno()) + " and "
                + "ta11numexp= " + String.valueOf(origen.getNumexp());

        int resultado = 0;
        boolean exito = false;
        PreparedStatement pstmt;

        // Uses the same retry rule as Actualizari: sleep and retry on -346, and stop with the
        // error code as the result on any other failure.
        do {
            try {
                pstmt = preparar(conni, textosql, codigojuzgadonuevo, codigojuzgadoviejo);
                resultado = pstmt.executeUpdate();
                pstmt.close();
                exito = true;
            } catch (SQLException ex) {
                switch (ex.getErrorCode()) {
                    case -346: {
                        Thread.sleep(5000);
                    }
                    break;
                    default: {
                        resultado = ex.getErrorCode();
                        ex.printStackTrace();
                        exito = true;
                    }
                }
            }
        } while (!exito);
        return resultado;
    }

    /**
     * Cambia el juicio y el tipo de regulacion de cada aporte
     *
     * @param origen Juicio viejo que será reemplazado por el nuevo
     * @param destino Juicio nuevo con el que se reemplaza al viejo
     */
    public int ActualizarixjuicioYregulacion(Juicio origen, Juicio destino, Regulacion regVieja, int nuevoTipReg)
            throws SQLException, InterruptedException {
        String codigojuzgadonuevo;

        codigojuzgadonuevo = destino.getCodjuz();
        while (codigojuzgadonuevo.length() < 4) {
            codigojuzgadonuevo = codigojuzgadonuevo + ' ';
        }
        String codigojuzgadoviejo;

        codigojuzgadoviejo = origen.getCodjuz();
        while (codigojuzgadoviejo.length() < 4) {
            codigojuzgadoviejo = codigojuzgadoviejo + ' ';
        }

        // Like Actualizarixjuicio, but it moves only contributions with the old regulation type,
        // and those rows also receive nuevoTipReg.
        String textosql = "UPDATE ta11 SET "
                + "ta11codjuz=?"
                + ",ta11ano=" + String.valueOf(destino.getAno()) + ", "
                + "ta11numexp=" + String.valueOf(destino.getNumexp()) + ", "
                + "ta11tregul=" + String.valueOf(nuevoTipReg) + " "
                + "WHERE "
                + "ta11codjuz=? and "
                + "ta11ano=" + String.valueOf(origen.getAno()) + " and "
                + "ta11numexp= " + String.valueOf(origen.getNumexp()) + " and "
                + "ta11tregul= " + String.valueOf(regVieja.getTiporeg()) + " ";

        int resultado = 0;
        boolean exito = false;
        PreparedStatement pstmt;

        // Uses the same retry loop; a negative return value is a driver error code, not a row
        // count.
        do {
            try {
                pstmt = preparar(conni, textosql, codigojuzgadonuevo, codigojuzgadoviejo);
                resultado = pstmt.executeUpdate();
                pstmt.close();
                exito = true;
            } catch (SQLException ex) {
                switch (ex.getErrorCode()) {
                    case -346: {
                        Thread.sleep(5000);
                    }
                    break;
                    default: {
                        resultado = ex.getErrorCode();
                        ex.printStackTrace();
                        exito = true;
                    }
                }
            }
        } while (!exito);

        return resultado;
    }

    public int actualizarAportesExcentosxJuicioyRegulacion(Juicio origen, Juicio destino, Regulacion regVieja, int nuevoTipReg)
            throws SQLException, InterruptedException {
        String codigojuzgadonuevo;

        codigojuzgadonuevo = destino.getCodjuz();
        while (codigojuzgadonuevo.length() < 4) {
            codigojuzgadonuevo = codigojuzgadonuevo + ' ';
        }
        String codigojuzgadoviejo;

        codigojuzgadoviejo = origen.getCodjuz();
        while (codigojuzgadoviejo.length() < 4) {
            codigojuzgadoviejo = codigojuzgadoviejo + ' ';
        }

        // Applies the same case and regulation move to table ap016 instead of ta11, with the same
        // padding, bind order and retry rule; the columns there are named ano and tiporeg.
        String textosql = "UPDATE ap016 SET "
                + "codjuz=?, "
                + "ano=" + String.valueOf(destino.getAno()) + ", "
                + "numexp=" + String.valueOf(destino.getNumexp()) + ", "
                + "tiporeg =" + String.valueOf(nuevoTipReg) + " "
                + "WHERE "
                + "codjuz =? and "
                + "ano=" + String.valueOf(origen.getAno()) + " and "
                + "numexp = " + String.valueOf(origen.getNumexp()) + " and "
                + "tiporeg = " + String.valueOf(regVieja.getTiporeg()) + " ";

        int resultado = 0;
        boolean exito = false;
        PreparedStatement pstmt;

        do {
            try {
                pstmt = preparar(conni, textosql, codigojuzgadonuevo, codigojuzgadoviejo);
                resultado = pstmt.executeUpdate();
                pstmt.close();
                exito = true;
            } catch (SQLException ex) {
                switch (ex.getErrorCode()) {
                    case -346: {
                        Thread.sleep(5000);
                    }
                    break;
                    default: {
                        resultado = ex.getErrorCode();
                        ex.printStackTrace();
                        exito = true;
                    }
                }
            }
        } while (!exito);

        return resultado;
    }

    /**
     *
     * @param usuario Id del usuario que realiza la modificación
     */
    public int ActualizarixAporte(Aporte aporteOrigen, Aporte aporteDestino, Long usuario)
            throws AplicacionException, SQLException, InterruptedException {
        String codigojuzgadonuevo;
        String codigojuzgadoviejo;

        codigojuzgadonuevo = aporteDestino.getCodjuz();
        while (codigojuzgadonuevo.length() < 4) {
            codigojuzgadonuevo = codigojuzgadonuevo + ' ';
        }
        codigojuzgadoviejo = aporteOrigen.getCodjuz();
        while (codigojuzgadoviejo.length() < 4) {
            codigojuzgadoviejo = codigojuzgadoviejo + ' ';
        }
        // Changes the case and regulation type of the contributions of one account, matched by
        // cuenta and digcon of aporteOrigen, under the origin case and regulation type. The
        // contribution date is not part of the match, so every such row of that account moves
        // together.
        String textosql = "UPDATE ta11 SET "
                + "ta11codjuz = ?, "
                + "ta11numexp=" + String.valueOf(aporteDestino.getNumeroExp()) + ", "
                + "ta11ano = " + String.valueOf(aporteDestino.getAño()) + ", "
                + "ta11tregul= " + String.valueOf(aporteDestino.getTiporeg()) + " "
                + "WHERE "
                + "ta11codjuz= ? and "
                + "ta11ano=" + String.valueOf(aporteOrigen.getAño()) + " and "
                + "ta11numexp = " + String.valueOf(aporteOrigen.getNumeroExp()) + " and "
                + "ta11tregul= " + String.valueOf(aporteOrigen.getTiporeg()) + " and "
                + "ta11cuenta= " + String.valueOf(aporteOrigen.getCuenta()) + " and "
                + "ta11digcon=" + String.valueOf(aporteOrigen.getDigcon()) + " ";

        int resultado = 0;

        boolean exito = false;
        // Uses the same retry loop as the other ta11 updates; a failure other than -346 leaves a
        // negative resultado, which skips the ap010 step below.
        do {
            try {
                PreparedStatement pstmt = preparar(conni, textosql, codigojuzgadonuevo, codigojuzgadoviejo);
                resultado = pstmt.executeUpdate();
                pstmt.close();
                exito = true;
            } catch (SQLException ex) {
                switch (ex.getErrorCode()) {
                    case -346: {
                        Thread.sleep(5000);
                    }
                    break;
                    default: {
                        resultado = ex.getErrorCode();
                        ex.printStackTrace();
                        exito = true;
                        break;
                    }
                }
            }
        } while (!exito);

        // Only when ta11 rows changed: ap010 rows for the same account, case and regulation type
        // are moved to the destination values, including its case id, and a history row is
        // written. The returned count then comes from the ap010 update, not from the ta11 one.
        if (resultado > 0) {
            //ap010
            textosql = "UPDATE ap010 SET "
                    + "codjuz = ?, "
                    + "anio = " + String.valueOf(aporteDestino.getAño()) + ", "
                    + "numexp = " + String.valueOf(aporteDestino.getNumeroExp()) + ", "
                    + "tipreg = " + String.valueOf(aporteDestino.getTiporeg()) + ", "
                    + "juicioid= " + String.valueOf(aporteDestino.getJuicioid()) + " "
                    + //originales
                    "WHERE "
                    + "cuenta = " + String.valueOf(aporteOrigen.getCuenta()) + " and "
                    + "digcon = " + String.valueOf(aporteOrigen.getDigcon()) + " and "
                    + "codjuz = ? and "
                    + "anio = " + String.valueOf(aporteOrigen.getAño()) + " and "
                    + "numexp = " + String.valueOf(aporteOrigen.getNumeroExp()) + " and "
                    + "tipreg = " + String.valueOf(aporteOrigen.getTiporeg()) + " ";

            System.out.println("AporteMg.ap010_ActualizarixAporte(aporteOrigen,aporteDestino):" + textosql);
            PreparedStatement actualizacion = preparar(conn, textosql, codigojuzgadonuevo, codigojuzgadoviejo);
            sql = actualizacion;
            resultado = actualizacion.executeUpdate();
            sql.close();
            // The history row takes aporteOrigen's values, so fi092 keeps the contribution data as
            // it was before the move.
            this.grabarHistoricoCambioAporte(aporteOrigen, usuario, "Cambio datos de juicio y regulacion del aporte");
        }

        return resultado;
    }

    /**
     * Inserts one row into fi092 that copies every field of origen, plus the user id, the reason
     * text and localtimestamp as the change time. The court code is padded to four characters;
     * court code, title and reason are bound as strings and everything else is inlined. It also
     * overwrites the manager's codjuz and caratula fields.
     */
    public void grabarHistoricoCambioAporte(Aporte origen, Long usuario, String motivo)
            throws SQLException {
        String consulta;
        codjuz = origen.getCodjuz();
        while (codjuz.length() < 4) {
            codjuz = codjuz + ' ';
        }

        caratula = origen.getCaratula();
        // Dates go through transformarFecha, so a null liquidation, depuration or boleta date is
        // written as SQL NULL.
        consulta = "INSERT INTO fi092 "
                + "(codjuz, anio, numexp, cuenta, digcon,  "
                + "tiporeg, caratula, faporte, aporte, codban, "
                + "fliquidacion, fdepu, fboleta, tipo, fcambio, "
                + "usuarioid, motivo,  aporteius ) "
                + "VALUES ( "
                + "?, " + String.valueOf(origen.getAño()) + ", "
                + String.valueOf(origen.getNumeroExp()) + ", " + String.valueOf(origen.getCuenta()) + ", "
                + String.valueOf(origen.getDigcon()) + ", "
                + String.valueOf(origen.getTiporeg()) + ", ?, "
                + transformarFecha(origen.getFaporte()) + ", " + String.valueOf(origen.getAporte()) + ", "
                + String.valueOf(origen.getCodban()) + ", " + transformarFecha(origen.getFliquidacion()) + ", "
                + transformarFecha(origen.getFdepu()) + ", " + transformarFecha(origen.getFboleta()) + ", "
                + String.valueOf(origen.getTipo()) + ", localtimestamp, "
                + String.valueOf(usuario) + ", ?, " + String.valueOf(origen.getAporteius())
                + " ) ";
        // Placeholders in order: padded court code, caratula, motivo.
        PreparedStatement insercion = preparar(conn, consulta, codjuz, caratula, motivo);
        sql = insercion;
        insercion.execute();
        sql.close();
    }
}
