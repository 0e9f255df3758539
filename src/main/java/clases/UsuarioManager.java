/*
 * Maps users between Usuario objects and table ac001, covering insert, delete, update, listing,
 * filtered search, lookup by id and lookup by login and password. The constructor decides the
 * connection. With the no-argument form, sincon is set and each method opens its own conn from
 * ConectorDB and closes it. With the two-argument form, the caller's conn is used and never
 * closed. Display text is lowercased on write and uppercased on read. Each read resolves the
 * user's Area through AreaManager.Leer on the stored areaid.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class UsuarioManager {
    
    /**
     * Per-call scratch copies of one user's columns. Every method overwrites them before using
     * them.
     */
    private long id ;
    private String login ;
    private String nombre;
    private String titulo;
    private String cargo;
    private String direcc;
    private String telefo;
    private String telcel;
    private Date fecnac;
    private int tpodoc;
    private long nrodoc;
    private String habili;
    private String clave;
    private long localiid ;
    private int areaid;
    /**
     * Every statement runs on this connection. It is either passed in or replaced at the start of
     * each call when sincon is true.
     */
    private Connection conni;
    private Connection conn;
    private ConectorDB conx;
    /**
     * Becomes true only in the no-argument constructor. It makes each method open conn from conx
     * at the start of the call and close it at the end.
     */
    private boolean sincon ;
    
    /**
     * The caller owns these connections and decides when they close. sincon stays false and conx
     * stays null, so no method here opens or closes anything.
     */
    public UsuarioManager( Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;

    }

    public UsuarioManager() {
        this.sincon = true;
        this.conx = new ConectorDB();

    }



    /**
     * Returns the same Usuario it received, with its id set from the database, or -1 when the new
     * id could not be read.
     */
    public Usuario Grabar(Usuario elUsuario) throws SQLException {
        if( sincon ){
            conn = conx.DBConectar() ;
        }
        
        long result = -1;
        login = elUsuario.getLogin().trim();
        nombre = elUsuario.getNombre().trim().toLowerCase();
        titulo = elUsuario.getTitulo().trim().toLowerCase();
        cargo  = elUsuario.getCargo().trim().toLowerCase();
        direcc = elUsuario.getDirecc().trim().toLowerCase();
        // An empty phone is stored as an empty string; any other value is trimmed first.
        if ( elUsuario.getTelefo().length() != 0){
            telefo = elUsuario.getTelefo().trim();
        }else{
            telefo = "";
        }
        
        if ( elUsuario.getTelcel().length() != 0){
            telcel = elUsuario.getTelcel().trim();
        }else{
            telcel = "";
        }
        // fecnac is later written as a year-month-day literal built with the old Date getters.
        // getYear counts from 1900 and getMonth from zero, which is why 1900 and 1 are added.
        // Month and day are not zero-padded.
        fecnac = elUsuario.getFecnac();
        nrodoc = elUsuario.getNrodoc();
        habili = elUsuario.getHabili().trim();
        clave = elUsuario.getClave().trim();
        localiid = elUsuario.getLocaliid();

        // The area code is taken from the nested Area, so elUsuario must already carry one.
        areaid = elUsuario.getArea().getcoarea();
        tpodoc = elUsuario.getTpodoc();
        // nrodoc, localiid, areaid, tpodoc and the birth date are written straight into the SQL
        // text. The nine ? markers are bound below in the order nombre, login, titulo, cargo,
        // direcc, telefo, telcel, habili, clave, which must match their positions in VALUES.
        String textosql = "INSERT INTO ac001 ("
                + "nombre" + ", "
                + "login" + ", "
                + "titulo" + ", "
                + "cargo" + ", "
                + "direcc" + ", "
                + "telefo" + ", "
                + "telcel" + ", "
                + "fecnac" + ", "
                + "nrodoc" + ", "
                + "habili" + ", "
                + "clave" + ", "
                + "localiid" + ", "
                + "areaid" + ", "
                + "tpodoc"
                + "  ) VALUES ("
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "'" + (fecnac.getYear()+1900) + "-" + (fecnac.getMonth()+1) + "-" + fecnac.getDate() + "', "
            + String.valueOf(nrodoc) + ", "
            + "?, "
            + "?, "
            + String.valueOf(localiid) + ", "
            + String.valueOf(areaid) + ", "
            + String.valueOf(tpodoc)    
            + ")";
        /**
         * Para postgres hay que obtener el ID que corresponde al registro insertado
         */
        textosql += "; SELECT currval('" + "ac001" + "_id')";
        // The statement text holds two commands, the insert and then a currval query on the
        // ac001_id sequence. That is why it runs with execute and its results are read one after
        // the other.
        PreparedStatement sql = conn.prepareStatement( textosql );
        sql.setString(1, nombre);
        sql.setString(2, login);
        sql.setString(3, titulo);
        sql.setString(4, cargo);
        sql.setString(5, direcc);
        sql.setString(6, telefo);
        sql.setString(7, telcel);
        sql.setString(8, habili);
        sql.setString(9, clave);
        sql.execute();
        // The first result is the insert's update count. The sequence value is read as the new id
        // only when that count is exactly 1 and a second result follows; otherwise result stays
        // -1.
        int nInserted = sql.getUpdateCount();
        if( nInserted == 1 && sql.getMoreResults() ) {
            ResultSet rs = sql.getResultSet();
            if( rs.next() ) 
                result = rs.getLong(1);
        rs.close();
        }
        sql.close() ;
        
        if( sincon ){
            conx.DBDesconectar( conn ) ;
        }
        
        // The passed object itself is changed and then returned.
        elUsuario.setUsuarioid( result );
        return elUsuario;
    }
    
    
    
    /**
     * Returns the number of rows deleted, or 0 when no user has that id.
     */
    public int Borrar(long id) throws SQLException{
        if( sincon ){
            conn = conx.DBConectar() ;
        }
        String textosql = "DELETE FROM ac001" + " WHERE "
                + "id"+ " = "
                + String.valueOf(id) + " ";
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close() ;
        if( sincon ){
            conx.DBDesconectar( conn ) ;
        }
        return resultado;
    }

    
    public int Actualizar( Usuario elUsuario ) throws SQLException{
        if( sincon ){
            conn = conx.DBConectar() ;
        }
        
        // Unlike Grabar, phones here are trimmed without the empty check. An empty phone still
        // trims to an empty string, so the stored value is the same.
        login = elUsuario.getLogin().trim();
        nombre = elUsuario.getNombre().trim().toLowerCase();
        titulo = elUsuario.getTitulo().trim().toLowerCase();
        cargo = elUsuario.getCargo().trim().toLowerCase();
        direcc = elUsuario.getDirecc().trim().toLowerCase();
        telefo = elUsuario.getTelefo().trim() ;
        telcel = elUsuario.getTelcel().trim();
        fecnac = elUsuario.getFecnac();
        nrodoc = elUsuario.getNrodoc();
        habili = elUsuario.getHabili().trim();
        clave = elUsuario.getClave().trim();
        localiid = elUsuario.getLocaliid();
        areaid = elUsuario.getArea().getcoarea();
        tpodoc = elUsuario.getTpodoc();
        // Rewrites every column of the row whose id is elUsuario.getUsuarioid(), binding the ?
        // markers in the same order as Grabar. Returns the rows changed, or 0 if that id is
        // absent.
        String textosql = "UPDATE ac001" + " SET "
            + "nombre" + " = "
                + "?, "
            + "login" + " = "
                + "?, "
            + "titulo" + " = "
                + "?, "
            + "cargo" + " = "
                + "? , "
            + "direcc" + " = "
                + "?, "
            + "telefo" + " = "
                + "?, "
            + "telcel" + " = "
                + "?, "
            + "fecnac = '" + (fecnac.getYear() + 1900) + "-" + (fecnac.getMonth() + 1)
                + "-" + fecnac.getDate() + "', "
            + "nrodoc = " + String.valueOf(nrodoc) + ", "
            + "habili = ?, "
            + "clave = ?, "
            + "localiid = " + String.valueOf(localiid) + ", "
            + "areaid = " + String.valueOf(areaid) + ", "
            + "tpodoc = " + String.valueOf(tpodoc)
            + " WHERE " + "id"+ " = "
            + String.valueOf(elUsuario.getUsuarioid())+ " ";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, nombre);
        sql.setString(2, login);
        sql.setString(3, titulo);
        sql.setString(4, cargo);
        sql.setString(5, direcc);
        sql.setString(6, telefo);
        sql.setString(7, telcel);
        sql.setString(8, habili);
        sql.setString(9, clave);
        int resultado = sql.executeUpdate();
        sql.close();
        if( sincon ){
            conx.DBDesconectar(conn);
        }
        return resultado;
    }


    /**
     * Returns every user ordered by nombre, in a new list on each call.
     */
    public ArrayList Cargar() throws SQLException{
        if( sincon ){
            conn = conx.DBConectar() ;
        }
        ArrayList resultado = new ArrayList();
        // Here nombre is selected before login, the reverse of Consultar and both Leer methods.
        // The getString indexes below follow this order, so the SELECT list and the indexes must
        // change together.
        String textosql = "SELECT "
            + "id" + ", "
            + "nombre" + ", "
            + "login" + ", "
            + "titulo" + ", "
            + "cargo" + ", "
            + "direcc" + ", "
            + "telefo" + ", "
            + "telcel" + ", "
            + "fecnac" + ", "
            + "nrodoc" + ", "
            + "habili" + ", "
            + "clave" + ", "
            + "localiid" + ", "
            + "areaid" + ", "
            + "tpodoc"
            + " FROM ac001 ORDER BY nombre";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) {
            id = resulta.getLong(1);
            // Each text value is trimmed directly, so rows are expected to have no null text
            // columns. Display fields come back uppercased.
            nombre = resulta.getString(2).trim().toUpperCase();
            login = resulta.getString(3).trim();
            titulo = resulta.getString(4).trim().toUpperCase();
            cargo = resulta.getString(5).trim().toUpperCase();
            direcc = resulta.getString(6).trim().toUpperCase();
            telefo = resulta.getString(7).trim();
            telcel = resulta.getString(8).trim();
            fecnac = resulta.getDate(9);
            nrodoc = resulta.getLong(10);
            habili = resulta.getString(11).trim();
            clave = resulta.getString(12).trim();
            localiid = resulta.getLong(13);
            areaid = resulta.getInt(14);
            tpodoc = resulta.getInt(15);
            
            //busca la instancia del area dado el id
            AreaManager AreaMg = new AreaManager();
            // One AreaManager lookup runs per row, so listing n users makes n extra area reads.
            Area elArea = AreaMg.Leer(areaid);


            Usuario za = new Usuario( id, login, nombre, titulo, cargo,
                direcc, telefo, telcel, fecnac, tpodoc, nrodoc, habili, clave,
                    localiid, elArea );
            resultado.add(za);
        }
        resulta.close();
        sql.close();
        if( sincon ){
            conx.DBDesconectar(conn);
        }
        return resultado;
    }


    /**
     * criterio goes in as given after WHERE and must be a complete SQL condition over ac001
     * columns, such as id > 10. A search with no match returns an empty list.
     */
    public ArrayList Consultar(String criterio) throws SQLException{
        if( sincon ){
            conn = conx.DBConectar() ;
        }
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT "
                + "id" + ", "
                + "login" + ", "
                + "nombre" + ", "
                + "titulo" + ", "
                + "cargo" + ", "
                + "direcc" + ", "
                + "telefo" + ", "
                + "telcel" + ", "
                + "fecnac" + ", "
                + "nrodoc" + ", "
                + "habili" + ", "
                + "clave" + ", "
                + "localiid" + ", "
                + "areaid" + ", "
                + "tpodoc"
                + " FROM ac001"
                + " WHERE " + criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) {
            id = resulta.getLong(1);
            login = resulta.getString(2).trim();
            nombre = resulta.getString(3).trim().toUpperCase();
            titulo = resulta.getString(4).trim().toUpperCase();
            cargo = resulta.getString(5).trim().toUpperCase();
            direcc = resulta.getString(6).trim().toUpperCase();
            telefo = resulta.getString(7).trim();
            telcel = resulta.getString(8).trim();
            fecnac = resulta.getDate(9);
            nrodoc = resulta.getLong(10);
            habili = resulta.getString(11).trim();
            clave = resulta.getString(12).trim();
            localiid = resulta.getLong(13);
            areaid = resulta.getInt(14);
            tpodoc = resulta.getInt(15);
            
            //busca la instancia del area dado el id
            AreaManager AreaMg = new AreaManager();
            Area elArea = AreaMg.Leer(areaid);


            Usuario za = new Usuario( id, login, nombre, titulo, cargo,
                direcc, telefo, telcel, fecnac, tpodoc, nrodoc, habili, clave,
                    localiid, elArea );
            resultado.add(za);
        }
        resulta.close();
        sql.close();
        if( sincon ){
            conx.DBDesconectar(conn);
        }
        return resultado;
    }




    /**
     * Returns a Usuario even when no row matches. In that case the text fields are ?, the numbers
     * are -1, the birth date is the current time and the id is the one requested.
     */
    public Usuario Leer(Long id) throws SQLException{
        if( sincon ){
            conn = conx.DBConectar() ;
        }
        // These defaults survive only when the lookup finds nothing.
        this.id = -1;
        login = "?";
        nombre = "?";
        titulo = "?";
        cargo = "?";
        direcc = "?";
        telefo = "?";
        telcel = "?";
        fecnac = new Date();
        nrodoc = -1;
        habili = "?";
        clave = "?";
        localiid = -1;
        areaid = -1;
        tpodoc = -1;
        String textosql = "SELECT "
                + "id" + ", "
                + "login" + ", "
                + "nombre" + ", "
                + "titulo" + ", "
                + "cargo" + ", "
                + "direcc" + ", "
                + "telefo" + ", "
                + "telcel" + ", "
                + "fecnac" + ", "
                + "nrodoc" + ", "
                + "habili" + ", "
                + "clave" + ", "
                + "localiid" + ", "
                + "areaid" + ", "
                + "tpodoc"
                + " FROM ac001"
                + " WHERE " + "id"+ " = "
                + String.valueOf(id)+ " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next() ){
            this.id = resulta.getLong(1);
            login = resulta.getString(2).trim();
            nombre = resulta.getString(3).trim().toUpperCase();
            titulo = resulta.getString(4).trim().toUpperCase();
            cargo = resulta.getString(5).trim().toUpperCase();
            direcc = resulta.getString(6).trim().toUpperCase();
            telefo = resulta.getString(7).trim();
            telcel = resulta.getString(8).trim();
            fecnac = resulta.getDate(9);
            nrodoc = resulta.getLong(10);
            habili = resulta.getString(11).trim();
            clave = resulta.getString(12).trim();
            localiid = resulta.getLong(13);
            areaid = resulta.getInt(14);
            tpodoc = resulta.getInt(15);
        }
        resulta.close();
        sql.close();

        //busca la instancia del area dado el id
        AreaManager AreaMg = new AreaManager();
        // When nothing matched, areaid is still -1, and that is the value passed to
        // AreaManager.Leer.
        Area elArea = AreaMg.Leer(areaid);

        
        // The id comes from the argument, not from the column, so a missing row still carries the
        // requested id.
        Usuario za = new Usuario( id.longValue(), login, nombre, titulo, cargo,
            direcc, telefo, telcel, fecnac, tpodoc, nrodoc, habili, clave,
                localiid, elArea );
        if( sincon ){
            conx.DBDesconectar(conn) ;
        }
        return za;
    }

    
    /**
     * Matches login and clave exactly, with both bound as parameters. When no row matches, the
     * result has id -1 and placeholder fields.
     */
    public Usuario Leer(String login, String pass) throws SQLException {
        if( sincon ){
            conn = conx.DBConectar() ;
        }
        id = -1;
        this.login = "?";
        nombre = "?";
        titulo = "?";
        cargo = "?";
        direcc = "?";
        telefo = "?";
        telcel = "?";
        fecnac = new Date();
        nrodoc = -1;
        habili = "?";
        clave = "?";
        localiid = -1;
        // Unlike the other Leer, the default area id here is 1, so a failed login still resolves
        // the Area for code 1.
        areaid = 1;
        tpodoc = -1;
        String textosql = "SELECT "
                + "id" + ", "
                + "login" + ", "
                + "nombre" + ", "
                + "titulo" + ", "
                + "cargo" + ", "
                + "direcc" + ", "
                + "telefo" + ", "
                + "telcel" + ", "
                + "fecnac" + ", "
                + "nrodoc" + ", "
                + "habili" + ", "
                + "clave" + ", "
                + "localiid" + ", "
                + "areaid" + ", "
                + "tpodoc"
                + " FROM ac001"
                + " WHERE login = ? and clave = ?";
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, login);
        sql.setString(2, pass);
        ResultSet resulta = sql.executeQuery();
        if (resulta.next() ){
            id = resulta.getLong(1);
            this.login = resulta.getString(2).trim();
            nombre = resulta.getString(3).trim().toUpperCase();
            titulo = resulta.getString(4).trim().toUpperCase();
            cargo = resulta.getString(5).trim().toUpperCase();
            direcc = resulta.getString(6).trim().toUpperCase();
            telefo = resulta.getString(7).trim();
            telcel = resulta.getString(8).trim();
            fecnac = resulta.getDate(9);
            nrodoc = resulta.getLong(10);
            habili = resulta.getString(11).trim();
            clave = resulta.getString(12).trim();
            localiid = resulta.getLong(13);
            areaid = resulta.getInt(14);
            tpodoc = resulta.getInt(15);
        }
        resulta.close();
        sql.close();
        //busca la instancia del area dado el id
        AreaManager AreaMg = new AreaManager();
        Area elArea = AreaMg.Leer(areaid);
        // The constructor receives the login argument as passed, not the trimmed column value held
        // in this.login.
        Usuario za = new Usuario( id, login, nombre, titulo, cargo,
            direcc, telefo, telcel, fecnac, tpodoc, nrodoc, habili, clave,
                localiid, elArea );
        if( sincon ){
            conx.DBDesconectar(conn) ;
        }
        return za;
    }    
    
    
    
}
