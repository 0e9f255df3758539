/*
 * Maps Fiscalizacion objects to and from the fi023 table over JDBC statements built by string
 * concatenation, and keeps their cuerpos as one fi024 row per entry. The writing methods (Grabar,
 * Actualizar, GrabarHistoricoFiscalizacion) first copy the object's values into the instance
 * fields, lowercasing the free-text ones. They then render those fields into SQL through
 * transformarFecha, literal and escapar. The reading methods run a SELECT, load each row into the
 * same fields, fetch its fi024 rows, build a Fiscalizacion and fill in the professional's name and
 * the motive text through buscarNombre and buscarMotivo. Every statement runs on conn, and the
 * fields are scratch state rewritten by each call, so an instance serves one caller at a time.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/**
 * Each method opens its own Statement objects and closes them before returning normally; apart
 * from the fields below, nothing is carried from one call to the next.
 */
public class FiscalizacionManager {
    /**
     * Boxed so that null can mark an object that has no id yet; Grabar takes that null as the cue
     * to let the database supply the key.
     */
    private Long numofiid;
    private Date fecfis;
    private long motfisid;
    private String drmofi;
    private int ndificultad;
    private long juicioid;
    /**
     * Values written to fi024.idcuerpo. On read they come back as the decimal text of the column
     * read through getInt. The write loops iterate over this array without a null check, so it
     * must be non-null whenever a write reaches those loops.
     */
    private String[] cuerpos;
    private long profesio_id;
    /**
     * Only Leer assigns this, to "?"; the name handed to callers comes from buscarNombre instead.
     */
    private String nombreProfesional;
    private Date fecpre;
    private Date fechacarga;
    private Date fecegreso;
    /**
     * After a write method's copy this is lowercased or null; after a read it is uppercased, or ""
     * when the column was NULL.
     */
    private String coment_egreso;
    private String observaciones;
    private boolean fiscexitosa;
    /**
     * Lowercased on write, but kept exactly as stored on read, and it may be null there, unlike
     * the two comment fields.
     */
    private String ubicacion;
    private Date fecingreso;
    
    private boolean art56;
    private boolean dyh_acred;
    
    private Connection conni;
    /**
     * Connection that every query and update in this class runs on. Statements are executed one by
     * one with no commit or rollback here, so whether a multi-statement method is atomic depends
     * on how the connection is configured.
     */
    private Connection conn;
    
    /** Creates a new instance of FiscalizacionManager */
    public FiscalizacionManager(Connection conni,Connection conn) {
        this.conni=conni;
        this.conn=conn;
    }
    
    /* Metodo que permite crear una nueva instancia de Fiscalizacion en el sistema persistente.
     * @param Fiscalizacion fis que se desea crear
     * @return el identificador de Fiscalizacion creada
     */
    public Long Grabar(Fiscalizacion fis) throws SQLException{
        // The SQL below is built only from these fields, never from fis directly, so this copy
        // must come first.
        this.numofiid=fis.getNumofiid();
        this.fecfis = fis.getFecfis();
        this.motfisid=fis.getMotfisid();
        this.ndificultad =fis.getNdificultad();
        this.juicioid=fis.getJuicioid();
        this.cuerpos=fis.getCuerpos();
		this.profesio_id=fis.getProfesio_id();
        this.fecpre=fis.getFecpre();
        this.fechacarga=fis.getFechacarga();
        this.fecegreso=fis.getFecegreso();
        // Free text is lowercased on the way in; the read methods uppercase coment_egreso and
        // observaciones again.
        if (fis.getComent_egreso()!=null) this.coment_egreso=fis.getComent_egreso().toLowerCase();
        else this.coment_egreso=null;
        if (fis.getObservaciones()!=null) this.observaciones=fis.getObservaciones().toLowerCase();
        else this.observaciones=null;
        this.fecingreso=fis.getFecingreso();
        if (fis.getUbicacion()!=null) this.ubicacion=fis.getUbicacion().toLowerCase();
        else this.ubicacion=null;
        this.fiscexitosa=fis.getFiscexitosa();
        
        this.art56=fis.getArt56();
        this.dyh_acred=fis.getDyh_acred();
		
		String textosql="";
        // A null id leaves numofiid to the database. The trailing SELECT currval reads the value
        // that the fi023_numofiid sequence last produced in this session.
        if(this.numofiid==null){//Es una nueva Fiscalizacion
            textosql="INSERT INTO fi023 ( fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred ) "+
			"VALUES ( "+this.transformarFecha(this.fecfis)+", "+String.valueOf(this.motfisid)+", "+String.valueOf(this.ndificultad)+
                        ", "+String.valueOf(this.juicioid)+", "+String.valueOf(this.profesio_id)+", "+this.transformarFecha(this.fecpre)+", "+
                        this.transformarFecha(this.fechacarga)+", "+this.transformarFecha(this.fecegreso)+", "+this.literal(this.coment_egreso)+" , "+this.literal(this.observaciones)+" ,"+
                        this.transformarFecha(this.fecingreso)+", "+this.literal(this.ubicacion)+" , "+this.fiscexitosa+" , "+this.art56+" , "+this.dyh_acred+" ); "+
                        "SELECT currval('fi023_numofiid')";
        }else{//Es un objeto guardado
            // An existing id is inserted as given, and the trailing SELECT just echoes it, so both
            // branches hand back the id through the same result-reading code below. Example:
            // numofiid 42 ends the batch with SELECT 42.
            textosql="INSERT INTO fi023 ( numofiid, fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred ) "+
			"VALUES ( "+String.valueOf(this.numofiid)+", "+this.transformarFecha(this.fecfis)+", "+String.valueOf(this.motfisid)+", "+String.valueOf(this.ndificultad)+
                        ", "+String.valueOf(this.juicioid)+", "+String.valueOf(this.profesio_id)+", "+this.transformarFecha(this.fecpre)+
                        ", "+this.transformarFecha(this.fechacarga)+", "+ this.transformarFecha(this.fecegreso)+", "+this.literal(this.coment_egreso)+" , "+this.literal(this.observaciones)+" ,"+
                        this.transformarFecha(this.fecingreso)+", "+this.literal(this.ubicacion)+" , "+this.fiscexitosa+" , "+ this.art56+" , "+this.dyh_acred+" ); "+
                        "SELECT "+String.valueOf(this.numofiid);
        }
        long resultado=0;//sera el valor devuelto por el currval de la secuencia en caso de una nueva fiscalizacion
        // Both statements are sent in one execute call, separated by the semicolon, so their
        // results come back in order: first the INSERT's update count, then the SELECT's single
        // row.
        Statement sql=this.conn.createStatement();
        boolean valor=sql.execute(textosql);//devuelve true si el primer resultado es un ResultSet
        if (!valor) { //el primer resultado es la cuenta del insert; el siguiente trae la clave generada
			// getMoreResults moves past the update count and returns true only when the next
			// result is a ResultSet, which is the SELECT's row.
			if(sql.getMoreResults()){
	            ResultSet rs= sql.getResultSet();
		        if (rs.next()) {//obtiene el 1er registro
				    resultado=rs.getLong(1);//obtiene la clave generada para el insert
					
					//Almacenar cuerpos
					for (int i=0;i<cuerpos.length; i++){
						// Writes one fi024 row per cuerpos entry, keyed by the returned id. An
						// empty array stores none. A null array throws NullPointerException here,
						// after fi023 already holds the new row.
						Statement sql2=this.conn.createStatement();
						// escapar doubles single quotes because the value is placed inside a
						// quoted literal written by hand.
						textosql="INSERT INTO fi024 (numofiid, idcuerpo) VALUES ("+String.valueOf(resultado)+", '"+this.escapar(cuerpos[i])+"') ";
						sql2.execute(textosql);
						sql2.close();
					}
				}
				rs.close();
	        }
		}
        sql.close();
		// Stays 0 when no key row was read, and in that case no fi024 rows were written either.
		return resultado;
    }
    
    /* funcion que returna un string en el formato para ser ingresado en postgres desde un Date.
     */
    private String transformarFecha(Date fecha){
        String cadena="";
        if (fecha!=null){
            // The Date getters used here count years from 1900 and months from 0, hence the +1900
            // and +1. The parts are not zero-padded, so month index 2 and day 7 end the literal in
            // -3-7.
            cadena="'"+(fecha.getYear()+1900)+"-"+(fecha.getMonth()+1)+"-"+fecha.getDate()+"'";
        }else{
            // Unquoted NULL, so the column receives SQL NULL rather than a string.
            cadena="NULL";
        }
        return cadena;
    }
    
    /* funcion que duplica las comillas simples de un texto para usarlo dentro de un literal SQL.
     */
    private String escapar(String texto){
        if (texto==null) return null;
        // Example: it's becomes it''s, which SQL reads back as a single quote inside the literal.
        return texto.replace("'", "''");
    }
    
    /* funcion que devuelve un literal SQL entre comillas, o NULL si el texto es nulo.
     */
    private String literal(String texto){
        // Unlike escapar, this returns unquoted NULL for null text, so the column gets SQL NULL
        // instead of a quoted word.
        if (texto==null) return "NULL";
        return "'"+this.escapar(texto)+"'";
    }
    
    /*
     * Metodo que permite borrar una Fiscalizacion del sistema persistente.
     * @param long id, identificador de la fiscalizacion a borrar
     * @return CERO si la ultima sentencia devolvio un ResultSet o UNO en otro caso
     */
    public int Borrar(Long id) throws SQLException{
        // The fi024, fi012 and fi025 rows tied to the id are deleted before the fi023 row itself,
        // so no rows in those tables are left pointing at a removed id.
        String cascada="DELETE FROM fi024 WHERE numofiid = "+String.valueOf(id)+" ";
        Statement sql= this.conn.createStatement();
        // execute on a DELETE yields an update count, so this flag is false whatever the number of
        // rows removed.
        boolean resultado=sql.execute(cascada);
        System.out.print("Borro cuerpos: "+resultado);
        sql.close();
        cascada="DELETE FROM fi012 WHERE numofi= "+String.valueOf(id)+" ";
        sql= this.conn.createStatement();//Borro todas las asignaciones a profesionales de la fiscalizacion
        resultado=sql.execute(cascada);
        System.out.print("Borro asociacion fiscalizadores: "+resultado);
        sql.close();
		
		//Borro relacion con otros juicios
        cascada="DELETE FROM fi025 WHERE idfiscalizacion= "+String.valueOf(id)+" ";
        sql= this.conn.createStatement();
        resultado=sql.execute(cascada);
        System.out.print("Borro relación otros juicios"+resultado);
        sql.close();
        
        sql= this.conn.createStatement();
        final String textosql="DELETE FROM fi023 WHERE numofiid = "+String.valueOf(id)+" ";
        resultado=sql.execute(textosql);
        sql.close();
        // For a plain DELETE, execute returns false, so the usual result is 1, even when no row
        // matched the id; the value does not report how many rows were deleted.
        if (resultado) return 0; else return 1;
    }
    
    /* Metodo que permite actualizar Fiscalizacion en el sistema persistente.
     * @param Fiscalizacion fis
     * @return la cantidad de filas afectadas por la ultima sentencia de actualizacion
     */
    public int Actualizar(Fiscalizacion fis) throws SQLException{
        // Same field copy and lowercasing as Grabar. Here numofiid must name an existing row,
        // because it drives the WHERE clause.
        this.numofiid=fis.getNumofiid();
        this.fecfis = fis.getFecfis();
        this.motfisid=fis.getMotfisid();
        this.ndificultad =fis.getNdificultad();
        this.juicioid=fis.getJuicioid();
        this.profesio_id=fis.getProfesio_id();
        this.cuerpos=fis.getCuerpos();
        this.fecpre=fis.getFecpre();
        this.fechacarga=fis.getFechacarga();
        this.fecegreso=fis.getFecegreso();
        if (fis.getComent_egreso()==null) this.coment_egreso=null;
        else this.coment_egreso=fis.getComent_egreso().toLowerCase();
        if (fis.getObservaciones()==null) this.observaciones=null;
        else this.observaciones=fis.getObservaciones().toLowerCase();
        this.fecingreso=fis.getFecingreso();
		if (fis.getUbicacion()==null) this.ubicacion=null;
        else this.ubicacion=fis.getUbicacion().toLowerCase();
        this.fiscexitosa=fis.getFiscexitosa();
        this.art56=fis.getArt56();
        this.dyh_acred=fis.getDyh_acred();
        
        // Every column is overwritten, so null dates or texts in fis clear what was stored. A null
        // numofiid renders as WHERE numofiid = null, which matches no row.
        String textosql="UPDATE fi023 SET "+
                "fecfis = "+this.transformarFecha(this.fecfis)+", "+
                "motfisid = "+String.valueOf(this.motfisid)+", "+
                "ndificultad = "+String.valueOf(this.ndificultad)+", "+
				"profesio_id = "+String.valueOf(this.profesio_id)+", "+
                "juicioid = "+String.valueOf(this.juicioid)+", "+
				"fecpre = "+this.transformarFecha(this.fecpre)+", "+
                "fechacarga = "+this.transformarFecha(this.fechacarga)+", "+
				"fecegreso = "+this.transformarFecha(this.fecegreso)+", "+
				"coment_egreso = "+this.literal(this.coment_egreso)+", "+
				"observaciones = "+this.literal(this.observaciones)+", "+
				"ubicacion = "+this.literal(this.ubicacion)+", "+
                "fecingreso = "+this.transformarFecha(this.fecingreso)+", "+
				"fiscexitosa= "+this.fiscexitosa+", "+
				"art56= "+this.art56+", "+
                "dyh_acred= "+this.dyh_acred+" "+
                "WHERE numofiid = "+String.valueOf(this.numofiid)+" ";
        Statement sql=this.conn.createStatement();
        // executeUpdate returns the number of fi023 rows matched by the id.
        int resultado=sql.executeUpdate(textosql);
        sql.close();
        // The cuerpos are replaced only when exactly one row was updated. With 0 rows, fi024 is
        // left untouched and 0 is returned.
        if (resultado==1){
            //Actualizar cuerpos
            sql=this.conn.createStatement();
			// Delete-then-insert replaces the whole set, so entries dropped from the array also
			// disappear from fi024.
			String cascada="DELETE FROM fi024 WHERE numofiid = "+String.valueOf(this.numofiid)+" ";
			sql.executeUpdate(cascada);
			sql.close();
			for (int i=0;i<cuerpos.length; i++){
				textosql="INSERT INTO fi024 (numofiid, idcuerpo) VALUES ("+String.valueOf(this.numofiid)+", '"+this.escapar(cuerpos[i])+"') ";
				sql=this.conn.createStatement();
				sql.execute(textosql);
				sql.close();
			}
        }
		return resultado;
    }
    
    /*
     * Metodo que permite cargar todas las fiscalizaciones del sistema.
     * @return Listado de fiscalizaciones (objetos Fiscalizacion)
     * @throws SQLException en caso de error
     */
    public ArrayList Cargar() throws SQLException{
        ArrayList resultado=new ArrayList();
        String textosql="SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred FROM fi023 ";
        Statement sql= this.conn.createStatement();
        // Reads every fi023 row, in whatever order the database returns them, since the query has
        // no ORDER BY.
        ResultSet resulta= sql.executeQuery(textosql);
        if (resulta!=null){
            while (resulta.next()){
                // numofiid is read with getInt and then boxed into a Long.
                this.numofiid=new Long(resulta.getInt(1));
                this.fecfis=resulta.getDate(2);
                this.motfisid=resulta.getInt(3);
                this.ndificultad = resulta.getInt(4);
                this.juicioid=resulta.getLong(5);
                this.profesio_id=resulta.getLong(6);
                this.fecpre=resulta.getDate(7);
                this.fechacarga=resulta.getDate(8);
                this.fecegreso=resulta.getDate(9);
                // A NULL comment becomes "" here. Writing the object back through Actualizar then
                // stores an empty string where NULL was before.
                if (resulta.getString(10)!=null) this.coment_egreso=resulta.getString(10).toUpperCase();
                else this.coment_egreso="";
                if (resulta.getString(11)!=null) this.observaciones=resulta.getString(11).toUpperCase();
                else this.observaciones="";
                this.fecingreso=resulta.getDate(12);
                // ubicacion keeps its stored case and may be null, unlike the two fields above.
                this.ubicacion=resulta.getString(13);
                this.fiscexitosa=resulta.getBoolean(14);
                this.art56=resulta.getBoolean(15);
                this.dyh_acred=resulta.getBoolean(16);  
                
                //Busco cuerpos
                String consulta="SELECT idcuerpo FROM fi024 WHERE numofiid = "+String.valueOf(this.numofiid)+" ";
                Statement sql2=this.conn.createStatement();
                ResultSet aux=sql2.executeQuery(consulta);
                ArrayList arreglo=new ArrayList();
                while (aux.next()){
                    arreglo.add(String.valueOf(aux.getInt(1)));
                }
				aux.close();
                sql2.close();
                
                // Copied into a fresh array, so an object with no fi024 rows gets an empty array
                // rather than null.
                this.cuerpos=new String[arreglo.size()];
                for (int i=0;i<arreglo.size();i++){
                    this.cuerpos[i]=(String)arreglo.get(i);
                }
                
                // Field values are passed straight through to the constructor; the name and motive
                // text come from two more lookups for each row.
                Fiscalizacion za=new Fiscalizacion(this.numofiid, this.fecfis ,this.motfisid , this.ndificultad , new Long(this.juicioid), this.cuerpos, this.profesio_id, this.fecpre, this.fechacarga, this.fecegreso, this.coment_egreso, this.observaciones, this.fecingreso, this.ubicacion, this.fiscexitosa, this.art56, this.dyh_acred);
				// buscarNombre gives null when no ap001 row matches, and buscarMotivo gives ""
				// when no fi007 row matches.
				za.setNombreProfesional(this.buscarNombre(this.profesio_id));
                za.setDrmofi(this.buscarMotivo(this.motfisid));
                resultado.add(za);
                
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    
    /*
     * Metodo que permite consultar las fiscalizaciones que cumplan con el criterio establecido.
     * @param String criterio, es la expresion logica en String que debe cumplir el objeto.
     * @return Listado de fiscalizaciones (objetos Fiscalizacion)
     * @throws SQLException en caso de error.
     */
    public ArrayList Consultar(String criterio) throws SQLException{
        ArrayList resultado=new ArrayList();
        // criterio is pasted verbatim after WHERE, so it must be a complete SQL condition over
        // fi023 columns. Example: criterio juicioid = 7 produces ...FROM fi023 WHERE juicioid = 7.
        String textosql="SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred  FROM fi023 WHERE "+criterio+" ";
        Statement sql= this.conn.createStatement();
        ResultSet resulta= sql.executeQuery(textosql);
        if (resulta!=null){
            while (resulta.next()){
                // Row loading, cuerpos lookup and object building below match Cargar line for
                // line.
                this.numofiid=new Long(resulta.getInt(1));
                this.fecfis=resulta.getDate(2);
                this.motfisid=resulta.getInt(3);
                this.ndificultad = resulta.getInt(4);
                this.juicioid=resulta.getLong(5);
                this.profesio_id=resulta.getLong(6);
                this.fecpre=resulta.getDate(7);
                this.fechacarga=resulta.getDate(8);
                this.fecegreso=resulta.getDate(9);
                if (resulta.getString(10)!=null) this.coment_egreso=resulta.getString(10).toUpperCase();
                else this.coment_egreso="";
                if (resulta.getString(11)!=null) this.observaciones=resulta.getString(11).toUpperCase();
                else this.observaciones="";
                this.fecingreso=resulta.getDate(12);
                this.ubicacion=resulta.getString(13);
                this.fiscexitosa=resulta.getBoolean(14);
                this.art56=resulta.getBoolean(15);
                this.dyh_acred=resulta.getBoolean(16);  
                
                //Busco cuerpos
                String consulta="SELECT idcuerpo FROM fi024 WHERE numofiid = "+String.valueOf(this.numofiid)+" ";
                Statement sql2=this.conn.createStatement();
                ResultSet aux=sql2.executeQuery(consulta);
                ArrayList arreglo=new ArrayList();
                while (aux.next()){
                    arreglo.add(String.valueOf(aux.getInt(1)));
                }
				aux.close();
                sql2.close();
                
                this.cuerpos=new String[arreglo.size()];
                for (int i=0;i<arreglo.size();i++){
                    this.cuerpos[i]=(String)arreglo.get(i);
                }
                Fiscalizacion za=new Fiscalizacion(this.numofiid, this.fecfis ,this.motfisid , this.ndificultad , new Long(this.juicioid), this.cuerpos, this.profesio_id, this.fecpre, this.fechacarga, this.fecegreso, this.coment_egreso, this.observaciones, this.fecingreso, this.ubicacion, this.fiscexitosa, this.art56, this.dyh_acred);
				za.setNombreProfesional(this.buscarNombre(this.profesio_id));
                za.setDrmofi(this.buscarMotivo(this.motfisid));
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    
    /*funcion que busca el motivo de fiscalizacion en la BD.
     */
    private String buscarMotivo(long motivoId) throws SQLException{
        // Starts as "", so a missing fi007 row yields an empty string rather than null.
        String motivo="";
        String textosql="SELECT drmofi FROM fi007  WHERE motfisid = "+String.valueOf(motivoId)+" ";
        Statement sql= this.conn.createStatement();
        ResultSet resultado= sql.executeQuery(textosql);
        // Only the first matching row is used.
        if (resultado!=null && resultado.next()){
            motivo=resultado.getString(1);
        }
        resultado.close();
        sql.close();
        return motivo;
    }
	
	/*funcion que busca el nombre del profesional en la BD.
     */
    private String buscarNombre(long profesio_id) throws SQLException{
        String textosql="SELECT nombre FROM ap001 WHERE profesio_id="+String.valueOf(profesio_id)+" ";
        Statement sql= this.conn.createStatement();
        ResultSet resulta= sql.executeQuery(textosql);
        // Stays null when no ap001 row matches; otherwise the first row's name is returned
        // uppercased.
        String nombre=null;
        if (resulta!=null){
		   if (resulta.next()) nombre=resulta.getString(1).toUpperCase();
           resulta.close();
		}
        sql.close();
	    return nombre;
    }
    
    /* Metodo que devuelve la informacion de una Fiscalizacion que posea el identificador que se le pasa,
     * si no existe devolvera un objeto Fiscalizacion con una id == -1.
     * @param long id, el identificador de la Fiscalizacion a buscar.
     * @return un objeto Fiscalizacion
     * @throws SQLException en caso de error.
     */
    public Fiscalizacion Leer(Long id) throws SQLException{
        
        // Sentinel values for a missing row: -1 for ids and numbers, "?" for texts, null for dates
        // and cuerpos, and false for flags.
        this.numofiid= new Long(-1);
        this.fecfis=null;
        this.motfisid=-1;
        this.ndificultad = -1;
        this.juicioid=new Long(-1);
		this.profesio_id=new Long(-1);
		this.nombreProfesional="?";
        this.cuerpos=null;
        this.fecpre=null;
        this.fechacarga=null;
        this.fecegreso=null;
        this.coment_egreso="?";
		this.observaciones="?";
		this.fecingreso=null;
		this.ubicacion="?";
		this.fiscexitosa=false;
        this.art56=false;
        this.dyh_acred=false;
        
        String textosql="SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred  FROM fi023 "+
		" WHERE numofiid = "+String.valueOf(id)+" ";
        Statement sql= this.conn.createStatement();
        ResultSet resulta= sql.executeQuery(textosql);
        
        // At most one row is read. If none exists, the sentinels above remain and the object below
        // is built from them.
        if (resulta.next()){
            this.numofiid=new Long(resulta.getInt(1));
            this.fecfis=resulta.getDate(2);
            this.motfisid=resulta.getInt(3);
            this.ndificultad = resulta.getInt(4);
            this.juicioid=resulta.getLong(5);
		    this.profesio_id=resulta.getLong(6);
            this.fecpre=resulta.getDate(7);
            this.fechacarga=resulta.getDate(8);
            this.fecegreso=resulta.getDate(9);
            if (resulta.getString(10)!=null) this.coment_egreso=resulta.getString(10).toUpperCase();
            else this.coment_egreso="";
            if (resulta.getString(11)!=null) this.observaciones=resulta.getString(11).toUpperCase();
            else this.observaciones="";
            this.fecingreso=resulta.getDate(12);
            this.ubicacion=resulta.getString(13);
            this.fiscexitosa=resulta.getBoolean(14);
            this.art56=resulta.getBoolean(15);
            this.dyh_acred=resulta.getBoolean(16);
            
			//Busco cuerpos
            String consulta="SELECT idcuerpo FROM fi024 WHERE numofiid = "+String.valueOf(this.numofiid)+" ";
            Statement sql2=this.conn.createStatement();
            ResultSet aux=sql2.executeQuery(consulta);
            ArrayList arreglo=new ArrayList();
            while (aux.next()){
                arreglo.add(String.valueOf(aux.getInt(1)));
            }
			aux.close();
            sql2.close();
                
            // cuerpos becomes an array only when the row was found; for a missing id it stays
            // null.
            this.cuerpos=new String[arreglo.size()];
            for (int i=0;i<arreglo.size();i++){
                this.cuerpos[i]=(String)arreglo.get(i);
            }
        }
        resulta.close();
        sql.close();
        
        // The object is built even for a missing id. In that case numofiid is -1, and the name and
        // motive lookups run with -1.
        Fiscalizacion za=new Fiscalizacion(this.numofiid, this.fecfis ,this.motfisid , this.ndificultad, new Long(this.juicioid),this.cuerpos, this.profesio_id, this.fecpre, this.fechacarga, this.fecegreso, this.coment_egreso, this.observaciones, this.fecingreso, this.ubicacion, this.fiscexitosa, this.art56, this.dyh_acred);
		za.setNombreProfesional(this.buscarNombre(this.profesio_id));
        za.setDrmofi(this.buscarMotivo(this.motfisid));
     	return za;
    }
    
    /* metodo que devuelve un listado con las fiscalizaciones que esta asignadas a un fiscalizador y con
     * fecha de ingreso del dia de hoy.
     * @param long elfiscalizador, identificador del fiscalizador a buscar.
     * @throws SQLException en caso de error.
     */
    public ArrayList Fisc_asig_hoy(long elfiscalizador) throws SQLException{
        ArrayList resultado=new ArrayList();
        // The UNION collects rows entered today (fecingreso = CURRENT_DATE) that this fiscalizador
        // was assigned either today or before the entry date, and it drops duplicate rows between
        // the two parts. Example: a case entered today with an assignment two days earlier matches
        // the second part; one with an assignment dated tomorrow matches neither.
        String textosql="(SELECT DISTINCT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred  FROM fi023, fi012 WHERE fi012.usuarioid="+String.valueOf(elfiscalizador)+" "+
                        "and fi012.feasfi = CURRENT_DATE "+
                        "and fi012.numofi=fi023.numofiid "+
                        "and fi023.fecingreso = CURRENT_DATE) "+
                        "UNION "+ //Busca las asignadas antes del ingreso de hoy
                        "(SELECT DISTINCT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, "+
						"coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred "+
                        "FROM fi023, fi012 "+
                        "WHERE fi012.usuarioid="+String.valueOf(elfiscalizador)+" "+
                        "and fi012.feasfi < fi023.fecingreso "+ //asignadas antes de la fecha de ingreso
                        "and fi012.numofi=fi023.numofiid "+  //que tenga el mismo numofi
                        "and fi023.fecingreso = CURRENT_DATE) "; //y que la entrada sea de hoy
        
        Statement sql= this.conn.createStatement();
        ResultSet resulta= sql.executeQuery(textosql);
        while (resulta.next()){
            this.numofiid=new Long(resulta.getInt(1));
            this.fecfis=resulta.getDate(2);
            this.motfisid=resulta.getInt(3);
            this.ndificultad = resulta.getInt(4);
            this.juicioid=resulta.getLong(5);
		    this.profesio_id=resulta.getLong(6);
            this.fecpre=resulta.getDate(7);
            this.fechacarga=resulta.getDate(8);
            this.fecegreso=resulta.getDate(9);
            if (resulta.getString(10)!=null) this.coment_egreso=resulta.getString(10).toUpperCase();
            else this.coment_egreso="";
            if (resulta.getString(11)!=null) this.observaciones=resulta.getString(11).toUpperCase();
            else this.observaciones="";            
            this.fecingreso=resulta.getDate(12);
            this.ubicacion=resulta.getString(13);
            this.fiscexitosa=resulta.getBoolean(14);
            this.art56=resulta.getBoolean(15);
            this.dyh_acred=resulta.getBoolean(16);
           
			//Controlar si el fiscalizador es el asignado al servicio
            String pruebaSQL="SELECT feasfi,usuarioid,numofi,fiscalid "+
                        "FROM fi012 "+
                        "WHERE numofi ="+String.valueOf(this.numofiid)+" "+
                        "ORDER BY fiscalid DESC LIMIT 1";
            // The fi012 row with the highest fiscalid for this numofi is treated as the current
            // assignment. The case is kept only when that row's usuarioid equals elfiscalizador,
            // so an earlier assignment to this user that was later reassigned is dropped.
            Statement sql3= this.conn.createStatement();
            ResultSet aux3=sql3.executeQuery(pruebaSQL);
            boolean pruebaexitosa=false;  
            // With LIMIT 1 this loop runs at most once; when there is no row, pruebaexitosa stays
            // false.
            while (aux3.next()){//Toma el primero
                 if (elfiscalizador == aux3.getLong(2)) pruebaexitosa=true;
                 else pruebaexitosa=false;
            }
            aux3.close();
            sql3.close();
            // Rejected rows skip the cuerpos, name and motive lookups.
            if (!pruebaexitosa) continue;
            
            //Busco cuerpos
            String consulta="SELECT idcuerpo FROM fi024 WHERE numofiid = "+String.valueOf(this.numofiid)+" ";
            Statement sql2=this.conn.createStatement();
            ResultSet aux=sql2.executeQuery(consulta);
            ArrayList arreglo=new ArrayList();
            while (aux.next()){
                arreglo.add(String.valueOf(aux.getInt(1)));
			}
	        this.cuerpos=new String[arreglo.size()];
            for (int i=0;i<arreglo.size();i++){
                this.cuerpos[i]=(String)arreglo.get(i);
            }
            aux.close();
            sql2.close();
                
            Fiscalizacion za=new Fiscalizacion(this.numofiid, this.fecfis ,this.motfisid , this.ndificultad, new Long(this.juicioid),this.cuerpos, this.profesio_id, this.fecpre, this.fechacarga, this.fecegreso, this.coment_egreso, this.observaciones, this.fecingreso, this.ubicacion, this.fiscexitosa, this.art56, this.dyh_acred);
			za.setNombreProfesional(this.buscarNombre(this.profesio_id));
            za.setDrmofi(this.buscarMotivo(this.motfisid));
            resultado.add(za);
        }
        resulta.close();
        sql.close();
        return resultado;   
    }
    
    /*metodo que permite obtener el listado de fiscalizaciones pendientes;
     * @param long elfiscalizador; identificador del profesional
     */
    public ArrayList Fisc_pendientes(long elfiscalizador) throws SQLException{
        ArrayList resultado=new ArrayList();
        // Pending means not yet fiscalized (fecfis null), not released (fecegreso null) and
        // already entered (fecingreso set). The >= ALL subquery keeps only the join row whose
        // fiscalid is the largest for that numofiid. Example: fiscalid 3 for user A and 5 for user
        // B means only B sees the case. Results come oldest entry first.
        String textosql="SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred  "+
                        "FROM fi023, fi012 "+
                        "WHERE fi012.usuarioid="+String.valueOf(elfiscalizador)+" "+
                        "and fi012.numofi=fi023.numofiid and fecfis is null "+
                        "and fecegreso is null "+ //se controla que no se haya egresado
                        "and fecingreso is not null "+
                        "and fi012.fiscalid >= ALL (SELECT fi012.fiscalid FROM fi012 WHERE fi012.numofi = fi023.numofiid) "+ //sea la ultima asignacion
                        "ORDER BY fecingreso";
        
        Statement sql= this.conn.createStatement();
        ResultSet resulta= sql.executeQuery(textosql);
        if (resulta!=null){
            while (resulta.next()){
                // Row loading, cuerpos lookup and object building match Cargar.
                this.numofiid=new Long(resulta.getInt(1));
                this.fecfis=resulta.getDate(2);
                this.motfisid=resulta.getInt(3);
                this.ndificultad = resulta.getInt(4);
                this.juicioid=resulta.getLong(5);
		        this.profesio_id=resulta.getLong(6);
                this.fecpre=resulta.getDate(7);
                this.fechacarga=resulta.getDate(8);
                this.fecegreso=resulta.getDate(9);
                if (resulta.getString(10)!=null) this.coment_egreso=resulta.getString(10).toUpperCase();
                else this.coment_egreso="";
                if (resulta.getString(11)!=null) this.observaciones=resulta.getString(11).toUpperCase();
                else this.observaciones="";
                this.fecingreso=resulta.getDate(12);
                this.ubicacion=resulta.getString(13);
                this.fiscexitosa=resulta.getBoolean(14);
                this.art56=resulta.getBoolean(15);
                this.dyh_acred=resulta.getBoolean(16);                
                
                //Busco cuerpos
                String consulta="SELECT idcuerpo FROM fi024 WHERE numofiid = "+String.valueOf(this.numofiid)+" ";
                Statement sql2=this.conn.createStatement();
                ResultSet aux=sql2.executeQuery(consulta);
                ArrayList arreglo=new ArrayList();
                while (aux.next()){
                    arreglo.add(String.valueOf(aux.getInt(1)));
                }
                this.cuerpos=new String[arreglo.size()];
                for (int i=0;i<arreglo.size();i++){
                    this.cuerpos[i]=(String)arreglo.get(i);
                }
                aux.close();
                sql2.close();
                
                Fiscalizacion za=new Fiscalizacion(this.numofiid, this.fecfis ,this.motfisid , this.ndificultad , new Long(this.juicioid), this.cuerpos, this.profesio_id, this.fecpre, this.fechacarga, this.fecegreso, this.coment_egreso, this.observaciones, this.fecingreso, this.ubicacion, this.fiscexitosa, this.art56, this.dyh_acred);
				za.setNombreProfesional(this.buscarNombre(this.profesio_id));
                za.setDrmofi(this.buscarMotivo(this.motfisid));
                resultado.add(za);
                
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    
    /* metodo que devuelve el primer valor entero de la query recibida (por ejemplo una cantidad de Fiscalizaciones),
     * o -1 si no hay resultados.
     * @string criterio, query valida que define el criterio.
     * @throws SQLException en caso de error.
     */
    public int Estadistica(String criterio) throws SQLException{
        // -1 marks a query that returned no row. A COUNT query always returns one row, so it
        // yields 0 rather than -1 when nothing matches.
        int resultado=-1;
        Statement sql= this.conn.createStatement();
        // criterio is a complete query run as given, not a WHERE condition as in Consultar. Only
        // column 1 of the first row is read, through getInt.
        ResultSet resulta= sql.executeQuery(criterio);
        if (resulta.next()){
            resultado=resulta.getInt(1);
        }
        resulta.close();
        sql.close();
        return resultado;
    }
	
	/* Metodo que guarda una copia de la Fiscalizacion en la tabla historica junto con el motivo.
	 */
	public Long GrabarHistoricoFiscalizacion(Fiscalizacion fis, String motivoHistorico) throws SQLException{
		long resultado=0;
		
		// Same field copy and lowercasing as Grabar; cuerpos is copied but not written to any
		// table here.
		this.numofiid=fis.getNumofiid();
        this.fecfis = fis.getFecfis();
        this.motfisid=fis.getMotfisid();
        this.ndificultad =fis.getNdificultad();
        this.juicioid=fis.getJuicioid();
        this.cuerpos=fis.getCuerpos();
		this.profesio_id=fis.getProfesio_id();
        this.fecpre=fis.getFecpre();
        this.fechacarga=fis.getFechacarga();
        this.fecegreso=fis.getFecegreso();
        if (fis.getComent_egreso()!=null) this.coment_egreso=fis.getComent_egreso().toLowerCase();
        else this.coment_egreso=null;
        if (fis.getObservaciones()!=null) this.observaciones=fis.getObservaciones().toLowerCase();
        else this.observaciones=null;
        this.fecingreso=fis.getFecingreso();
        if (fis.getUbicacion()!=null) this.ubicacion=fis.getUbicacion().toLowerCase();
        else this.ubicacion=null;
        this.fiscexitosa=fis.getFiscexitosa();
        
        this.art56=fis.getArt56();
        this.dyh_acred=fis.getDyh_acred();
        
        // numofiid is always given explicitly here, and motivoHistorico is appended quoted after
        // escapar.
        String textosql="INSERT INTO fi093 ( numofiid, fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred, motivohistorico ) "+
			"VALUES ( "+String.valueOf(this.numofiid)+", "+this.transformarFecha(this.fecfis)+", "+String.valueOf(this.motfisid)+", "+String.valueOf(this.ndificultad)+
                        ", "+String.valueOf(this.juicioid)+", "+String.valueOf(this.profesio_id)+", "+this.transformarFecha(this.fecpre)+
                        ", "+this.transformarFecha(this.fechacarga)+", "+ this.transformarFecha(this.fecegreso)+", "+this.literal(this.coment_egreso)+" , "+this.literal(this.observaciones)+" ,"+
                        this.transformarFecha(this.fecingreso)+", "+this.literal(this.ubicacion)+" , "+this.fiscexitosa+" , "+ this.art56+" , "+this.dyh_acred+" , '"+this.escapar(motivoHistorico)+"' ) ";
        
        Statement sql=this.conn.createStatement();
        boolean valor=sql.execute(textosql);//devuelve true si el primer resultado es un ResultSet
        // The statement is a single INSERT with no trailing SELECT, so execute returns false and
        // getMoreResults finds no further ResultSet; the method then returns 0.
        if (!valor) { //si hay un resultado siguiente, toma su primer valor
			if(sql.getMoreResults()){
	            ResultSet rs= sql.getResultSet();
		        if (rs.next()) {//obtiene el 1er registro
				    resultado=rs.getLong(1);
				}
				rs.close();
	        }
		}
        sql.close();
		return resultado;
		
	}
    
}
