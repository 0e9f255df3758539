/*
 * Stores and reads fi031 property rows through one JDBC connection and rebuilds Inmueble objects
 * from them. Writes turn an Inmueble into SQL text, and a new row's generated id is read back in
 * the same round trip. Each read path also fills the object's partida and dominio lists: it looks
 * up the object's rows through RelacionIPDManager and then loads each distinct id with
 * PartidaManager or DominioManager. The scalar fields act as shared scratch space that every
 * method overwrites.
 */
package clases;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;

public class InmuebleManager {

    /**
     * Each call overwrites these fields, so they hold the values of the last object written or the
     * last row read.
     */
    private Long id;
    private int tipo;
    private String antecedentes;
    private Long id_planilla;
    private Date fecha_rectificacion;
    private ArrayList nropartidas,dominios;
    
    /**
     * All three helper managers are built on the same connection as this class.
     */
    private PartidaManager PartidaMg;
    private DominioManager DominioMg;
    private RelacionIPDManager RelacionIPDMg;
    
    private java.sql.Connection conn;

    public InmuebleManager(Connection conn) {
        this.conn = conn;
        this.PartidaMg = new PartidaManager(conn);
        this.DominioMg = new DominioManager(conn);
        this.RelacionIPDMg= new RelacionIPDManager(conn);
    }

    /**
     * Inserts the object as a new row and returns the id the database generated for it, or -1 if
     * the insert count is not 1 or no id comes back. The object's own id is copied into the field
     * but never written, because the table assigns it.
     */
    public long Grabar(Inmueble bien) throws java.sql.SQLException {
        long result = -1;

        id = bien.getId();
        tipo = bien.getTipo();
        antecedentes = bien.getAntecedentes();
        id_planilla = bien.getId_planilla();
        fecha_rectificacion = bien.getFecha_rectificacion();
         

        // A null antecedentes is stored as an empty string, because the bound parameter always
        // receives a non-null value.
        String cadena2 = antecedentes != null ? antecedentes : "";
        

        // Two statements travel in one text: the INSERT, then a PostgreSQL currval on the fi031_id
        // sequence, which returns the value the insert just drew in this session. Only
        // antecedentes is a bound parameter. The other values are spliced in as literals, and the
        // date is a quoted literal or the bare word NULL.
        String textosql = "INSERT INTO fi031 ( "
                + "id_tipo, "
                + "antecedentes, "
                + "id_planilla, "
                + "fecha_rectificacion "
                + ") VALUES (" + String.valueOf(tipo) + ", "
                + "?, "
                + String.valueOf(id_planilla) + ", "
                + transformarFecha(fecha_rectificacion )+ " "
                + "); SELECT currval('fi031_id')";

        System.out.println("InmuebleMg.Grabar(): " + textosql);
        java.sql.PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, cadena2);
        sql.execute();
        // The first result is the insert's update count, and getMoreResults moves on to the
        // SELECT's result set. Reversing these steps would skip past the id.
        int nInserted = sql.getUpdateCount();
        if (nInserted == 1) {
            if (sql.getMoreResults()) {
                java.sql.ResultSet rs = sql.getResultSet();
                if (rs.next()) {
                    result = rs.getLong(1);
                }
                rs.close();
            }
        }
        sql.close();
        return result;
    }

     
    /**
     * Builds a quoted 'yyyy-MM-dd' SQL literal from the deprecated Date getters, or returns
     * unquoted NULL for a null date. For example, day 7 becomes "07", month index 0 becomes "01",
     * and a year offset y becomes y + 1900.
     */
    private String transformarFecha( java.util.Date fecha){
        String cadena;
        if(fecha!=null)
        {
            // A one-digit day or month gets a leading zero, so every month and day takes exactly
            // two characters.
            String dia= String.valueOf( fecha.getDate() );
            if( dia.length()==1)
                dia='0'+dia;
            String mes= String.valueOf( fecha.getMonth() + 1 ); //Los meses del Date empiezan en 0
            if( mes.length()==1)
                mes='0'+mes;
            String año= String.valueOf( fecha.getYear() + 1900 ); //Los años del Date empiezan en 1900
            cadena = "'"+ año + "-" + mes + "-" + dia + "'";
        }
        else
            cadena="NULL";
        return cadena;
    }
    
    /**
     * Removes the row with this id and returns the number of rows deleted, which is 0 when no row
     * has that id.
     */
    public int Borrar(long id) throws java.sql.SQLException {

        String textosql = "DELETE FROM fi031 WHERE id = '" + String.valueOf(id) + "' ";

        System.out.println("InmuebleMg.Borrar(): " + textosql);
        java.sql.Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);

        sql.close();
        return resultado;

    }

    /**
     * Rewrites every column of the row whose id matches the object, and returns the number of rows
     * changed, which is 0 when no row has that id. Values are mapped the same way as in Grabar.
     */
    public int Actualizar(Inmueble bien) throws java.sql.SQLException {
        id = bien.getId();
        tipo = bien.getTipo();
        antecedentes = bien.getAntecedentes();
        id_planilla = bien.getId_planilla();
        fecha_rectificacion = bien.getFecha_rectificacion();

        String cadena2 = antecedentes != null ? antecedentes : "";
        
        
        String textosql = "UPDATE fi031 "
                + "SET id_tipo = '" + String.valueOf(tipo) + "' "
                + ", antecedentes = ? "
                + ", id_planilla = '" + String.valueOf(id_planilla) + "' "
                + ", fecha_rectificacion = " + transformarFecha(fecha_rectificacion) + " "
                + "WHERE id = '" + String.valueOf(id) + "' ";
        System.out.println("InmuebleMg.Actualizar(): " + textosql);
        java.sql.PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, cadena2);
        int resultado = sql.executeUpdate();
        sql.close();
        return resultado;
    }

    /**
     * Returns one fully built Inmueble per fi031 row, in whatever order the database returns them.
     * Each row costs one relation query plus one Leer call per distinct partida and per distinct
     * dominio.
     */
    public ArrayList Cargar() throws java.sql.SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT id, id_tipo, antecedentes, id_planilla, fecha_rectificacion FROM fi031 ";
        java.sql.Statement sql = conn.createStatement();
        java.sql.ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                id = resulta.getLong(1);
                tipo = resulta.getInt(2);
                antecedentes = resulta.getString(3);
                id_planilla = resulta.getLong(4);
                fecha_rectificacion = resulta.getDate(5);
              
                //----Creación del objeto 
                Inmueble bien=new Inmueble();
                bien.setId(id);
                bien.setTipo(tipo);
                bien.setAntecedentes(antecedentes);
                bien.setId_planilla(id_planilla);
                bien.setFecha_rectificacion(fecha_rectificacion);
                 
                bien.setNropartidas(new ArrayList<Partida>());
                bien.setDominios(new ArrayList<Dominio>());
                // Each relation row links the property to one partida and one dominio, so the same
                // id can show up in several relation rows.
                ArrayList relacion=RelacionIPDMg.Consultar(" idinmueble = "+ id);
                
                ArrayList partidas= new ArrayList<Long>();
                ArrayList dominios= new ArrayList<Long>();
                for( int i=0; i<relacion.size(); i++){
                    RelacionIPD r = (RelacionIPD) relacion.get(i);
                    // The local id lists keep each child from loading twice. For relation rows
                    // (P1,D1) and (P1,D2), partidas gets only P1, while dominios gets D1 and D2.
                    if( !partidas.contains( r.getId_P() ) ){
                            partidas.add( r.getId_P() );
                            bien.getNropartidas().add( PartidaMg.Leer(r.getId_P() ));
                    }
                    if( !dominios.contains( r.getId_D() ) ){
                            dominios.add( r.getId_D() );
                            bien.getDominios().add( DominioMg.Leer(r.getId_D() ));
                    }
                }
                
                //----Agregar el objeto a la lista
                resultado.add(bien);
          }
        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * criterio is raw SQL inserted after WHERE, so it must be a complete condition using these
     * column names. Each matching row is built exactly as in Cargar.
     */
    public ArrayList Consultar(String criterio) throws java.sql.SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT id, id_tipo, antecedentes, id_planilla, fecha_rectificacion FROM fi031 WHERE " + criterio + " ";
        java.sql.Statement sql = conn.createStatement();
        java.sql.ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                id = resulta.getLong(1);
                tipo = resulta.getInt(2);
                antecedentes = resulta.getString(3);
                id_planilla = resulta.getLong(4);
                fecha_rectificacion = resulta.getDate(5);
                
                //----Creación del objeto 
                Inmueble bien=new Inmueble();
                bien.setId(id);
                bien.setTipo(tipo);
                bien.setAntecedentes(antecedentes);
                bien.setId_planilla(id_planilla);
                bien.setFecha_rectificacion(fecha_rectificacion);
                 
       
                
                bien.setNropartidas(new ArrayList<Partida>());
                bien.setDominios(new ArrayList<Dominio>());
                ArrayList relacion=RelacionIPDMg.Consultar(" idinmueble = "+ id);
                
                ArrayList partidas= new ArrayList<Long>();
                ArrayList dominios= new ArrayList<Long>();
                for( int i=0; i<relacion.size(); i++){
                    RelacionIPD r = (RelacionIPD) relacion.get(i);
                    if( !partidas.contains( r.getId_P() ) ){
                            partidas.add( r.getId_P() );
                            bien.getNropartidas().add( PartidaMg.Leer(r.getId_P() ));
                    }
                    if( !dominios.contains( r.getId_D() ) ){
                            dominios.add( r.getId_D() );
                            bien.getDominios().add( DominioMg.Leer(r.getId_D() ));
                    }
                }
                
                //----Agregar el objeto a la lista
                resultado.add(bien);
            }
        }
        resulta.close();
        sql.close();
        return resultado;

    }

    /**
     * The fields are reset first, so when no row matches, the object returned has id -1, tipo -1,
     * id_planilla -1 and null text and date, and not leftovers from an earlier call. The parameter
     * id shadows the field, which is why the field is written as this.id.
     */
    public Inmueble Leer(long id) throws java.sql.SQLException {
        this.id = -1L;
        tipo = -1;
        antecedentes = null;
        id_planilla = -1L;
        fecha_rectificacion = null;
  
        String textosql = "SELECT id, id_tipo, antecedentes, id_planilla, fecha_rectificacion FROM fi031 WHERE id = '" + String.valueOf(id) + "' ";
        java.sql.Statement sql = conn.createStatement();
        java.sql.ResultSet resulta = sql.executeQuery(textosql);

        if (resulta.next()) {
            this.id = resulta.getLong(1);
            tipo = resulta.getInt(2);
            antecedentes = resulta.getString(3);
            id_planilla = resulta.getLong(4);
            fecha_rectificacion = resulta.getDate(5);
        }
        resulta.close();
        sql.close();
        
        //----Creación del objeto 
        Inmueble bien=new Inmueble();
        bien.setId(this.id);
        bien.setTipo(tipo);
        bien.setAntecedentes(antecedentes);
        bien.setId_planilla(id_planilla);
        bien.setFecha_rectificacion(fecha_rectificacion);
        
          
        bien.setNropartidas(new ArrayList<Partida>());
        bien.setDominios(new ArrayList<Dominio>());
        // The lookup uses this.id, which is the id actually found, or -1 when no row matched, and
        // not the parameter.
        ArrayList relacion=RelacionIPDMg.Consultar(" idinmueble = "+ this.id);

        ArrayList partidas= new ArrayList<Long>();
        ArrayList dominios= new ArrayList<Long>();
        for( int i=0; i<relacion.size(); i++){
            RelacionIPD r = (RelacionIPD) relacion.get(i);
            if( !partidas.contains( r.getId_P() ) ){
                    partidas.add( r.getId_P() );
                    bien.getNropartidas().add( PartidaMg.Leer(r.getId_P() ));
            }
            if( !dominios.contains( r.getId_D() ) ){
                    dominios.add( r.getId_D() );
                    bien.getDominios().add( DominioMg.Leer(r.getId_D() ));
            }
        }
        
        return bien;
    }
    
    
}
