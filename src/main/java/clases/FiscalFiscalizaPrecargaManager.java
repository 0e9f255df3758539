/*
 * Works on table fi012p with the same record shape as fi012, but runs every query on the conn
 * connection given by the caller, which it never opens or closes. Grabar gets the new key by
 * appending a currval query to the insert. The read methods map rows to FiscalFiscaliza, and only
 * Consultar(String) also fills nombreFiscalizador through a UsuarioManager built on both
 * connections. fiscActual builds on Consultar(String) to find the user most recently assigned to a
 * numofi. Row values are staged in instance fields that each call overwrites.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/**
 * Administra FiscalFiscalizaPrecarga
 *
 */
public class FiscalFiscalizaPrecargaManager {

    private long usuarioid;
    private long numofi;
    private Date feasfi;
    private long fiscalid;
    private Connection conn;
    private Connection conni;

    public FiscalFiscalizaPrecargaManager(Connection conni, Connection conn) {
        this.conn = conn;
        this.conni = conni;
    }

    /**
     * Inserts into fi012p and sets the passed object's fiscalid to the new key, returning that
     * same object; the key stays -1 if the update count is not one or no result set follows.
     */
    public FiscalFiscaliza Grabar(FiscalFiscaliza laFiscalFiscaliza) throws SQLException {

        long result = -1;
        usuarioid = laFiscalFiscaliza.getUsuarioid();
        numofi = laFiscalFiscaliza.getNumofi();
        feasfi = laFiscalFiscaliza.getFeasfi();
        String textosql = "INSERT INTO fi012p ( "
                + "usuarioid, numofi, feasfi ) "
                + "VALUES (" + String.valueOf(usuarioid) + ", " + String.valueOf(numofi) + ", '" + transformarFecha(feasfi) + "' ); SELECT currval('fi012p_fiscalid')";
        Statement sql = conn.createStatement();
        sql.execute(textosql);
        // The first result is the INSERT's update count; getMoreResults then moves to the SELECT
        // and returns true only if that result is a ResultSet.
        int nInserted = sql.getUpdateCount();
        if (nInserted == 1) {
            if (sql.getMoreResults()) {
                java.sql.ResultSet rs = sql.getResultSet();
                if (rs.next()) {
                    result = rs.getLong(1);
                    System.out.println("El resultado es:" + result);
                }
                rs.close();
            }
        }
        sql.close();
        laFiscalFiscaliza.setFiscalid(result);
        return laFiscalFiscaliza;
    }

    /**
     * Same unpadded, unquoted year-month-day format as FiscalFiscalizaManager uses, so the caller
     * adds the quotes; a null date throws NullPointerException.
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
        String textosql = "DELETE FROM fi012p "
                + "WHERE fiscalid = " + String.valueOf(fiscalid) + " ";
        Statement sql = conn.createStatement();
        // Returns 0 when no row has that fiscalid.
        resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }

    /**
     * Obtiene las asignaciones de fiscalizador registradas para el numofi
     * indicado.
     *
     * @param nroFisc valor de numofi a buscar
     * @return ArrayList de fiscafiscaliza que pueden ser uno o mas.
     * @throws SQLException
     */
    public ArrayList Consultar(Long nroFisc) throws SQLException {
        // Unlike Consultar(String), does no user lookup and leaves nombreFiscalizador null.
        ResultSet resulta;
        FiscalFiscaliza laFiscalFiscaliza;

        ArrayList resultado = new ArrayList();
        String textosql = "SELECT fiscalid, usuarioid, numofi, feasfi  "
                + "FROM fi012p  "
                + "WHERE numofi = " + String.valueOf(nroFisc) + " ";
        Statement sql = conn.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                fiscalid = resulta.getLong(1);
                usuarioid = resulta.getLong(2);
                numofi = resulta.getLong(3);
                feasfi = resulta.getDate(4);

                laFiscalFiscaliza = new FiscalFiscaliza(fiscalid, usuarioid, numofi, feasfi);
                resultado.add(laFiscalFiscaliza);
            }
            resulta.close();
        }
        sql.close();
        return resultado;
    }

    /**
     * Obtiene el dataset con el listado de registros de la tabla fi012p.
     *
     * @param criterio SQL que determina la PART WHERE de la consulta
     * @return la lista de registros que cumplen el criterio.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        // criterio is inserted verbatim after WHERE and may carry trailing clauses such as ORDER
        // BY, as fiscActual relies on.
        ArrayList resultado = new ArrayList();
        ResultSet resulta;
        FiscalFiscaliza laFiscalFiscaliza;
        String textosql = "SELECT fiscalid, usuarioid, numofi, feasfi  "
                + "FROM fi012p  "
                + "WHERE " + criterio + " ";
        Statement sql = conn.createStatement();
        resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                fiscalid = resulta.getLong(1);
                usuarioid = resulta.getLong(2);
                numofi = resulta.getLong(3);
                feasfi = resulta.getDate(4);
                laFiscalFiscaliza = new FiscalFiscaliza(fiscalid, usuarioid, numofi, feasfi);
                // Each row gets a UsuarioManager on the same two connections, which reads the name
                // of that row's user.
                UsuarioManager usuario = new UsuarioManager(conni, conn);
                laFiscalFiscaliza.setNombreFiscalizador(usuario.Leer(laFiscalFiscaliza.getUsuarioid()).getNombre());
                resultado.add(laFiscalFiscaliza);
            }
            resulta.close();
        }
        sql.close();

        return resultado;
    }

    /**
     * Returns the user from the fi012p row with the highest fiscalid for numofi idfisc, or null
     * when a query fails, no row exists, or Leer yields a usuarioid of -1; SQLExceptions are
     * printed and swallowed rather than thrown.
     */
    public Usuario fiscActual(long idfisc) {

        long fiscasignadoid;
        Usuario elusuario;
        ArrayList<FiscalFiscaliza> tempff = new ArrayList<FiscalFiscaliza>();
        try {
            // The ORDER BY rides inside the criterio, so index 0 below is the row with the largest
            // fiscalid; example: rows with fiscalid 4 and 9 put 9 first.
            tempff = this.Consultar("numofi=" + String.valueOf(idfisc) + " ORDER BY fiscalid DESC");
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        }
        if (tempff.size() != 0) {
            fiscasignadoid = tempff.get(0).getUsuarioid();
            UsuarioManager usuariomg = new UsuarioManager(conni, conn);
            try {
                elusuario = usuariomg.Leer(fiscasignadoid);
            } catch (SQLException ex) {
                ex.printStackTrace();
                return null;
            }
            // A usuarioid of -1 is treated as the marker that Leer found no user.
            if (elusuario.getUsuarioid() != -1) {
                return elusuario;
            }
            return null;
        }
        return null;
    }

    /**
     * Devuelve los casos que habrá que verificar el estado que tengan
     *
     * @param idfiscalizador identificador del usuario fiscalizador
     * @return la lista de asignaciones del fiscalizador.
     */
    public ArrayList areasignar(long idfiscalizador) throws SQLException {

        // Collects every fi012p row whose usuarioid equals idfiscalizador, in no set order, filled
        // through setters with nombreFiscalizador left null.
        ArrayList<FiscalFiscaliza> lista_asignaciones;

        lista_asignaciones = new ArrayList<FiscalFiscaliza>();
        String textosql;
        FiscalFiscaliza ff;

        textosql = "SELECT fiscalid, usuarioid, numofi, feasfi  "
                + "FROM fi012p  "
                + "WHERE usuarioid = " + String.valueOf(idfiscalizador) + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        ArrayList lista;


        lista = new ArrayList();
        if (resulta != null) {
            while (resulta.next()) {
                ff = new FiscalFiscaliza();
                ff.setFiscalid(resulta.getLong(1));
                ff.setUsuarioid(resulta.getLong(2));
                ff.setNumofi(resulta.getLong(3));
                ff.setFeasfi(resulta.getDate(4));
                lista_asignaciones.add(ff);
            }
            resulta.close();
        }
        sql.close();
        return lista_asignaciones;
    }

    /**
     * Rewrites usuarioid, numofi and feasfi of the fi012p row with the object's fiscalid and
     * returns the affected-row count, 0 if none match; feasfi must be non-null for
     * transformarFecha.
     */
    public int Actualizar(FiscalFiscaliza laFiscalFiscaliza) throws SQLException {
        int resultado;
        fiscalid = laFiscalFiscaliza.getFiscalid();
        usuarioid = laFiscalFiscaliza.getUsuarioid();
        numofi = laFiscalFiscaliza.getNumofi();
        feasfi = laFiscalFiscaliza.getFeasfi();
        String textosql = "UPDATE fi012p SET "
                + "usuarioid = " + String.valueOf(usuarioid) + ", "
                + "numofi = " + String.valueOf(numofi) + ", "
                + "feasfi = '" + transformarFecha(feasfi) + "' "
                + "WHERE fiscalid =" + String.valueOf(fiscalid) + " ";
        System.out.println("ejecutar "+textosql);
        Statement sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql);
        sql.close();

        return resultado;
    }
}
