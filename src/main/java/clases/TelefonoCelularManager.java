/*
 * Stores, lists, updates and deletes mobile-phone rows in table ap022 over one JDBC connection,
 * converting between rows and TelefonoCelular objects. An insert returns the ordcel value the
 * database generated, which is read from a sequence in the same statement text. Deletes and
 * updates address a row by that ordcel, while listing selects by the four owner columns. The
 * private fields mirror TelefonoCelular and are working copies overwritten on each call. Three of
 * the four methods print their SQL to standard output.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class TelefonoCelularManager {
       
    
    private Connection conn;
    private Long profesio_id;
    private int cuenta;
    private int digcon;
    private int adherentenro;
    private Long ordcel;
    private String obscel;
	private String numcel;
	private char estcel;

 
	
    public TelefonoCelularManager(Connection conn){
    	this.conn = conn;
    }
    
    /**
     * Inserts the phone without ordcel, leaving the database to fill it, and returns the generated
     * ordcel, or 0 when the second result cannot be read.
     */
    public long GrabarTelCelular(TelefonoCelular tel) throws SQLException
    {
    	profesio_id = tel.getProfesio_id();
    	cuenta = tel.getCuenta();
    	digcon = tel.getDigcon();
    	adherentenro = tel.getAdherentenro();
    	obscel = tel.getObscel();
    	numcel = tel.getNumcel();
    	estcel = tel.getEstcel();
    
    	 // la segunda sentencia devuelve el ordcel generado
    	 String textosql = "INSERT INTO ap022 "
 	        		+ "(profesio_id, "
 	        		+ "cuenta, "
 	        		+ "digcon, "
 	        		+ "adherentenro, " 	        		
 	        		+ "obscel, "
 	        		+ "numcel, "
 	        		+ "estcel) "
 	        		+ "VALUES (" 	        		
 	        		+ String.valueOf(profesio_id) + ", " 	        		
 	        		+ String.valueOf(cuenta) + ", " 
 	        		+ String.valueOf(digcon) + ", " 
 	        		+ String.valueOf(adherentenro) + ", " 
 	        		+ "?, " 	        		 				
 	        		+ "?, "
 	        		+ "? )"
 	        		+ "; SELECT currval('ap020_ordcel') ";
 	        // The printed text shows the ? placeholders, not the bound values.
 	        System.out.println("TelefonoCelularMg.GrabarTelCelular(): "+textosql);
 	        long resultado = 0L;
 	        PreparedStatement sql = conn.prepareStatement(textosql);
 	        sql.setString(1, obscel);
 	        sql.setString(2, numcel);
 	        // The char state is sent as a one-character string, for example 'A' becomes "A".
 	        sql.setString(3, String.valueOf(estcel));
 	        // The text holds two statements: the INSERT and a SELECT of currval, which gives the
 	        // sequence value this session took most recently. execute returns false because the
 	        // first result is the insert's update count.
 	        boolean valor = sql.execute();
 	        
 	         // getMoreResults moves past the update count to the SELECT's result set; its single
 	         // value is the ordcel of the row just inserted.
 	         if(!valor && sql.getMoreResults()) {
 	        	ResultSet rs = sql.getResultSet();	               
 	            if (rs.next()) {
 	                 resultado = rs.getLong(1);
 	            }
 	            rs.close();
 	         }
 	         sql.close();
 	         return resultado;
    }
    
    /**
     * Deletes the phone row with this ordcel and returns the number of rows removed, 0 if none.
     */
    public int BorrarTelefono(long orden)throws SQLException
    {
    	String textosql = "DELETE FROM ap022 WHERE ordcel = " + String.valueOf(orden) + " ";
	      Statement sql = conn.createStatement();
	      int resultado = sql.executeUpdate(textosql);
	      sql.close();
	      return  resultado;
    }
    
    /**
     * Lists every phone whose four owner columns all match the arguments; returns an empty list
     * when none do.
     */
    public ArrayList<TelefonoCelular> ObtenerCelular(long profesio_id, int cuenta, int digcon, int adherente)throws SQLException
    {
    	ArrayList<TelefonoCelular> lista = new ArrayList<TelefonoCelular>();
    	
    	String textosql = "SELECT * FROM ap022"
  	             + " WHERE profesio_id = " + String.valueOf(profesio_id)
  	             + " AND cuenta="+String.valueOf(cuenta)
  	             + " AND digcon="+String.valueOf(digcon)
  	             + " AND adherentenro="+String.valueOf(adherente);
  	       System.out.println("TelefonoCelularMg.ObtenerCelular(): "+textosql); 
  	       Statement sql = conn.createStatement();      
  	       ResultSet resulta = sql.executeQuery(textosql);
  	 
  	       while (resulta.next()) {
  	           
  	    	   // SELECT * is read by position, so this mapping relies on ap022 having the columns
  	    	   // profesio_id, cuenta, digcon, adherentenro, ordcel, obscel, numcel and estcel in
  	    	   // that order.
  	    	   this.profesio_id = resulta.getLong(1);
  	    	   this.cuenta = resulta.getInt(2);
  	    	   this.digcon = resulta.getInt(3);
  	    	   this.adherentenro = resulta.getInt(4);
  	    	   this.ordcel = resulta.getLong(5);
  	    	   this.obscel = resulta.getString(6);
  	    	   this.numcel = resulta.getString(7);
  	    	   // Only the first character is kept; a NULL estcel makes getString return null, and
  	    	   // an empty one has no index 0, so either case ends the call with an exception.
  	    	   this.estcel = resulta.getString(8).charAt(0);
	    	  
  	          TelefonoCelular za = new TelefonoCelular(this.profesio_id, this.cuenta, 
                        this.digcon, this.adherentenro,this.ordcel, 
                        this.obscel, this.numcel, this.estcel);
  	           
  	          lista.add(za);
  	       }
  	       resulta.close();
  	       sql.close();
  	    return  lista; 
    }
    
    /**
     * Rewrites every column of the row with tel's ordcel, including the four owner columns, so
     * changing those moves the phone to another owner. A null ordcel yields "WHERE ordcel=null",
     * which matches no row and returns 0.
     */
    public int ActualizarCelular(TelefonoCelular tel) throws SQLException{
    	
        String textosql = "UPDATE ap022 "
            + "SET profesio_id=" + String.valueOf(tel.getProfesio_id()) + ", "
            + "cuenta=" + String.valueOf(tel.getCuenta()) + ", "
            + "digcon=" + String.valueOf(tel.getDigcon()) + ", "
            + "adherentenro=" + String.valueOf(tel.getAdherentenro()) + ", "
            + "obscel=?, "
            + "numcel=?, "            
            + "estcel=? "
            + "WHERE ordcel=" + String.valueOf(tel.getOrdcel()) + " ";
        System.out.println("TelefonoCelularMg.Actualizar(): "+textosql);
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, tel.getObscel());
        sql.setString(2, tel.getNumcel());
        sql.setString(3, String.valueOf(tel.getEstcel()));
        int resultado = sql.executeUpdate();
        sql.close();
        return  resultado;
    }
}
