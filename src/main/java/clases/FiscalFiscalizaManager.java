/*
 * Stores assignments of a user (usuarioid) to a numofi, with assignment date feasfi, in table
 * fi012. Every fi012 statement here runs on conn, and both connections are passed to
 * UsuarioManager whenever a user record or name is looked up. Grabar inserts a row and fills in
 * the generated fiscalid, and Cargar, Consultar and Leer map rows back to FiscalFiscaliza objects.
 * fiscActual calls Consultar to find the latest assignment for a numofi. The fields are scratch
 * values that each call overwrites.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class FiscalFiscalizaManager {
	private long usuarioid;//(Fiscalizador)
	private String nombreFiscalizador; // obtenido de la entidad usuario segun el id seteado
    private long numofi;
    private Date feasfi;//Fecha de asignacion de fiscalizador
    private long fiscalid;

    private Connection conni = null;
    private Connection conn = null;

    /**
     * Crea una nueva instancia de FiscalFiscalizaManager
     */
    public FiscalFiscalizaManager(Connection conni, Connection conn) {
		this.conni = conni;
		this.conn = conn;
    }

	public FiscalFiscaliza Grabar(FiscalFiscaliza laFiscalFiscaliza )
		throws SQLException{
	// The passed object is returned with fiscalid set to the key read through currval of
	// fi012_fiscalid. It is set to -1 when the insert count is not 1 or no row comes back.
	long result=-1;
	usuarioid = laFiscalFiscaliza.getUsuarioid();
	numofi = laFiscalFiscaliza.getNumofi();
	feasfi = laFiscalFiscaliza.getFeasfi();
	// feasfi must be non-null, because transformarFecha dereferences it and would throw
	// NullPointerException.
	String textosql = "INSERT INTO fi012 ( usuarioid, numofi, feasfi ) VALUES (" +
				String.valueOf(usuarioid) + ", " +
				String.valueOf(numofi) + ", " +
				"'"+transformarFecha(feasfi)+"' "+"); SELECT currval('fi012_fiscalid')";
	Statement sql = conn.createStatement();
	sql.execute(textosql);

	int nInserted = sql.getUpdateCount();
	if( nInserted == 1)
	    if(sql.getMoreResults() ){
		ResultSet rs = sql.getResultSet();
		if( rs.next() ){   // Captura, en el valor devuelto, al último ID insertado
			result = rs.getLong(1);
			System.out.println("El resultado es:"+ result);
		}
		rs.close();
	    }

	 sql.close();
	 laFiscalFiscaliza.setFiscalid(result);
	 return laFiscalFiscaliza;
	}
    // Formatea la fecha como año-mes-dia
    private String transformarFecha(Date fecha){
    // Uses the deprecated Date getters in the JVM's default time zone. getYear counts from 1900
    // and getMonth from 0, so 100 and 0 give year 2000 and month 1. No part is zero-padded.
    String cadena=fecha.getYear()+1900+"-"+(fecha.getMonth()+1)+"-"+fecha.getDate();
    
    return cadena;
    }
	/**
	 * Deletes the assignment by fiscalid and returns the number of rows removed.
	 */
	public int Borrar(long fiscalid ) throws SQLException{
		String textosql = "DELETE FROM fi012 WHERE fiscalid = " + String.valueOf(fiscalid) + " ";
		Statement sql = conn.createStatement();
		int resultado = sql.executeUpdate(textosql);
		sql.close();
		return resultado;
	}

	/**
	 * Overwrites usuarioid, numofi and feasfi of the row with the object's fiscalid and returns
	 * the affected row count.
	 */
	public int Actualizar(FiscalFiscaliza laFiscalFiscaliza) throws SQLException{
		fiscalid = laFiscalFiscaliza.getFiscalid();
		usuarioid = laFiscalFiscaliza.getUsuarioid();
		numofi = laFiscalFiscaliza.getNumofi();
		feasfi = laFiscalFiscaliza.getFeasfi();
		String textosql = "UPDATE fi012 SET " +
				"usuarioid = "+ String.valueOf(usuarioid) + ", " +
				"numofi = " + String.valueOf(numofi) + ", " +
				"feasfi = " + "'"+transformarFecha(feasfi)+"' "+
				"WHERE fiscalid ="+ String.valueOf( fiscalid) + " ";
		System.out.println("ejecutar " +textosql);
		Statement sql = conn.createStatement();
		int resultado = sql.executeUpdate(textosql);
		sql.close();

		return resultado;
	}

	public ArrayList Cargar( )
		throws SQLException{
		ArrayList resultado = new ArrayList();
		String textosql = "SELECT fiscalid, usuarioid, numofi, feasfi FROM fi012 ";
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		if (resulta != null){
		    while (resulta.next()){
		    	fiscalid = resulta.getLong(1);
		    	usuarioid = resulta.getLong(2);
		    	numofi = resulta.getLong(3);
		    	feasfi = resulta.getDate(4);
		    	// A new UsuarioManager is built and queried on each row to attach the user's name,
		    	// so loading n rows costs n extra lookups.
		    	UsuarioManager usuario= new UsuarioManager(conni,conn);
		       	nombreFiscalizador = usuario.Leer(usuarioid).getNombre();
		    	FiscalFiscaliza za = new FiscalFiscaliza(fiscalid,usuarioid,numofi,feasfi);
		    	za.setNombreFiscalizador(nombreFiscalizador);
		    	resultado.add( za );
		    }
		}
		resulta.close();
		sql.close();
			return resultado;
	}

	public ArrayList Consultar(Long nroFisc )
		throws SQLException{
		ArrayList resultado = new ArrayList();
		// Unlike the other readers, this one leaves nombreFiscalizador unset on the returned
		// objects. A null nroFisc produces numofi = null, which matches no row in SQL.
		String textosql = "SELECT fiscalid, usuarioid, numofi, feasfi  FROM fi012  WHERE numofi = "+  String.valueOf(nroFisc) + " ";
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		if (resulta != null){
		    while (resulta.next()){
		    	fiscalid = resulta.getLong(1);
		    	usuarioid = resulta.getLong(2);
		    	numofi = resulta.getLong(3);
		    	feasfi = resulta.getDate(4);
		    	FiscalFiscaliza za = new FiscalFiscaliza(fiscalid,usuarioid,numofi,feasfi);
		    	resultado.add( za );
		    }
		}
		resulta.close();
		sql.close();
			return resultado;
	}

	public ArrayList Consultar(String criterio)
		throws SQLException{
		ArrayList resultado = new ArrayList();
		// criterio is appended verbatim after WHERE and may end with an ORDER BY, as in
		// fiscActual.
		String textosql = "SELECT fiscalid, usuarioid, numofi, feasfi  FROM fi012  WHERE " + criterio + " ";
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		if (resulta != null){
		    while (resulta.next()){
		    	fiscalid = resulta.getLong(1);
		    	usuarioid = resulta.getLong(2);
		    	numofi = resulta.getLong(3);
		    	feasfi = resulta.getDate(4);
		    	UsuarioManager usuario= new UsuarioManager(conni,conn);
		       	nombreFiscalizador = usuario.Leer(usuarioid).getNombre();
		    	FiscalFiscaliza za = new FiscalFiscaliza(fiscalid,usuarioid,numofi,feasfi);
		    	za.setNombreFiscalizador(nombreFiscalizador);
		    	resultado.add( za );
		    }
		}
		resulta.close();
		sql.close();
			return resultado;
	}


	public FiscalFiscaliza Leer( Long fiscalid )
		throws SQLException{
		// When no row matches, the returned object has fiscalid, numofi and usuarioid -1 and a
		// null date.
		this.fiscalid = -1;
		this.numofi = -1;
		this.usuarioid = -1;
		this.feasfi = null;

	String textosql = "SELECT fiscalid, usuarioid, numofi, feasfi FROM fi012  WHERE fiscalid = " + String.valueOf(fiscalid) + " ";
	Statement sql = conn.createStatement();
	ResultSet resultado = sql.executeQuery(textosql);
	if (resultado.next()){
	    this.fiscalid = resultado.getLong(1);
	    usuarioid = resultado.getLong(2);
	    numofi = resultado.getLong(3);
	    feasfi = resultado.getDate(4);
	    
	    UsuarioManager usuario= new UsuarioManager(conni,conn);
       	    nombreFiscalizador = usuario.Leer(usuarioid).getNombre();
	}
	resultado.close();
	sql.close();
	FiscalFiscaliza laFiscalFiscaliza = new FiscalFiscaliza(this.fiscalid,usuarioid,numofi,feasfi);
	// nombreFiscalizador is not reset above. When no row matches, it carries the name left by this
	// instance's previous read, or null on a fresh instance.
	laFiscalFiscaliza.setNombreFiscalizador(nombreFiscalizador);
		return laFiscalFiscaliza;
	}
	
    /**
     * Este metodo me brinda el ultimo fiscalizador que le
     * haya sido asignado a un expediente. Si no tiene asignado
     * ninguno me devuelve null.
     * @param idfisc id de expediente fiscalizacion
     */
    public Usuario fiscActual(long idfisc){
    	ArrayList<FiscalFiscaliza> tempff=new ArrayList();
    	// On an SQL error, the stack trace is printed and null is returned.
    	try {
    		//nos traemos las asignaciones de fiscalizadores de este
    		//expediente.
			tempff=this.Consultar("numofi="+String.valueOf(idfisc)+" ORDER BY fiscalid DESC");
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
		//tomamos el ultimo porque ese es el que esta asignado
		if (tempff.size()!=0){
		// The descending fiscalid order puts the row with the highest fiscalid first, and get(0)
		// takes that row as the current assignment.
		long fiscasignadoid = tempff.get(0).getUsuarioid();
		UsuarioManager usuariomg= new UsuarioManager(conni, conn);
		Usuario elusuario;
		try{
			elusuario = usuariomg.Leer(fiscasignadoid);
		}catch(SQLException e){
			e.printStackTrace();
			return null;
		}
		// A loaded user whose id is -1 is treated as not found and gives null.
		if (elusuario.getUsuarioid()!=-1)
		  return elusuario;
		else
		  return null;
		}
		else 
		 return null;
    	
    }
}
