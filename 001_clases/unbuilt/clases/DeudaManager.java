/*
 * Reads debt data with SQL text built by string concatenation and maps the rows to Deuda objects,
 * lists of paid amounts or descriptive text. Queries on ta16, oso039, ta15, ta403 and ta401 run on
 * the conni connection, while listarDeudas alone reads ifx_dda through conn. The caller supplies
 * both connections, and nothing here closes them. Each method opens a Statement, walks its
 * ResultSet, closes both and returns, so the methods can be called in any order. The ta16 fields
 * are scratch space that ConsultarDeuda overwrites row by row.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class DeudaManager {

    private Connection conni;
    private Connection conn;
    /**
     * Copies of the current ta16 row while ConsultarDeuda maps it; after the call they still hold
     * the last row read.
     */
    private int ta16numdeu;
    private int ta16cuenta;
    private int ta16digcon;
    private Date ta16fdeduc;
    private int ta16coddec;
    private float ta16importe;
    private String descripcion;

    public DeudaManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * Renders a date as a ready-quoted SQL literal in year-month-day form with two-digit day and
     * month, or the bare word NULL for a null date, so callers splice the result in without adding
     * quotes; example: getDate() 5 and getMonth() 2 become 05 and 03.
     */
    private String transformarFecha(Date fecha) {
        String cadena;
        if (fecha != null) {
            String dia = String.valueOf(fecha.getDate());
            if (dia.length() == 1) {
                dia = '0' + dia;
            }
            // getMonth() is zero-based, hence the +1.
            String mes = String.valueOf(fecha.getMonth() + 1);
            if (mes.length() == 1) {
                mes = '0' + mes;
            }
            // getYear() counts years from 1900, so 1900 is added back.
            String año = String.valueOf(fecha.getYear() + 1900);
            cadena = "'" + año + "-" + mes + "-" + dia + "'";
        } else {
            cadena = "NULL";
        }

        return cadena;
    }

    /**
     * Runs a ta16 query whose WHERE clause is the caller's criterio text verbatim, so criterio
     * must be a complete, non-empty SQL condition; returns one Deuda per row in database order, or
     * an empty list when nothing matches.
     */
    public ArrayList<Deuda> ConsultarDeuda(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList<Deuda>();
        String textosql = "SELECT ta16numdeu, ta16cuenta, ta16digcon, ta16fdeduc, ta16coddec, ta16importe FROM ta16 WHERE " + criterio + " ";
        Statement sql;
        ResultSet resulta;

        sql = conni.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                ta16numdeu = resulta.getInt(1);
                ta16cuenta = resulta.getInt(2);
                ta16digcon = resulta.getInt(3);
                ta16fdeduc = resulta.getDate(4);
                ta16coddec = resulta.getInt(5);
                ta16importe = resulta.getFloat(6);
                Deuda deuda = new Deuda(ta16numdeu, ta16cuenta, ta16digcon, ta16fdeduc, ta16coddec, ta16importe);
                resultado.add(deuda);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }

    /**
     * Returns every impdr value from oso039 rows matching the raw criterio condition; a SQL NULL
     * impdr comes back as 0.0 because ResultSet.getFloat maps NULL to zero.
     */
    public ArrayList<Float> ConsultarPagoDeuda(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList<Float>();
        String textosql = "SELECT impdr FROM oso039 WHERE " + criterio + " ";
        Statement sql;
        ResultSet resulta;

        sql = conni.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                Float importePagado = resulta.getFloat(1);
                resultado.add(importePagado);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }

    /**
     * When several ta15 rows share the code the last one read wins, and when none match the
     * initial empty string is returned.
     */
    public String ConsultarDescripcionDeuda(int codigo) throws SQLException {
        String motivo = "";
        String textosql = "SELECT ta15descri FROM ta15 WHERE ta15coddec = " + String.valueOf(codigo) + " ";
        Statement sql;
        ResultSet resulta;

        sql = conni.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                motivo = resulta.getString(1);
            }
            resulta.close();
        }
        sql.close();

        return motivo;
    }

    /**
     * Devuelve el motivo de una deuda asistencial, junto con el concepto y el
     * beneficiario cuando existen.
     *
     * @param numeroDeuda numero de la deuda
     * @return el texto del motivo
     */
    public String ConsultarMotivoDeudaAsistencial(int numeroDeuda) throws SQLException {
        // Starting text; with no ta403 row the method returns just MOTIVO: once trim drops the
        // trailing space.
        String motivo = "MOTIVO: ";
        String textosql;
        Statement sql;
        ResultSet resulta;
        textosql = "SELECT motivo, fecha, numero FROM ta403 WHERE numdeu = " + String.valueOf(numeroDeuda) + " ";
        sql = conni.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            Date ta403fecha = null;
            int ta403numero = 0;

            // Each row's motivo is appended lowercased with no separator, while fecha and numero
            // keep only the last row's values; a NULL motivo makes toLowerCase throw
            // NullPointerException.
            while (resulta.next()) {
                motivo += resulta.getString(1).toLowerCase();
                ta403fecha = resulta.getDate(2);
                ta403numero = resulta.getInt(3);
            }
            resulta.close();
            sql.close();

            // The detail lookup runs only when the last row had both a non-null fecha and a
            // non-zero numero; the date goes through transformarFecha, which supplies its own
            // quotes.
            if ((ta403fecha != null) & (ta403numero != 0)) {
                textosql = "SELECT concep, benefi FROM ta401 WHERE fecha = "
                        + transformarFecha(ta403fecha)
                        + " AND numero = " + String.valueOf(ta403numero) + " ";
                System.out.println("DeudaMg.buscar conceptos y beneficiario deuda asistencial: " + textosql);
                sql = conni.createStatement();
                resulta = sql.executeQuery(textosql);
                if (resulta != null) {
                    // Every matching ta401 row appends its own CONCEPTO and BENEFICIARIO pair, so
                    // two rows give two pairs; a NULL concep or benefi throws NullPointerException
                    // at toLowerCase.
                    while (resulta.next()) {
                        motivo += " CONCEPTO: " + resulta.getString(1).toLowerCase();
                        motivo += " BENEFICIARIO: " + resulta.getString(2).toLowerCase();
                    }
                    resulta.close();
                }
                sql.close();
            }
        } else {
            // Closing here as well means the statement is released on both branches.
            sql.close();
        }

        // Example: a single ta403 row with motivo Pago and no ta401 match gives MOTIVO: pago.
        return motivo.trim();
    }

    /**
     * Lista las deudas del profesional, ordenadas por tipo de deuda.
     *
     * @param profesio_id Identificador profesional
     */
    public ArrayList listarDeudas(long profesio_id) throws SQLException {
        ArrayList lista = new ArrayList();
        String textosql;
        Statement sql;
        ResultSet resulta;
        Deuda deuda;

        // Reads through conn rather than conni, sorted by tdeuda ascending so debts of the same
        // type come out next to each other.
        textosql = "SELECT tdeuda,fdeuda,cdeuda,ideuda,vdeuda FROM ifx_dda WHERE profesio_id = " + String.valueOf(profesio_id) + " "
                + "ORDER BY tdeuda ASC ";
        sql = conn.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                deuda = new Deuda();
                // Only the first character of tdeuda is kept; an empty value throws
                // StringIndexOutOfBoundsException and a NULL one NullPointerException.
                deuda.setTdeuda(resulta.getString(1).charAt(0));
                deuda.setFdeuda(resulta.getDate(2));
                deuda.setCdeuda(resulta.getString(3));
                deuda.setIdeuda(resulta.getFloat(4));
                deuda.setVdeuda(resulta.getDate(5));
                lista.add(deuda);
            }
            resulta.close();
        }
        sql.close();
        return lista;
    }
}
