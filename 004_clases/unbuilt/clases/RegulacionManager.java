/*
 * Copies a Regulacion into the history table fi091 as a single INSERT run on conn. It adds the
 * user id, the reason and a change timestamp taken by the database. Numbers and dates are
 * concatenated into the SQL text, dates through transformarFecha, while text values go in as bound
 * parameters. The constructor hands the same pair of connections to the three helper managers it
 * builds.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class RegulacionManager {

    private Statement sql;
    private String textosql;
    private String caratula;
    private String codjuz;
    private int año;
    private int numeroexp;
    private int tiporeg;
    private int cuenta;
    private int digcon;
    private float honorario;
    private float aporte;
    private Date factualizacion;
    private Date fregulacion;
    private String observaciones;
    private Date fconformidad;
    private ArrayList<Aporte> aportes;
    private ArrayList<AporteExcencion> aportesexceptuados;
    private String nombre;
    private String sexoprofesio;
    private Connection conni;
    private Connection conn;
    private AporteManager AporteMg;
    private JuicioManager JuicioMg;
    private char noactualizaius;
    private char decreto;
    private AporteExcencionManager AporteExcencionMg;

    /**
     * Each helper is created once per instance and gets the same connection pair.
     */
    public RegulacionManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
        AporteMg = new AporteManager(this.conni, this.conn);
        AporteExcencionMg = new AporteExcencionManager(this.conni, this.conn);
        JuicioMg = new JuicioManager(this.conni, this.conn);
    }

    /**
     * Returns a quoted yyyy-MM-dd literal with zero-padded day and month, or the unquoted word
     * NULL, so the result can be spliced straight into SQL. For example, day 5 becomes 05, month
     * index 2 becomes 03, and a getYear of 110 becomes 2010.
     */
    private String transformarFecha(Date fecha) {
        String cadena;
        if (fecha != null) {//transformamos la fecha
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

    //Esto  se realiza para cuando cambiamos algun dato de una regulacion y dejamos una copia del original en la tabla de hisoricos
    public void grabarHistoricoCambioRegulacion(Regulacion origen, Long usuario, String motivo) throws SQLException {
        // Pads the court code with trailing spaces up to four characters, the same width the
        // Relacion managers use. Longer codes pass unchanged, and a null code throws
        // NullPointerException. Both values stay on the instance fields after the call.
        this.codjuz = origen.getCodjuz();
        while (this.codjuz.length() < 4) {
            this.codjuz += ' ';
        }
        this.caratula = origen.getCaratula();
        //los textos se pasan como parametros
        String consulta = "INSERT INTO fi091 "
                + "(cuenta, digcon, codjuz, anio, numexp, tiporeg, fregulacion, honorario, "
                + "aporte, factualizacion, caratula, profesio_id, fcambio, usuarioid, motivo, noactuaius, decreto )"
                + " VALUES ( " + String.valueOf(origen.getCuenta())
                + ", " + String.valueOf(origen.getDigcon())
                + ", ?"
                + ", " + String.valueOf(origen.getAño())
                + ", " + String.valueOf(origen.getNumeroexp())
                + ", " + String.valueOf(origen.getTiporeg())
                + ", " + this.transformarFecha(origen.getFregulacion())
                + ", " + String.valueOf(origen.getHonorario())
                + ", " + String.valueOf(origen.getAporte())
                + ", " + this.transformarFecha(origen.getFactualizacion())
                + ", ?"
                + ", " + String.valueOf(origen.getProfesio_id())
                + ", localtimestamp, "
                + String.valueOf(usuario) + ", ?, ?, ? )";
        // Placeholders are bound in SQL order: codjuz, caratula, motivo, noactuaius, decreto. A
        // null usuario is rendered by String.valueOf as the bare word null, which the database
        // reads as SQL NULL.
        PreparedStatement pstmt = conn.prepareStatement(consulta);
        pstmt.setString(1, this.codjuz);
        pstmt.setString(2, this.caratula);
        pstmt.setString(3, motivo);
        // The char flags are sent as one-character strings.
        pstmt.setString(4, String.valueOf(origen.getNoactualizaius()));
        pstmt.setString(5, String.valueOf(origen.getDecreto()));
        pstmt.execute();
        pstmt.close();

    }
}
