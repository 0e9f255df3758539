package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/**
 * Reads debts, their payments and descriptions. Every query runs on conni; conn is stored but
 * never read here. The fields below are reused as scratch for each row, so one instance should not
 * serve concurrent calls.
 */
public class DeudaManager {
    // una conexion -> Conexion base informix
    private Connection conni = null;
    // una conexion ->  Conexion base postgresql
    private Connection conn = null;
    // Datos del formulario
    private int ta16numdeu;
    private int ta16cuenta;
    private int ta16digcon;
    private java.util.Date ta16fdeduc;
    private int ta16coddec;
    private float ta16importe;
    private String descripcion;
    
    /**
     * Crea una nueva instancia de DeudaManager con dos conexiones
     * hacia base de datos
     * @param conni <code>Connection</code> hacia base de datos Informix
     * @param conn <code>Connection</code> hacia base de datos Postgresql
     */
    public DeudaManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn  = conn;
    }

    /**
     * Metodo privado que permite convertir una fecha Java al formato
     * de fecha SQL
     * @return java.lang.String con la fecha en formato 'AAAA-MM-DD', o NULL si no hay fecha
     * @param fecha Objeto fecha a demanda
     */
    private String transformarFecha(Date fecha) {
        
        String cadena;

        if (fecha != null)
        {
            // The Date accessors work in the default time zone. The month is 0-based, hence the
            // +1, and the year is counted from 1900. Padding to two digits keeps the YYYY-MM-DD
            // form.
            String dia = String.valueOf(fecha.getDate());
            if(dia.length() == 1)
            {
                dia = '0'+dia ;
            }
            
            String mes = String.valueOf(fecha.getMonth() + 1);
            if(mes.length() == 1)
            {
                mes = '0'+mes ;
            }
            
            String año = String.valueOf(fecha.getYear()+1900);
            cadena = "'" + año + "-" + mes + "-" + dia + "'";
        }
        else
        {
            cadena = "NULL";
        }
        return cadena;
    }

    /**
     * Metodo que busca deudas desde la tabla ta16 que coincidan
     * con un criterio de busqueda
     * @return java.util.ArrayList
     * @param criterio Condiciones de la busqueda
     * @throws java.sql.SQLException
     */
    public ArrayList<Deuda> ConsultarDeuda(String criterio) throws SQLException
    {
    ArrayList resultado = new ArrayList();
    // criterio goes in verbatim after WHERE. It must be a complete, non-empty condition on ta16
    // columns, or the statement will not parse.
    String textosql = "SELECT ta16numdeu, ta16cuenta, ta16digcon, " +
                            "ta16fdeduc, ta16coddec, ta16importe " +
                        "FROM ta16 " +
                        "WHERE " + criterio + " ";

        // Logs the full statement to standard output.
        System.out.println("DeudaMg.ConsultarDeuda(): "+textosql);
        Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null )
        {
            while (resulta.next())
            {
                // These fields are overwritten on every row, so after the call they hold the last
                // row read.
                ta16numdeu  =   resulta.getInt(1);
                ta16cuenta  =   resulta.getInt(2);
                ta16digcon  =   resulta.getInt(3);
                ta16fdeduc  =   resulta.getDate(4);
                ta16coddec  =   resulta.getInt(5);
                // JDBC getInt and getFloat return 0 for SQL NULL, while getDate returns null.
                ta16importe =   resulta.getFloat(6);

                Deuda deuda = new Deuda(ta16numdeu, ta16cuenta, ta16digcon, ta16fdeduc, ta16coddec, ta16importe);
                resultado.add(deuda);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }
    
    
    /**
     * Metodo que busca pagos asociados a una deudas desde la tabla
     * oso039 que coincidan con un criterio de busqueda
     * @return java.util.ArrayList
     * @param criterio Condiciones de la busqueda
     * @throws java.sql.SQLException
     */
    public ArrayList<Float> ConsultarPagoDeuda(String criterio) throws SQLException
    {
    // Returns one Float per oso039 row in the order the database gives. A NULL impdr becomes 0.0,
    // and no match gives an empty list.
    ArrayList resultado = new ArrayList();
    String textosql =   "SELECT impdr "
                        + "FROM oso039 "
                        + "WHERE " + criterio + " ";

        Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null )
        {
            while (resulta.next())
            {
                Float importePagado  =   resulta.getFloat(1);
                resultado.add(importePagado);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }
    
    /**
     * Metodo que busca la descripcion de una deuda desde la tabla ta15
     * que corresponda con un codigo de deuda
     * @return String con la descripcion
     * @param codigo Codigo de la deuda
     * @throws java.sql.SQLException
     */
    public String ConsultarDescripcionDeuda(int codigo) throws SQLException
    {
    // Stays empty when no ta15 row matches. If several rows match, the last one wins.
    String motivo = "";
    String textosql = "SELECT ta15descri "+
                      "FROM ta15 "+
                      "WHERE ta15coddec = "+
                      String.valueOf(codigo)+" ";

        Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null )
        {
            while (resulta.next())
            {
                motivo = resulta.getString(1);
            }
            resulta.close();
        }
        sql.close();
        return motivo;
    }

    /**
     * Metodo que busca el motivo de una deuda asistencial desde la tabla ta403
     * que corresponda con un numero de deuda.
     * El metodo obtiene el motivo, la fecha y el numero desde la tabla ta403
     * y con ellos el concepto y el beneficiario desde la tabla ta401
     * @return String
     * @param numeroDeuda Numero unico que identifica a una deuda
     * @throws java.sql.SQLException
     */
    public String ConsultarMotivoDeudaAsistencial(int numeroDeuda) throws SQLException
    {
        // The motivos of all matching ta403 rows are appended with no separator. Only the fecha
        // and numero of the last row are kept for the ta401 lookup.
        String motivo = "MOTIVO: ";
        String textosql = "SELECT motivo, fecha, numero "
                        + "FROM ta403 "
                        + "WHERE numdeu = " + String.valueOf(numeroDeuda) + " ";
    
        Statement sql = conni.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null )
        {
            Date ta403fecha = null;
            int ta403numero = 0;
            while (resulta.next())
            {
                motivo = motivo + resulta.getString(1).toLowerCase();
                ta403fecha = resulta.getDate(2);
                ta403numero = resulta.getInt(3);
            }
            resulta.close();
            // The first statement is closed before the second one is created on the same
            // connection.
            sql.close();
   
            
            // Looks up ta401 by the date and number taken from ta403. With no ta403 row the date
            // renders as NULL and "fecha = NULL" matches nothing, so the result is just "MOTIVO:".
            textosql = "SELECT concep, benefi "+
                      "FROM ta401 "+
                      "WHERE fecha = "+ 
                      transformarFecha(ta403fecha) +                   
                      " AND numero = "+
                      String.valueOf(ta403numero)+" ";
    
            sql = conni.createStatement();
            resulta = sql.executeQuery(textosql);
            if (resulta != null )
            {
                while (resulta.next())
                {
                    motivo = motivo + " CONCEPTO: " + resulta.getString(1).toLowerCase();
                    motivo = motivo + " BENEFICIARIO: " + resulta.getString(2).toLowerCase();
                }
                resulta.close();
            }
            sql.close();
        }
        else
        {
            resulta.close();
            sql.close();
        }
        // trim drops the space after the prefix when nothing follows it.
        return motivo.trim();
    }
  

}
