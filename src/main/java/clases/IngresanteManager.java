/*
 * Reads rows into Ingresante objects from two sources: ta58 through conni and ap028 through conn,
 * both supplied and kept open by the caller. Each query method appends a caller-supplied condition
 * after WHERE. It reads the ten shared columns by position into the scratch fields and creates one
 * Ingresante per row. The ap028 query adds profesio_id as an eleventh column, and only the
 * Statements and ResultSets are closed here.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class IngresanteManager {

    private Connection conni;
    private Connection conn;

    /**
     * Scratch holders overwritten for each row read; after a query they still hold the last row's
     * values.
     */
    private int ta58cuenta;
    private int ta58digcon;
    private Integer ta58plan;
    private int ta58ncuota;
    private int ta58mes;
    private int ta58ano;
    private float ta58importe;
    private Date ta58fpago;
    private int ta58nemi;
    private Date ta58feuemi;
    public IngresanteManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    /**
     * Formats a Date as a quoted year-month-day literal with two-digit month and day, and returns
     * NULL for a null date. For example, 5 March 2021 gives getYear 121 and getMonth 2 and yields
     * '2021-03-05'.
     */
    private String transformarFecha(Date fecha) {
        String cadena;
        if (fecha != null) {
            String dia = String.valueOf(fecha.getDate());
            if (dia.length() == 1) {
                // Adding the char '0' to a String concatenates, turning "5" into "05".
                dia = '0' + dia;
            }
            String mes = String.valueOf(fecha.getMonth() + 1);
            if (mes.length() == 1) {
                mes = '0' + mes;
            }
            String año = String.valueOf(fecha.getYear() + 1900);
            cadena = "'" + año + "-" + mes + "-" + dia + "'";
        } else {
            cadena = "NULL";
        }
        return cadena;
    }

    /**
     * Runs on conni against ta58. ta58 rows have no profesio_id, so each returned Ingresante has
     * profesio_id 0. The list is created raw and returned under the generic type.
     */
    public ArrayList<Ingresante> ConsultarIngresante(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT ta58cuenta, ta58digcon, ta58plan, ta58ncuota, ta58mes, ta58ano, ta58importe, ta58fpago, ta58nemi, ta58feuemi FROM ta58 WHERE " + criterio + " ";

        Statement sql = conni.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            
            while (resulta.next()) {
                ta58cuenta = resulta.getInt(1);
                ta58digcon = resulta.getInt(2);
                // getInt returns 0 for a SQL NULL, so ta58plan is never null here.
                ta58plan = resulta.getInt(3);
                ta58ncuota = resulta.getInt(4);
                ta58mes = resulta.getInt(5);
                ta58ano = resulta.getInt(6);
                ta58importe = resulta.getFloat(7);
                ta58fpago = resulta.getDate(8);
                ta58nemi = resulta.getInt(9);
                ta58feuemi = resulta.getDate(10);
                Ingresante ingresante = new Ingresante(ta58cuenta,ta58digcon,ta58plan,ta58ncuota,ta58mes,ta58ano,ta58importe, ta58fpago, ta58nemi, ta58feuemi);
                resultado.add(ingresante);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }

    /**
     * Same mapping as ConsultarIngresante, but it runs on conn against ap028, whose columns drop
     * the ta58 prefix. The statement is printed to standard output first.
     */
    public ArrayList<Ingresante> ConsultarIngresantePostgres(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT cuenta,digcon,plan,ncuota,mes,ano,importe,fpago,nemi,feuemi,profesio_id FROM ap028 WHERE " + criterio + " ";
                            
        System.out.println("IngresanteMg.ConsultarIngresantePostgres(): "+textosql);
        Statement sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta != null) {
            
            while (resulta.next()) {
                ta58cuenta = resulta.getInt(1);
                ta58digcon = resulta.getInt(2);
                ta58plan = resulta.getInt(3);
                ta58ncuota = resulta.getInt(4);
                ta58mes = resulta.getInt(5);
                ta58ano = resulta.getInt(6);
                ta58importe = resulta.getFloat(7);
                ta58fpago = resulta.getDate(8);
                ta58nemi = resulta.getInt(9);
                ta58feuemi = resulta.getDate(10);
                // profesio_id is read from column 11 and passed first, matching the
                // eleven-argument constructor.
                Ingresante ingresante = new Ingresante(resulta.getLong(11), ta58cuenta,ta58digcon,ta58plan,ta58ncuota,ta58mes,ta58ano,ta58importe, ta58fpago, ta58nemi, ta58feuemi);
                resultado.add(ingresante);
            }
            resulta.close();
        }

        sql.close();

        return resultado;
    }
}
