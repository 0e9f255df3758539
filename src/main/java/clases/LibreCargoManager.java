/*
 * Inserts and queries table ap029 rows as LibreCargo objects by building the SQL text directly,
 * and prints each statement to standard output before running it. Dates pass through
 * transformarFecha and become quoted literals or NULL. Each queried row gets a saldo equal to
 * implc minus gaslc, rounded to two decimals by dosdecimales.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class LibreCargoManager {
    private Connection conn;
    public LibreCargoManager(Connection conn) {
        this.conn = conn;
    }
    /**
     * Date.getMonth is zero-based and getYear counts from 1900, hence the +1 and +1900. A
     * single-digit day or month gets a leading zero, so day 5 becomes "05". A null date yields the
     * unquoted keyword NULL, so the column is stored empty.
     */
    private String transformarFecha(Date fecha) // intercambia el formato para ser comparadas correctamente en SQL
    {   String cadena;

        if (fecha!=null)
        {
            String dia = String.valueOf(fecha.getDate());
            if (dia.length()==1) dia = '0' + dia;
            String mes = String.valueOf(fecha.getMonth()+1);
            if (mes.length()==1) mes = '0' + mes;
            String año = String.valueOf(fecha.getYear()+1900);
            cadena = "'" + año + "-" + mes + "-" + dia + "'";
        }
        else cadena="NULL";
        return cadena;
    }

    /**
     * Numbers are written through String.valueOf and dates through transformarFecha. Returns the
     * executeUpdate row count.
     */
    public int Grabar(LibreCargo libre) throws SQLException {
        int resultado;
        String textosql="INSERT INTO ap029 (profesio_id,cuenta,digcon,fecaltalc,implc,gaslc,fecbajalc) values (" + String.valueOf(libre.getProfesio_id()) + ", " +  String.valueOf(libre.getCuenta()) + ", " +  String.valueOf(libre.getDigcon()) + ", " +  transformarFecha(libre.getFecaltalc()) + ", " +  String.valueOf(libre.getImplc()) + ", " +  String.valueOf(libre.getGaslc()) + ", " +  transformarFecha(libre.getFecbajalc()) + " ); ";
        System.out.println("ZK.LibreCargoMg.Grabar(): " + textosql);
        Statement sql=conn.createStatement();
        resultado=sql.executeUpdate(textosql);  // El resultado es 1 si se grabó el registro
        sql.close();
        return resultado;
    }
    public ArrayList Consultar(String consulta) throws SQLException {
        ArrayList resultado;
        ResultSet result;
        resultado= new ArrayList();
        // The text in consulta follows WHERE unchanged, so it must be a complete SQL condition.
        String textosql="SELECT profesio_id,cuenta,digcon,fecaltalc,implc,gaslc,fecbajalc FROM ap029 WHERE " + consulta + " ";
        System.out.println("ZK.LibreCargoMg.Consultar(): " + textosql);
        Statement sql=conn.createStatement();
        result=sql.executeQuery(textosql);
        while (result.next()) {
            LibreCargo libre;
            libre = new LibreCargo(result.getLong(1),result.getInt(2),result.getInt(3),result.getDate(4),result.getFloat(5),result.getFloat(6),result.getDate(7));
            // saldo is not a stored column; it is computed here from columns 5 and 6 of the row.
            float saldo=(result.getFloat(5)-result.getFloat(6));
            libre.setSaldo(dosdecimales(saldo));
            resultado.add(libre);
        }
        result.close();
        sql.close();
        return resultado;
    }
    /**
     * Keeps the whole part and rounds only the fraction to hundredths. For example, 7.456 gives
     * fraction 0.456, times 100 is 45.6, which rounds to 46, then 0.46, and the result is 7.46.
     */
    private float dosdecimales(float num) {
        // redondea la parte decimal a dos cifras
        float decimal = num-((int)num);
        decimal*=100;
        decimal=(float) Math.round(decimal);
        decimal=(int) decimal;
        decimal/=100;
        return (int)num+decimal;
    }
}
