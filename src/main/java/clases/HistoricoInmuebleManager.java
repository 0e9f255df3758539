/*
 * Writes and reads history rows for a property (fi035), its partida (fi039) and its dominio
 * (fi040) by building SQL text and running it on the single Connection given at construction. The
 * Grabar methods copy values from the passed object into the instance fields, quote text with
 * escaparTexto and dates with transformarFecha, then run an INSERT. Leer and the Consultar methods
 * run a SELECT and rebuild Inmueble, Partida or Dominio objects from the columns. The fields are
 * scratch space that every method overwrites, so after a call they hold only the last row written
 * or read.
 */
package clases;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class HistoricoInmuebleManager {

    /**
     * Scratch fields shared by all methods; each method assigns what it uses before reading it, so
     * no value carries over between calls.
     */
    private Long id;
    private int tipo;
    private BigDecimal verificado;
    private BigDecimal denunciado;
    private String antecedentes;
    private Long id_planilla;
    private Date fecha_rectificacion;
    private String nro_partida;
    private String tomo;
    private String folio;
    private String numero;
    private int año;
    private String depto;

    /**
     * Every statement here is created on this connection, and this class never closes it.
     */
    private Connection conn;

    public HistoricoInmuebleManager(Connection conn) {
        this.conn = conn;
    }

    /**
     * Inserts one fi035 row from bien, stamped with usuario. A null antecedentes is stored as an
     * empty string and a null date as NULL; a null Long id is written as the word null.
     */
    public void Grabar(Inmueble bien, long usuario) throws SQLException {
        long result = -1;
        id = bien.getId();
        tipo = bien.getTipo();
        antecedentes = bien.getAntecedentes();
        id_planilla = bien.getId_planilla();
        fecha_rectificacion = bien.getFecha_rectificacion();
        // Escapa las comillas simples y las barras invertidas de los antecedentes.
        String cadena2 = antecedentes != null ? escaparTexto(antecedentes) : "";
        String textosql
                = "INSERT INTO fi035 ( id, id_tipo, antecedentes, id_planilla, fecha_rectificacion, usuario ) VALUES ("
                + String.valueOf(id) + ", " + String.valueOf(tipo) + ", "
                + "'" + cadena2 + "', "
                + String.valueOf(id_planilla) + ", " + transformarFecha(fecha_rectificacion) + ", " + String.valueOf(usuario)
                + " )";
        Statement sql = conn.createStatement();
        sql.execute(textosql);
        // execute returns false for an INSERT, so success is read from the update count, which
        // must be exactly one.
        int nInserted = sql.getUpdateCount();
        if (nInserted == 1) {
            // Recuperar generatedKeys, si la inserción las generó.
            if (sql.getMoreResults()) {
                ResultSet rs = sql.getResultSet();
                if (rs.next()) {
                    result = rs.getLong(1);
                }
                // Recuperar resultado del campo incremental.
                rs.close();
            }
        }
        sql.close();
    }

    /**
     * Reads the fi035 row for id and rectification date fR. When nothing matches, the returned
     * Inmueble keeps the defaults set first: id, tipo and id_planilla of -1, antecedentes "?" and
     * a null date. Only the first matching row is used.
     */
    public Inmueble Leer(long id, Date fR) throws SQLException {
        this.id = (long) -1;
        tipo = -1;
        antecedentes = "?";
        id_planilla = (long) -1;
        fecha_rectificacion = null;
        // The id is compared as quoted text, so id 42 gives WHERE id = '42'.
        String textosql = "SELECT id, id_tipo, antecedentes, id_planilla, fecha_rectificacion FROM fi035 "
                + " WHERE id = '" + String.valueOf(id) + "'"
                + " AND fecha_rectificacion = " + transformarFecha(fR) + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next()) {
            this.id = resulta.getLong(1);
            tipo = resulta.getInt(2);
            antecedentes = resulta.getString(3);
            id_planilla = resulta.getLong(4);
            fecha_rectificacion = resulta.getDate(5);
        }
        resulta.close();
        Inmueble bien = new Inmueble();
        bien.setId(this.id);
        bien.setTipo(tipo);
        bien.setAntecedentes(antecedentes);
        bien.setId_planilla(id_planilla);
        bien.setFecha_rectificacion(fecha_rectificacion);
        sql.close();
        return bien;
    }

    /**
     * Inserts one fi039 row for partida at fecha_rect. denunciado and verificado go in through
     * BigDecimal text, so 1234.50 stays 1234.50, and a null becomes the word null, which SQL reads
     * as NULL.
     */
    public void GrabarHistoricoPartida(Partida partida, Date fecha_rect) throws SQLException {
        long result = -1;
        nro_partida = partida.getNropartida();
        verificado = partida.getVerificado();
        denunciado = partida.getDenunciado();
        fecha_rectificacion = fecha_rect;
        String textosql
                = "INSERT INTO fi039 ( id, nropartida, fecha_rectificacion, denunciado, verificado ) VALUES ("
                + String.valueOf(partida.getId()) + ", "
                + "'" + escaparTexto(partida.getNropartida()) + "', "
                + transformarFecha(fecha_rectificacion) + ", "
                + String.valueOf(partida.getDenunciado()) + ", "
                + String.valueOf(partida.getVerificado())
                + " )";
        Statement sql2 = conn.createStatement();
        sql2.execute(textosql);
        sql2.close();
    }

    /**
     * Inserts one fi040 row for dominio at fecha_rect. tomo, folio and numero go through
     * escaparTexto, while depto is escaped by the loop below; a null depto is stored as an empty
     * string.
     */
    public void GrabarHistoricoDominio(Dominio dominio, Date fecha_rect) throws SQLException {
        long result = -1;
        fecha_rectificacion = fecha_rect;
        tomo = dominio.getTomo();
        folio = dominio.getFolio();
        numero = dominio.getNumero();
        año = dominio.getAño();
        depto = dominio.getDepto();
        // Escapa las comillas simples del departamento.
        String cadena = "";
        if (depto != null) {
            // Only single quotes get a backslash here, and backslashes stay as they are, so 3'B
            // becomes 3\'B.
            for (int i = 0; i < depto.length(); i++) {
                if (depto.charAt(i) == "'".charAt(0)) {
                    cadena += "\\'";
                } else {
                    cadena += depto.charAt(i);
                }
            }
        }
        String textosql
                = "INSERT INTO fi040 ( id, tomo, folio, numero, ano, depto, fecha_rectificacion ) VALUES ("
                + String.valueOf(dominio.getId()) + ", "
                + "'" + escaparTexto(dominio.getTomo()) + "', "
                + "'" + escaparTexto(String.valueOf(dominio.getFolio())) + "', "
                + "'" + escaparTexto(String.valueOf(dominio.getNumero())) + "', "
                + String.valueOf(dominio.getAño()) + ", "
                + "'" + cadena + "', "
                + transformarFecha(fecha_rectificacion)
                + " )";
        Statement sql2 = conn.createStatement();
        sql2.execute(textosql);
        sql2.close();
    }

    /**
     * Renders a Date as a quoted year-month-day literal with a two-digit day and month, or as the
     * bare word NULL. The deprecated getters count months from 0 and years from 1900, hence the +1
     * and +1900; a day of 5 with month index 2 gives 05 and 03.
     */
    private String transformarFecha(Date fecha) {
        String cadena = "";
        if (fecha != null) {
            String dia = String.valueOf(fecha.getDate());
            if (dia.length() == 1) {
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
     * Backslashes are doubled first and only then are quotes prefixed, so the backslash added
     * before a quote is not doubled again: a\b it's becomes a\\b it\'s. A null text becomes the
     * letters null.
     */
    private String escaparTexto(String texto) {
        return String.valueOf(texto).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * criterioInmueble is pasted verbatim after WHERE, so it must be a complete SQL condition such
     * as id = 7; an empty one gives invalid SQL and an SQLException. Each row becomes one Inmueble
     * in database order.
     */
    public ArrayList ConsultarInmueble(String criterioInmueble) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT id, id_tipo, antecedentes, id_planilla, fecha_rectificacion FROM fi035"
                + " WHERE " + criterioInmueble + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                id = resulta.getLong(1);
                tipo = resulta.getInt(2);
                antecedentes = resulta.getString(3);
                id_planilla = resulta.getLong(4);
                fecha_rectificacion = resulta.getDate(5);
                Inmueble bien = new Inmueble();
                bien.setId(id);
                bien.setTipo(tipo);
                bien.setAntecedentes(antecedentes);
                bien.setId_planilla(id_planilla);
                bien.setFecha_rectificacion(fecha_rectificacion);
                resultado.add(bien);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Same pattern over fi039; each Partida gets id, nropartida, denunciado and verificado.
     */
    public ArrayList ConsultarPartida(String criterioPartida) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT id, nropartida, fecha_rectificacion, denunciado, verificado FROM fi039"
                + " WHERE " + criterioPartida + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                id = resulta.getLong(1);
                nro_partida = resulta.getString(2);
                fecha_rectificacion = resulta.getDate(3);
                denunciado = resulta.getBigDecimal(4);
                verificado = resulta.getBigDecimal(5);
                Partida partida = new Partida();
                partida.setId(id);
                partida.setNropartida(nro_partida);
                partida.setDenunciado(denunciado);
                partida.setVerificado(verificado);
                resultado.add(partida);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Same pattern over fi040, filling id, tomo, folio, numero, año (column ano) and depto.
     */
    public ArrayList ConsultarDominio(String criterioDominio) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT id, tomo, folio, numero, ano, depto, fecha_rectificacion FROM fi040"
                + " WHERE " + criterioDominio + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                id = resulta.getLong(1);
                tomo = resulta.getString(2);
                folio = resulta.getString(3);
                numero = resulta.getString(4);
                año = resulta.getInt(5);
                depto = resulta.getString(6);
                fecha_rectificacion = resulta.getDate(7);
                Dominio dominio = new Dominio();
                dominio.setId(id);
                dominio.setTomo(tomo);
                dominio.setFolio(folio);
                dominio.setNumero(numero);
                dominio.setAño(año);
                dominio.setDepto(depto);
                resultado.add(dominio);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }

}
