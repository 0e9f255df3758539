/*
 * Records and reads rectification history for Bien objects in table fi034. A row there is found by
 * the Bien id together with fecha_rectificacion. Grabar copies a Bien and a user number into an
 * INSERT built as text. Consultar and Leer map rows back into new Bien objects. Every query runs
 * on the Connection given to the constructor, and the value fields are overwritten as scratch
 * space on each call.
 */
package clases;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class HistoricoBienManager {

    private Long id;
    private int tipo;
    private BigDecimal verificado;
    private BigDecimal denunciado;
    private String descripcion;
    private Long id_planilla;
    private Date fecha_rectificacion;
    private Connection conn;

    public HistoricoBienManager(Connection conn)
 {
        super();
        this.conn = conn;
    }

    /**
     * descripcion must be non-null, or length() throws. A null id, verificado, denunciado or
     * id_planilla is turned into the text "null" by String.valueOf, which SQL reads as NULL.
     */
    public void Grabar(Bien bien, long usuario) throws SQLException {
        long result = -1;

        this.id = bien.getId();
        this.tipo = bien.getTipo();
        this.verificado = bien.getVerficado();
        this.denunciado = bien.getDenunciado();
        this.descripcion = bien.getDescripcion();
        this.id_planilla = bien.getId_planilla();
        this.fecha_rectificacion = bien.getFecha_rectificacion();

        String cadena = "";
        // Escapes the text before it is placed between single quotes: each ' becomes \' and each \
        // becomes \\. For example, O'Neil is written as O\'Neil.
        for (int i = 0; i < this.descripcion.length(); i++) {
            if (this.descripcion.charAt(i) == "'".charAt(0)) {
                cadena = cadena + "\\'";
            } else if (this.descripcion.charAt(i) == '\\') {
                cadena = cadena + "\\\\";
            } else {
                cadena = cadena + this.descripcion.charAt(i);
            }

        }

        String textosql = "INSERT INTO fi034 ( id, id_tipo, verificado, denunciado, descripcion, id_planilla, fecha_rectificacion, usuario ) VALUES ("
                + String.valueOf(this.id) + ", "
                + String.valueOf(this.tipo) + ", "
                + String.valueOf(this.verificado) + ", "
                + String.valueOf(this.denunciado) + ", '"
                + cadena + "', "
                + String.valueOf(this.id_planilla) + ", "
                + this.transformarFecha(this.fecha_rectificacion) + ", "
                + String.valueOf(usuario) + " )";

        Statement sql = this.conn.createStatement();
        sql.execute(textosql);
        int nInserted = sql.getUpdateCount();
        if (nInserted == 1 && sql.getMoreResults()) {
            ResultSet rs = sql.getResultSet();
            if (rs.next()) {
                result = rs.getLong(1);
            }
            rs.close();
        }
        sql.close();
    }

    /**
     * Unlike the fi020 version, this pads month and day to two digits, so month index 2 with day 5
     * gives "-03-05". A null date gives an unquoted NULL.
     */
    private String transformarFecha(Date fecha) {
        String cadena = null;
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

            cadena = "'" + año + "-"
                    + mes + "-"
                    + dia + "'";
        } else {
            cadena = "NULL";
        }
        return cadena;
    }

    /**
     * criterio is appended as raw SQL after WHERE. The usuario column is not selected, so the
     * returned Bien objects don't carry it.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT id, id_tipo, verificado, denunciado, descripcion, id_planilla, fecha_rectificacion "
                + "FROM fi034 WHERE "
                + criterio + " ";

        Statement sql = this.conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                this.id = resulta.getLong(1);
                this.tipo = resulta.getInt(2);
                this.verificado = resulta.getBigDecimal(3);
                this.denunciado = resulta.getBigDecimal(4);
                this.descripcion = resulta.getString(5);
                this.id_planilla = resulta.getLong(6);
                this.fecha_rectificacion = resulta.getDate(7);
                Bien bien = new Bien();
                bien.setId(this.id);
                bien.setTipo(this.tipo);
                bien.setVerificado(this.verificado);
                bien.setDenunciado(this.denunciado);
                bien.setDescripcion(this.descripcion);
                bien.setId_planilla(this.id_planilla);
                bien.setFecha_rectificacion(this.fecha_rectificacion);
                resultado.add(bien);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Looks for an exact match on id and rectification date. If fR is null, the query compares
     * with "= NULL", which matches no row in SQL.
     */
    public Bien Leer(long id, Date fR) throws SQLException {
        this.id = new Long(-1);
        this.tipo = -1;
        this.verificado = null;
        this.denunciado = null;
        this.descripcion = null;
        this.id_planilla = new Long(-1);
        String textosql = "SELECT id, id_tipo, verificado, denunciado, descripcion, id_planilla, fecha_rectificacion FROM fi034 "
                + " WHERE id = '"
                + String.valueOf(id) + "' AND fecha_rectificacion = " + this.transformarFecha(fR) + " ";
        Statement sql = this.conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

        // With no matching row, the Bien is built from the preset values: id -1, tipo -1,
        // id_planilla -1, and null amounts and description.
        if (resulta.next()) {
            this.id = resulta.getLong(1);
            this.tipo = resulta.getInt(2);
            this.verificado = resulta.getBigDecimal(3);
            this.denunciado = resulta.getBigDecimal(4);
            this.descripcion = resulta.getString(5);
            this.id_planilla = resulta.getLong(6);
            this.fecha_rectificacion = resulta.getDate(7);
        }
        resulta.close();
        Bien bien = new Bien();
        bien.setId(this.id);
        bien.setTipo(this.tipo);
        bien.setVerificado(this.verificado);
        bien.setDenunciado(this.denunciado);
        bien.setDescripcion(this.descripcion);
        bien.setId_planilla(this.id_planilla);
        bien.setFecha_rectificacion(this.fecha_rectificacion);
        sql.close();

        return bien;
    }
}
