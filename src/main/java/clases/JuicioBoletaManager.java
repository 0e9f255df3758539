/*
 * Stores and reads court-case records (Juicio) in table fi001b through the connection conn,
 * mapping each Juicio to a row and back. The saving methods copy a Juicio into the instance
 * fields, lowercase caratu, strip double quotes, turn a null observaciones into an empty string,
 * and then build an INSERT or UPDATE. The reading methods fill the same fields from a row,
 * uppercase caratu, and attach the name that UsuarioManager returns for ac001_codigo before
 * building a new Juicio. Every method uses the instance fields as scratch space, so one instance
 * should handle only one call at a time.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class JuicioBoletaManager {

    /**
     * Connection used by every query in this class.
     */
    private Connection conn;
    private Connection conni;
    private Long id;
    private String codjuz;
    private int ano;
    private int numexp;
    private String caratu;
    private int cotiju;
    private java.util.Date fealta;
    private Long cosiju;
    private Long sitexp;
    private Long ac001_codigo;
    private String nombreFiscalizador;
    private String observaciones;
    
   

    /** Constructor de clase con las dos conexiones */
    public JuicioBoletaManager(Connection conni,Connection conn) {
        this.conni=conni;
        this.conn = conn;
    }
/**
 * Builds the year-month-day text that the SQL statements embed in quotes. getYear counts from 1900
 * and getMonth from zero, so 1900 and 1 are added back. Month and day are not zero-padded, so a
 * month index of 2 and a day of 5 give "...-3-5". A null fecha throws NullPointerException.
 */
private String transformarFecha(java.util.Date fecha){
        // yyyy-m-d
        String cadena=(fecha.getYear()+1900)+"-"+(fecha.getMonth()+1)+"-"+fecha.getDate();
        return cadena;
}

     /**
      * Inserts the Juicio with the id it already carries instead of letting the database assign
      * one. All values are written into the SQL text, so single quotes in caratu and observaciones
      * are escaped by hand first.
      */
     public long GrabarSinGenerarId(Juicio juc) throws SQLException {
        id = juc.getId();
        codjuz = juc.getCodjuz().trim();
        ano = juc.getAno();
        // Widens a two-digit year, so 85 is stored as 1985. Years of 100 or more are kept as they
        // are.
        if (ano<100) ano = ano + 1900;
        numexp = juc.getNumexp();
        caratu = juc.getCaratu().toLowerCase();

        String cadena = "";
        // Puts a backslash before each single quote so the value stays inside its quoted literal.
        // For example, o'brien becomes o\'brien.
        for (int i = 0; i < caratu.length(); i++) {
            if (caratu.charAt(i) == "'".charAt(0)) {
                cadena = cadena + "\\'";
            } else {
                cadena = cadena + caratu.charAt(i);
            }
        }

        caratu = cadena.replaceAll("[\"]", "");;
        cotiju = juc.getCotiju();
        fealta = juc.getFealta();
        cosiju = juc.getCosiju();
        sitexp = juc.getSitexp();
        ac001_codigo = juc.getAc001_codigo();
        observaciones = juc.getObservaciones();
        String aux="";
        // When observaciones is null, the loop is skipped and aux stays empty, so the row gets ''
        // rather than the text null.
        if (observaciones != null) {
            for (int i = 0; i < observaciones.length(); i++) {
                if (observaciones.charAt(i) == "'".charAt(0)) {
                    aux = aux + "\\'";
                } else {
                    aux = aux + observaciones.charAt(i);
                }
            }
            observaciones=aux;
        }

        observaciones = aux.replaceAll("[\"]", "");;

        String textosql = "INSERT INTO fi001b ( id, codjuz, ano, numexp, caratu, cotiju,  fealta, cosiju, sitexp, ac001_codigo, observaciones ) VALUES ( "+
                String.valueOf(id)+", '"
                +codjuz+"', "
                +String.valueOf(ano)+", "
                +String.valueOf(numexp)+", '"
                +caratu+"', "
                +String.valueOf(cotiju)+", "
                +"'"+transformarFecha(fealta)+"', "
                +String.valueOf(cosiju)+", "
                +String.valueOf(sitexp)+", "
                +String.valueOf(ac001_codigo)+", '"
                +observaciones+"' ) ";
        // Stays 0 unless the driver reports a second result set after the INSERT's update count.
        // In that case its first column is returned.
        long resultado = 0;

        Statement sql = this.conn.createStatement();
        boolean valor = sql.execute(textosql);
        if (!valor) {
            // execute returns false when the first result is an update count, and getMoreResults
            // then moves on to any following result set.
            if (sql.getMoreResults()) {
                ResultSet rs = sql.getResultSet();
                if (rs.next()) {
                    resultado = rs.getLong(1);
                }
                rs.close();
            }
        }
        sql.close();
        return resultado;
    }

    /**
     * Inserts without an id and returns the id produced by sequence fi001_juicio_id. The SELECT
     * currval is sent in the same statement, on the same session, right after the insert, so it
     * reads the value that the insert's sequence call just drew. Text fields are bound as
     * parameters, so no manual quote escaping is needed.
     */
    public long Grabar(Juicio juc) throws SQLException {
        id = juc.getId();
        codjuz = juc.getCodjuz().trim();
        ano = juc.getAno();
        if (ano<100) ano = ano + 1900;
        numexp = juc.getNumexp();
        caratu = juc.getCaratu().toLowerCase() ;

        caratu = caratu.replaceAll("[\"]", "");;
        cotiju = juc.getCotiju();
        fealta = juc.getFealta();
        cosiju = juc.getCosiju();
        sitexp = juc.getSitexp();
        ac001_codigo = juc.getAc001_codigo();
        observaciones = juc.getObservaciones();
        String aux="";

       if (observaciones != null) aux = observaciones;
        observaciones = aux.replaceAll("[\"]", "");;

        // Inserta y obtiene el id generado por la secuencia
        String textosql = "INSERT INTO fi001b ( codjuz, ano, numexp, caratu, cotiju,  fealta, cosiju, sitexp, ac001_codigo, observaciones ) VALUES ( ?, "
                +String.valueOf(ano)+", "
                +String.valueOf(numexp)+", ?, "
                +String.valueOf(cotiju)+", "
                +"'"+transformarFecha(fealta)+"', "
                +String.valueOf(cosiju)+", "
                +String.valueOf(sitexp)+", "
                +String.valueOf(ac001_codigo)+", ? ); SELECT currval('fi001_juicio_id')";
        long resultado = 0;

        PreparedStatement sql = this.conn.prepareStatement(textosql);
        sql.setString(1, codjuz);
        sql.setString(2, caratu);
        sql.setString(3, observaciones);
        // The first result is the INSERT's update count, so execute gives false. getMoreResults
        // then moves to the currval result set, whose single column is the new id. If the driver
        // does not support multiple statements, 0 is returned.
        boolean valor = sql.execute();
        if (!valor) {
            if (sql.getMoreResults()) {
                ResultSet rs = sql.getResultSet();
                if (rs.next()) {
                    resultado = rs.getLong(1);
                }
                rs.close();
            }
        }
        sql.close();
        return resultado;
    }
/**
     * Leer un registro de la base de datos
     */
    public Juicio Leer( Long id ) throws SQLException {
        // Resets the fields to sentinel values so nothing from an earlier call leaks into this
        // read. The fields are only used when a row is found.
        this.id = new Long(-1);
        codjuz = "?";
        ano = -1;
        numexp = -1;
        caratu = "?";
        cotiju = -1;
        fealta = null;
        cosiju = new Long(-1);
        sitexp = new Long(-1);
        ac001_codigo = new Long(-1);
        observaciones = "?";

        String textosql = "SELECT id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo, observaciones FROM fi001b " +
                "WHERE id = '"+id+"' ";
        // The id is compared as a quoted literal, so the database converts it to the column's
        // type.
        Statement sql = this.conn.createStatement();
        boolean exito = false;
        ResultSet resulta = sql.executeQuery(textosql);

        if (resulta.next()) {
            this.id = resulta.getLong(1);
            codjuz = resulta.getString(2);
            ano = resulta.getInt(3);
            numexp = resulta.getInt(4);
            caratu = resulta.getString(5).toUpperCase();
            cotiju = resulta.getInt(6);
            fealta = resulta.getDate(7);
            cosiju = resulta.getLong(8);
            sitexp = resulta.getLong(9);
            ac001_codigo = resulta.getLong(10);
            observaciones = resulta.getString(11);
            // One UsuarioManager lookup is made per row read, to fill in nombreFiscalizador from
            // ac001_codigo.
            UsuarioManager usuario= new UsuarioManager();
            nombreFiscalizador=usuario.Leer(ac001_codigo).getNombre();
            exito = true;
        }
        resulta.close();
        sql.close();

        // A missing row gives null rather than a Juicio full of sentinels.
        if (!exito) return null;
        Juicio juc=new Juicio(this.id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo,observaciones);
        juc.setNombreFiscalizador(nombreFiscalizador);
        return juc;
    }

    /**
     * Leer un registro de la base de datos
     */
    public Juicio Leer( String codjuz, int año, int numexp) throws SQLException {
        // Looks up a case by court, year and number. The year is bound exactly as passed, with no
        // two-digit widening, so a record saved from year 85 is stored as 1985 and will only match
        // año 1985.
        this.id = new Long(-1);
        this.codjuz = "?";
        this.ano = -1;
        this.numexp = -1;
        this.caratu = "?";
        this.cotiju = -1;
        this.fealta = null;
        this.cosiju = new Long(-1);
        this.sitexp = new Long(-1);
        this.ac001_codigo = new Long(-1);
        this.observaciones = "?";

        String textosql = "SELECT id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo, observaciones FROM fi001b " +
                "WHERE codjuz = ? and ano = ? and numexp= ?";
        PreparedStatement sql = this.conn.prepareStatement(textosql);
        sql.setString(1, codjuz);
        sql.setInt(2, año);
        sql.setInt(3, numexp);
        boolean exito = false;
        ResultSet resulta = sql.executeQuery();

        if (resulta.next()) {
            this.id = resulta.getLong(1);
            this.codjuz = resulta.getString(2);
            this.ano = resulta.getInt(3);
            this.numexp = resulta.getInt(4);
            this.caratu = resulta.getString(5).toUpperCase();
            this.cotiju = resulta.getInt(6);
            this.fealta = resulta.getDate(7);
            this.cosiju = resulta.getLong(8);
            this.sitexp = resulta.getLong(9);
            this.ac001_codigo = resulta.getLong(10);
            this.observaciones = resulta.getString(11);
            UsuarioManager usuario= new UsuarioManager();
            this.nombreFiscalizador=usuario.Leer(ac001_codigo).getNombre();
            exito = true;
        }
        resulta.close();
        sql.close();

        if (!exito) return null;
        Juicio juc=new Juicio(this.id, this.codjuz, this.ano, this.numexp, this.caratu, this.cotiju, this.fealta, this.cosiju, this.sitexp, this.ac001_codigo,this.observaciones);
        juc.setNombreFiscalizador(nombreFiscalizador);
        return juc;
    }

    /**
     * Borrar un registro de la base de datos
     */
    public int Borrar( Long id ) throws SQLException {
        // Returns the number of rows deleted, which is 0 when no row has that id.
        String textosql = "DELETE FROM fi001b WHERE id = '"+id+"' ";
        Statement sql = this.conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;
    }

    /**
     * Consultar juicio con criterios
     */

    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        // criterio is placed after WHERE exactly as given, so callers must pass a complete SQL
        // condition built from fi001b's columns. An empty criterio leaves a bare WHERE, which the
        // database rejects.
        String textosql = "SELECT DISTINCT id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo, observaciones "+
                "FROM fi001b "+
                "WHERE "+criterio+" ";
        Statement sql = this.conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        Juicio juc;
        if (resulta != null) {
            while (resulta.next()) {
                id = resulta.getLong(1);
                // Unlike both Leer methods, this path trims codjuz, so padded court codes come
                // back without trailing spaces.
                codjuz = resulta.getString(2).trim();
                ano = resulta.getInt(3);
                numexp = resulta.getInt(4);
                caratu = resulta.getString(5).toUpperCase();
                cotiju = resulta.getInt(6);
                fealta = resulta.getDate(7);
                cosiju = resulta.getLong(8);
                sitexp = resulta.getLong(9);
                ac001_codigo = resulta.getLong(10);
                observaciones = resulta.getString(11);
                UsuarioManager usuario= new UsuarioManager();
                // Runs one extra UsuarioManager lookup for each matching row.
                nombreFiscalizador=usuario.Leer(ac001_codigo).getNombre();

                juc=new Juicio(id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo, observaciones);
                juc.setNombreFiscalizador(nombreFiscalizador);
                
                resultado.add(juc);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }

  /**
     * Actualizar juicio en la base de datos
     */
    public int Actualizar(Juicio juc) throws SQLException {
        // Overwrites every column of the row whose id matches juc.getId(). Unlike Grabar, it
        // neither trims codjuz nor widens two-digit years, so the values are stored exactly as
        // given apart from the caratu and observaciones normalization.
        id = juc.getId();
        codjuz = juc.getCodjuz();
        ano = juc.getAno();
        numexp = juc.getNumexp();
        caratu = juc.getCaratu().toLowerCase();
        caratu = caratu.replaceAll("[\"]", "");;
        cotiju = juc.getCotiju();
        fealta = juc.getFealta();
        cosiju = juc.getCosiju();
        sitexp = juc.getSitexp();
        ac001_codigo = juc.getAc001_codigo();
        observaciones = juc.getObservaciones();
        String aux="";


        // A null observaciones is stored as an empty string, the same as when inserting.
        if (observaciones != null) aux = observaciones;

        observaciones = aux.replaceAll("[\"]", "");;

        String textosql = "UPDATE fi001b SET "
                +"codjuz = ?, "
                +"ano = "+String.valueOf(ano)+", "
                +"numexp = "+String.valueOf(numexp)+", "
                +"caratu = ?, "
                +"cotiju = "+String.valueOf(cotiju)+", "
                +"fealta = '"+transformarFecha(fealta)+"', "
                +"cosiju = "+String.valueOf(cosiju)+", "
                +"sitexp = "+String.valueOf(sitexp)+", "
                +"ac001_codigo = "+String.valueOf(ac001_codigo)+", "
                +"observaciones = ? "
                +"WHERE id = '"+id+"' ";
        PreparedStatement sql = this.conn.prepareStatement(textosql);
        sql.setString(1, codjuz);
        sql.setString(2, caratu);
        sql.setString(3, observaciones);
        // Returns the number of rows updated, which is 0 when the id matches no row.
        int resultado = sql.executeUpdate();
        sql.close();
        return resultado;
    }  
}
