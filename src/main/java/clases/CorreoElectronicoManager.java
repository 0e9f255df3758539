/*
 * Inserts, deletes, reads and updates ap021 rows for CorreoElectronico objects over one JDBC
 * Connection, building each SQL text by concatenation with single quotes doubled by
 * escaparComillas. GrabarEmail returns the current ap021_ordemail sequence value after its insert,
 * and BorrarEmail and ActualizarEmail pick rows by an ordemail number. The fields other than conn
 * are working copies that GrabarEmail, LeerEmail and ActualizarEmail overwrite, so they hold
 * values from the last call, and concurrent calls on one instance write the same fields.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class CorreoElectronicoManager {

    private Connection conn;
    private Long profesio_id;
    private int cuenta;
    private int digcon;
    private int adherentenro;
    private Long ordemail;
    private String obsemail;
    private String diremail;
    private char estemail;

    public CorreoElectronicoManager(Connection conn) {
        this.conn = conn;
    }

    /**
     * Doubles each single quote so the value stays inside its SQL literal, so it's becomes it''s.
     * Null is passed through, and the concatenation later writes it as the text null between
     * quotes.
     */
    private static String escaparComillas(String s) {
        return s == null ? null : s.replace("'", "''");
    }

    /**
     * Copies the mail's values into the fields, inserts them without ordemail and returns the
     * ap021_ordemail sequence value fetched in the same execute, or 0 if no result set follows. A
     * null profesio_id is written by String.valueOf as the bare word null, which the database
     * reads as SQL NULL.
     */
    public long GrabarEmail(CorreoElectronico mail) throws SQLException {

        profesio_id = mail.getProfesio_id();
        cuenta = mail.getCuenta();
        digcon = mail.getDigcon();
        adherentenro = mail.getAdherentenro();
        obsemail = mail.getObsemail();
        diremail = mail.getDiremail();
        estemail = mail.getEstemail();

        obsemail = escaparComillas(obsemail);

        String textosql = "INSERT INTO ap021 " +
                "(profesio_id,cuenta,digcon,adherentenro,obsemail,diremail,estemail) " +
                "VALUES (" +
                String.valueOf(profesio_id) + ", " +
                String.valueOf(cuenta) + ", " +
                String.valueOf(digcon) + ", " +
                String.valueOf(adherentenro) + ", " +
                "'" + obsemail + "', " +
                "'" + escaparComillas(diremail) + "', " +
                "'" + estemail + "' ); " +
                "SELECT currval('ap021_ordemail') ";
        System.out.println("CorreoElectronicoMg.GrabarEmail(): " + textosql);

        long resultado = 0;

        Statement sql = conn.createStatement();
        // Same two-result pattern as an insert followed by currval: false for the INSERT's update
        // count, then getMoreResults moves to the SELECT's rows.
        boolean valor = sql.execute(textosql);

        if (!valor) {
            if (sql.getMoreResults()) {
                ResultSet rs = sql.getResultSet();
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
     * Deletes by ordemail and returns the number of rows removed, 0 if none matched.
     */
    public int BorrarEmail(long orden) throws SQLException {
        String textosql = "DELETE FROM ap021 WHERE ordemail = " + String.valueOf(orden) + " ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;
    }

    /**
     * Returns an untyped list with at most one CorreoElectronico, because of limit 1, for the
     * given profesio_id among records whose estemail is 'S'. cuenta, digcon and adherentenro are
     * not selected and stay 0 on the returned object.
     */
    public ArrayList LeerEmail(long profesio_id) throws SQLException {
        ArrayList lista = new ArrayList();

        String textosql = "SELECT profesio_id,ordemail,obsemail,diremail,estemail FROM ap021 " +
                "WHERE profesio_id = " + String.valueOf(profesio_id) + " " +
                "AND estemail='S' " +
                "limit 1 ";

        System.out.println("CorreoElectronicoMg.LeerEmail(): " + textosql);

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) {
            // The this. prefix is needed because the parameter profesio_id hides the field.
            this.profesio_id = resulta.getLong(1);
            ordemail = resulta.getLong(2);
            obsemail = resulta.getString(3);
            diremail = resulta.getString(4);
            // The WHERE clause admits only estemail 'S', so the first character read here is S.
            estemail = resulta.getString(5).charAt(0);

            CorreoElectronico za = new CorreoElectronico();
            za.setProfesio_id(this.profesio_id);
            za.setOrdemail(ordemail);
            za.setObsemail(obsemail);
            za.setDiremail(diremail);
            za.setEstemail(estemail);
            lista.add(za);
        }
        resulta.close();
        sql.close();
        return lista;
    }

    /**
     * Rewrites profesio_id, obsemail, diremail and estemail on the row whose ordemail matches the
     * mail's and returns the number of rows updated; cuenta, digcon and adherentenro keep their
     * stored values. A null ordemail gives WHERE ordemail=null, which SQL never treats as true, so
     * no row changes.
     */
    public int ActualizarEmail(CorreoElectronico mail) throws SQLException {

        obsemail = escaparComillas(mail.getObsemail());

        String textosql = "UPDATE ap021 SET " +
                "profesio_id=" + String.valueOf(mail.getProfesio_id()) + ", " +
                "obsemail='" + obsemail + "', " +
                "diremail='" + escaparComillas(mail.getDiremail()) + "', " +
                "estemail='" + mail.getEstemail() + "' " +
                "WHERE ordemail=" + String.valueOf(mail.getOrdemail()) + " ";

        System.out.println("CorreoElectronicoMg.Actualizar(): " + textosql);

        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;
    }
}
