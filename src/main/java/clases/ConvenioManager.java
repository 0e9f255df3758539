/*
 * Reads and writes rows of the fi109, fi110, fi111 and fi112 tables over the JDBC Connection held
 * in conn. Each method builds its SQL as text, runs it on a new Statement and closes that
 * Statement before returning. GrabarCabecera inserts a fi109 row and returns the current
 * fi009_nrocon sequence value. GrabarDetalle, GrabarProrroga and GrabarFiador take an nrocon
 * number for their rows. Query methods either join fi109 with fi001 and ap001 to add juicio and
 * name columns, or read a child table by nrocon, and turn each row into Convenio or
 * DetalleConvenio objects. transformarFecha formats every date put into the SQL, and
 * GrabarCabecera escapes quotes in domici.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class ConvenioManager {

    private Connection conni;
    /**
     * Connection every statement in this class runs on; GrabarCabecera's insert and currval must
     * share one session, which this single connection provides.
     */
    private Connection conn;

    /**
     * Stores both connections as given; nothing is opened or checked here.
     */
    public ConvenioManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    public ConvenioManager(Connection conn) {
        this.conn = conn;
    }

    /**
     * Turns a Date into a quoted SQL literal in year-month-day form with two-digit day and month,
     * or the bare word NULL for a null date, so callers splice the result into VALUES without
     * adding quotes. The deprecated Date getters read the fields in the JVM's default time zone.
     */
    private String transformarFecha(Date fecha) {
        String cadena;
        if (fecha != null) {
            String dia = String.valueOf(fecha.getDate());
            // Pads single-digit values, so day 5 becomes 05.
            if (dia.length() == 1) {
                dia = '0' + dia;
            }
            // getMonth counts from 0, so month index 2 becomes 3 and, after padding, 03.
            String mes = String.valueOf(fecha.getMonth() + 1);
            if (mes.length() == 1) {
                mes = '0' + mes;
            }
            // getYear returns years since 1900, so 1900 is added back to get the full four-digit
            // year.
            String año = String.valueOf(fecha.getYear() + 1900);

            cadena = "'" + año + "-" + mes + "-" + dia + "'";

        } else {
            // Left unquoted so the column receives SQL NULL rather than text.
            cadena = "NULL";
        }
        return cadena;


    }

    /**
     * Inserts one fi109 row from the Convenio's values and returns the fi009_nrocon sequence value
     * read back in the same execute, or 0 when no result set follows the insert.
     */
    public long GrabarCabecera(Convenio cabecera) throws SQLException {
        long juicioid = cabecera.getJuicioid();
        Date feccon = cabecera.getFeccon();
        Date fecvto = cabecera.getFecvto();
        Date fecpgo = cabecera.getFecpgo();
        float monto = cabecera.getMonto();
        String domici = cabecera.getDomici();
        int codpos1 = cabecera.getCodpos1();
        int codpos2 = cabecera.getCodpos2();
        long usuarioid = cabecera.getUsuarioid();
        long profesio_id = cabecera.getProfesio_id();

        // Builds an escaped copy of domici: each single quote is doubled so it stays inside the
        // SQL string literal, and each double quote is dropped, so a'b"c becomes a''bc. A null
        // domici throws NullPointerException at length().
        String cadena = "";
        for (int i = 0; i < domici.length(); i++) {
            if (domici.charAt(i) == "'".charAt(0)) {
                cadena = cadena + "''";
            } else if (domici.charAt(i) == "\"".charAt(0)) {
                cadena = cadena + "";
            } else {
                cadena = cadena + domici.charAt(i);
            }
        }
        domici = cadena;

        // Numbers go in unquoted, dates through transformarFecha and domici between single quotes;
        // monto uses Float's text form, so 1500.5 stays 1500.5 while values of ten million or more
        // appear in exponent form such as 1.0E7. The INSERT and the currval SELECT travel as one
        // text, so the driver must accept two statements in one execute.
        String textosql = "INSERT INTO fi109 (juicioid,feccon,fecvto,fecpgo,monto,domici,codpos1,codpos2,usuarioid,profesio_id)" +
                " VALUES (" +
                String.valueOf(juicioid) + ", " +
                transformarFecha(feccon) + ", " +
                transformarFecha(fecvto) + ", " +
                transformarFecha(fecpgo) + ", " +
                String.valueOf(monto) + ", '" +
                domici + "', " +
                String.valueOf(codpos1) + ", " +
                String.valueOf(codpos2) + ", " +
                String.valueOf(usuarioid) + ", " +
                String.valueOf(profesio_id) + " ); " +
                "SELECT currval('fi009_nrocon')";

        long resultado = 0;

        Statement sql = conn.createStatement();
        // execute returns false because the first result is the INSERT's update count;
        // getMoreResults then moves to the SELECT and returns true when that result is a result
        // set.
        boolean valor = sql.execute(textosql);
        if (!valor) {
            if (sql.getMoreResults()) {
                ResultSet rs = sql.getResultSet();
                // currval yields a single row with the value in column 1.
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
     * Inserts one fi110 row with the DetalleConvenio's nrocon, tregul, importe and fecpgo, a null
     * fecpgo being stored as NULL, and returns executeUpdate's row count, 1 for the inserted row.
     */
    public int GrabarDetalle(DetalleConvenio detalle) throws SQLException {
        long nrocon = detalle.getNrocon();
        long tregul = detalle.getTregul();
        float importe = detalle.getImporte();
        Date fecpgo = detalle.getFecpgo();

        String textosql = "INSERT INTO fi110 (nrocon,tregul,importe,fecpgo) VALUES (" +
                String.valueOf(nrocon) + ", " +
                String.valueOf(tregul) + ", " +
                String.valueOf(importe) + ", " +
                transformarFecha(fecpgo) + " )";

        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Inserts one fi111 row for the given nrocon; either date may be null and is then stored as
     * NULL. Returns the inserted row count.
     */
    public int GrabarProrroga(long nrocon, Date fecpro, Date vtopro, long usuarioid) throws SQLException {
        String textosql = "INSERT INTO fi111(nrocon,fecpro,vtopro,usuarioid) VALUES (" +
                String.valueOf(nrocon) + ", " +
                transformarFecha(fecpro) + ", " +
                transformarFecha(vtopro) + ", " +
                String.valueOf(usuarioid) + " ) ";

        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;
    }

    /**
     * Inserts one fi112 row storing only the first character of firma as a one-character string,
     * so "SI" stores S. An empty firma throws StringIndexOutOfBoundsException and a null one
     * NullPointerException before any SQL runs.
     */
    public int GrabarFiador(long nrocon, long profesio_id, String firma) throws SQLException {
        String textosql = "INSERT INTO fi112(nrocon,profesio_id,firma) VALUES (" +
                String.valueOf(nrocon) + ", " +
                String.valueOf(profesio_id) + ", '" +
                firma.charAt(0) + "' )";

        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;
    }

    /**
     * Joins fi109 with fi001 on juicioid and with ap001 on profesio_id, narrows the join by
     * criterio and returns one Convenio per row, or an empty list when nothing matches. criterio
     * is appended after AND as given, so it must be a complete SQL condition, with table names on
     * columns that exist in more than one of the three tables.
     */
    public ArrayList<Convenio> ConsultarCabecera(String criterio) throws SQLException {
        ArrayList<Convenio> lista = new ArrayList<Convenio>();

        // Placeholders only: every value is overwritten from the row before a Convenio is built,
        // so none of them reaches the list.
        long nrocon = -1;
        long juicioid = -1;
        Date feccon = null;
        Date fecvto = null;
        Date fecpgo = null;
        float monto = -1;
        String domici = "?";
        int codpos1 = -1;
        int codpos2 = -1;
        long usuarioid = -1;
        long profesio_id = -1;
        //campos extras
        String codjuz = "?";
        int numexp = -1;
        int ano = -1;
        int cuenta = -1;
        int digcon = -1;
        String nombre = "?";

        String textosql = "SELECT nrocon,fi109.juicioid,feccon,fecvto,fecpgo,monto,domici,codpos1,codpos2,usuarioid," +
                "fi109.profesio_id,codjuz,numexp,ano,cuenta,digcon,nombre " +
                " FROM fi109,fi001,ap001 " +
                "WHERE fi109.juicioid=fi001.id AND fi109.profesio_id=ap001.profesio_id AND " + criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet result = sql.executeQuery(textosql);
        // Columns are read by position and must follow the SELECT list: 1 nrocon to 11
        // profesio_id, then 12 codjuz to 17 nombre. getInt, getLong and getFloat give 0 for SQL
        // NULL, while getDate and getString give null.
        while (result.next()) {
            nrocon = result.getLong(1);
            juicioid = result.getLong(2);
            feccon = result.getDate(3);
            fecvto = result.getDate(4);
            fecpgo = result.getDate(5);
            monto = result.getFloat(6);
            domici = result.getString(7);
            codpos1 = result.getInt(8);
            codpos2 = result.getInt(9);
            usuarioid = result.getLong(10);
            profesio_id = result.getLong(11);
            codjuz = result.getString(12);
            numexp = result.getInt(13);
            ano = result.getInt(14);
            cuenta = result.getInt(15);
            digcon = result.getInt(16);
            nombre = result.getString(17);

            Convenio conv = new Convenio(nrocon, juicioid, profesio_id, feccon, fecvto, fecpgo, monto, domici,
                    codpos1, codpos2, usuarioid);
            conv.setCodjuz(codjuz);
            conv.setNumexp(numexp);
            conv.setAño(ano);
            conv.setCuenta(cuenta);
            conv.setDigcon(digcon);
            // Names are stored in upper case; a NULL nombre makes toUpperCase throw
            // NullPointerException.
            conv.setNombre(nombre.toUpperCase());
            lista.add(conv);
        }
        result.close();
        sql.close();

        return lista;
    }

    /**
     * Returns every fi110 row matching criterio as a DetalleConvenio, or an empty list when none
     * match.
     */
    public ArrayList<DetalleConvenio> ConsultarDetalle(String criterio) throws SQLException {
        ArrayList<DetalleConvenio> lista = new ArrayList<DetalleConvenio>();

        long nrocon = -1;
        long tregul = -1;
        float importe = -1;
        Date fecpgo = null;

        // criterio is the whole WHERE condition, so an empty string leaves nothing after WHERE and
        // the query fails.
        String textosql = "SELECT nrocon,tregul,importe,fecpgo FROM fi110 WHERE " + criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet result = sql.executeQuery(textosql);
        while (result.next()) {
            nrocon = result.getLong(1);
            tregul = result.getLong(2);
            importe = result.getFloat(3);
            fecpgo = result.getDate(4);

            // The four-argument constructor sets faltaCubrir to 0 on each object.
            DetalleConvenio det = new DetalleConvenio(nrocon, tregul, importe, fecpgo);
            lista.add(det);
        }

        result.close();
        sql.close();

        return lista;
    }

    /**
     * Returns the fi111 rows of one nrocon ordered by vtopro. Each element is an untyped two-item
     * list: index 0 holds a Date[2] with fecpro then vtopro, and index 1 the usuarioid as a Long,
     * so callers must cast both.
     */
    public ArrayList<ArrayList> ConsultarProrrogas(long nro) throws SQLException {
        ArrayList lista = new ArrayList();

        String textosql = "SELECT nrocon,fecpro,vtopro,usuarioid FROM fi111 WHERE nrocon = " +
                String.valueOf(nro) + " ORDER BY vtopro ";
        Statement sql = conn.createStatement();
        ResultSet result = sql.executeQuery(textosql);
        while (result.next()) {
            ArrayList aux = new ArrayList();
            Date fechas[] = new Date[2];
            fechas[0] = result.getDate(2);
            fechas[1] = result.getDate(3);
            aux.add(fechas);
            // The primitive long is autoboxed to Long when added.
            aux.add(result.getLong(4));
            lista.add(aux);
        }
        result.close();
        sql.close();
        return lista;
    }

    /**
     * Returns just the profesio_id of each fi112 row for the given nrocon, in whatever order the
     * database yields, since the query has no ORDER BY.
     */
    public ArrayList<Long> ConsultarFiadores(long nro) throws SQLException {
        ArrayList<Long> lista = new ArrayList<Long>();

        String textosql = "SELECT nrocon,profesio_id,firma FROM fi112 WHERE nrocon = " +
                String.valueOf(nro) + " ";
        Statement sql = conn.createStatement();
        ResultSet result = sql.executeQuery(textosql);
        while (result.next()) {
            lista.add(result.getLong(2));
        }
        result.close();
        sql.close();
        return lista;
    }

    /**
     * Runs the same three-table join as ConsultarCabecera, but fixed to one profesio_id, with
     * DISTINCT dropping duplicate rows and results sorted by juicioid ascending. A null prof_id
     * throws NullPointerException at longValue().
     */
    public ArrayList<Convenio> TraerConveniosDeUnProfesional(Long prof_id) throws SQLException {

        ArrayList<Convenio> resultado = new ArrayList<Convenio>();

        long nrocon = -1;
        long juicioid = -1;
        long profesio_id = -1;
        Date feccon = null;
        Date fecvto = null;
        Date fecpgo = null;
        float monto = -1;
        String domici = "?";
        int codpos1 = -1;
        int codpos2 = -1;
        long usuarioid = -1;
        //campos del juicio
        String codjuz = "?";
        int numexp = -1;
        int ano = -1;
        int cuenta = -1;
        int digcon = -1;
        //campos del profesional
        String nombre = "?";

        // Column order differs from ConsultarCabecera, where profesio_id is eleventh; here it is
        // third, so the getters below use their own indexes.
        String textosql = "SELECT DISTINCT nrocon,juicioid,fi109.profesio_id,feccon,fecvto,fecpgo,monto,domici,codpos1,codpos2,usuarioid," +
                "codjuz,numexp,ano,cuenta,digcon,nombre " +
                "FROM fi109,fi001,ap001 " +
                "WHERE " +
                "fi109.profesio_id=" + String.valueOf(prof_id.longValue()) + " AND fi109.juicioid=fi001.id AND " +
                "fi109.profesio_id=ap001.profesio_id " +
                " ORDER BY juicioid ASC ";

        // Prints the full SQL to standard output on every call.
        System.out.println("ConvenioMg.TraerConveniosDeUnProfesional(): " + textosql);

        Statement sql = conn.createStatement();
        ResultSet result = sql.executeQuery(textosql);

        while (result.next()) {
            nrocon = result.getLong(1);
            juicioid = result.getLong(2);
            profesio_id = result.getLong(3);
            feccon = result.getDate(4);
            fecvto = result.getDate(5);
            fecpgo = result.getDate(6);
            monto = result.getFloat(7);
            domici = result.getString(8);
            codpos1 = result.getInt(9);
            codpos2 = result.getInt(10);
            usuarioid = result.getLong(11);
            //campos del juicio
            codjuz = result.getString(12);
            numexp = result.getInt(13);
            ano = result.getInt(14);
            cuenta = result.getInt(15);
            digcon = result.getInt(16);
            //campos del profesional
            nombre = result.getString(17);

            Convenio conv = new Convenio(nrocon, juicioid, profesio_id, feccon, fecvto, fecpgo, monto, domici,
                    codpos1, codpos2, usuarioid);
            conv.setCodjuz(codjuz);
            conv.setNumexp(numexp);
            conv.setAño(ano);
            conv.setCuenta(cuenta);
            conv.setDigcon(digcon);
            conv.setNombre(nombre.toUpperCase());
            resultado.add(conv);
        }

        result.close();
        sql.close();

        return resultado;
    }

    /**
     * Looks up the fi110 row for one tregul and returns it as a DetalleConvenio, or null when
     * there is none. If several rows share that tregul, the first one returned is used, and with
     * no ORDER BY the database decides which.
     */
    public DetalleConvenio RegulacionBajoConvenio(long regul) throws SQLException {

        DetalleConvenio detalle = null;

        long nrocon = -1;
        long tregul = -1;
        float importe = -1;
        Date fecpgo = null;

        String textosql = "SELECT nrocon,tregul,importe,fecpgo FROM fi110 WHERE tregul=" +
                String.valueOf(regul) + " ";
        System.out.println("ConvenioMg.ConsultarDetalle(): " + textosql);

        Statement sql = conn.createStatement();
        ResultSet result = sql.executeQuery(textosql);

        // An if rather than a while, so at most one row is read.
        if (result.next()) {
            nrocon = result.getLong(1);
            tregul = result.getLong(2);
            importe = result.getFloat(3);
            fecpgo = result.getDate(4);

            detalle = new DetalleConvenio(nrocon, tregul, importe, fecpgo);
        }

        result.close();
        sql.close();

        return detalle;

    }

    /**
     * Deletes the fi109 row with this nrocon and returns how many rows were removed, 0 when none
     * matched.
     */
    public int BorrarCabeceraConvenio(long nrocon) throws SQLException {
        String textosql = "DELETE FROM fi109 WHERE nrocon = " + String.valueOf(nrocon) + " ";

        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }
}
