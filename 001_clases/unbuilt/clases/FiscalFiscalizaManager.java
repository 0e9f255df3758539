/*
 * Inserts, updates, deletes and reads rows of table fi012, each linking a usuarioid to a numofi
 * with a date feasfi. Every public method gets its own Connection from ConectorDB.DBConectar and
 * passes it to DBDesconectar before returning normally. The read methods also call
 * UsuarioManager.Leer once per row to copy the user's name into nombreFiscalizador. The SQL text,
 * the Statement and the row values sit in instance fields that each call overwrites, so an
 * instance holds only what its latest call left there.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class FiscalFiscalizaManager {

    /**
     * Scratch state: every method assigns these before using them.
     */
    private Statement sql;
    private String textosql;
    private long usuarioid;
    private String nombreFiscalizador;
    private long numofi;
    private Date feasfi;
    private long fiscalid;

    /**
     * Inserts a row and stores the generated key in the passed object's fiscalid, returning that
     * same object; fiscalid is set to -1 when the update count is not exactly one or no key comes
     * back.
     */
    public FiscalFiscaliza Grabar(FiscalFiscaliza laFiscalFiscaliza) throws SQLException {

        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        long result = -1;
        usuarioid = laFiscalFiscaliza.getUsuarioid();
        numofi = laFiscalFiscaliza.getNumofi();
        feasfi = laFiscalFiscaliza.getFeasfi();
        textosql = "INSERT INTO fi012 ( "
                + "usuarioid, numofi, feasfi ) "
                + "VALUES (" + String.valueOf(usuarioid) + ", " + String.valueOf(numofi) + ", '" + transformarFecha(feasfi) + "' )";
        sql = conn.createStatement();
        // RETURN_GENERATED_KEYS asks the driver to expose the new row's key through
        // getGeneratedKeys, which is read just below.
        sql.execute(textosql, Statement.RETURN_GENERATED_KEYS);
        int nInserted = sql.getUpdateCount();
        if (nInserted == 1) {
            java.sql.ResultSet rs = sql.getGeneratedKeys();
            if (rs != null) {
                if (rs.next()) {
                    result = rs.getLong(1);
                    System.out.println("El resultado es:" + result);
                }
                rs.close();
            }
        }
        sql.close();
        conx.DBDesconectar(conn);
        laFiscalFiscaliza.setFiscalid(result);
        return laFiscalFiscaliza;
    }

    /**
     * Formats a date as year-month-day with no zero padding and no quotes; example: getMonth() 2
     * and getDate() 5 end in -3-5. A null date throws NullPointerException, so feasfi must be set
     * before Grabar or Actualizar.
     */
    private String transformarFecha(Date fecha) {
        String cadena;

        cadena = (fecha.getYear() + 1900) + "-" + (fecha.getMonth() + 1) + "-" + fecha.getDate();

        return cadena;
    }

    /**
     * Elimina el registro con el fiscalid con el valor pasado
     *
     * @param fiscalid Es la clave primaria de la tabla, el identificador del
     * registro
     * @return la cantidad de registros afectados.
     */
    public int Borrar(long fiscalid) throws SQLException {
        int resultado;
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        textosql = "DELETE FROM fi012 "
                + "WHERE fiscalid = " + String.valueOf(fiscalid) + " ";
        sql = conn.createStatement();
        // Returns 0 when no row has that fiscalid.
        resultado = sql.executeUpdate(textosql);
        sql.close();
        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Actualiza un registro de la tabla con los nuevos datos.
     *
     * @param laFiscalFiscaliza Es un objeto con los valores contenidos en el
     * formulario.
     * @return devuelve la cantidad de registros afectados.
     */
    public int Actualizar(FiscalFiscaliza laFiscalFiscaliza) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        int resultado;
        // fiscalid only selects the row and is not itself changed; the other three columns are
        // overwritten.
        fiscalid = laFiscalFiscaliza.getFiscalid();
        usuarioid = laFiscalFiscaliza.getUsuarioid();
        numofi = laFiscalFiscaliza.getNumofi();
        feasfi = laFiscalFiscaliza.getFeasfi();
        textosql = "UPDATE fi012 SET "
                + "usuarioid = " + String.valueOf(usuarioid) + ", "
                + "numofi = " + String.valueOf(numofi) + ", "
                + "feasfi = '" + transformarFecha(feasfi) + "' "
                + "WHERE fiscalid = '" + String.valueOf(fiscalid) + "' ";
        System.out.println("ejecutar "+textosql);
        sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql);
        sql.close();
        conx.DBDesconectar(conn);
        return resultado;
    }

    /**
     * Obtiene el dataset con el listado de registros de la tabla fi012.
     *
     * @return devuelve la lista con todos los registros.
     */
    public ArrayList Cargar() throws SQLException {
        // No filter and no ORDER BY, so the list follows whatever order the database returns.
        ArrayList resultado = new ArrayList();
        ResultSet resulta;
        FiscalFiscaliza laFiscalFiscaliza;

        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        textosql = "SELECT fiscalid, usuarioid, numofi, feasfi "
                + "FROM fi012 ";
        sql = conn.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                fiscalid = resulta.getLong(1);
                usuarioid = resulta.getLong(2);
                numofi = resulta.getLong(3);
                feasfi = resulta.getDate(4);
                // A new UsuarioManager is built for every row, so each row costs one extra user
                // lookup, and getNombre is called on whatever Leer returns.
                UsuarioManager usuario = new UsuarioManager();

                nombreFiscalizador = usuario.Leer(usuarioid).getNombre();
                laFiscalFiscaliza = new FiscalFiscaliza(fiscalid, usuarioid, numofi, feasfi);
                laFiscalFiscaliza.setNombreFiscalizador(nombreFiscalizador);
                resultado.add(laFiscalFiscaliza);
            }
            resulta.close();
        }
        sql.close();
        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Obtiene el dataset con el listado de registros de la tabla fi012.
     *
     * @param criterio SQL que determina la PART WHERE de la consulta
     * @return la lista de registros que cumplen el criterio.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        // Maps rows exactly like Cargar, but criterio is inserted verbatim after WHERE and must be
        // a complete, non-empty condition.
        ArrayList resultado = new ArrayList();
        ResultSet resulta;
        FiscalFiscaliza laFiscalFiscaliza;

        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        textosql = "SELECT fiscalid, usuarioid, numofi, feasfi  "
                + "FROM fi012  "
                + "WHERE " + criterio + " ";
        sql = conn.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                fiscalid = resulta.getLong(1);
                usuarioid = resulta.getLong(2);
                numofi = resulta.getLong(3);
                feasfi = resulta.getDate(4);
                UsuarioManager usuario = new UsuarioManager();

                nombreFiscalizador = usuario.Leer(usuarioid).getNombre();
                laFiscalFiscaliza = new FiscalFiscaliza(fiscalid, usuarioid, numofi, feasfi);
                laFiscalFiscaliza.setNombreFiscalizador(nombreFiscalizador);
                resultado.add(laFiscalFiscaliza);
            }
            resulta.close();
        }
        sql.close();
        conx.DBDesconectar(conn);

        return resultado;
    }

    /**
     * Loads one fi012 row by key; the fields are reset to -1 and null first, so on a miss the
     * returned object has fiscalid, usuarioid and numofi of -1 and a null feasfi.
     */
    public FiscalFiscaliza Leer(Long fiscalid) throws SQLException {
        ConectorDB conx = new ConectorDB();
        Connection conn = conx.DBConectar();
        FiscalFiscaliza laFiscalFiscaliza;
        // this is required because the parameter shadows the field of the same name.
        this.fiscalid = -1;
        numofi = -1;
        usuarioid = -1;
        feasfi = null;
        textosql = "SELECT fiscalid, usuarioid, numofi, feasfi "
                + "FROM fi012  "
                + "WHERE fiscalid = " + String.valueOf(fiscalid) + " ";
        sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);
        // Only the first row is read, even if the query matches more than one.
        if (resultado.next()) {
            this.fiscalid = resultado.getLong(1);
            usuarioid = resultado.getLong(2);
            numofi = resultado.getLong(3);
            feasfi = resultado.getDate(4);
            UsuarioManager usuario = new UsuarioManager();
            nombreFiscalizador = usuario.Leer(usuarioid).getNombre();
        }
        resultado.close();
        sql.close();
        // The object is built on both paths, so callers check fiscalid for -1 to detect a miss.
        laFiscalFiscaliza = new FiscalFiscaliza(this.fiscalid, usuarioid, numofi, feasfi);
        laFiscalFiscaliza.setNombreFiscalizador(nombreFiscalizador);
        conx.DBDesconectar(conn);

        return laFiscalFiscaliza;
    }
}
