/*
 * Reads affiliate records from table ap001 over the conn connection and turns each row into a
 * Profesio. Side lookups cover active e-mail addresses (ap021), affiliate types (ap017) and the
 * ta63 account links, which go through the second connection conni. Each record reader follows the
 * same path: build the SQL text, run it on a fresh Statement, copy the columns into this object's
 * fields, pass them to the 13-argument Profesio constructor, then copy cuenta and digcon into the
 * Profesio's three two-slot arrays. The fields therefore act as shared scratch state and, after a
 * read, hold the last row seen. The three esAfiliado...PostGres lookups catch SQLException and
 * return defaults instead of throwing.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class ProfesioManager {

    /**
     * Second connection, used only by cuentasCedentes and cuentaCesionaria. Only the two-argument
     * constructor sets it, so with the one-argument constructor those two methods work on a null
     * connection.
     */
    private Connection conni;
    /**
     * Connection for every ap001, ap021 and ap017 query.
     */
    private Connection conn;
    /**
     * This field and those below are filled column by column while a row is read and are
     * overwritten by the next row, so they carry no meaning from one call to the next.
     */
    private Long profesio_id;
    private String libro;
    private int folio;
    private int matri;
    private String colegiocirc;
    private int tipdoc;
    private int numdoc;
    private String nombre;
    private char sexo;
    private String domlegal;
    private String telefolegal;
    private String email;
    private String activo;
    private String celular;
    private Long localidad_id;
    private Date fecnac;
    private String comentarios;
    private int [] afiliadoAportes;
    private int [] afiliadoDeudasPrestamos;
    private int [] afiliadoIngresante;
    private int cuenta;
    private int digcon;
    private int tipoafiliado;
    
    public ProfesioManager(Connection conni, Connection conn) {
        this.conni = conni;
    	this.conn = conn;
    }
    
    /**
     * Leaves conni null, so an instance built this way can run only the ap001, ap021 and ap017
     * methods.
     */
    public ProfesioManager(Connection conn) {
    	this.conn = conn;
    }
    
    /**
     * Renders a date as a quoted SQL literal, or the bare word NULL for a null date. The
     * deprecated getters count years from 1900 and months from 0, hence the +1900 and +1. The
     * parts are not zero-padded, so month 1, day 7 comes out as -1-7 rather than -01-07.
     */
    private String transformarFecha(Date fecha) {
        String cadena;
        if (fecha != null) {
            cadena = "'" + (fecha.getYear() + 1900) + "-" + (fecha.getMonth() + 1) + "-" + fecha.getDate() + "'";
        }
        else { cadena = "NULL"; }
        return cadena;
    }
    
    /**
     * Loads every ap001 row in ascending profesio_id order and returns them as a raw ArrayList of
     * Profesio; an empty table gives an empty list.
     */
    public ArrayList Cargar() throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql;
        Profesio za;
        // This local array shadows the cuenta field, which is why the loop writes the field as
        // this.cuenta.
        int[] cuenta;
        
        textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo FROM ap001 ORDER BY profesio_id ASC ";
        System.out.println("ProfesioMg.Cargar(): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while(resulta.next()) {
            profesio_id = resulta.getLong(1);
            libro = resulta.getString(2);
            folio = resulta.getInt(3);
            matri = resulta.getInt(4);
            tipdoc = resulta.getInt(5);
            numdoc = resulta.getInt(6);
            // The name is upper-cased here, so a null nombre column makes toUpperCase throw and
            // the whole load fails.
            nombre = resulta.getString(7).toUpperCase();
            fecnac = resulta.getDate(8);
            this.cuenta = resulta.getInt(9);
            digcon = resulta.getInt(10);
            tipoafiliado = resulta.getInt(11);
            colegiocirc = resulta.getString(12);
            // Only the first character of the sexo column is kept; a null column is stored as '?'.
            if (resulta.getString(13) != null) sexo = resulta.getString(13).charAt(0);
            else sexo='?';
            za = new Profesio(profesio_id,libro,folio,matri,tipdoc,numdoc,nombre,fecnac,this.cuenta,digcon,tipoafiliado, colegiocirc, sexo);
            // A new array per row holds the account number and its check digit. The Profesio
            // setters copy both slots into the object's own arrays, so all three arrays end up
            // with the same cuenta and digcon.
            cuenta = new int[2];
            cuenta[0]=za.getCuenta();
            cuenta[1]=za.getDigcon();
            za.setAfiliadoAportes(cuenta);
            za.setAfiliadoDeudasPrestamos(cuenta);
            za.setAfiliadoIngresante(cuenta);
            resultado.add(za);
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    
    /**
     * Uses the same row mapping as Cargar, but the caller's criterio text is placed verbatim after
     * WHERE. It must therefore be a complete SQL condition on ap001 columns, such as "matricula =
     * 123". There is no ORDER BY, so rows come back in whatever order the database returns.
     */
    public ArrayList Consultar(String criterio) throws SQLException {
        ArrayList resultado = new ArrayList();
        String textosql;
        Profesio za;
        int cuenta[];
        
        textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo  FROM ap001  WHERE "+criterio+" ";
        System.out.println("ProfesioMg.Consultar(): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while(resulta.next()) {
            profesio_id = resulta.getLong(1);
            libro = resulta.getString(2);
            folio = resulta.getInt(3);
            matri = resulta.getInt(4);
            tipdoc = resulta.getInt(5);
            numdoc = resulta.getInt(6);
            nombre = resulta.getString(7).toUpperCase();
            fecnac = resulta.getDate(8);
            // this.cuenta is the field; the bare name cuenta in this method means the local array
            // declared above.
            this.cuenta = resulta.getInt(9);
            digcon = resulta.getInt(10);
            tipoafiliado = resulta.getInt(11);
            colegiocirc = resulta.getString(12);
            if (resulta.getString(13) != null) sexo = resulta.getString(13).charAt(0);
            else sexo='?';
            za = new Profesio(profesio_id,libro,folio,matri,tipdoc,numdoc,nombre,fecnac,this.cuenta,digcon,tipoafiliado, colegiocirc,sexo);
            cuenta = new int[2];
            cuenta[0]=za.getCuenta();
            cuenta[1]=za.getDigcon();
            za.setAfiliadoAportes(cuenta);
            za.setAfiliadoDeudasPrestamos(cuenta);
            za.setAfiliadoIngresante(cuenta);
            resultado.add(za);
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    
    /**
     * Fetches one record by profesio_id, returning null when no row matches; unlike the list
     * readers it also reads tdocut, ndocut and adhnrot. A null profesioId becomes the text null in
     * the SQL, and "= null" matches no row, so the result is null.
     */
    public Profesio Leer(Long profesioId) throws SQLException {
    	Profesio prof = null;
        String textosql;
        
        textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo,tdocut,ndocut,adhnrot   FROM ap001  WHERE profesio_id = "+String.valueOf(profesioId)+" ";
        System.out.println("ProfesioMg.Leer(id): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next()) {
            profesio_id = resulta.getLong(1);
            libro = resulta.getString(2);
            folio = resulta.getInt(3);
            matri = resulta.getInt(4);
            tipdoc = resulta.getInt(5);
            numdoc = resulta.getInt(6);
            nombre = resulta.getString(7).toUpperCase();
            fecnac = resulta.getDate(8);
            // Here cuenta still refers to the int field, because the local array of the same name
            // is declared only further down in this block.
            cuenta = resulta.getInt(9);
            digcon = resulta.getInt(10);
            tipoafiliado = resulta.getInt(11);
            colegiocirc = resulta.getString(12);
            if (resulta.getString(13) != null) sexo = resulta.getString(13).charAt(0);
            else sexo='?';
            prof = new Profesio(profesio_id,libro,folio,matri,tipdoc,numdoc,nombre,fecnac,cuenta,digcon,tipoafiliado, colegiocirc,sexo);
            // Columns 14 to 16 are not constructor arguments, so they are set on the Profesio
            // after it is built.
            prof.setTdocut(resulta.getInt(14));
            prof.setNdocut(resulta.getInt(15));
            prof.setAdhnrot(resulta.getInt(16));
            int[] cuenta = new int[2];
            cuenta[0]=prof.getCuenta();
            cuenta[1]=prof.getDigcon();
            prof.setAfiliadoAportes(cuenta);
            prof.setAfiliadoDeudasPrestamos(cuenta);
            prof.setAfiliadoIngresante(cuenta);
        }
        resulta.close();
        sql.close();
        return prof;
    }

    /**
     * Finds a record by document type, document number and the adherentenro column, returning null
     * when none matches. If several rows match, only the first one the database returns is used.
     */
    public Profesio Leer(int td, int nd,int adh) throws SQLException {
    	Profesio prof = null;
        String textosql;
        
        textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo,tdocut,ndocut,adhnrot   FROM ap001  WHERE tdocu = "+String.valueOf(td)+" AND ndocu = "+String.valueOf(nd)+" AND adherentenro = "+String.valueOf(adh);
        System.out.println("ProfesioMg.Leer(int td, int nd, int adh): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next()) {
            profesio_id = resulta.getLong(1);
            libro = resulta.getString(2);
            folio = resulta.getInt(3);
            matri = resulta.getInt(4);
            tipdoc = resulta.getInt(5);
            numdoc = resulta.getInt(6);
            nombre = resulta.getString(7).toUpperCase();
            fecnac = resulta.getDate(8);
            cuenta = resulta.getInt(9);
            digcon = resulta.getInt(10);
            tipoafiliado = resulta.getInt(11);
            colegiocirc = resulta.getString(12);
            if (resulta.getString(13) != null) sexo = resulta.getString(13).charAt(0);
            else sexo='?';
            prof = new Profesio(profesio_id,libro,folio,matri,tipdoc,numdoc,nombre,fecnac,cuenta,digcon,tipoafiliado, colegiocirc,sexo);
            prof.setTdocut(resulta.getInt(14));
            prof.setNdocut(resulta.getInt(15));
            prof.setAdhnrot(resulta.getInt(16));
            int[] cuenta = new int[2];
            cuenta[0]=prof.getCuenta();
            cuenta[1]=prof.getDigcon();
            prof.setAfiliadoAportes(cuenta);
            prof.setAfiliadoDeudasPrestamos(cuenta);
            prof.setAfiliadoIngresante(cuenta);
        }
        resulta.close();
        sql.close();
        return prof;
    }

    /**
     * Returns the diremail values of the ap021 rows for this profesio_id whose estemail is 'S', as
     * a raw ArrayList of String; the list is empty when there are none.
     */
    public ArrayList TraerCorreos(long profesioid) throws SQLException {
        ArrayList correos = new ArrayList();
        String textosql;
        
        textosql = "SELECT diremail  FROM ap021  WHERE profesio_id = "+String.valueOf(profesioid)+" AND estemail='S' ";
        System.out.println("ProfesioMg.TraerCorreos(profesio_id): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) {
            correos.add(resulta.getString(1));
        }
        resulta.close();
        sql.close();
        return correos;
    }
    
    /**
     * Looks up by matricula and returns the first matching row, or null. This variant does not
     * read tdocut, ndocut or adhnrot, so those stay 0 on the result.
     */
    public Profesio Leer(int matricula) throws SQLException {
    	Profesio prof = null;
        String textosql;
        
        textosql = "SELECT profesio_id,libro,folio,matricula,tdocu,ndocu,nombre,fnacim,cuenta,digcon,tipo,colegiocirc,sexo  FROM ap001  WHERE matricula = "+String.valueOf(matricula)+" ";
        System.out.println("ProfesioMg.Leer(matricula): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next()) {
            profesio_id = resulta.getLong(1);
            libro = resulta.getString(2);
            folio = resulta.getInt(3);
            matri = resulta.getInt(4);
            tipdoc = resulta.getInt(5);
            numdoc = resulta.getInt(6);
            nombre = resulta.getString(7).toUpperCase();
            fecnac = resulta.getDate(8);
            cuenta = resulta.getInt(9);
            digcon = resulta.getInt(10);
            tipoafiliado = resulta.getInt(11);
            colegiocirc = resulta.getString(12);
            if (resulta.getString(13) != null) sexo = resulta.getString(13).charAt(0);
            else sexo='?';
            prof = new Profesio(profesio_id,libro,folio,matri,tipdoc,numdoc,nombre,fecnac,cuenta,digcon,tipoafiliado, colegiocirc,sexo);
            int[] cuenta = new int[2];
            cuenta[0]=prof.getCuenta();
            cuenta[1]=prof.getDigcon();
            prof.setAfiliadoAportes(cuenta);
            prof.setAfiliadoDeudasPrestamos(cuenta);
            prof.setAfiliadoIngresante(cuenta);
        }
        resulta.close();
        sql.close();
        return prof;
    }
    
    /**
     * Returns {cuenta, digcon} of the lowest-numbered account found for this document number, or
     * {0, 0} when nothing matches or the query fails; the SQLException is only printed. The UNION
     * joins three selects on ap001: rows whose tipo is in the first list, rows with tipo 4 or 5,
     * and rows with tipo 81 or 85 for which no ap001 row has ndocu equal to their ndocut with the
     * same cuenta. UNION drops duplicate pairs, and the trailing ORDER BY sorts the combined
     * result, so r.next() lands on the smallest cuenta.
     */
    public int[] esAfiliadoAportesPostGres(int nroDocumento) {
        int[] afiliado = new int[2];
        afiliado[0]=0; // cuenta
        afiliado[1]=0; // control
        try {
            String consulta = "SELECT cuenta, digcon FROM ap001 WHERE tipo in (1,2,3,6,7,8,11,13,14,15) AND ndocu = " + String.valueOf(nroDocumento)+" UNION "+
                            " SELECT cuenta, digcon FROM ap001 "+
                            " WHERE tipo in (4,5) AND ndocu = " + String.valueOf(nroDocumento) + " "+
                            " UNION "+
                            " SELECT af1.cuenta as cuenta, af1.digcon as digcon FROM ap001 as af1 "+
                            " WHERE (af1.tipo=81 OR af1.tipo=85) AND af1.ndocu = " + String.valueOf(nroDocumento) + " "+
                            " AND not exists (select * from ap001 as af where af.ndocu=af1.ndocut and af.cuenta=af1.cuenta) "+
                            " ORDER BY cuenta ASC ";
            System.out.println("ProfesionMg.esAfiliadoAportesPostGres(nroDocumento): " + consulta);
            Statement sql = conn.createStatement();
            ResultSet r = sql.executeQuery(consulta);
            if (r.next()) {
                afiliado[0]=r.getInt(1);
                afiliado[1]=r.getInt(2);
            }
            r.close();
            sql.close();
        } catch(SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return afiliado;
    }
    
    /**
     * Returns one {cuenta, digcon, tipo} triple per distinct row of the union, ordered by
     * ascending tipo; each element has three slots, unlike the two-slot arrays elsewhere. The
     * second select keeps tipo 81 or 85 rows only when no ap001 row has ndocu equal to their
     * ndocut with the same cuenta. On SQLException the message is printed and whatever was
     * collected so far is returned, which may be an empty list.
     */
    public ArrayList<int[]> esAfiliadoDeudasYPrestamosPostGres(int nroDocumento) {
        ArrayList<int[]> resultado = new ArrayList<int[]>();
        try { 
            String consulta = "SELECT cuenta, digcon, tipo FROM ap001 WHERE tipo in (1,2,3,4,6,7,8,10,11,12,13,14,15) AND ndocu= " + String.valueOf(nroDocumento)+" UNION "+
            		          " SELECT af1.cuenta as cuenta, af1.digcon as digcon, af1.tipo as tipo FROM ap001 as af1 "+
            		          " WHERE (af1.tipo=81 OR af1.tipo=85) AND af1.ndocu = " + String.valueOf(nroDocumento) + " "+
            		          " AND not exists (select * from ap001 as af where af.ndocu=af1.ndocut and af.cuenta=af1.cuenta) "+
                              " ORDER BY tipo ASC ";
            System.out.println("ProfesionMg.esAfiliadoDeudasYPrestamosPostGres(nroDocumento): " + consulta);
            Statement sql = conn.createStatement();    
            ResultSet r = sql.executeQuery(consulta);
            while (r.next()) {
                int[] afiliado = new int[3];
                afiliado[0]=r.getInt(1);
                afiliado[1]=r.getInt(2);
                afiliado[2]=r.getInt(3); 
                resultado.add(afiliado);
            }
            r.close();
            sql.close();
        } catch(SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return resultado;
    }
    
    /**
     * Returns {cuenta, digcon} of the first row whose plan and tipo are among the listed codes and
     * whose cuenta lies between 5612 and 9999, both ends included by BETWEEN. It returns {0, 0}
     * when nothing matches or the query fails. Without an ORDER BY, which row comes first when
     * several match depends on the database.
     */
    public int[] esAfiliadoIngresantePostGres(int nroDocumento) {
        int[] afiliado = new int[2];
        afiliado[0]=0; // cuenta
        afiliado[1]=0; // control
        try { 
            String consulta = "SELECT cuenta, digcon FROM ap001 WHERE plan in (1,31,32,33,34) AND tipo in (1,2) AND (cuenta between 5612 AND 9999) AND ndocu = " + String.valueOf(nroDocumento) + " ";
            System.out.println("ProfesionMg.esAfiliadoIngresantePostGres(nroDocumento): " + consulta);
            Statement sql = conn.createStatement();    
            ResultSet r = sql.executeQuery(consulta);
            if (r.next()) {
            	afiliado[0]=r.getInt(1);
            	afiliado[1]=r.getInt(2); 
            }
            r.close();
            sql.close();
        } catch(SQLException e) {
            System.out.println("ERROR: Fetch statement failed: " + e.getMessage());
        }
        return afiliado;
    }
    
    /**
     * Reads the ap017 row for tipo t into a TipoAfiliado, or returns null when there is none.
     * obdeto and aporte keep only their first character, so a null value in either column makes
     * charAt throw a NullPointerException.
     */
    public TipoAfiliado ObtenerTipoAfiliado(int t) throws SQLException {
    	TipoAfiliado tipoafiliado = null;
        String textosql;
        int tipo;
        String desc;
        char obdeto;
        char aporte; 
        
        textosql = "SELECT tipo, descri, obdeto, aporte  FROM ap017  WHERE tipo = "+String.valueOf(t)+" ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next()) {
        	tipo = resulta.getInt(1);
        	desc = resulta.getString(2);
        	obdeto = resulta.getString(3).charAt(0);
        	aporte = resulta.getString(4).charAt(0); 
        	tipoafiliado = new TipoAfiliado(tipo, desc, obdeto, aporte);
        }
        resulta.close();
        sql.close();
        return tipoafiliado;
    }

    /**
     * Queries ta63 over conni for the rows whose ta63cuenta and ta63digcon equal the given
     * account. Each row's ta63ctaced and ta63digced are returned as a two-slot array, and the list
     * is empty when no row matches.
     */
    public ArrayList<int[]> cuentasCedentes(int cuenta,int digcon) throws SQLException { 
        ArrayList<int[]> resultado = new ArrayList<int[]>();
        String consulta = "SELECT ta63ctaced, ta63digced FROM ta63 WHERE ta63cuenta = " + cuenta + " AND ta63digcon = " + digcon;
        PreparedStatement pstmt = conni.prepareStatement(consulta);    
        ResultSet r = pstmt.executeQuery();
        while (r.next()) {
            int[] cedente = new int[2];
            cedente[0] = r.getInt(1);
            cedente[1] = r.getInt(2); 
            resultado.add(cedente);
        }
        r.close();
        pstmt.close();
        return resultado;
    }
    
    /**
     * Reverses the cuentasCedentes lookup: finds ta63 rows whose ta63ctaced and ta63digced equal
     * the given account and returns their ta63cuenta and ta63digcon pairs, again over conni.
     */
    public ArrayList<int[]> cuentaCesionaria(int cuenta,int digcon) throws SQLException {
    	ArrayList<int[]> resultado = new ArrayList<int[]>();
        String consulta = "SELECT ta63cuenta, ta63digcon FROM ta63 WHERE ta63ctaced = " + cuenta + " AND ta63digced = " + digcon;
        PreparedStatement pstmt = conni.prepareStatement(consulta);    
        ResultSet r = pstmt.executeQuery();
        while (r.next()) {
            int[] cesionante = new int[2];
            cesionante[0]=r.getInt(1);
            cesionante[1]=r.getInt(2); 
            resultado.add(cesionante);
        }

        r.close();
        pstmt.close();
        return resultado;
    }
            
}
