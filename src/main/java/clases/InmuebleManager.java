/*
 * Reads and writes rows of table fi031 through the connection conn, mapping each row to an
 * Inmueble. Grabar and Actualizar escape the antecedentes text and build literal SQL, and Grabar
 * also reads back the new id in the same execute. Each read path (Cargar, Consultar, Leer) then
 * fills the Inmueble's partida and dominio lists. It asks RelacionIPDManager for the relation rows
 * and loads each distinct id once through PartidaManager and DominioManager. The per-row fields,
 * the sql Statement and textosql are shared scratch state that each method sets before it uses
 * them.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class InmuebleManager {

    /**
     * Statement of the call in progress; each method creates and closes its own, but Cargar and
     * Consultar keep it open for their whole row loop.
     */
    private		Statement       sql;
    private		String          textosql;
    /**
     * Copies of the current row's columns; every method assigns them from its argument or result
     * set before reading them, so no value carries over from an earlier call.
     */
    private		Long		id;
    private		int		tipo;
    private		String		antecedentes;
    private		Long 		id_planilla;
    private		java.util.Date	fecha_rectificacion;
    private         ArrayList       nropartidas;
    private         ArrayList       dominios;
    private         PartidaManager  PartidaMg;
    private         DominioManager  DominioMg;
    private         RelacionIPDManager  RelacionIPDMg;

    /**
     * conni is only stored and handed to the sub-managers; all of this class's own statements run
     * on conn.
     */
    private		java.sql.Connection	conni;
    private		java.sql.Connection	conn;

    public InmuebleManager( Connection conni, Connection conn ) {
        this.conni = conni;
        this.conn = conn;
        this.PartidaMg = new PartidaManager(conni, conn );
        this.DominioMg = new DominioManager(conni, conn );
        this.RelacionIPDMg = new RelacionIPDManager(conni,conn); }


    /**
     * Inserts bien as a new fi031 row, stores the generated id in bien and returns that same
     * object; the id passed in is copied but not written, so the database assigns it.
     */
    public Inmueble Grabar( Inmueble bien ) throws SQLException {

        long	id_grabado = -1;
        this.id = bien.getId();
        this.tipo = bien.getTipo();
        this.antecedentes = bien.getAntecedentes();
        this.id_planilla = bien.getId_planilla();
        this.fecha_rectificacion = bien.getFecha_rectificacion();
        
        // Builds an escaped copy in which each ' becomes \' and each \ becomes \\, so O'a\b is
        // written as O\'a\\b; a null antecedentes leaves an empty string, so the column receives
        // '' rather than NULL.
        String cadena2 = "";
        if ( this.antecedentes != null ) {
            for( int i=0;i<this.antecedentes.length(); i++ ) {
                if ( this.antecedentes.charAt(i) == "'".charAt(0) ) 
                    cadena2 = cadena2 + "\\'";
                else if ( this.antecedentes.charAt(i) == '\\' )
                    cadena2 = cadena2 + "\\\\";
                else
                   cadena2 = cadena2 + this.antecedentes.charAt(i); } }


        // One string holds two statements, the INSERT and a SELECT of the sequence's current
        // value, which yields the id just assigned in this session; tipo and id_planilla go in
        // unquoted, and a null id_planilla is printed by String.valueOf as the keyword null.
        textosql = "INSERT INTO fi031 ( id_tipo, antecedentes, id_planilla, fecha_rectificacion ) "
            + "VALUES ("
            + String.valueOf( this.tipo ) + ", "
            + "'" + cadena2 + "', "
            + String.valueOf( this.id_planilla ) + ", "
            + transformarFecha( this.fecha_rectificacion )
            + " ); SELECT currval('fi031_id')";

        sql = conn.createStatement();
        sql.execute( textosql );

        // The first result is the INSERT's update count; the id is read only when exactly one row
        // went in and the next result is a result set, otherwise id_grabado stays -1 and bien ends
        // with id -1.
        int nInserted = sql.getUpdateCount();
        if ( nInserted == 1 )
            if ( sql.getMoreResults() ) {
                ResultSet rs = sql.getResultSet();
                if ( rs.next() )
                    id_grabado = rs.getLong( 1 ); 
                rs.close(); } // Fin de if.

        sql.close();
        bien.setId( id_grabado );
        System.out.println("Inmueble grabado....");
        return( bien );
    } // fin de Grabar
    

    /**
     * Formats a date as a quoted year-month-day literal, or the bare keyword NULL for null;
     * getYear counts from 1900 and getMonth from 0, hence the +1900 and +1, and parts are not zero
     * padded, so month index 2 and day 5 end as -3-5.
     */
    private String transformarFecha( Date fecha ) {
     String cadena;
     if (fecha != null) {
      cadena =  "'" + (fecha.getYear() + 1900) + "-" +
              (fecha.getMonth() + 1) + "-" + fecha.getDate() + "'";
         
     }else{
         cadena = "NULL";
     }    
        
     return( cadena );
    } // Fin de transformarFecha


   /**
    * Deletes the fi031 row with this id, sent as a quoted literal, and returns the number of rows
    * removed, which is 0 when no row matches.
    */
   public int Borrar( long id )
        throws SQLException {

        textosql = "DELETE FROM fi031 "  
            + "WHERE id = "
            + "'" +  String.valueOf( id ) + "' ";

        sql = conn.createStatement();
        int resultado=sql.executeUpdate( textosql );
        sql.close();
        return( resultado );

    } // Fin de Borrar


    /**
     * Overwrites tipo, antecedentes, id_planilla and fecha_rectificacion of the row whose id
     * equals bien's id, escaping antecedentes as Grabar does; returns the rows changed, 0 if the
     * id is absent.
     */
    public int Actualizar( Inmueble bien )
        throws SQLException {

        this.id = bien.getId();
        this.tipo = bien.getTipo();
        this.antecedentes = bien.getAntecedentes();
        this.id_planilla = bien.getId_planilla();
        this.fecha_rectificacion = bien.getFecha_rectificacion();

        String cadena2 = "";
        if ( this.antecedentes != null ) {
            for( int i=0;i<this.antecedentes.length(); i++ ) {
                if ( this.antecedentes.charAt(i) == "'".charAt(0) )
                    cadena2 = cadena2 + "\\'";
                else if ( this.antecedentes.charAt(i) == '\\' )
                    cadena2 = cadena2 + "\\\\";
                else
                    cadena2 = cadena2 + this.antecedentes.charAt(i); } }
                     
        textosql = "UPDATE fi031 " +
            "SET " + 
            "id_tipo = " + "'" +  String.valueOf( this.tipo ) +"' " +
            ", antecedentes = " + "'" +  cadena2 + "' " +  
            ", id_planilla = " + "'" +  String.valueOf( this.id_planilla ) + "' " +
            ", fecha_rectificacion = " + transformarFecha( this.fecha_rectificacion ) + " " +
            "WHERE id = " + "'" +  String.valueOf( this.id ) + "' ";

        sql = conn.createStatement();
        int resultado = sql.executeUpdate( textosql );
        sql.close();
        System.out.println("Inmueble actualizado....");
        return( resultado );
   
    } // fin de Actualizar


    /**
     * Returns every fi031 row as an Inmueble with its partidas and dominios loaded; an empty table
     * yields an empty list.
     */
    public ArrayList Cargar()
        throws SQLException {

        ArrayList resultado;
        resultado = new ArrayList();

        textosql = "SELECT id, id_tipo, antecedentes, id_planilla, fecha_rectificacion "
            + "FROM fi031 ";

        // The result set stays open while the loop queries through the other managers; calling
        // another method of this object inside the loop would reassign sql, and the final close
        // would then reach a different statement.
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery( textosql );

        if ( resulta != null )
        while ( resulta.next() ) {

            this.id = resulta.getLong( 1 );
            this.tipo = resulta.getInt( 2 );
            this.antecedentes = resulta.getString( 3 );
            // getLong and getInt return 0 for SQL NULL, so a missing id_planilla or tipo reads as
            // 0, while getDate returns null.
            this.id_planilla = resulta.getLong( 4 ); 
            this.fecha_rectificacion = resulta.getDate( 5 ); 

            Inmueble bien = new Inmueble();
            bien.setId( this.id );
            bien.setTipo( this.tipo );
            bien.setAntecedentes( this.antecedentes );
            bien.setId_planilla( this.id_planilla );
            bien.setFecha_rectificacion( this.fecha_rectificacion );
            bien.setNropartidas( new ArrayList() );
            bien.setDominios( new ArrayList() );

            // Cargar partidas y dominios asociados al bien

            ArrayList relacion = RelacionIPDMg.Consultar( " idinmueble = " + this.id ); 

            ArrayList  partidas = new ArrayList();
            ArrayList  dominios = new ArrayList();

            for (int i=0; i<relacion.size(); i++ ) {

                RelacionIPD r = (RelacionIPD)relacion.get( i );
                if ( !partidas.contains( r.getId_P() ) ) {
                    partidas.add( r.getId_P() );
                    bien.getNropartidas().add( 
                        PartidaMg.Leer( r.getId_P().longValue() ) ); } 

                if ( !dominios.contains( r.getId_D() ) ) {
                    dominios.add( r.getId_D() );
                    bien.getDominios().add( 
                        DominioMg.Leer( r.getId_D().longValue() ) ); } } // Fin del for

            resultado.add( bien ); }// Fin de while

        if ( resulta != null ) 
            resulta.close();
        
        sql.close();
        return( resultado );
        
    } // Fin de Cargar


    /**
     * Same mapping and relation loading as Cargar, limited by criterio, which is pasted after
     * WHERE unchanged and so must be a complete SQL condition on fi031's columns, such as id_tipo
     * = 2.
     */
    public ArrayList Consultar( String criterio )
        throws SQLException {

        ArrayList resultado;
        resultado = new ArrayList();

        textosql = "SELECT id, id_tipo, antecedentes, id_planilla, fecha_rectificacion "
            + "FROM fi031 WHERE " + criterio + " ";

        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery( textosql );

        if ( resulta != null )
        while ( resulta.next() ) {

            this.id = resulta.getLong( 1 );
            this.tipo = resulta.getInt( 2 );
            this.antecedentes = resulta.getString( 3 );
            this.id_planilla = resulta.getLong( 4 ); 
            this.fecha_rectificacion = resulta.getDate( 5 ); 

            Inmueble bien = new Inmueble();
            bien.setId( this.id );
            bien.setTipo( this.tipo );
            bien.setAntecedentes( this.antecedentes );
            bien.setId_planilla( this.id_planilla );
            bien.setFecha_rectificacion( this.fecha_rectificacion );
            bien.setNropartidas( new ArrayList() );
            bien.setDominios( new ArrayList() );

            // Cargar partidas y dominios asociados al bien

            ArrayList relacion = RelacionIPDMg.Consultar( " idinmueble = " + this.id ); 

            ArrayList   partidas = new ArrayList();
            ArrayList   dominios = new ArrayList();

            for ( int i=0; i < relacion.size(); i++ ) {

                RelacionIPD r = (RelacionIPD)relacion.get( i );
                if ( !partidas.contains( r.getId_P() ) ) {
                    partidas.add( r.getId_P() );
                    bien.getNropartidas().add( 
                        PartidaMg.Leer( r.getId_P().longValue() ) ); } 

                if ( !dominios.contains( r.getId_D() ) ) {
                    dominios.add( r.getId_D() );
                    bien.getDominios().add( 
                        DominioMg.Leer( r.getId_D().longValue() ) ); } } // Fin del for
            
            resultado.add( bien ); }// Fin de while

        if ( resulta != null ) 
            resulta.close();
        
        sql.close();
        return( resultado );
        
    } // Fin de Consultar



    /**
     * Returns the Inmueble with this id and never null; when no row matches, the object has id,
     * tipo and id_planilla set to -1 and null text and date, and the relation lookup runs for
     * idinmueble = -1.
     */
    public Inmueble Leer( long id  )
        throws SQLException {

        Inmueble bien;
        // Valores por defecto
        this.id = -1L;
        this.tipo = -1;
        this.antecedentes = null;
        this.id_planilla = -1L;
        this.fecha_rectificacion = null;

        textosql = "SELECT id, id_tipo, antecedentes, id_planilla, fecha_rectificacion "
            + "FROM fi031 WHERE id = "
            + "'" +  String.valueOf( id ) + "' ";

        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery( textosql );
        if ( resulta.next() ) {
            this.id = resulta.getLong( 1 );
            this.tipo = resulta.getInt( 2 );
            this.antecedentes = resulta.getString( 3 );
            this.id_planilla = resulta.getLong( 4 ); 
            this.fecha_rectificacion = resulta.getDate( 5 ); }

        resulta.close();
        sql.close();

        bien = new Inmueble();
        bien.setId( this.id );
        bien.setTipo( this.tipo );
        bien.setAntecedentes( this.antecedentes );
        bien.setId_planilla( this.id_planilla );
        bien.setFecha_rectificacion( this.fecha_rectificacion );
        bien.setNropartidas( new ArrayList() );
        bien.setDominios( new ArrayList() );

        // Cargar partidas y dominios asociados al bien

        ArrayList relacion = RelacionIPDMg.Consultar( " idinmueble = " + this.id ); 

        ArrayList  partidas = new ArrayList();
        ArrayList  dominios = new ArrayList();

        for (int i=0; i<relacion.size(); i++ ) {

            RelacionIPD r = (RelacionIPD)relacion.get( i );
            if ( !partidas.contains( r.getId_P() ) ) {
                partidas.add( r.getId_P() );
                bien.getNropartidas().add( 
                    PartidaMg.Leer( r.getId_P().longValue() ) ); } 

            if ( !dominios.contains( r.getId_D() ) ) {
                dominios.add( r.getId_D() );
                bien.getDominios().add( 
                    DominioMg.Leer( r.getId_D().longValue() ) ); } } // Fin del for

        return( bien );
   
    } // Fin de Leer
    
} // Fin clase InmuebleManager
