/*
 * Reads and writes fi020 rows and converts each one to and from a Fiscalizador. A row holds an
 * ac001_codigo, two dates (fealta, febaja) and a puntos count, plus a mascara column that these
 * methods read but never write. Every public method gets its own Connection from a new ConectorDB,
 * builds its SQL string by concatenation and runs it on a fresh Statement. It then closes the
 * statement and passes the connection to DBDesconectar. The private fields are scratch holders
 * that each call overwrites, and AgregarHistorico calls Leer before copying the row it returns
 * into fi027.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class FiscalizadorManager {

    /**
     * Statement and SQL text of the most recent call; every method reassigns both before using
     * them.
     */
    private Statement sql;
    private String textosql;
    private Long ac001_codigo;
    private Date fealta;
    private int puntos;
    private Date febaja;
    private int mascara;

    /**
     * Inserts one fi020 row built from fis and returns the row count that executeUpdate reports;
     * mascara is not written.
     */
    public int Grabar(Fiscalizador fis) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        ac001_codigo = fis.getAc001_codigo();

        fealta = fis.getFealta();
        puntos = fis.getPuntos();
        febaja = fis.getFebaja();

        // Dates go through transformarFecha, so a null fealta or febaja becomes the bare keyword
        // NULL instead of a quoted value. ac001_codigo and puntos are written unquoted, and a null
        // ac001_codigo is printed as null by String.valueOf.
        textosql = "INSERT INTO fi020 ( " +
                            "ac001_codigo , fealta , puntos , febaja ) " +
                "VALUES ( " +
                            String.valueOf(ac001_codigo) + ", " +
                            transformarFecha(fealta) + ", " +
                            String.valueOf(puntos) + ", " +
                           transformarFecha(febaja) + " )" ;

        sql = conn.createStatement();

        int resultado = sql.executeUpdate(textosql);
        sql.close();
        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Formats a Date as a quoted year-month-day literal using the java.util.Date getters, which
     * count years from 1900 and months from zero. For example, 5 March 2021 gives getYear 121 and
     * getMonth 2, producing '2021-3-5' with no zero padding. A null date yields NULL, so the
     * result can go straight into VALUES or SET.
     */
    private String transformarFecha(Date fecha)
    {
        String cadena;
        if (fecha != null) {
            cadena = "'"+ (fecha.getYear() + 1900) + "-" + (fecha.getMonth() + 1) + "-" + fecha.getDate() + "'";
        } else {
            cadena = "NULL";
        }
        return cadena;
    }

    /**
     * Deletes every fi020 row whose ac001_codigo matches id and returns how many were removed. id
     * is written inside single quotes, so the condition reads like ac001_codigo = '5'.
     */
    public int Borrar(Long id) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        textosql = "DELETE FROM fi020 WHERE ac001_codigo = '" + id + "' ";

        sql = conn.createStatement();

        int resultado = sql.executeUpdate(textosql);

        sql.close();

        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Copies the fi020 row for ac001_codigo into fi027 (codigo, fealta and febaja only; puntos is
     * not copied) and returns the insert count.
     */
    public int AgregarHistorico(long ac001_codigo) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        // Leer opens a connection of its own while conn is still held. When no fi020 row matches,
        // Leer's placeholders are used, so fi027 receives ac001_codigo -1 with NULL dates.
        Fiscalizador aux = Leer(ac001_codigo);

        textosql = "INSERT INTO fi027 ( " +
                            "ac001_codigo , fealta , febaja ) " +
                "VALUES ( "+
                            String.valueOf(aux.getAc001_codigo()) + ", " +
                            transformarFecha(aux.getFealta()) + ", " +
                            transformarFecha(aux.getFebaja()) + " )";

        sql = conn.createStatement();

        int resultado = sql.executeUpdate(textosql);
        sql.close();

        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Overwrites fealta, puntos and febaja on the fi020 row whose ac001_codigo equals fis's code
     * and returns the count of rows changed. The count is 0 when no row has that code, and the key
     * itself is never changed.
     */
    public int Actualizar(Fiscalizador fis) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        ac001_codigo = fis.getAc001_codigo();
        fealta = fis.getFealta();
        puntos = fis.getPuntos();
        febaja = fis.getFebaja();

        textosql =  "UPDATE fi020 SET "
                    + "fealta = " + transformarFecha(fealta) + ", "
                    + "puntos = " + String.valueOf(puntos) + ", "
                    + "febaja = " + transformarFecha(febaja)+ " "
                    + "WHERE ac001_codigo = " + String.valueOf(ac001_codigo) + " ";
        // Prints the full statement to standard output before running it.
        System.out.println("Puntos.Actualizar() - " + textosql);


        sql = conn.createStatement();

        int resultado = sql.executeUpdate(textosql);

        sql.close();

        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Returns every fi020 row as a raw ArrayList of Fiscalizador, in whatever order the database
     * yields since there is no ORDER BY; an empty table gives an empty list.
     */
    public ArrayList Cargar() throws SQLException {
        ArrayList resultado = new ArrayList();
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        textosql = "SELECT "
                    + "ac001_codigo , fealta , puntos , febaja, mascara "
                    + "FROM fi020 ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if( resulta != null ) {
            while( resulta.next() ) {
                // Columns are read by position, so this order must match the SELECT list. getInt
                // turns a SQL NULL puntos or mascara into 0, while getDate returns null.
                ac001_codigo = resulta.getLong(1);
                fealta = resulta.getDate(2);
                puntos = resulta.getInt(3);
                febaja = resulta.getDate(4);
                mascara = resulta.getInt(5);

                Fiscalizador fis = new Fiscalizador(ac001_codigo, 
                                                    fealta, 
                                                    puntos, 
                                                    febaja, 
                                                    mascara);
                resultado.add(fis);
            }
            resulta.close();
        }

        sql.close();

        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Same as Cargar, but keeps only rows whose febaja is NULL.
     */
    public ArrayList CargarActivos() throws SQLException {
        ArrayList resultado = new ArrayList();
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        textosql = "SELECT "
                    + "ac001_codigo , fealta , puntos , febaja, mascara "
                    + "FROM fi020 "
                    + "WHERE febaja is NULL";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if( resulta != null ) {
            while( resulta.next() ) {
                ac001_codigo = resulta.getLong(1);
                fealta = resulta.getDate(2);
                puntos = resulta.getInt(3);
                febaja = resulta.getDate(4);
                mascara = resulta.getInt(5);

                Fiscalizador fis = new Fiscalizador(ac001_codigo,
                                                    fealta,
                                                    puntos,
                                                    febaja,
                                                    mascara);
                resultado.add(fis);
            }
            resulta.close();
        }

        sql.close();

        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * criterio is pasted verbatim after WHERE, so the caller passes a complete SQL condition such
     * as puntos > 10.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        textosql = "SELECT "
                    + "ac001_codigo , fealta , puntos , febaja, mascara "
                    + "FROM fi020 "
                    + "WHERE " + criterio + " ";

        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);

        if( resulta != null ) {
            while( resulta.next() ) {
                ac001_codigo = resulta.getLong(1);
                fealta = resulta.getDate(2);
                puntos = resulta.getInt(3);
                febaja = resulta.getDate(4);
                mascara = resulta.getInt(5);

                Fiscalizador fis = new Fiscalizador(ac001_codigo,
                                                    fealta,
                                                    puntos,
                                                    febaja,
                                                    mascara);
                resultado.add(fis);
            }
            resulta.close();
        }

        sql.close();

        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Returns the fi020 row whose ac001_codigo equals id and never returns null. When no row
     * matches, the result carries ac001_codigo -1, puntos -1 and null dates, so callers test for
     * -1. If several rows match, only the first is read.
     */
    public Fiscalizador Leer(Long id) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();

        // These four fields are reset before the query so that a missing row does not return the
        // previous call's values for them.
        ac001_codigo = -1L;
        fealta = null;
        puntos = -1;
        febaja = null;
        
        textosql = "SELECT "
                    + "ac001_codigo , fealta , puntos , febaja, mascara "
                    + "FROM fi020 "
                    + "WHERE ac001_codigo = " + String.valueOf(id) + " ";
        
        sql = conn.createStatement();

        ResultSet resulta = sql.executeQuery(textosql);
        
        if (resulta != null) {
            if (resulta.next()) {
                ac001_codigo = resulta.getLong(1);
                fealta = resulta.getDate(2);
                puntos = resulta.getInt(3);
                febaja = resulta.getDate(4);
                mascara = resulta.getInt(5);
            }
            resulta.close();
        }
        
        sql.close();

        conx.DBDesconectar(conn);
        
        Fiscalizador fis = new Fiscalizador(ac001_codigo,
                                            fealta,
                                            puntos,
                                            febaja,
                                            mascara);
        return fis;        
    }
}
