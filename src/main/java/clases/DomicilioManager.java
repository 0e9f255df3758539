/*
 * Reads and writes address rows in table ap018 and address-type rows in table ap019 over the one
 * JDBC connection given at construction. Each method builds its SQL by concatenation, passes text
 * values through escapar, runs the SQL on a fresh Statement and closes it before returning. The
 * private fields are scratch storage that each insert or query overwrites, so one instance is not
 * meant to serve calls running at the same time. Inserts return a key read from a second result,
 * updates and deletes return affected row counts, and reads map columns by position into Domicilio
 * or TipoDomicilio objects.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class DomicilioManager {
    private Long profesio_id;
    private int cuenta;
    private int digcon;
    private int adherentenro;
    private Long numdom;
    private int tipdom;
    private String domici;           // String
    private String telefono;         // String
    private int codpos;
    private int codpos1;

    private Connection conn = null;
    
    /** Creates a new instance of DomicilioManager */
    public DomicilioManager(Connection conn) {
        this.conn = conn;
    }
    
    /**
     * Prepares a value for a single-quoted SQL literal. Backslashes are doubled first and quotes
     * escaped second, so the backslash added before a quote is not doubled again. O'Brien becomes
     * O\'Brien, a\b becomes a\\b, and a null argument becomes the text null.
     */
    private static String escapar(String s) {
        return String.valueOf(s).replace("\\", "\\\\").replace("'", "\\'");
    }
    
    public long GrabarDomicilio(Domicilio dom ) throws SQLException{
        profesio_id = dom.getProfesio_id();
        cuenta = dom.getCuenta();
        digcon = dom.getDigcon();
        adherentenro = dom.getAdherentenro();
        tipdom = dom.getTipdom();
        domici = dom.getDomici();           // String
        telefono = dom.getTelefono();         // String
        codpos= dom.getCodpos();
        codpos1= dom.getCodpos1();


        // Control de las comillas simples
        domici = escapar(domici);
        
        
        // The address was escaped into its field above and the telephone is escaped inline.
        // Numeric columns go in unquoted, so a null profesio_id is written as the bare word null,
        // which is SQL NULL.
        String textosql =  "INSERT INTO ap018 (profesio_id, cuenta, digcon, adherentenro, tipdom, domici, telefono, codpos, codpos1) VALUES (" +
				String.valueOf(profesio_id) + ", " +
				String.valueOf(cuenta) + ", " +
				String.valueOf(digcon) + ", " +
				String.valueOf(adherentenro) + ", " +
				String.valueOf(tipdom) + ", '" +
				domici + "', '" +
				escapar(telefono) + "', " +
				String.valueOf(codpos) + ", " +
                                String.valueOf(codpos1) + " ) ";
        // The second statement reads currval of the ap018_numdom sequence, the value last drawn
        // from it in this session, and that value comes back as the new row's key.
        textosql += "; SELECT currval('ap018_numdom') ";
        System.out.println("DomicilioMg.GrabarDomicilio(): " + textosql);
        long resultado = 0;
        Statement sql = conn.createStatement();
        // execute returns false because the first result is the INSERT's update count, and
        // getMoreResults then moves on to the SELECT's result set. If either step yields no row,
        // the method returns 0.
        boolean valor = sql.execute(textosql);
        if( !valor)
            if(sql.getMoreResults()){
                ResultSet r = sql.getResultSet();
                if(r.next())
                    resultado = r.getLong(1);
                r.close();
            }

        sql.close();
        
        return resultado;
    }
    
    /**
     * Deletes by numdom and returns the number of rows removed, which is 0 when none matched.
     */
    public int BorrarDomicilio(long numdom ) throws SQLException{
		
        String textosql = "DELETE FROM ap018 WHERE numdom = " + String.valueOf(numdom) + " ";
        
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        
        return resultado;
    }
    
    /**
     * Matches on all four columns profesio_id, cuenta, digcon and adherentenro, and returns an
     * empty list when no row matches.
     */
    public ArrayList<Domicilio> ObtenerDomicilio( long id_prof, int cuen, int dig, int adhe ) throws SQLException{
        ArrayList<Domicilio> lista = new ArrayList<Domicilio>();
        String textosql = "SELECT * FROM ap018 WHERE profesio_id = " + String.valueOf(id_prof) +
                " AND cuenta=" + String.valueOf(cuen) + " AND digcon=" + String.valueOf(dig) +
                " AND adherentenro=" + String.valueOf(adhe);
       
        System.out.println("DomicilioMg.ObtenerDomicilio(): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while( resulta.next() ){
		// Columns are read by position, so SELECT * maps correctly only if ap018's columns are in
		// the order profesio_id, cuenta, digcon, adherentenro, numdom, tipdom, domici, telefono,
		// codpos, codpos1.
		profesio_id = resulta.getLong(1);
		cuenta = resulta.getInt(2);
		digcon = resulta.getInt(3);
		adherentenro = resulta.getInt(4);
		numdom = resulta.getLong(5);
		tipdom = resulta.getInt(6);
		domici = resulta.getString(7);           // String
		telefono = resulta.getString(8);         // String
		codpos= resulta.getInt(9);
                codpos1= resulta.getInt(10);
		
		Domicilio za = new Domicilio (profesio_id, cuenta, digcon, adherentenro,
					numdom, tipdom, domici, telefono, codpos, codpos1 );

		lista.add(za);
        }
        
        resulta.close();
        sql.close();
        
        return lista;
    }
    
    /**
     * Overwrites every column of the row selected by numdom, key columns included, and returns the
     * affected row count, which is 0 when numdom does not exist.
     */
    public int ActualizarDomicilio(Domicilio nuevo ) throws SQLException{
		
        String textosql = "UPDATE ap018 SET profesio_id=" + String.valueOf(nuevo.getProfesio_id()) + ", " +
					"cuenta=" + String.valueOf(nuevo.getCuenta()) + ", " +
					"digcon=" + String.valueOf(nuevo.getDigcon()) + ", " +
					"adherentenro=" + String.valueOf(nuevo.getAdherentenro()) + ", " +
					"tipdom=" + String.valueOf(nuevo.getTipdom()) + ", " +
					"domici='" + escapar(nuevo.getDomici()) + "', " +
					"telefono='" + escapar(nuevo.getTelefono()) + "', " +
					"codpos=" + String.valueOf(nuevo.getCodpos()) + ", " +
					"codpos1=" + String.valueOf(nuevo.getCodpos1())+ " " +
				"WHERE numdom=" + String.valueOf(nuevo.getNumdom());
        
        System.out.println("DomicilioMg.Actualizar(): " + textosql);
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        
        return resultado;
    }
    
    public long GrabarTipoDomicilio( TipoDomicilio tipoDom ) throws SQLException{

	int tipoD = tipoDom.getTipdom();
	String descri = tipoDom.getDtipdo();
	 
	// Only the INSERT is sent here, so a key is read below only if the driver reports a further
	// result set. Otherwise the method returns 0.
	String textosql = "INSERT INTO ap019 (tipdom,dtipdo) VALUES (" +
					String.valueOf(tipoD) + ", '" +
					escapar(descri) + "' ) ";
	 System.out.println("DomicilioMg.GrabarTipoDomicilio(): " + textosql);
	long resultado = 0;
	Statement sql = conn.createStatement();
	boolean valor = sql.execute(textosql);
	if( !valor)
	    if(sql.getMoreResults()){
		ResultSet r = sql.getResultSet();
		if(r.next())
		    resultado = r.getLong(1);
		r.close();
	    }
	 
	sql.close();
	
	return resultado;
    }
    
    public int BorrarTipoDomicilio(int tipoD ) throws SQLException{
	
	String textosql = "DELETE FROM ap019 WHERE tipdom = " + String.valueOf(tipoD) + " ";
	
	Statement sql = conn.createStatement();
	int resultado = sql.executeUpdate(textosql);
	sql.close();
	
	return resultado;
    }
    
    public TipoDomicilio LeerTipoDomicilio( int tipo ) throws SQLException{
	// When no row matches, the sentinels tipdom -1 and description ? are returned. Only the first
	// matching row is read.
	int tipoD = -1;
	String descri = "?";
	
	String textosql = "SELECT * FROM ap019  WHERE tipdom=" + String.valueOf(tipo) + " ";
	
	System.out.println("DomicilioMg.LeerTipoDomicilio(): " + textosql);
	Statement sql = conn.createStatement();
	ResultSet resulta = sql.executeQuery(textosql);
	if( resulta.next() ){
	   tipoD = resulta.getInt(1);
	   descri = resulta.getString(2);
	}
	
	resulta.close();
	sql.close();
	
	TipoDomicilio za = new TipoDomicilio(tipoD, descri);
	return za;
    }
    
    /**
     * The query has no ORDER BY, so the list follows whatever order the database returns.
     */
    public ArrayList<TipoDomicilio> ListarTipoDomicilio() throws SQLException{
	ArrayList<TipoDomicilio> lista = new ArrayList<TipoDomicilio>();
		
	String textosql = "SELECT * FROM ap019 ";
	System.out.println("DomicilioMg.ListarTipoDomicilio(): " + textosql);
	Statement sql = conn.createStatement();
	ResultSet resulta = sql.executeQuery(textosql);
	while( resulta.next() ){
           int tipo = resulta.getInt(1);
           String descri = resulta.getString(2);
	   
	   TipoDomicilio za = new TipoDomicilio(tipo, descri);
	    
	   lista.add(za);
	}
	
	resulta.close();
	sql.close();
	
	return lista;
    }
    
    
}
