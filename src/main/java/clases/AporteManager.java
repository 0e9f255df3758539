/*
 * Reads and writes contribution records through two JDBC connections. Statements on ta11, ta07,
 * ta01, ta18 and ta40 go through conni. Statements on the slip log (ap002, ap010), on ap016 and on
 * the change history fi092 go through conn, which is also handed to each Aporte built by the
 * 16-argument constructor. Every query builds its SQL by string concatenation, copies each row
 * into the instance fields and then into a new Aporte, so those fields are scratch space shared by
 * all calls. Grabari writes ta18, ta40 and ta11 in that order and merges into the existing row
 * through Actualizari when the key is duplicated. Most update methods retry every five seconds
 * while the driver reports error -346, and transformarFecha turns every date into an SQL literal.
 */
package clases;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

public class AporteManager {

    /**
     * Row buffer shared by every query method. Each row read overwrites these fields before they
     * are copied into a new Aporte, so after a call they hold the last row read, or the previous
     * call's values when nothing matched.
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
     * Connection for the ta11, ta07, ta01, ta18 and ta40 statements. It is received from the
     * caller and is never closed here.
     */
    private java.sql.Connection conni;
    /**
     * Connection for the ap002, ap010, ap016 and fi092 statements, and the connection passed into
     * each Aporte built with the 16-argument constructor.
     */
    private java.sql.Connection conn;
    private JusManager JusMg = new JusManager();
    private AfiliadoManager AfiliadoMg;
    /**
     * Used only in Computar_log_boleta, to fetch the name of the user who already registered a
     * slip.
     */
    private UsuarioManager UsuarioMg = new UsuarioManager();

    /**
     * Only stores the two connections. It does not open, check or close them, so they stay owned
     * by the caller.
     */
    public AporteManager(java.sql.Connection tconi,java.sql.Connection tconn) {
        conni=tconi;
        conn=tconn;
    }

    /**
     * Builds a quoted 'yyyy-mm-dd' literal ready to paste into SQL, using the deprecated Date
     * getters in the JVM's default time zone. A null date yields the bare keyword NULL, and under
     * SQL rules a comparison like "= NULL" or "BETWEEN NULL" matches no row. Example: 5 March 2021
     * gives getDate 5 -> "05", getMonth 2 + 1 -> "03" and getYear 121 + 1900 -> "2021", so the
     * result is '2021-03-05' with the quotes included.
     */
    private String transformarFecha(java.util.Date fecha){
        String cadena;
        if (fecha != null) {
            String dia = String.valueOf(fecha.getDate());
            // Day numbers 1 to 9 come out as one character, so a zero is prefixed to keep the
            // two-digit field: 7 becomes "07".
            if(dia.length() == 1) {
                dia = '0' + dia;
            }
            // getMonth counts from 0, so January is 0 and needs the +1 before padding.
            String mes = String.valueOf(fecha.getMonth() + 1);
            if (mes.length() == 1) {
                mes = '0' + mes;
            }
            // getYear returns the years since 1900, so 1900 is added back: 99 -> 1999 and 124 ->
            // 2024.
            String año = String.valueOf(fecha.getYear() + 1900);
            // The quotes are part of the returned text, so callers concatenate the result directly
            // and must not add their own quotes.
            cadena = "'" + año + "-" + mes + "-" + dia + "'";
        }
        else {
            cadena = "NULL";
        }
        return cadena;
    }
    
    /**
     * Lists the contributions that one account and check digit made on one case, identified by
     * court code, year and case number, sorted by contribution date. Each row becomes an Aporte
     * from the 14-argument constructor, which receives no caption and no connection. It returns an
     * empty list when nothing matches.
     */
    public ArrayList Consultari(int cuenta,int digito,String juzgado,int ano,int numexp)throws SQLException{
        ArrayList resultado = new ArrayList();
        String textosql;
        // Pads the court code on the right with spaces to four characters, so "12" becomes "12  ".
        // The value in ta11codjuz is compared against this padded form.
        while(juzgado.length()<4){
            juzgado += " ";
        }
        // A two-digit year is read as 19xx, so 95 becomes 1995 before the query is built. Years of
        // 100 or more pass through unchanged.
        if (ano<100){
            ano = ano+ 1900;
        }
        //Aportes correspondientes al año de la consulta
        textosql="SELECT ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, ta11faporte, "
            + "ta11fboleta, ta11aporte, ta11codban, ta11tipo, ta11fliqui, ta11fdepu, ta11aporteius "
            + "FROM ta11 "
            + "WHERE ta11cuenta=" + String.valueOf(cuenta) + " AND ta11digcon="+String.valueOf(digito)+" AND "
            + "ta11codjuz=" + juzgado + " AND ta11ano=" + String.valueOf(ano)
            + " AND ta11numexp=" + String.valueOf(numexp) +" ";
        //Aportes del sistema anterior
        if (ano < 2000){
            // Before 2000 the same contribution may be stored with a two-digit year, so a second
            // SELECT matches ta11ano against the last two digits: substring(2) of "1995" is "95".
            // UNION also removes rows that appear in both branches.
            textosql = textosql +"UNION "+"SELECT ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, ta11tregul, "
            + "ta11faporte, ta11fboleta, ta11aporte, ta11codban, ta11tipo, ta11fliqui, ta11fdepu, "
            + "ta11aporteius FROM ta11 "
            + "WHERE ta11cuenta=" + String.valueOf(cuenta) + " AND ta11digcon="+String.valueOf(digito)+" AND "
            + "ta11codjuz=" + juzgado + " AND ta11ano=" + String.valueOf(ano).substring(2)
            + " AND ta11numexp=" + String.valueOf(numexp) +" ";
        }
        // Position 7 is ta11faporte. The ordinal applies to the combined UNION result, so both
        // branches are sorted together by contribution date.
        textosql = textosql + " ORDER BY 7";

        // A plain Statement is used because the whole query is already literal text. Both the
        // statement and its result set are closed after the loop.
        java.sql.Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null){
            while(resulta.next()){
                this.cuenta = resulta.getInt(1);
                this.digcon = resulta.getInt(2);
                this.codjuz = resulta.getString(3);
                this.año = resulta.getInt(4);
                this.numeroexp = resulta.getInt(5);
                this.tiporegul = resulta.getInt(6);
                this.faporte = resulta.getDate(7);
                // A contribution without a slip date gets its contribution date in that role, so
                // the Aporte has a slip date whenever faporte is set.
                if (resulta.getObject(8) != null){
                    this.fboleta = resulta.getDate(8);
                }
                else{
                    this.fboleta = this.faporte;
                }
                this.aporte = resulta.getFloat(9);
                this.codban = resulta.getInt(10);
                this.tipo = resulta.getInt(11);
                this.fliqui = resulta.getDate(12);
                this.fdepu = resulta.getDate(13);
                this.aporteius = resulta.getFloat(14);
                // Every value comes from the buffer fields just filled, which are overwritten
                // again on the next row.
                Aporte za = new Aporte(this.cuenta,this.digcon,this.codjuz,this.año,this.numeroexp,this.tiporegul,this.faporte,this.fboleta,this.aporte,this.codban,this.tipo,this.fliqui,this.fdepu,this.aporteius);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }

    
     /**
      * Lists one account's contributions whose ta11faporte lies between fechai and fechaf, both
      * ends inclusive as BETWEEN is, in date order. The join with ta07 on court, year and number
      * supplies the caption, so contributions without a matching ta07 row are left out. A null
      * bound becomes NULL and the query returns nothing.
      */
     public ArrayList Cargar(int cuenta, java.util.Date fechai, java.util.Date fechaf) throws SQLException {
        ArrayList resultado = new ArrayList();
        String conta = "select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, "
                     + "ta11numexp, ta11tregul, ta11faporte, ta11aporte, ta11codban, "
                     + "ta11fliqui, ta11fdepu, ta11fboleta, ta11tipo, ta11aporteius "
                     + "from ta11, ta07 "
                     + "where ta11cuenta = " + String.valueOf(cuenta) + " "
                     + "and ta11codjuz = ta07codjuz "
                     + "and ta11ano = ta07ano "
                     + "and ta11numexp = ta07numexp "
                     + "and ta11faporte between " + transformarFecha(fechai) + " "
                     + "and " + transformarFecha(fechaf) + " order by ta11faporte";
        // Both dates are already quoted by transformarFecha, so the query text is complete before
        // the statement runs.
        java.sql.Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(conta);
        if (resulta != null) {
            while(resulta.next()) {
                // Column order differs from Consultari: the caption is first and the slip date is
                // column 13, so the indices below must follow this SELECT list, not the other one.
                this.caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                this.digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                this.numeroexp = resulta.getInt(6);
                this.tiporegul = resulta.getInt(7);
                this.faporte = resulta.getDate(8);
                this.aporte = resulta.getFloat(9);
                this.codban = resulta.getInt(10);
                this.fliqui = resulta.getDate(11);
                this.fdepu = resulta.getDate(12);
                if (resulta.getObject(13) != null) {
                    this.fboleta = resulta.getDate(13);
                }
                else {
                    this.fboleta = this.faporte;
                }
                this.tipo = resulta.getInt(14);
                this.aporteius = resulta.getFloat(15);
                // The 16-argument constructor takes the caption and the conn connection, and its
                // argument order is not the SELECT order. Amount and IUS amount come right after
                // the contribution date here.
                Aporte za = new Aporte(this.caratula,this.cuenta,this.digcon,this.codjuz,this.año,this.numeroexp,this.tiporegul,this.faporte,this.aporte,this.aporteius,this.codban,this.fliqui,this.fdepu,this.fboleta,this.tipo,conn);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }
    
    /**
     * Lists one account's contributions on one case, with the caption taken from ta07. For years
     * from 2000 on only the first SELECT runs, and its rows come back in whatever order the
     * database chooses. For years from 10 to 1999 three more UNION branches cover records saved
     * with two-digit years: ta11 and ta07 both short, ta11 short with ta07 full, and ta11 full
     * with ta07 short.
     */
    public ArrayList Aportesjuicio(int cuenta,String codjuz,int ano,int numero) throws SQLException{
        ArrayList resultado = new ArrayList();
        String conta="select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "           +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "           +"from ta11, ta07 "           +"where ta11cuenta = " + String.valueOf(cuenta) + " "           +"and ta11codjuz = ta07codjuz "           +"and ta11ano = ta07ano "           +"and ta11numexp = ta07numexp "           +"and ta11codjuz = '" + codjuz + "' "           +"and ta11ano = "+ String.valueOf(ano) + " " 
           + "and ta11numexp = " + String.valueOf(numero);
        // Example: ano 1995 passes both tests and the extra branches use 95. A year of 9 or less
        // skips them, as does 2005. The single & still evaluates both plain comparisons and gives
        // the same boolean as &&.
        if((ano < 2000) & (ano > 9)){
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "           +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "           +"from ta11, ta07 "           +"where ta11cuenta = "+ String.valueOf(cuenta) + " "           +"and ta11codjuz = ta07codjuz "           +"and ta11ano = ta07ano "           +"and ta11numexp = ta07numexp "           +"and ta11codjuz = '" + codjuz + "' "           +"and ta11ano = "+ String.valueOf(ano - 1900) + " " 
           + "and ta11numexp = " + String.valueOf(numero);
            // This branch matches contributions stored with the short year (95) on a case stored
            // in ta07 with the full year (1995).
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta07ano = "+ String.valueOf(ano) + "" 
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano - 1900) + " " 
            + "and ta11numexp = " + String.valueOf(numero);
            // This branch is the mirror case: the contribution keeps the full year and the ta07
            // case row has the short one.
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta07ano = "+ String.valueOf(ano - 1900) + "" 
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano) + " " 
            + "and ta11numexp = " + String.valueOf(numero);
        }
        // No ORDER BY is appended in this overload, so callers must not rely on row order.
        java.sql.Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(conta);
        if (resulta != null){
            while(resulta.next()){
                this.caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                this.digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                this.numeroexp = resulta.getInt(6);
                this.tiporegul = resulta.getInt(7);
                this.faporte = resulta.getDate(8);
                this.aporte = resulta.getFloat(9);
                this.codban = resulta.getInt(10);
                this.fliqui = resulta.getDate(11);
                this.fdepu = resulta.getDate(12);
                // A null slip date is replaced by the contribution date, the same rule as the
                // other query methods.
                if(resulta.getObject(13)!=null){
                    this.fboleta = resulta.getDate(13);
                }
                else{
                    this.fboleta = this.faporte;
                }
                this.tipo = resulta.getInt(14);
                this.aporteius = resulta.getFloat(15);
                Aporte za = new Aporte(this.caratula,this.cuenta,this.digcon,this.codjuz,this.año,this.numeroexp,this.tiporegul,this.faporte,this.aporte,this.aporteius,this.codban,this.fliqui,this.fdepu,this.fboleta,this.tipo,conn);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return(resultado);
    }

    /**
     * Same search as the four-argument overload, further limited to one contribution date, and
     * always sorted by column 8 (ta11faporte). Grabari uses it to fetch the existing row when its
     * insert hits a duplicate key. A null faporte turns every branch into "= NULL", which yields
     * an empty list.
     */
    public ArrayList Aportesjuicio(int cuenta,String codjuz,int ano,int numexp,java.util.Date faporte) throws SQLException{
        ArrayList resultado = new ArrayList();
        String conta="select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "           +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "           +"from ta11, ta07 "           +"where ta11cuenta = " + String.valueOf(cuenta) + " "           +"and ta11codjuz = ta07codjuz "           +"and ta11ano = ta07ano "           +"and ta11numexp = ta07numexp "           +"and ta11codjuz = '" + codjuz + "' "           +"and ta11ano = "+ String.valueOf(ano) + " " 
           + "and ta11numexp = " + String.valueOf(numexp) + " "
           + "and ta11faporte = " + transformarFecha(faporte);
        // The extra two-digit-year branches repeat the date filter, so they only add rows from the
        // same contribution date.
        if((ano < 2000) & (ano > 9)){
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "           +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "           +"from ta11, ta07 "           +"where ta11cuenta = "+ String.valueOf(cuenta) + " "           +"and ta11codjuz = ta07codjuz "           +"and ta11ano = ta07ano "           +"and ta11numexp = ta07numexp "           +"and ta11codjuz = '" + codjuz + "' "           +"and ta11ano = "+ String.valueOf(ano - 1900) + " " 
           + "and ta11numexp = " + String.valueOf(numexp) + " "
           + "and ta11faporte = " + transformarFecha(faporte);
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta07ano = "+ String.valueOf(ano) + "" 
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano - 1900) + " " 
            + "and ta11numexp = " + String.valueOf(numexp) + " "
            + "and ta11faporte = " + transformarFecha(faporte);
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta07ano = "+ String.valueOf(ano - 1900) + "" 
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano) + " " 
            + "and ta11numexp = " + String.valueOf(numexp) + " "
            + "and ta11faporte = " + transformarFecha(faporte);
        }
        // Appended outside the year test, so the sort applies whether or not the UNION branches
        // exist.
        conta = conta + " order by 8";
        java.sql.Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(conta);
        if (resulta != null){
            while(resulta.next()){
                this.caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                this.digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                this.numeroexp = resulta.getInt(6);
                this.tiporegul = resulta.getInt(7);
                // The date is read back from the row rather than taken from the faporte parameter,
                // although the filter makes both equal.
                this.faporte = resulta.getDate(8);
                this.aporte = resulta.getFloat(9);
                this.codban = resulta.getInt(10);
                this.fliqui = resulta.getDate(11);
                this.fdepu = resulta.getDate(12);
                if(resulta.getObject(13)!=null){
                    this.fboleta = resulta.getDate(13);
                }
                else{
                    this.fboleta = this.faporte;
                }
                this.tipo = resulta.getInt(14);
                this.aporteius = resulta.getFloat(15);
                Aporte za = new Aporte(this.caratula,this.cuenta,this.digcon,this.codjuz,this.año,this.numeroexp,this.tiporegul,this.faporte,this.aporte,this.aporteius,this.codban,this.fliqui,this.fdepu,this.fboleta,this.tipo,conn);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return(resultado);
    }
    
     /**
      * Lists every contribution on one case regardless of account. It also joins ta01 on the
      * account to get ta01nombre, which is set on each Aporte through setNombreProfesio.
      * Contributions whose account has no ta01 row, or whose case has no ta07 row, are left out.
      */
     public ArrayList Aportesjuicio(String codjuz,int ano,int numero) throws SQLException{
        ArrayList resultado = new ArrayList();
        String conta="select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius, ta01nombre "
            +"from ta11, ta07, ta01 "
            + "where ta01cuenta = ta11cuenta and ta11codjuz = ta07codjuz "
            + "and ta11ano = ta07ano "
            + "and ta11numexp = ta07numexp "
            + "and ta11codjuz = '" + codjuz + "' "
            + "and ta11ano = "+ String.valueOf(ano) + " " 
            + "and ta11numexp = " + String.valueOf(numero);
        // The same three two-digit-year combinations are added as in the other overloads, each
        // also joined to ta01.
        if((ano < 2000) & (ano > 9)){
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius, ta01nombre "
            +"from ta11, ta07, ta01 "
            + "where ta01cuenta = ta11cuenta and ta11codjuz = ta07codjuz "
            + "and ta11ano = ta07ano "
            + "and ta11numexp = ta07numexp "
            + "and ta11codjuz = '" + codjuz + "' "
            + "and ta11ano = "+ String.valueOf(ano - 1900) + " "
            + "and ta11numexp = " + String.valueOf(numero);
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius, ta01nombre "
            +"from ta11, ta07, ta01 "
            + "where ta01cuenta = ta11cuenta and ta11codjuz = ta07codjuz "
            + "and ta07ano = "+ String.valueOf(ano) + " "
            + "and ta11numexp = ta07numexp "
            + "and ta11codjuz = '" + codjuz + "' "
            + "and ta11ano = "+ String.valueOf(ano - 1900) + " "
            + "and ta11numexp = " + String.valueOf(numero);
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius,"
            + "ta01nombre "
            + "from ta11, ta07, ta01 "
            + "where ta01cuenta = ta11cuenta and ta11codjuz = ta07codjuz "
            + "and ta07ano = "+ String.valueOf(ano - 1900) + ""
            + "and ta11numexp = ta07numexp "
            + "and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano) + " "
            + "and ta11numexp = " + String.valueOf(numero);
            // The sort is added only inside the before-2000 branch, so results for later years
            // come back unordered.
            conta = conta + " order by 8";
        }
        java.sql.Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(conta);
        if (resulta != null){
            while(resulta.next()){
                this.caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                this.digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                this.numeroexp = resulta.getInt(6);
                this.tiporegul = resulta.getInt(7);
                this.faporte = resulta.getDate(8);
                this.aporte = resulta.getFloat(9);
                this.codban = resulta.getInt(10);
                this.fliqui = resulta.getDate(11);
                this.fdepu = resulta.getDate(12);
                if(resulta.getObject(13)!=null){
                    this.fboleta = resulta.getDate(13);
                }
                else{
                    this.fboleta = this.faporte;
                }
                this.tipo = resulta.getInt(14);
                this.aporteius = resulta.getFloat(15);
                // Column 16 exists only in this query. The name is kept in a local because the
                // Aporte constructor has no argument for it.
                String nombre = resulta.getString(16);
                Aporte za = new Aporte(this.caratula,this.cuenta,this.digcon,this.codjuz,this.año,this.numeroexp,this.tiporegul,this.faporte,this.aporte,this.aporteius,this.codban,this.fliqui,this.fdepu,this.fboleta,this.tipo,conn);
                // The name is attached after construction, so the other query methods leave it as
                // the constructor sets it.
                za.setNombreProfesio(nombre);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return(resultado);
    }
    
   
    /**
     * Same as the four-argument account and case search, narrowed to one regulation type through
     * ta11tregul, with no ORDER BY in any branch.
     */
    public ArrayList Aportesjuicio(int cuenta,String codjuz,int ano,int numero,int tregul) throws SQLException{
        ArrayList resultado = new ArrayList();
        String conta="select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta, ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta11ano = ta07ano "
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano) + " "
            + "and ta11numexp = " + String.valueOf(numero) + " "
            + "and ta11tregul = " + String.valueOf(tregul);
        // The regulation-type filter is repeated in every branch, so the short-year variants
        // cannot bring in other regulation types.
        if((ano < 2000) & (ano > 9)){
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = "+ String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta11ano = ta07ano "
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano - 1900) + " "
            + "and ta11numexp = " + String.valueOf(numero) + " "
            + "and ta11tregul = " + String.valueOf(tregul);
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta07ano = "+ String.valueOf(ano) + " "
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano - 1900) + " "
            + "and ta11numexp = " + String.valueOf(numero) + " "
            + "and ta11tregul = " + String.valueOf(tregul);
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta07ano = "+ String.valueOf(ano - 1900) + " "
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano) + " "
            + "and ta11numexp = " + String.valueOf(numero) + " "
            + "and ta11tregul = " + String.valueOf(tregul);
        }
        java.sql.Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(conta);
        if (resulta != null){
            while(resulta.next()){
                this.caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                this.digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                this.numeroexp = resulta.getInt(6);
                this.tiporegul = resulta.getInt(7);
                this.faporte = resulta.getDate(8);
                this.aporte = resulta.getFloat(9);
                this.codban = resulta.getInt(10);
                this.fliqui = resulta.getDate(11);
                this.fdepu = resulta.getDate(12);
                if(resulta.getObject(13)!=null){
                    this.fboleta = resulta.getDate(13);
                }
                else{
                    this.fboleta = this.faporte;
                }
                this.tipo = resulta.getInt(14);
                this.aporteius = resulta.getFloat(15);
                Aporte za = new Aporte(this.caratula,this.cuenta,this.digcon,this.codjuz,this.año,this.numeroexp,this.tiporegul,this.faporte,this.aporte,this.aporteius,this.codban,this.fliqui,this.fdepu,this.fboleta,this.tipo,conn);
                resultado.add(za);
            }
            resulta.close();
        }
        sql.close();
        return(resultado);
    }
    /**
     * Devuelve el aporte correspondiente al juicio, tipo de regulacion y fecha de aporte suministrados por parametro
     * @param cuenta
     * @param codjuz
     * @param ano
     * @param numero
     * @param tregul
     * @param faporte
     * @return
     * @throws java.sql.SQLException
     */
    public Aporte AportesjuicioxFechayTipoReg(int cuenta,String codjuz,int ano,int numero, int tregul, Date faporte) throws SQLException{
     
        // Stays null when no row matches. When several rows match, each one replaces the previous,
        // so the caller gets the last row the database returned.
        Aporte ap=null;
        String conta="select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta11ano = ta07ano "
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano) + " "
            + "and ta11numexp = " + String.valueOf(numero) + " "
            + "and ta11faporte = " + transformarFecha(faporte) 
            + " and ta11tregul = " + String.valueOf(tregul);
        // Each UNION branch also repeats the date and regulation-type filters, so every returned
        // row shares the requested faporte and tregul.
        if((ano < 2000) & (ano > 9)){
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = "+ String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta11ano = ta07ano "
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano - 1900) + " "
            + "and ta11numexp = " + String.valueOf(numero) + " "
            + "and ta11faporte = " + transformarFecha(faporte)
            + " and ta11tregul = " + String.valueOf(tregul);
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta07ano = "+ String.valueOf(ano) + ""
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano - 1900) + " "
            + "and ta11numexp = " + String.valueOf(numero) + " "
            + "and ta11faporte = " + transformarFecha(faporte)
            + " and ta11tregul = " + String.valueOf(tregul);
            conta = conta + " UNION "
            +"select ta07caratu, ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11aporte, ta11codban, ta11fliqui, ta11fdepu, ta11fboleta,ta11tipo,ta11aporteius "
            +"from ta11, ta07 "
            +"where ta11cuenta = " + String.valueOf(cuenta) + " "
            +"and ta11codjuz = ta07codjuz "
            +"and ta07ano = "+ String.valueOf(ano - 1900) + ""
            +"and ta11numexp = ta07numexp "
            +"and ta11codjuz = '" + codjuz + "' "
            +"and ta11ano = "+ String.valueOf(ano) + " "
            + "and ta11numexp = " + String.valueOf(numero) + " "
            + "and ta11faporte = " + transformarFecha(faporte)
            + " and ta11tregul = " + String.valueOf(tregul);
            // As in the three-argument overload, the sort is added only for two-digit-year cases,
            // and it decides which row ends up as the result.
            conta = conta + " order by 8";
        }
        java.sql.Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(conta);
        if (resulta != null){
            while(resulta.next()){
                this.caratula = resulta.getString(1);
                this.cuenta = resulta.getInt(2);
                this.digcon = resulta.getInt(3);
                this.codjuz = resulta.getString(4);
                this.año = resulta.getInt(5);
                this.numeroexp = resulta.getInt(6);
                this.tiporegul = resulta.getInt(7);
                this.faporte = resulta.getDate(8);
                this.aporte = resulta.getFloat(9);
                this.codban = resulta.getInt(10);
                this.fliqui = resulta.getDate(11);
                this.fdepu = resulta.getDate(12);
                if(resulta.getObject(13)!=null){
                    this.fboleta = resulta.getDate(13);
                }
                else{
                    this.fboleta = this.faporte;
                }
                this.tipo = resulta.getInt(14);
                this.aporteius = resulta.getFloat(15);
                // Assigned on every row instead of collected, so earlier matches are discarded.
                ap = new Aporte(this.caratula,this.cuenta,this.digcon,this.codjuz,this.año,this.numeroexp,this.tiporegul,this.faporte,this.aporte,this.aporteius,this.codban,this.fliqui,this.fdepu,this.fboleta,this.tipo,conn);
            }
            resulta.close();
        }
        sql.close();
        return(ap);
    } 
  
    /**
     * Guardar log de boletas
     * @param aporta
     * @param emite
     * @param eljuicio
     * @param a_aportar
     * @param fecha
     * @return
     * @throws java.sql.SQLException
     */
    public long grabar_log_boleta(Profesio aporta, Profesio emite, Juicio eljuicio, java.util.List<Regulacion> a_aportar,java.util.Date fecha) throws SQLException{
        // Writes one slip header into ap002 and one ap010 line per regulation in a_aportar, all
        // under the header id, and returns that id. The INSERT and the currval query are sent as
        // one two-statement script in a single execute. The first result is therefore the insert's
        // update count and the id arrives as the second result.
        java.sql.Statement sql = conn.createStatement();  
        String textosql="INSERT INTO ap002 (tipo) VALUES (" + String.valueOf(1) +"); SELECT currval('ap002_id')" ;
                
        long resultado=0;
        boolean valor;
        // execute returns false when the first result is an update count, which is the expected
        // case. The id's result set is then reached through getMoreResults. If no result set
        // follows, resultado stays 0 and the ap010 lines below are written with id 0.
        valor = sql.execute(textosql);
        if (!valor){
           
             if(sql.getMoreResults()){
                ResultSet rs = sql.getResultSet();
                if (rs.next()){
                    resultado = rs.getLong(1);
                }
                rs.close();
               
            }
        
        }
        sql.close();
        // The first statement was closed after reading the id, so a fresh one is created and
        // reused for every line insert.
        sql = conn.createStatement();
        // Each regulation gives one line carrying its regulation type and getQuieroAportar as the
        // amount. Every line shares the same contributor, issuer, case and moment. An empty list
        // leaves only the header, and a null fecha stores NULL as the moment.
        for(int i = 0; i < a_aportar.size();i++){
            // The court code is quoted but written without padding, exactly as getCodjuz returns
            // it.
            sql.executeUpdate("INSERT INTO ap010 (id, aportanteid, emisorid, cuenta, digcon, codjuz, anio, numexp, juicioid, tipreg, monto, momento) VALUES ("
            + String.valueOf(resultado) + ", " + String.valueOf(aporta.getProfesio_id()) + ", " + String.valueOf(emite.getProfesio_id()) + ", "
            + String.valueOf(aporta.getCuenta()) + ", " + String.valueOf(aporta.getDigcon()) + ", '" + eljuicio.getCodjuz() + "', "
            + String.valueOf(eljuicio.getAno()) + ", " + String.valueOf(eljuicio.getNumexp()) + ", " + String.valueOf(eljuicio.getId()) + ", "
            + String.valueOf(a_aportar.get(i).getTiporeg()) + ", " + String.valueOf(a_aportar.get(i).getQuieroAportar()) + ", " + transformarFecha(fecha) + ")");
        }
        sql.close();
        return(resultado);
    }
    
    /**
     * Copies the case's current court, year and number onto every ap010 line whose juicioid equals
     * the case id, and returns the number of lines changed. The court code is written as returned,
     * without padding to four characters.
     */
    public int actualizar_juicio_log_boleta(Juicio eljuicio) throws SQLException{
        java.sql.Statement sql = conn.createStatement();
        String textosql ="UPDATE ap010 SET codjuz= '" + eljuicio.getCodjuz() + "', "
        + "anio="+ String.valueOf(eljuicio.getAno()) + "," + "numexp=" + String.valueOf(eljuicio.getNumexp()) 
        + " WHERE juicioid="+ String.valueOf(eljuicio.getId());
        int resultado= sql.executeUpdate(textosql);
        sql.close();
        return(resultado);
    }
    
    
    /**
     *  Actualiza el log boleta 
     * @param jviejo
     * @param jnuevo
     * @param regVieja
     * @return
     * @throws java.sql.SQLException
     */
    public int actualizar_log_boletaxJuicioyRegulacion(Juicio jviejo,Juicio jnuevo, Regulacion regVieja, int nuevoTipReg) throws SQLException{
        // Both court codes are padded to four characters, so "7" becomes "7   ". The WHERE clause
        // therefore compares against the padded form that the update also writes.
        String juz_nuevo = jnuevo.getCodjuz();
        while(juz_nuevo.length() < 4){
            juz_nuevo = juz_nuevo + " ";
        }
        String juz_viejo = jviejo.getCodjuz();
        while(juz_viejo.length() < 4){
            juz_viejo = juz_viejo + " ";
        }
        java.sql.Statement sql = conn.createStatement();
        // Only lines matching all five old values (padded court, year, number, case id and old
        // regulation type) are moved. Their court, year, number, regulation type and case id all
        // take the new values.
        String textosql ="UPDATE ap010 SET codjuz= '" + juz_nuevo + "', "
        + "anio="+ String.valueOf(jnuevo.getAno()) + "," + "numexp=" + String.valueOf(jnuevo.getNumexp()) 
        + ", tipreg = " + String.valueOf(nuevoTipReg)
        + ", juicioid = " + String.valueOf(jnuevo.getId()) + " "
                + "WHERE codjuz='" + juz_viejo + "' and " 
                + "anio=" + String.valueOf(jviejo.getAno()) +" and "
                +"numexp=" + String.valueOf(jviejo.getNumexp()) +" and "
                + "juicioid=" + String.valueOf(jviejo.getId()) + " and "
                + "tipreg=" + String.valueOf(regVieja.getTiporeg());
        // Returns the number of ap010 lines moved, which is 0 when none matched. SQL errors
        // propagate to the caller.
        int resultado= sql.executeUpdate(textosql);
        sql.close();
        return(resultado);
    }
    
     
    /**
     * Re-points every ap010 line from the old case id to the new one and leaves court, year and
     * number untouched. It differs from actualizar_juicio_log_boleta only in letter case, so the
     * two are told apart by signature: this one takes two cases and returns nothing.
     */
    public void Actualizar_juicio_log_boleta(Juicio juicio_viejo, Juicio juicio_nuevo) throws SQLException{
        String textosql ="update ap010 set juicioid=" + String.valueOf(juicio_nuevo.getId()) + " "  
        +"Where juicioid=" + String.valueOf(juicio_viejo.getId());
        java.sql.Statement sql = conn.createStatement();
        sql.executeUpdate(textosql);
        sql.close();
    } 
    
    /**
     * Registers a slip. It first looks for lines with this id whose registrada is still null, and
     * if any exist it stamps today's date and the user id on the id and returns the updated row
     * count. If the id exists but is already registered, it throws AplicacionException code 1
     * giving the earlier date and user name. If the id does not exist, it throws code 1 with a
     * different message.
     */
    public int Computar_log_boleta(Long boleta_id,Long usuario_id) throws SQLException, AplicacionException {
        String cpepe1="SELECT id,aportanteid,emisorid,cuenta,digcon, "
        + " codjuz,anio,numexp,monto,momento, juicioid, tipreg,registrada,usuarioid "
        + "FROM ap010 WHERE id=" + String.valueOf(boleta_id) +" "
                + "and registrada is null";
        java.sql.Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(cpepe1);
        boolean nocomputado = false;
        java.util.Date fecha = new Date();
        // Any row found means at least one line under this id is still unregistered. The UPDATE
        // below filters only by id, so it stamps every line of the slip, including lines that were
        // already registered.
        while (resulta.next()) {
            fecha = resulta.getDate(13);
            nocomputado = true;
        }
        resulta.close();
        sql.close();
        if (!nocomputado) {
            String cpepe2 = "SELECT id,aportanteid,emisorid,cuenta,digcon, "
            + " codjuz,anio,numexp,monto,momento, juicioid, tipreg,registrada,usuarioid "
            + "FROM ap010 WHERE id=" + String.valueOf(boleta_id);
            sql = conn.createStatement();
            resulta = sql.executeQuery(cpepe2);
            // Runs only after the first query found no unregistered line, so a row here means the
            // slip was already registered. Column 13 holds the registration date and column 14 the
            // user.
            if(resulta.next()){
                fecha = resulta.getDate(13);
                long elusuario = resulta.getLong(14);
                resulta.close();
                sql.close();
                System.out.println("Boleta Ya Computada el día " + fecha + " - " + UsuarioMg.Leer(elusuario).getNombre());
                
                // UsuarioMg.Leer runs a second time for the exception message, and the statement
                // and result set are closed before throwing.
                throw new AplicacionException("Boleta Ya Computada el día " + fecha + " - " + UsuarioMg.Leer(elusuario).getNombre(), 1);
            }
            else {
                resulta.close();
                sql.close();
                throw new AplicacionException("Dicha boleta no se corresponde a ninguna boleta existente ", 1);
            }
        }    
        else {
            // The stamp comes from new Date through transformarFecha, so only the day is stored
            // and not the time.
            String textosql = "UPDATE ap010 SET registrada=" + transformarFecha(new Date()) + ", "
            + "usuarioid=" + String.valueOf(usuario_id) + " "
            + "WHERE id=" + String.valueOf(boleta_id);
            sql = conn.createStatement();
            int resultado = 0;
            // SQL errors here are printed, not rethrown, so the method returns 0 and the caller
            // cannot tell a failure from a slip with no lines.
            try{
                resultado = sql.executeUpdate(textosql);
                sql.close();
            }
            catch(SQLException ex){
                System.out.println("Error computar log boleta: " + ex.getErrorCode());
                sql.close();
                ex.printStackTrace();
            }
            return(resultado);
        } 
    }  // Fin computar
   
    /**
     * Records one new contribution in three tables on conni. It writes a ta18 row with the next
     * sequence for the contribution date, a ta40 row with the same sequence and case data and
     * today's date as ta40fpase, and then the ta11 row. The return value is the ta11 insert count
     * (1), 0 when a duplicate key was merged into the existing row, or the driver error code for
     * other ta11 failures. Failures on ta18 and ta40 are only printed, so the ta11 insert runs
     * regardless.
     */
    public int Grabari(Aporte elapo)throws SQLException,InterruptedException{
        // A JuicioManager is created on every call with the same two connections, only to check
        // whether the case exists with a short year.
        JuicioManager JuicioMg = new JuicioManager(conni,conn);
        String juz_nuevo = elapo.getCodjuz();
        int resultado;
        while(juz_nuevo.length() < 4){
            juz_nuevo = juz_nuevo + " ";
        }
        // Starts as the year given on the contribution and is shortened below only when ta07 holds
        // the case under a two-digit year.
        int añodefinitivo =  elapo.getAño();
        ArrayList<Juicio> matcheojuicio = new ArrayList<Juicio>();
        try{
            // WHERE fragment handed to JuicioMg.Consultari, asking for the case under the short
            // year. For a contribution of 1995 it asks for ta07ano=95.
            String textosql="ta07codjuz = " + juz_nuevo + " and " 
            +"ta07ano=" + String.valueOf(elapo.getAño()-1900) + "" 
            +" and ta07numexp=" + String.valueOf(elapo.getNumeroExp());
            System.out.println(elapo.getNumeroExp());
            matcheojuicio = JuicioMg.Consultari(textosql);
            // When ta07 holds the case under the short year, ta40 and ta11 also get the short year
            // (1995 -> 95) so they join with it. Otherwise, or when the lookup throws, the given
            // year is kept.
            if(matcheojuicio.size()>0){
                añodefinitivo = elapo.getAño()-1900;
                System.out.println ("Aporte se grabará con dos digitos");
            }
        }
        catch(SQLException e){
            e.printStackTrace();
        }
        java.sql.PreparedStatement pstmt = null;
        int numero = 1;
        // The next sequence is the highest ta18secuencia for that contribution date plus one.
        // Example: existing sequences 1 to 4 give 5. With no rows MAX is NULL, getInt returns 0
        // and numero becomes 1.
        String nextvalsec = "SELECT MAX(ta18secuencia) FROM TA18 WHERE ta18faporte = "
            +  transformarFecha(elapo.getFaporte());
        try{
            java.sql.Statement sql = conni.createStatement();
            java.sql.ResultSet resulta = sql.executeQuery(nextvalsec);
            if(resulta.next()){
                numero = resulta.getInt(1) + 1;
            }
            resulta.close();
            sql.close();
        }
        catch (SQLException ex){
            // Error -79739 is treated like an empty table and keeps sequence 1. Any other error is
            // printed and numero also stays 1.
            if(ex.getErrorCode()==-79739){
                numero = 1;
            }
            else{
                System.out.println("AporteMg.grabari - Error Code:" + ex.getErrorCode());
                ex.printStackTrace();
            }
        }
        // The transit row has the date, sequence, account, check digit, bank and amount but no
        // case data. The sequence links it to the ta40 row written next.
        String transitorio = "INSERT INTO TA18 (ta18faporte, ta18secuencia, ta18cuenta, ta18digcon, ta18codban,"
                + "ta18aporte) VALUES (" +  
            transformarFecha(elapo.getFaporte()) + "," + "" + String.valueOf(numero) + "," 
            + "" + String.valueOf(elapo.getCuenta()) + "," + "" + String.valueOf(elapo.getDigcon()) 
            + "," + "" + String.valueOf(elapo.getCodban()) + "," + "" + String.valueOf(elapo.getAporte())
            + ");";
        resultado = 0;
        try{
            pstmt = conni.prepareStatement(transitorio);
            resultado=pstmt.executeUpdate() ;
            pstmt.close();
        }
        catch(SQLException ex){
            ex.printStackTrace();
        }
        // ta40 repeats the date, bank and sequence from ta18 and adds the case, the regulation
        // type and the kind. Liquidation and purge dates start as null, and today's date is stored
        // as ta40fpase.
        String relacionta40 = "INSERT INTO TA40 (ta40faporte, ta40codban, ta40secuencia,ta40cuenta,"
                + "ta40digcon,ta40codjuz,ta40ano,ta40numexp,ta40tregul,ta40aporte,ta40tipo,ta40fliqui,"
                + "ta40fdepu,ta40fpase) VALUES (" + transformarFecha(elapo.getFaporte()) + "," + "" 
                + String.valueOf(elapo.getCodban()) + "," + "" +String.valueOf(numero) + "," + "" 
                + String.valueOf(elapo.getCuenta()) + "," + "" + String.valueOf(elapo.getDigcon()) + "," 
                + "'" + juz_nuevo + "'," + "" + String.valueOf(añodefinitivo) +  "," 
                + "" + String.valueOf(elapo.getNumeroExp()) + "," + "" + String.valueOf(elapo.getTiporeg()) 
                + "," + "" + String.valueOf(elapo.getAporte()) + "," + "" + String.valueOf(elapo.getTipo())
                + ",null,null," + transformarFecha(new java.util.Date()) + ");";
       
        try{
            pstmt = conni.prepareStatement(relacionta40);
            resultado=pstmt.executeUpdate() ;
            pstmt.close();
        }
        catch(SQLException ex){
            ex.printStackTrace();
        }
        // The ta11 row uses the padded court and the possibly shortened year. Liquidation and
        // purge dates always start as null, and the slip date is written as given, becoming NULL
        // when absent.
        String textosql = "INSERT INTO Ta11 (ta11cuenta, ta11digcon, ta11codjuz, ta11ano, ta11numexp, "
            +"ta11tregul, ta11faporte, ta11fboleta, ta11aporte, ta11codban, ta11tipo, ta11fliqui,ta11fdepu,"
            +"ta11aporteius) VALUES (" + String.valueOf(elapo.getCuenta())  + "," + "" 
            + String.valueOf(elapo.getDigcon()) + "," + "'" + juz_nuevo + "'," + "" 
            + String.valueOf(añodefinitivo) +  "," + "" + String.valueOf(elapo.getNumeroExp()) 
            + "," + "" + String.valueOf(elapo.getTiporeg()) + "," + "" 
            + transformarFecha(elapo.getFaporte()) + "," + "" + transformarFecha(elapo.getFboleta()) 
            + "," + "" + String.valueOf(elapo.getAporte()) + "," + "" + String.valueOf(elapo.getCodban())
            + "," + "" + String.valueOf(elapo.getTipo()) + "," + "null,null," + String.valueOf(elapo.getAporteius()) + ");";
        System.out.println("AporteManager.grabari: " + textosql);
        // Reset so that the ta11 insert alone sets the result. The ta18 and ta40 counts are
        // discarded.
        resultado = 0;
        boolean exito = false;
        try{
            pstmt = conni.prepareStatement(textosql);
            resultado=pstmt.executeUpdate();
            pstmt.close();
            exito = true;
        }
        catch(SQLException ex){
            // On a duplicate key the existing row is fetched with the year as given on the
            // contribution, not the shortened one, and the first match is taken. If that search
            // returns nothing, get(0) throws IndexOutOfBoundsException.
            switch (ex.getErrorCode()){
                // Clave duplicada: se suma el importe al aporte existente
                case -239:
                case 1062: // MariaDB, standing in for Informix
                   Aporte elviejo = (Aporte)Aportesjuicio(elapo.getCuenta(),elapo.getCodjuz(),elapo.getAño(),elapo.getNumeroExp(),elapo.getFaporte()).get(0);
                   // Example: an existing amount of 100 plus a new one of 50 leaves 150 on the
                   // row. The IUS amount is summed the same way.
                   elviejo.setAporte(elviejo.getAporte() + elapo.getAporte());
                   elviejo.setAporteius(elviejo.getAporteius() + elapo.getAporteius());
                   // The same object is passed as old and new, so the row is found by its own key
                   // and only the summed amounts actually change.
                   Actualizari(elviejo,elviejo);
                   exito = true;
                   if(pstmt != null){
                       pstmt.close();
                   }
                   break;
                default:
                   // Any other driver error becomes the return value, so callers see its code
                   // instead of a row count.
                   resultado = ex.getErrorCode();
                   ex.printStackTrace();
                   if(pstmt != null){
                       pstmt.close();
                   }
                   exito = true;
                   break;
            }
        }
        return (resultado);
    }

      /**
       * Overwrites every ta11 column of the row identified by the old contribution's account,
       * check digit, padded court, year, number and contribution date with the new contribution's
       * values. It returns the number of rows changed, or the driver error code for a non-retried
       * failure.
       */
      public int Actualizari(Aporte elviejo, Aporte elnuevo) throws SQLException,InterruptedException{
        
        String juz_nuevo = elnuevo.getCodjuz();
        while(juz_nuevo.length() < 4){
            juz_nuevo = juz_nuevo + " ";
        }
        String juz_viejo = elviejo.getCodjuz();
        while(juz_viejo.length() < 4){
            juz_viejo = juz_viejo + " ";
        }
        
        String textosql="UPDATE ta11 SET ta11cuenta=" + String.valueOf(elnuevo.getCuenta())
        +", ta11digcon=" + String.valueOf(elnuevo.getDigcon()) + ""
        +",ta11codjuz='" +juz_nuevo +"',ta11ano=" 
        + String.valueOf(elnuevo.getAño())+ ", ta11numexp=" + String.valueOf(elnuevo.getNumeroExp()) + ""
        +",ta11tregul=" + String.valueOf(elnuevo.getTiporeg()+ ",ta11faporte=" + transformarFecha(elnuevo.getFaporte()))
        + "" +",ta11fboleta=" + transformarFecha(elnuevo.getFboleta())
        +",ta11aporte=" + String.valueOf(elnuevo.getAporte()) + "" 
        +",ta11codban=" + String.valueOf(elnuevo.getCodban()) 
        + ",ta11tipo=" + String.valueOf(elnuevo.getTipo()) 
        + "" +",ta11fliqui=" + transformarFecha(elnuevo.getFliquidacion()) 
        + "" +",ta11fdepu=" + transformarFecha(elnuevo.getFdepu()) +" "
        +",ta11aporteius=" + String.valueOf(elnuevo.getAporteius()) +" "
        +"where ta11cuenta=" + String.valueOf(elviejo.getCuenta())
        +" and " + "ta11digcon=" + String.valueOf(elviejo.getDigcon()) 
        +" and " + "ta11codjuz='" + juz_viejo +"' and ta11ano="
        + String.valueOf(elviejo.getAño())+" and " 
        +"ta11numexp= " +  String.valueOf(elviejo.getNumeroExp())+ " and "
        +"ta11faporte=" + transformarFecha(elviejo.getFaporte());
        int resultado = 0;
        boolean exito = false;
        java.sql.PreparedStatement pstmt = null;
        // The loop ends only on success or on an error other than -346. While -346 keeps coming
        // back it sleeps five seconds per attempt with no upper limit, and an interrupt during the
        // sleep propagates as InterruptedException.
        do{
            try{
                pstmt = conni.prepareStatement(textosql);
                resultado=pstmt.executeUpdate() ;
                pstmt.close();
                exito = true;
            }
            catch(SQLException ex){
                switch (ex.getErrorCode()){
                   // -346 is the one code treated as temporary. The statement is closed and the
                   // same SQL is prepared again on the next pass.
                   case -346:
                       Thread.sleep(5000);
                       if(pstmt != null){
                           pstmt.close();
                       }
                       break;
                   default:
                       // Any other error ends the loop, and its code, not a row count, becomes the
                       // result.
                       resultado = ex.getErrorCode();
                       ex.printStackTrace();
                       exito = true;
                       if(pstmt != null){
                           pstmt.close();
                       }
                       break;
                }
            }
        }while(exito == false);
        return (resultado);
    }
    
    
     /**
      * Moves every ta11 row of a case, for all accounts and regulation types, to the new court,
      * year and number, matching on the old padded court, year and number. It retries on -346 like
      * Actualizari and returns the row count or a driver error code.
      */
     public int Actualizarixjuicio(Juicio juicio_viejo, Juicio juicio_nuevo) throws SQLException, InterruptedException {

          String juz_nuevo = juicio_nuevo.getCodjuz();
          while (juz_nuevo.length() < 4) {
                juz_nuevo = juz_nuevo + " ";
          }
          String juz_viejo = juicio_viejo.getCodjuz();
          while (juz_viejo.length() < 4) {
                juz_viejo = juz_viejo + " ";
          }
        // The new court is padded before being written, so moved rows keep the four-character form
        // that the other methods compare against.
        String textosql="UPDATE ta11 SET ta11codjuz='" + juz_nuevo 
        + "', ta11ano=" + String.valueOf(juicio_nuevo.getAno()) + ", ta11numexp=" + String.valueOf(juicio_nuevo.getNumexp()) + " "
        + "WHERE ta11codjuz='" + juz_viejo +"' and ta11ano="
        + String.valueOf(juicio_viejo.getAno())+" and " 
        +"ta11numexp= " +  String.valueOf(juicio_viejo.getNumexp());
        int resultado = 0;
        boolean exito = false;
        java.sql.PreparedStatement pstmt = null;
        do{
            try{
                pstmt = conni.prepareStatement(textosql);
                resultado=pstmt.executeUpdate() ;
                pstmt.close();
                exito = true;
            }
            catch(SQLException ex){
                switch (ex.getErrorCode()){
                   case -346:
                       Thread.sleep(5000);
                       if(pstmt != null){
                           pstmt.close();
                       }
                       break;
                   default:
                       resultado = ex.getErrorCode();
                       ex.printStackTrace();
                       if(pstmt != null){
                           pstmt.close();
                       }
                       exito = true;
                       break;
                }
            }
        }while(exito == false);
        return (resultado);
    }
    
    
    /**
     *  Actualiza el aportes de ta11 segun union de juicio y tipo de regulacion
     * @param juicio_viejo
     * @param juicio_nuevo
     * @param regVieja
     * @return
     * @throws java.sql.SQLException
     * @throws java.lang.InterruptedException
     */
     public int ActualizarixjuicioYregulacion(Juicio juicio_viejo, Juicio juicio_nuevo, Regulacion regVieja, int nuevoTipReg) throws SQLException, InterruptedException {
         // Like Actualizarixjuicio, but only rows with the old regulation type are moved, and they
         // also take nuevoTipReg. Rows of other regulation types stay on the old case.
         String juz_nuevo = juicio_nuevo.getCodjuz();
          while (juz_nuevo.length() < 4) {
                juz_nuevo = juz_nuevo + " ";
        }
        String juz_viejo = juicio_viejo.getCodjuz();
        while (juz_viejo.length() < 4) {
            juz_viejo = juz_viejo + " ";
        }
        String textosql="UPDATE ta11 SET ta11codjuz='" + juz_nuevo 
        + "',ta11ano=" + String.valueOf(juicio_nuevo.getAno()) + ", ta11numexp=" + String.valueOf(juicio_nuevo.getNumexp()) + ", "
        + "ta11tregul=" + String.valueOf(nuevoTipReg) +" "
        + "WHERE ta11codjuz='" + juz_viejo +"' and ta11ano="
        + String.valueOf(juicio_viejo.getAno())+" and " 
        +"ta11numexp= " +  String.valueOf(juicio_viejo.getNumexp()) + " and "
        +"ta11tregul= " +  String.valueOf(regVieja.getTiporeg()) + " ";
        // Same retry rule as Actualizari: five-second waits while -346 repeats, and any other code
        // is returned in place of the count.
        int resultado = 0;
        boolean exito = false;
        java.sql.PreparedStatement pstmt = null;
        do{
            try{
                pstmt = conni.prepareStatement(textosql);
                resultado=pstmt.executeUpdate() ;
                pstmt.close();
                exito = true;
            }
            catch(SQLException ex){
                switch (ex.getErrorCode()){
                   case -346:
                       Thread.sleep(5000);
                       if(pstmt != null){
                           pstmt.close();
                       }
                       break;
                   default:
                       resultado = ex.getErrorCode();
                       ex.printStackTrace();
                       if(pstmt != null){
                           pstmt.close();
                       }
                       exito = true;
                       break;
                }
            }
        }while(exito == false);
        return (resultado);
    }
    
    
    /**
     * Actualiza la tabla ap016 con los valores del juicio
     * @param juicio_viejo
     * @param juicio_nuevo
     * @param regVieja
     * @param nuevoTipReg
     * @return
     * @throws java.sql.SQLException
     * @throws java.lang.InterruptedException
     */
     public int actualizarAportesExcentosxJuicioyRegulacion(Juicio juicio_viejo, Juicio juicio_nuevo, Regulacion regVieja, int nuevoTipReg) throws SQLException, InterruptedException {
          // Applies the same case and regulation-type move to ap016 through conn. The columns
          // there carry no table prefix and the type column is tiporeg. Retry and return value
          // follow Actualizari.
          String juz_nuevo = juicio_nuevo.getCodjuz();
          while (juz_nuevo.length() < 4) {
                juz_nuevo = juz_nuevo + " ";
        }
        String juz_viejo = juicio_viejo.getCodjuz();
        while (juz_viejo.length() < 4) {
            juz_viejo = juz_viejo + " ";
        }
        String textosql="UPDATE ap016 SET codjuz='" + juz_nuevo 
        + "', ano=" + String.valueOf(juicio_nuevo.getAno()) + ", numexp=" + String.valueOf(juicio_nuevo.getNumexp()) + ", "
        + "tiporeg =" + String.valueOf(nuevoTipReg) +" "
        + "WHERE codjuz ='" + juz_viejo +"' and ano="
        + String.valueOf(juicio_viejo.getAno())+" and " 
        +"numexp = " +  String.valueOf(juicio_viejo.getNumexp()) + " and "
        +"tiporeg = " +  String.valueOf(regVieja.getTiporeg()) + " ";
        // Retries share the same SQL text, so each pass repeats the identical update on conn.
        int resultado = 0;
        boolean exito = false;
        java.sql.PreparedStatement pstmt = null;
        do{
            try{
                pstmt = conn.prepareStatement(textosql);
                resultado=pstmt.executeUpdate() ;
                pstmt.close();
                exito = true;
            }
            catch(SQLException ex){
                switch (ex.getErrorCode()){
                   case -346:
                       Thread.sleep(5000);
                       if(pstmt != null){
                           pstmt.close();
                       }
                       break;
                   default:
                       resultado = ex.getErrorCode();
                       ex.printStackTrace();
                       if(pstmt != null){
                           pstmt.close();
                       }
                       exito = true;
                       break;
                }
            }
        }while(exito == false);
        return (resultado);
    }

    /**
     * Actualiza un APORTE segun el profesional y aporte seleccionados
     * @param profesio
     * @param aporte
     * @return
     * @throws AplicacionException
     * @throws java.sql.SQLException
     */
    public int Actualizari_Aportante(Profesio profesio,Aporte aporte,Long usuario_id) throws AplicacionException,SQLException,InterruptedException{
        // Reassigns a contribution to another professional's account. Code 5 is thrown when the
        // contribution is liquidated, and code 6 when its court code is exactly "8888". The
        // comparison runs on the unpadded value. Otherwise the matching ta11 rows move to the new
        // account and, when any changed, ap010 follows and a fi092 history row is written.
        if(aporte.getFliquidacion()!= null){
            throw new AplicacionException("Aporte liquidado. ErrorNro:5",5);
        }
        else
        {
            if (aporte.getCodjuz().compareTo("8888")==0){
                throw new AplicacionException("Aporte Extrajudicial. ErrorNro:6",6);
            }
            else
            {
                // Element 0 is used as the new account and element 1 as its check digit.
                int cuenta [] = profesio.getAfiliadoAportes();
                // The match uses case, regulation type and the old account, but not the
                // contribution date, so every contribution of that account on that case and type
                // is reassigned.
                String textosql="UPDATE ta11 SET ta11cuenta = " + String.valueOf(cuenta[0]) +", ta11digcon=" + String.valueOf(cuenta[1]) +" "
                +"WHERE ta11codjuz= " + String.valueOf(aporte.getCodjuz()) + " and ta11ano=" +String.valueOf(aporte.getAño())
                +" and ta11numexp = " + String.valueOf(aporte.getNumeroExp())+ " and ta11tregul= " 
                + String.valueOf(aporte.getTiporeg()) + " and ta11cuenta= " + String.valueOf(aporte.getCuenta())
                +" and ta11digcon=" + String.valueOf(aporte.getDigcon())+" ";
                int resultado = 0;
        
                boolean exito = false;
                java.sql.PreparedStatement pstmt = null;
                do{
                    try{
                        pstmt = conni.prepareStatement(textosql);
                        resultado=pstmt.executeUpdate() ;
                        pstmt.close();
                        exito = true;
                    }
                    catch(SQLException ex){
                        switch (ex.getErrorCode()){
                            case -346:
                                Thread.sleep(5000);
                                if(pstmt != null){
                                    pstmt.close();
                                }
                                break;
                            default:
                                resultado = ex.getErrorCode();
                                ex.printStackTrace();
                                if(pstmt != null){
                                    pstmt.close();
                                }
                                exito = true;
                                break;
                        }
                    }
                }while(exito == false);
                // A positive count means ta11 rows moved. 0, or a negative driver code, skips the
                // ap010 update and the history row, and that value is returned.
                if (resultado>0){
                    //setear el ID del profesional
                    //actualizar ap010
                    textosql= "UPDATE ap010 SET aportanteid = " + String.valueOf(profesio.getProfesio_id()) 
                    + ", cuenta = " + String.valueOf(cuenta[0]) + ", digcon = " + String.valueOf(cuenta[1])
                    + " WHERE "
                    + " cuenta = " + String.valueOf(aporte.getCuenta()) + " and digcon = " + String.valueOf(aporte.getDigcon())
                    + " and codjuz = " + String.valueOf(aporte.getCodjuz()) + " and anio = " + String.valueOf(aporte.getAño())
                    + " and numexp = " + String.valueOf(aporte.getNumeroExp()) + " and tipreg = " + String.valueOf(aporte.getTiporeg())
                    + " " ;
                    java.sql.Statement sql = conn.createStatement();
                    // From here the result is the ap010 count, so a caller may get 0 even though
                    // ta11 changed.
                    resultado= sql.executeUpdate(textosql);
                    sql.close();
                    // The history stores the contribution as passed in, so it records the account
                    // it had before the change.
                    grabarHistoricoCambioAporte(aporte,usuario_id,"Cambio el aportante");
                }
                        
                return (resultado);
            }
        }
    }
    
    /**
     * Moves one account's contribution, identified by old padded court, year, number and
     * regulation type, to a new court, year, number and regulation type in ta11, retrying on -346.
     * When rows change, the matching ap010 lines follow, including the new case id from
     * aporte_nuevo, and a history row with the old values is written. The return value is the
     * ap010 count in that case, otherwise the ta11 count or error code.
     */
    public int ActualizarixAporte(Aporte aporte_viejo,Aporte aporte_nuevo,Long usuario_id) throws AplicacionException,SQLException,InterruptedException{
        String juz_nuevo = aporte_nuevo.getCodjuz();
        while (juz_nuevo.length() < 4) {
            juz_nuevo = juz_nuevo + " ";
        }
        String juz_viejo = aporte_viejo.getCodjuz();
        while (juz_viejo.length() < 4) {
            juz_viejo = juz_viejo + " ";
        }
        String textosql="UPDATE ta11 SET ta11codjuz = '" + juz_nuevo + "', ta11numexp="+ String.valueOf(aporte_nuevo.getNumeroExp())+", "
                + "ta11ano = " + String.valueOf(aporte_nuevo.getAño()) + ", ta11tregul= " + String.valueOf(aporte_nuevo.getTiporeg())
                + " WHERE ta11codjuz= '" + juz_viejo + "' and ta11ano="+String.valueOf(aporte_viejo.getAño())+" and ta11numexp = " +
                String.valueOf(aporte_viejo.getNumeroExp())+ " and ta11tregul= " + String.valueOf(aporte_viejo.getTiporeg()) + 
                " and ta11cuenta= " + String.valueOf(aporte_viejo.getCuenta())+ " and ta11digcon=" + String.valueOf(aporte_viejo.getDigcon()) + " ";
        int resultado = 0;
        boolean exito = false;
        java.sql.PreparedStatement pstmt = null;
        do{
            try{
                pstmt = conni.prepareStatement(textosql);
                resultado=pstmt.executeUpdate() ;
                pstmt.close();
                exito = true;
            }
            catch(SQLException ex){
                switch (ex.getErrorCode()){
                   case -346:
                       Thread.sleep(5000);
                       if(pstmt != null){
                           pstmt.close();
                       }
                       break;
                   default:
                       resultado = ex.getErrorCode();
                       ex.printStackTrace();
                       if(pstmt != null){
                           pstmt.close();
                       }
                       exito = true;
                       break;
                }
            }
        }while(exito == false);
        // Only a positive ta11 count triggers the ap010 update and the history entry.
        if (resultado>0){
            //actualizar ap010
            textosql= "UPDATE ap010 SET codjuz = '" + juz_nuevo 
            + "', anio = " + String.valueOf(aporte_nuevo.getAño()) + ", numexp = " + String.valueOf(aporte_nuevo.getNumeroExp())
            + ", tipreg = " + String.valueOf(aporte_nuevo.getTiporeg()) + ", juicioid= " 
            + String.valueOf(aporte_nuevo.getJuicioid()) + " "
            + "WHERE "
            + "cuenta = " + String.valueOf(aporte_viejo.getCuenta()) + " and digcon = " + String.valueOf(aporte_viejo.getDigcon())
            + " and codjuz = " + juz_viejo + " and anio = " + String.valueOf(aporte_viejo.getAño())
            + " and numexp = " + String.valueOf(aporte_viejo.getNumeroExp()) + " and tipreg = " + String.valueOf(aporte_viejo.getTiporeg()) + " "
            ;
            System.out.println("AporteMg.ap010_ActualizarixAporte(aporteOrigen,aporteDestino):" + textosql);
            java.sql.Statement sql = conn.createStatement();
            resultado= sql.executeUpdate(textosql);
            sql.close();
            // The old contribution is logged, so fi092 keeps the values before the move.
            grabarHistoricoCambioAporte(aporte_viejo,usuario_id,"Cambio datos de juicio y regulacion del aporte");
        }
        return (resultado);
    }
    
    /**
     * Graba en la bitacora de datos modificados 
     * @param aporte
     * @param usuario
     * @throws java.sql.SQLException
     */
    public void grabarHistoricoCambioAporte(Aporte aporte,Long usuario,String motivo) throws SQLException{
        // Writes one fi092 row with the contribution's values, the change time from the database's
        // localtimestamp, the user id and the reason. The instance fields codjuz and caratula are
        // reused as scratch, so afterwards they hold the padded court and the escaped caption.
        codjuz = aporte.getCodjuz();
        while(codjuz.length()<4){
            codjuz = codjuz + " ";
        }
        caratula = aporte.getCaratula();
        // Prefixes each single quote in the caption with a backslash before it is placed between
        // quotes, so "O'Neil" becomes "O\'Neil". A null caption throws NullPointerException at
        // length(). The reason text is inserted without this escaping.
        String algo="";
        for(int h1=0;h1<caratula.length();h1++){
            if(caratula.charAt(h1)=="'".charAt(0)){algo+="\\'";}
            else{algo+=caratula.charAt(h1);}
        }
        caratula = algo;
    
        String consulta="INSERT INTO fi092 (codjuz, anio, numexp, cuenta, digcon, "
                + " tiporeg, caratula, faporte, aporte, codban, fliquidacion, fdepu, "
                + "fboleta, tipo, fcambio, usuarioid, motivo, "
                + " aporteius ) VALUES ( "
                + "'" + codjuz + "', "
                + String.valueOf(aporte.getAño()) + ", " 
                + String.valueOf(aporte.getNumeroExp()) + ", "
                + String.valueOf(aporte.getCuenta()) + ", "
                + String.valueOf(aporte.getDigcon()) + ", " 
                + String.valueOf(aporte.getTiporeg()) + ", "
                + "'" + caratula + "', "
                + transformarFecha(aporte.getFaporte()) + ", "
                + String.valueOf(aporte.getAporte()) + ", "
                + String.valueOf(aporte.getCodban()) + ", "
                + transformarFecha(aporte.getFliquidacion()) + ", "
                + transformarFecha(aporte.getFdepu()) + ", "
                + transformarFecha(aporte.getFboleta()) + ", " 
                + String.valueOf(aporte.getTipo()) + ", "
                + "localtimestamp, "
                + String.valueOf(usuario) + ", "
                + "'" + motivo + "', "
                + String.valueOf(aporte.getAporteius()) + " ) ";        
        // execute is used instead of executeUpdate and its boolean is ignored, so the caller
        // learns nothing except through a thrown SQLException.
        java.sql.Statement sql = conn.createStatement();
        sql.execute(consulta);
        sql.close();
    }
}
