/*
 * Reads and writes court-case records (Juicio) in table fi001, plus their related rows: external
 * interventions in fi001ext, payment-slip exemptions in fi001e and their history in fi001eh, and
 * change and assignment history in fi090 and fi028. All SQL runs on the shared connection conn,
 * which the class receives from outside and never opens or closes. The second connection, conni,
 * is only handed to UsuarioManager, which each read method calls once per row to attach the
 * inspector's name. Case titles are stored in lower case and come back in upper case on every
 * read. Dates are written as inline SQL literals built by transformarFecha.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/**
 * gestora de Juicio
 * 
 */

public class JuicioManager {
    /**
     * conexion abierta desde afuera
     */
  private Connection conn;
  /**
   * Second connection, used only when building a UsuarioManager for inspector names; it stays null
   * when the one-argument constructor is used.
   */
  private Connection conni;
  
  public JuicioManager(Connection conni, Connection conn) {
      this.conni = conni;
      this.conn = conn;
  }
  
  public JuicioManager(Connection conn) {
    this.conn = conn;
  }
  
  /**
   * Builds a quoted SQL date literal 'YYYY-MM-DD' from the local-time fields of the date, padding
   * day and month to two digits. For example, 5 March 2004 becomes '2004-03-05', quotes included.
   * A null date gives the bare word NULL so it can be placed straight into a VALUES or SET list.
   */
  private String transformarFecha			( java.util.Date fecha ){
			String cadena;
			if ( fecha != null )
			{
				String dia = String.valueOf ( fecha.getDate() ) ;
				if ( dia.length() == 1 )
					dia = '0' + dia;
				String mes = String.valueOf ( fecha.getMonth() + 1 ) ;
				if ( mes.length() == 1 )
					mes = '0' + mes;
				// getYear counts from 1900 and getMonth from zero, hence the +1900 above and the
				// +1 for the month.
				String año = String.valueOf ( fecha.getYear() + 1900 );
				cadena = "'" + año + "-" + mes + "-" + dia + "'";
			}
			else
				cadena = "NULL";
			return cadena;
	} 
	      
  /**
   * Grabar 
   */
  public long Grabar(Juicio juc) 
    throws SQLException
  {
    Long id = juc.getId();
    String codjuz = juc.getCodjuz().trim();
    int ano = juc.getAno();
    // Two-digit years are taken as 1900s: 95 is stored as 1995, while 2004 is kept as is.
    // Actualizar does not apply this rule.
    if (ano<100) {
    	ano += 1900;
    }
    int numexp = juc.getNumexp();
    // The title is stored in lower case. In the loop below, double quotes are dropped and every
    // other character, single quotes included, is copied unchanged.
    String caratu = juc.getCaratu().toLowerCase();
    String cadena = "";
	for ( int i = 0; i < caratu.length(); i++ )
	{
		if ( caratu.charAt(i) ==  "'".charAt(0) )
			cadena += "'";
		else if ( caratu.charAt(i) ==  "\"".charAt(0) )
				cadena += "";
		else
		 	cadena +=  caratu.charAt(i);
	}
	caratu = cadena;
    int cotiju = juc.getCotiju();
    java.util.Date fealta = juc.getFealta();
    Long cosiju = juc.getCosiju();
    Long sitexp = juc.getSitexp();
    Long ac001_codigo = juc.getAc001_codigo();
	String observaciones = juc.getObservaciones();
	String aux = "";
	// A null observation is stored as an empty string, because aux starts empty.
	if ( observaciones != null ) {
		for ( int i = 0; i < observaciones.length(); i++ ) {
			if ( observaciones.charAt(i) ==  "'".charAt(0) )
				aux += "'";
			else
				aux +=  observaciones.charAt(i);
		}
	}
	observaciones = aux;
	
	// A null id is treated as -1, which selects the insert that lets the database assign the id.
	if ( id == null) id = (long) -1;
    String textosql;
    // For a new record, a second statement reads the current value of the fi001_juicio_id
    // sequence, so the same call returns the generated id. When the id is given explicitly, no id
    // is read back and the method returns 0.
    if ( id.longValue() == -1 )
    	textosql = "INSERT INTO fi001 ( codjuz, ano, numexp, caratu, cotiju, "
        	     + " fealta, cosiju, sitexp, ac001_codigo, observaciones ) VALUES ( " 
        		 + "?, " + String.valueOf(ano) + ", " + String.valueOf(numexp)
        		 + ", ?, " + String.valueOf(cotiju) + ", "
        		 + ""		+ transformarFecha(  fealta ) + ", "
        		 + String.valueOf(cosiju) + ", " + String.valueOf(sitexp)
        		 + ", " + String.valueOf(ac001_codigo) + ", ? ) ; SELECT currval('fi001_juicio_id')";
    else
    	textosql = "INSERT INTO fi001 ( id, codjuz, ano, numexp, caratu, cotiju, "
    			   + " fealta, cosiju, sitexp, ac001_codigo, observaciones ) VALUES ( "
    			   + String.valueOf(id) +", "
		       	   + "?, " + String.valueOf(ano) + ", " + String.valueOf(numexp)
		       	   + ", ?, " + String.valueOf(cotiju) + ", "
		       	   + ""		+ transformarFecha(  fealta ) + ", "
		       	   + String.valueOf(cosiju) + ", " + String.valueOf(sitexp)
		       	   + ", " + String.valueOf(ac001_codigo) + ", ? ) " ;
    
    System.out.println("JuicioMg.Grabar(): " + textosql);

    long resultado = 0;
    // Placeholders in order: 1 court code, 2 title, 3 observations. All other values are already
    // written into the SQL text.
    PreparedStatement sql = conn.prepareStatement( textosql );
    sql.setString(1, codjuz);
    sql.setString(2, caratu);
    sql.setString(3, observaciones);
    // execute returns false because the first result is the INSERT's update count. getMoreResults
    // then moves on to the SELECT's result set, which holds the generated id.
    boolean valor = sql.execute();
    // el segundo resultado trae el id generado por la secuencia
    if (valor==false)
    	if (sql.getMoreResults()) {
    		ResultSet rs = sql.getResultSet();
    		if (rs.next()) resultado = rs.getLong(1);
    		rs.close();
    	}
    sql.close();

    return resultado;
  } // Grabar


  //
  // Borrar
  //
  public int Borrar(Long id) 
    throws SQLException
  {
 
    // Deletes by id, with the id written into the SQL as a quoted literal. Returns the number of
    // rows deleted, which is 0 if no row has that id.
    String textosql = "DELETE FROM fi001 WHERE id = '" + id +"' ";

    Statement sql = conn.createStatement();
    int resultado = sql.executeUpdate(textosql);
    sql.close();

    return resultado;
  } // Borrar


  /**
   * Overwrites every column of the record with the given id, ext included, using the same title
   * and observation handling as Grabar but without the two-digit year rule. Returns the number of
   * rows updated.
   */
  public int Actualizar(Juicio juc) 
    throws SQLException
  {     
    Long id = juc.getId();
    String codjuz = juc.getCodjuz().trim();
    int ano = juc.getAno();
    int numexp = juc.getNumexp();
    String caratu = juc.getCaratu().toLowerCase();
    String cadena = "";
	for ( int i = 0; i < caratu.length(); i++ )
	{
		if ( caratu.charAt(i) ==  "'".charAt(0) )
			cadena += "'";
		else if ( caratu.charAt(i) ==  "\"".charAt(0) )
				cadena += "";
		else
		 	cadena +=  caratu.charAt(i);
	}
	// The double quotes were already left out by the loop, so this replaceAll leaves the text
	// unchanged.
	caratu = cadena.replaceAll("[\"]","");
    int cotiju = juc.getCotiju();
    java.util.Date fealta = juc.getFealta();
    Long cosiju = juc.getCosiju();
    Long sitexp = juc.getSitexp();
    Long ac001_codigo = juc.getAc001_codigo();
	String observaciones = juc.getObservaciones();
	String aux = "";
	if ( observaciones != null )
	{
		for ( int i = 0; i < observaciones.length(); i++ )
		{
			if ( observaciones.charAt(i) ==  "'".charAt(0) )
				aux += "'";
			else
			 	aux +=  observaciones.charAt(i);
		}
	}
	observaciones = aux;
	
    String textosql = 
		"UPDATE fi001 SET codjuz = ?, "
		+ "ano = " + String.valueOf(ano) + ", "
		+ "numexp = " + String.valueOf(numexp) + ", "
		+ "caratu = ?, "
		+ "cotiju = " + String.valueOf(cotiju) + ", "
		+ "fealta = " + transformarFecha( fealta ) +", "
        + "cosiju = " + String.valueOf(cosiju) + ", "
		+ "sitexp = " + String.valueOf(sitexp) + ", "
		+ "ac001_codigo = " + String.valueOf(ac001_codigo) +", "
		+ "observaciones = ?, "
		+ "ext = " + String.valueOf(juc.getExt()) +
		" WHERE id = '" + id + "' ";
       
    System.out.println( "JuicioManager.Actualizar(Juicio): " + textosql );
    PreparedStatement sql = conn.prepareStatement(textosql);
    sql.setString(1, codjuz);
    sql.setString(2, caratu);
    sql.setString(3, observaciones);
    int resultado = sql.executeUpdate();
    sql.close();

    return resultado;
  } // actualizar

  //
  // Cargar 
  //
  public ArrayList Cargar() 
    throws SQLException, AplicacionException
  {
      int ext = -1;
    ArrayList resultado = new ArrayList();
    String textosql =
      "SELECT id, codjuz, ano, numexp, caratu, cotiju, "
      + "fealta, cosiju, sitexp, ac001_codigo, observaciones, ext FROM fi001 ";

    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    while (resulta.next()) {
      Long id = resulta.getLong(1);
      String codjuz = resulta.getString(2);
      int ano = resulta.getInt(3);
      int numexp = resulta.getInt(4);
      String caratu = resulta.getString(5).toUpperCase();
      int cotiju = resulta.getInt(6);
      java.util.Date fealta = resulta.getDate(7);
      // getLong returns 0 for a SQL NULL, so a missing inspector code arrives as 0, not null.
      Long cosiju = resulta.getLong(8);
      Long sitexp = resulta.getLong(9);
      Long ac001_codigo = resulta.getLong(10);
      String observaciones = resulta.getString(11);
      
      // agregar calculado <nombre> de fiscalizador
      UsuarioManager usuario = new UsuarioManager(conni, conn);
      String nombreFiscalizador = usuario.Leer(ac001_codigo).getNombre();
      
      Juicio juc = new Juicio( id, codjuz, ano, numexp, caratu, cotiju,
			       fealta, cosiju, sitexp, ac001_codigo, observaciones );
      juc.setNombreFiscalizador(nombreFiscalizador);
      // ext is read from column 12 after the constructor, which has no parameter for it.
      juc.setExt(resulta.getInt(12));
      resultado.add( juc );
    } // para cada fila
    resulta.close();
    sql.close();
    
    return resultado;
  } // Cargar

  //
  // Consultar
  //
  /**
   * devolver ArrayList de juicios que cumplen con <criterio>
   */
  public ArrayList Consultar( String criterio )
    throws SQLException, AplicacionException
  {
    ArrayList resultado = new ArrayList();
    String textosql =
      "SELECT id, codjuz, ano, numexp, caratu, cotiju, "
      + "fealta, cosiju, sitexp, ac001_codigo, observaciones, ext FROM fi001 WHERE "
      + criterio + " ";
    System.out.println("JuicioMg.Consultar(criterio): " + textosql);
    	
    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    while (resulta.next()) {
      Long id = resulta.getLong(1);
      String codjuz = resulta.getString(2).trim(); // -!- se dejaron espacios...
      int ano = resulta.getInt(3);
      int numexp = resulta.getInt(4);
      String caratu = resulta.getString(5).toUpperCase();
      int cotiju = resulta.getInt(6);
      java.util.Date fealta = resulta.getDate(7);
      Long cosiju = resulta.getLong(8);
      Long sitexp = resulta.getLong(9);
      Long ac001_codigo = resulta.getLong(10);
      String observaciones = resulta.getString(11);
      
      // agregar calculado <nombre> de fiscalizador
      UsuarioManager usuario = new UsuarioManager(conni, conn);
      String nombreFiscalizador = usuario.Leer(ac001_codigo).getNombre();
      
      Juicio juc = new Juicio( id, codjuz, ano, numexp, caratu, cotiju,
			       fealta, cosiju, sitexp, ac001_codigo, observaciones );
      juc.setNombreFiscalizador(nombreFiscalizador);
      juc.setExt(resulta.getInt(12));
      resultado.add( juc );
    } // para cada fila
    resulta.close();
    sql.close();
    
    return resultado;
  } // Consultar

  //
  // Leer
  //
  public Juicio Leer(Long id) 
    throws SQLException, AplicacionException
  {
    Juicio juc = null;
	String observaciones = "";
	String nombreFiscalizador = "";
	
    String codjuz  = "?";
    int ano = -1;
    int numexp = -1;
    String caratu = "?";
    int cotiju = -1;
    java.util.Date fealta = null;
    Long cosiju = new Long(-1);
    Long sitexp = new Long(-1);
    Long ac001_codigo = new Long(-1);
    boolean exito = false;

    String textosql =
      "SELECT id, codjuz, ano, numexp, caratu, cotiju, "
      + "fealta, cosiju, sitexp, ac001_codigo, observaciones, ext FROM fi001 WHERE id = " + String.valueOf(id) + " ";
    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    if (resulta.next()) {
      id = resulta.getLong(1);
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
		
	  // agregar nombre de fiscalizador
      UsuarioManager usuario = new UsuarioManager(conni, conn);
      nombreFiscalizador = usuario.Leer(ac001_codigo).getNombre();

          					
		juc = new Juicio( id, codjuz, ano, numexp, caratu, cotiju, fealta,
			  cosiju, sitexp, ac001_codigo, observaciones );
		juc.setNombreFiscalizador(nombreFiscalizador);
		juc.setExt(resulta.getInt(12));
		
    } // si hay datos
    
    resulta.close();
    sql.close();

    return juc;
  } // Leer

  /**
   * Finds cases by court code, year and file number. Only the court code is bound as a parameter;
   * year and number are written as integer literals. The year is compared as given, so a two-digit
   * year only matches rows saved with that exact value.
   */
  public ArrayList<Juicio> Consultar(String juzgado, int añoexp, int exp) 
    throws SQLException
  {
    ArrayList resultado = new ArrayList() ;
    String textosql = 
      "SELECT id, codjuz, ano, numexp, caratu, cotiju, "
      + "fealta, cosiju, sitexp, ac001_codigo, observaciones, ext FROM fi001 WHERE codjuz = ?"
      + " AND ano = " + String.valueOf(añoexp)
      + " AND numexp = " + String.valueOf(exp) + " ";
    
    System.out.println("JuicioMg.Consultar(juzg.,año,numexp): " + textosql);
    
    PreparedStatement sql = conn.prepareStatement(textosql);
    sql.setString(1, juzgado);
    ResultSet resulta = sql.executeQuery();
    while (resulta.next()) {
    	Long id = resulta.getLong(1);
    	String codjuz = resulta.getString(2).trim(); // -!- se dejaron espacios...
    	int ano = resulta.getInt(3);
    	int numexp = resulta.getInt(4);
    	String caratu = resulta.getString(5).toUpperCase();
    	int cotiju = resulta.getInt(6);
    	java.util.Date fealta = resulta.getDate(7);
    	Long cosiju = resulta.getLong(8);
    	Long sitexp = resulta.getLong(9);
    	Long ac001_codigo = resulta.getLong(10);
    	String observaciones = resulta.getString(11);
      
    	// agregar calculado <nombre> de fiscalizador
    	UsuarioManager usuario = new UsuarioManager(conni, conn);
    	String nombreFiscalizador = usuario.Leer(ac001_codigo).getNombre();
      
    	Juicio juc = new Juicio(id, codjuz, ano, numexp, caratu, cotiju,
    						  fealta, cosiju, sitexp, ac001_codigo, observaciones );
    	juc.setNombreFiscalizador(nombreFiscalizador);
    	juc.setExt(resulta.getInt(12));
    	resultado.add( juc );
    } // para cada fila
    resulta.close();
    sql.close();
    return resultado;
  } // consultar
  
  /**
   * Returns the user of the open external intervention for the case, meaning a fi001ext row whose
   * ffin is NULL, or -1 if there is none. If several open rows exist, the first one the database
   * returns is used.
   */
  public long traerFiscExterno(long idjuicio) throws SQLException {
	  long fisc = -1;
	  String textosql = "SELECT fiscuser FROM fi001ext WHERE id=" + String.valueOf(idjuicio) + " AND ffin IS NULL ";
	  Statement sql = conn.createStatement();
	  ResultSet resulta = sql.executeQuery(textosql);
	    
	  if (resulta != null) {
		if (resulta.next()) {
		 fisc = resulta.getLong(1);
		}
		resulta.close();
	  }
	  sql.close();
	    return fisc;
  }
  
  /**
   * Opens an external intervention with a start time from now() and no end date, so
   * traerFiscExterno reports this user until ffin is set. Returns the insert count.
   */
  public int intervenir(long jid, long fiscuser) throws SQLException {
	    String textosql = 
	    		"INSERT INTO fi001ext ( id, fiscuser, fini ) VALUES ( "
	    		+ String.valueOf(jid) + ", " + String.valueOf(fiscuser)
	    		+ ", "+ " now() ) ";
	    
	    Statement sql = conn.createStatement();
	    int resultado = sql.executeUpdate(textosql);
	    sql.close();

	    return resultado;
	  } // intervenir
  
  /**
   * Records an exemption for the case, the professional and the user, dated with the database's
   * current_date. Returns the insert count.
   */
  public int EximirBoletaInicio(ProfExcentoInicial prof) throws SQLException {
    String textosql = 
    	"INSERT INTO fi001e ( id, usuarioid, fecha_exencion, profesio_id ) VALUES ( "
    	+ String.valueOf(prof.getJuicioid()) + ", " + String.valueOf(prof.getUsuarioid())
    	+ ", " + " current_date, " + String.valueOf(prof.getProfesio_id())+ " ) ";
    
    Statement sql = conn.createStatement();
    int resultado = sql.executeUpdate(textosql);
    sql.close();

    return resultado;
  } // EximirBoletaInicio
  
  /**
   * Returns the exemption for one case and professional, or null if none is recorded.
   */
  public ProfExcentoInicial LeerExencionBoleta(long profesio_id, long idjuicio) 
    throws SQLException
  {
    ProfExcentoInicial prof = null;

    String textosql =
      "SELECT id, usuarioid, fecha_exencion, profesio_id FROM fi001e WHERE id = "
      + String.valueOf(idjuicio) + " AND profesio_id = " + String.valueOf(profesio_id);
    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    if (resulta.next()) {
      prof = new ProfExcentoInicial(resulta.getLong(1), resulta.getLong(2),
	  			    resulta.getDate(3), resulta.getLong(4));
    } // si hay datos
    
    resulta.close();
    sql.close();

    return prof;
  } // LeerExencionBoleta()
  
  /**
   * Lists all exemptions recorded for the case; the list is empty when there are none.
   */
  public ArrayList<ProfExcentoInicial> LeerExencionBoleta(long idjuicio) 
    throws SQLException
  {
    ArrayList<ProfExcentoInicial> lista = new ArrayList<ProfExcentoInicial>();
    ProfExcentoInicial prof;
    String textosql =
      "SELECT id, usuarioid, fecha_exencion, profesio_id FROM fi001e WHERE id = "
      + String.valueOf(idjuicio) + " ";
    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);
    while (resulta.next()) {
      prof = new ProfExcentoInicial(resulta.getLong(1), resulta.getLong(2),
	  			    resulta.getDate(3), resulta.getLong(4));
      lista.add(prof);
    } // para cada fila
    
    resulta.close();
    sql.close();

    return lista;
  } // LeerExencionBoleta()
  
  /**
   * Copies an exemption into fi001eh together with the user who changed it (usr) and today's date.
   * A null exemption date is stored as NULL through transformarFecha.
   */
  public int grabarhistoricoexencion(ProfExcentoInicial prof, long usr)
	throws SQLException
  {
	  String textosql;
	  textosql = "INSERT INTO fi001eh ( id, usuarioid, fecha_exencion, profesio_id, modificadopor, fecha_historico ) VALUES ( "
		  + String.valueOf(prof.getJuicioid()) + ", " + String.valueOf(prof.getUsuarioid())
		  + ", " +  transformarFecha( prof.getFecha_exencion() ) + ", " + String.valueOf(prof.getProfesio_id())+ ", "+ String.valueOf(usr)+", current_date ) ";
	  
	  Statement sql = conn.createStatement();
	  int resultado = sql.executeUpdate(textosql);
	  sql.close();
	  
	  return resultado;
} // grabarhistoricoexencion
  
  /**
   * Removes the exemption matching both the case id and the professional id of prof. Returns the
   * number of rows deleted.
   */
  public int BorrarExencion(ProfExcentoInicial prof) throws SQLException {
    String textosql =
      "DELETE FROM fi001e WHERE id = " + String.valueOf(prof.getJuicioid())
      + " AND profesio_id = " + String.valueOf(prof.getProfesio_id());
    Statement sql = conn.createStatement();
    int resultado = sql.executeUpdate(textosql);
    sql.close();

    return resultado;
  } // borrar
  
  /**
   * Logs the case's current inspector assignment in fi028 with the reason text, the database's
   * localtimestamp, and the modifying user. The user id is written as a quoted string literal, and
   * the reason is bound as parameter 1.
   */
  public void aHistoricoAsignaciones (Juicio eljuicio, long modificadopor, String comentario)
	throws SQLException
	{
		String textosql =
		      "INSERT INTO fi028 ( juicioid, ac001_codigo, motivo, momento, modificadopor) "
		      + "VALUES ("	
		      + String.valueOf(eljuicio.getId()) + ", " 
		      + String.valueOf(eljuicio.getAc001_codigo()) + ", "
		      + "?, "+ "localtimestamp"
		      + ", '"+ String.valueOf( modificadopor)
		      + "')";
		    PreparedStatement sql = conn.prepareStatement(textosql);
		    sql.setString(1, comentario);
		    sql.execute();
		    sql.close();
	} // aHistoricoAsignaciones

  /*
   * Graba en fi090 el historico de cambios de un juicio
   */
  
  public void grabarHistoricoCambioJuicio (Juicio origen, Long usuario, String motivo)
  	throws SQLException
  {
	// The court code is padded with trailing spaces to at least four characters: "J1" becomes "J1
	// ", while longer codes are left as they are.
	String codjuz = origen.getCodjuz();
	while (codjuz.length()<4) {
		codjuz+=' ';
	}
	//
	String caratu = origen.getCaratu();
	String cadena = "";
	for ( int i = 0; i < caratu.length(); i++ )
	{
		if ( caratu.charAt(i) ==  "'".charAt(0) )
			cadena += "'";
		else if ( caratu.charAt(i) ==  "\"".charAt(0) )
				cadena += "";
		else
		 	cadena +=  caratu.charAt(i);
	}
	caratu = cadena;
	//
	String moti = "";
	// The reason is copied character by character with single quotes kept, so moti ends up equal
	// to motivo.
	for ( int i = 0; i < motivo.length(); i++ )
	{
		if ( motivo.charAt(i) ==  "'".charAt(0) )
			moti += "'";
		else
		 	moti +=  motivo.charAt(i);
	}
    // Year and number come from origen as they are, with no two-digit year adjustment. Court code,
    // title and reason are bound as parameters 1, 2 and 3.
    String consulta = "INSERT INTO fi090 (idjuicio, fcambio"
	+ ", codjuz, ano, numexp"
	+ ", usuarioid, caratula, motivo"
	+ ") VALUES ( "
	+ String.valueOf(origen.getId()) + ", " + "localtimestamp, "
	+ "?, "
	+ String.valueOf(origen.getAno()) + ", " + String.valueOf(origen.getNumexp())+ ", "
	+ String.valueOf(usuario)+ ", "
	+ "?, "
	+ "? )"; 
    System.out.println("JuicioManager.grabarHistoricoCambioJuicio(). sql: " + consulta);
    PreparedStatement sql = conn.prepareStatement(consulta);
    sql.setString(1, codjuz);
    sql.setString(2, caratu);
    sql.setString(3, moti);
    sql.execute();
    sql.close();
  } // grabar HistoricoCambioJuicio
  
} // JuicioManager
