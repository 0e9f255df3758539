/*
 * Stores, reads and deletes ap026 records as MinimoAnual objects over one connection. Each SQL
 * statement is built as text and printed to standard output before it runs. Rows are found by the
 * date fminim, which transformarFecha turns into a quoted literal. Reads fill only fminim, maboga
 * and mprocu, while Grabar writes all nine columns.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class MinimoAnualManager {
    private Connection conn;
    public MinimoAnualManager(Connection conn) {
        this.conn = conn;
    }
    /**
     * Produces a quoted, zero-padded 'yyyy-MM-dd' literal, or bare NULL for a null date. The +1
     * and +1900 adjust the zero-based month and the 1900-based year that Date returns.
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
     * Writes all nine fields; parigu is concatenated directly, which yields the same text
     * String.valueOf would. Returns the executeUpdate row count.
     */
    public int Grabar(MinimoAnual min) throws SQLException {
        int resultado;
        String textosql="INSERT INTO ap026 (fminim,maboga,mprocu,parigu,fsuspe,fdevol,fpreli,fliqui,fperap) values (" + transformarFecha(min.getFminim()) + ", " +  String.valueOf(min.getMaboga()) + ", " +  String.valueOf(min.getMprocu()) + ", " +  min.getParigu()+ ", " +  transformarFecha(min.getFsuspe()) + ", " +  transformarFecha(min.getFdevol()) + ", " +  transformarFecha(min.getFpreli()) + ", " +  transformarFecha(min.getFliqui()) + ", " +  transformarFecha(min.getFperap()) + " ); ";
        System.out.println("ZK.MinimoAnualMg.Grabar(): " + textosql);
        Statement sql=conn.createStatement();
        resultado=sql.executeUpdate(textosql);  // El resultado es 1 si se grabó el registro
        sql.close();
        return resultado;
    }
    /**
     * consulta is appended verbatim after WHERE and must be a full SQL condition. Each matching
     * row yields a MinimoAnual with only the three selected columns set.
     */
    public ArrayList Consultar(String consulta) throws SQLException {
        ArrayList resultado;
        ResultSet result;
        resultado= new ArrayList();
        String textosql="SELECT fminim,maboga,mprocu FROM ap026 WHERE " + consulta + " ";
        System.out.println("ZK.MinimoAnualMg.Consultar(): " + textosql);
        Statement sql=conn.createStatement();
        result=sql.executeQuery(textosql);
        while (result.next()) {
            MinimoAnual min;
            min = new MinimoAnual(result.getDate(1),result.getFloat(2),result.getFloat(3));
            resultado.add(min);
        }
        result.close();
        sql.close();
        return resultado;
    }
    /**
     * Sorts by fminim descending and reads only the first row, so this returns the latest record,
     * or null when ap026 is empty.
     */
    public MinimoAnual UltimoMinimoAnual() throws SQLException {
        MinimoAnual minimo=null;
        ResultSet result;
        String textosql="SELECT fminim,maboga,mprocu FROM ap026 ORDER BY fminim DESC ";
        System.out.println("ZK.MinimoAnualMg.UltimoMinimoAnual(): " + textosql);
        Statement sql=conn.createStatement();
        result=sql.executeQuery(textosql);
        if (result.next()) {
            minimo = new MinimoAnual(result.getDate(1),result.getFloat(2),result.getFloat(3));
        }
        result.close();
        sql.close();
        return minimo;
    }
    /**
     * Returns the row whose fminim equals the given date, or null if none does. A null date builds
     * "fminim = NULL", which matches no row in SQL, so the result is null.
     */
    public MinimoAnual minimoAnual(Date fecha) throws SQLException {
        MinimoAnual minimo=null;
        ResultSet result;
        String textosql="SELECT fminim,maboga,mprocu FROM ap026 WHERE fminim = "+ transformarFecha(fecha);
        System.out.println("ZK.MinimoAnualMg.UltimoMinimoAnual(): " + textosql);
        Statement sql=conn.createStatement();
        result=sql.executeQuery(textosql);
        if (result.next()) {
            minimo = new MinimoAnual(result.getDate(1),result.getFloat(2),result.getFloat(3));
        }
        result.close();
        sql.close();
        return minimo;
    }
    /**
     * Deletes every row with that fminim and returns how many were removed. A null date builds
     * "fminim = NULL" and removes nothing.
     */
    public int Borrar(Date fmin) throws SQLException {
        int resultado;
        String textosql="DELETE FROM ap026 WHERE fminim = " + transformarFecha(fmin) + " ";
        System.out.println("ZK.MinimoAnualMg.Borrar(): " + textosql);
        Statement sql=conn.createStatement();
        resultado=sql.executeUpdate(textosql);  // El resultado es la cantidad de registros borrados
        sql.close();
        return resultado;
    }
}
