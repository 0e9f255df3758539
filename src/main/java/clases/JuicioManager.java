/*
 * Stores and reads Juicio records in two databases: table fi001, plus the history tables fi028 and
 * fi090, through conn, and table ta07 through conni. Writes build SQL text by joining field
 * values, after doubling or backslash-escaping single quotes and dropping double quotes in caratu
 * and observaciones. Reads walk a result set column by column into new Juicio objects. Reads from
 * fi001 also fill each Juicio's fiscalizador name by passing ac001_codigo to a UsuarioManager
 * built from both connection fields. ta07 rows carry no id, and there the numeric type code is
 * stored as a letter and turned back into a number on read.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class JuicioManager {

	/**
	 * Connection used by every statement on fi001, fi028 and fi090.
	 */
	private Connection conn;
	/**
	 * Connection used by the ta07 methods and passed, together with conn, to UsuarioManager during
	 * fi001 reads; only the two-argument constructor sets it.
	 */
	private Connection conni;

	/**
	 * Argument order is conni first, then conn, the reverse of the field declarations.
	 */
	public JuicioManager(Connection conni, Connection conn) {
		this.conni = conni;
		this.conn = conn;
	}

	/**
	 * Leaves conni null, so on this instance the ta07 methods would call prepareStatement on null,
	 * and each UsuarioManager gets a null conni.
	 */
	public JuicioManager(Connection conn) {
		super();
		this.conn = conn;
	}

	public JuicioManager() {
		super();
	}

	/**
	 * Renders a date as an SQL literal for string concatenation: the quoted year-month-day with
	 * zero-padded month and day, or the bare keyword NULL for a null date; 5 March 2021 becomes
	 * '2021-03-05'. The deprecated getters read the fields in the JVM default time zone.
	 */
	private String transformarFecha(Date fecha) {
		String cadena;
		if (fecha != null) {
			String dia = String.valueOf(fecha.getDate());
			if (dia.length() == 1)
				dia = '0' + dia;
			// getMonth is zero-based, so January (0) becomes "01".
			String mes = String.valueOf(fecha.getMonth() + 1);
			if (mes.length() == 1)
				mes = '0' + mes;
			// getYear counts from 1900, so 121 becomes 2021.
			String año = String.valueOf(fecha.getYear() + 1900);
			cadena = "'" + año + "-" + mes + "-" + dia + "'";
		} else {
			cadena = "NULL";
		}
		return cadena;
	}

	/**
	 * Inserts one fi001 row and returns the id the database generated, or 0 when the caller
	 * supplied the id. caratu is stored in lowercase, single quotes are doubled in codjuz, caratu
	 * and observaciones, and double quotes are removed from caratu.
	 */
	public long Grabar(Juicio juc) throws SQLException {
		Long id = juc.getId();
		String codjuz = juc.getCodjuz().trim().replace("'", "''");
		int ano = juc.getAno();
		// Two-digit years are widened into the 1900s: 85 becomes 1985, and 5 becomes 1905.
		if (ano < 100)
			ano = ano + 1900;
		int numexp = juc.getNumexp();
		String caratu = juc.getCaratu().toLowerCase();
		String cadena = "";
		// Builds the escaped copy character by character: o'neil "x" becomes o''neil x.
		for (int i = 0; i < caratu.length(); i++) {
			if (caratu.charAt(i) == "'".charAt(0))
				cadena = cadena + "''";
			else if (caratu.charAt(i) == "\"".charAt(0))
				cadena = cadena + "";
			else
				cadena = cadena + caratu.charAt(i);
		}
		caratu = cadena;
		int cotiju = juc.getCotiju();
		Date fealta = juc.getFealta();
		Long cosiju = juc.getCosiju();
		Long sitexp = juc.getSitexp();
		Long ac001_codigo = juc.getAc001_codigo();
		String observaciones = juc.getObservaciones();
		String aux = "";
		// A null observaciones leaves aux empty, so the column receives '' rather than NULL.
		if (observaciones != null) {
			for (int i = 0; i < observaciones.length(); i++) {
				if (observaciones.charAt(i) == "'".charAt(0))
					aux = aux + "''";
				else
					aux = aux + observaciones.charAt(i);
			}
		}
		observaciones = aux;
		String textosql;
		// A null id is turned into -1, which selects the insert without an id column so the
		// database assigns one; any other value is inserted explicitly as the id.
		if (id == null)
			id = new Long(-1);

		if (id == -1) {
			// Two statements are sent in one string; the second returns a single-row result
			// holding the new id, which is read after execute.
			textosql = "INSERT INTO fi001 "
					+ "( codjuz, ano, numexp, caratu, cotiju, "
					+ " fealta, cosiju, sitexp, ac001_codigo, observaciones ) "
					+ "VALUES ( " + "'" + codjuz + "', "
					+ String.valueOf(ano) + ", " + String.valueOf(numexp)
					+ ", " + "'" + caratu + "', " + String.valueOf(cotiju)
					+ ", " + "" + transformarFecha(fealta) + ", "
					+ String.valueOf(cosiju) + ", " + String.valueOf(sitexp)
					+ ", " + String.valueOf(ac001_codigo) + ", " + "'"
					+ observaciones + "' ) ; SELECT currval('fi001_juicio_id')";	// en postgres devuelve el id generado
		} else {
			textosql = "INSERT INTO fi001 "
					+ "( id, codjuz, ano, numexp, caratu, cotiju, "
					+ " fealta, cosiju, sitexp, ac001_codigo, observaciones ) "
					+ "VALUES ( " + String.valueOf(id) + ", " + "'" + codjuz
					+ "', " + String.valueOf(ano) + ", "
					+ String.valueOf(numexp) + ", " + "'" + caratu + "', "
					+ String.valueOf(cotiju) + ", " + ""
					+ transformarFecha(fealta) + ", " + String.valueOf(cosiju)
					+ ", " + String.valueOf(sitexp) + ", "
					+ String.valueOf(ac001_codigo) + ", " + "'" + observaciones
					+ "' ) ";
		}
		long resultado = 0;
		Statement sql = conn.createStatement();
		// execute returns false because the first result is the INSERT's update count;
		// getMoreResults then moves to the SELECT's result set. The explicit-id insert has only
		// that one result, so resultado stays 0.
		boolean valor = sql.execute(textosql);
		 if (!valor && (sql.getMoreResults() == true)) { 
		 		ResultSet rs = sql.getResultSet( );
		 		if (rs.next()){ 
		 			resultado = rs.getLong( 1 );
		 		}
				rs.close(); 
		 }
		sql.close();
		return resultado;
	}

	public int Borrar(Long id) throws SQLException {
		// Deletes by id and returns the number of rows removed, 0 when nothing matched; the id is
		// sent as a quoted literal.
		String textosql = "DELETE FROM fi001 WHERE id = '" + id + "' ";
		Statement sql = conn.createStatement();
		int resultado = sql.executeUpdate(textosql);
		sql.close();
		return resultado;
	}

	/**
	 * Rewrites every column of the fi001 row whose id matches and returns the updated row count.
	 * Single quotes are backslash-escaped here instead of doubled, and ano is not widened, so a
	 * two-digit year is stored as given.
	 */
	public int Actualizar(Juicio juc) throws SQLException {

		Long id = juc.getId();
		String codjuz = juc.getCodjuz().trim();
		int ano = juc.getAno();
		int numexp = juc.getNumexp();
		String caratu = juc.getCaratu().toLowerCase();
		String cadena = "";
		for (int i = 0; i < caratu.length(); i++) {
			if (caratu.charAt(i) == "'".charAt(0))
				cadena = cadena + "\\" + "'";
			else if (caratu.charAt(i) == "\"".charAt(0))
				cadena = cadena + "";
			else
				cadena = cadena + caratu.charAt(i);
		}
		caratu = cadena.replaceAll("[\"]", "");
		int cotiju = juc.getCotiju();
		Date fealta = juc.getFealta();
		Long cosiju = juc.getCosiju();
		Long sitexp = juc.getSitexp();
		Long ac001_codigo = juc.getAc001_codigo();
		String observaciones = juc.getObservaciones();
		String aux = "";
		if (observaciones != null) {
			for (int i = 0; i < observaciones.length(); i++) {
				if (observaciones.charAt(i) == "'".charAt(0))
					aux = aux + "\\" + "'";
				else
					aux = aux + observaciones.charAt(i);
			}
		}
		observaciones = aux;

		String textosql = "UPDATE fi001 SET " + "codjuz = '" + codjuz + "', "
				+ "ano = " + String.valueOf(ano) + ", " + "numexp = "
				+ String.valueOf(numexp) + ", " + "caratu = '" + caratu
				+ "', " + "cotiju = " + String.valueOf(cotiju) + ", "
				+ "fealta = " + transformarFecha(fealta) + ", " + "cosiju = "
				+ String.valueOf(cosiju) + ", " + "sitexp = "
				+ String.valueOf(sitexp) + ", " + "ac001_codigo = "
				+ String.valueOf(ac001_codigo) + ", " + "observaciones = "
				+ "'" + observaciones + "' " + "WHERE id = '" + id + "' ";

		 // Prints the full SQL text to standard output on every call.
		 System.out.println("JuicioManager.Actualizar(Juicio): " + textosql);
		Statement sql = conn.createStatement();
		int resultado = sql.executeUpdate(textosql);
		sql.close();
		return resultado;
	}

	/**
	 * Loads every fi001 row, with no filter or order, into a raw ArrayList of Juicio. caratu comes
	 * back in uppercase, although Grabar stores it in lowercase. Each row costs one
	 * UsuarioManager.Leer call, made while this result set is still open.
	 */
	public ArrayList Cargar() throws SQLException, AplicacionException {
		ArrayList resultado = new ArrayList();
		String textosql = "SELECT id, codjuz, ano, numexp, caratu, cotiju, "
				+ "fealta, cosiju, sitexp, ac001_codigo, observaciones " + "FROM fi001 ";
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		if (resulta != null) {
			while (resulta.next()) {
				Long id = resulta.getLong(1);
				String codjuz = resulta.getString(2);
				int ano = resulta.getInt(3);
				int numexp = resulta.getInt(4);
				// A NULL caratu would make toUpperCase throw a NullPointerException.
				String caratu = (resulta.getString(5)).toUpperCase();
				int cotiju = resulta.getInt(6);
				Date fealta = resulta.getDate(7);
				// JDBC getLong returns 0 for SQL NULL, so a missing cosiju, sitexp or ac001_codigo
				// arrives as 0, not null.
				Long cosiju = resulta.getLong(8);
				Long sitexp = resulta.getLong(9);
				Long ac001_codigo = resulta.getLong(10);
				String observaciones = resulta.getString(11);
				UsuarioManager usuario = new UsuarioManager(conni, conn);
                String nombreFiscalizador = usuario.Leer(ac001_codigo)
						.getNombre();
				Juicio juc = new Juicio(id, codjuz, ano, numexp, caratu, cotiju,
						fealta, cosiju, sitexp, ac001_codigo, observaciones);
                juc.setNombreFiscalizador(nombreFiscalizador);
				resultado.add(juc);

			}
			resulta.close();
		}
		sql.close();
		return resultado;
	}

	/**
	 * criterio is placed verbatim after WHERE, so it must be a complete SQL condition over fi001
	 * columns, for example ano = 2020 AND numexp = 15. Unlike Cargar, codjuz is trimmed, and the
	 * query text is printed.
	 */
	public ArrayList Consultar(String criterio) throws SQLException,
			AplicacionException {
		ArrayList resultado = new ArrayList();
		String textosql = "SELECT id, codjuz, ano, numexp, caratu, cotiju, "
				+ "fealta, cosiju, sitexp, ac001_codigo, observaciones " + "FROM fi001 " + "WHERE "
				+ criterio + " ";
		System.out.println("JuicioMg.Consultar(criterio): " + textosql);
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		if (resulta != null) {
			while (resulta.next()) {
				Long id = resulta.getLong(1);
				// trim removes padding from the court code; a NULL codjuz would throw here.
				String codjuz = resulta.getString(2).trim();
				int ano = resulta.getInt(3);
				int numexp = resulta.getInt(4);
				String caratu = (resulta.getString(5)).toUpperCase();
				int cotiju = resulta.getInt(6);
				Date fealta = resulta.getDate(7);
				Long cosiju = resulta.getLong(8);
				Long sitexp = resulta.getLong(9);
				Long ac001_codigo = resulta.getLong(10);
				String observaciones = resulta.getString(11);
				UsuarioManager usuario = new UsuarioManager(conni, conn);
				String nombreFiscalizador = usuario.Leer(ac001_codigo).getNombre();
				Juicio juc = new Juicio(id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo,
						observaciones);
				juc.setNombreFiscalizador(nombreFiscalizador);
				resultado.add(juc);

			}
			resulta.close();
		}
		sql.close();
		return resultado;
	}

	/**
	 * Returns the fi001 row with the given id, or null when there is none. The placeholder
	 * defaults above are used only as locals: when no row matches, juc stays null and none of them
	 * reaches the caller.
	 */
	public Juicio Leer(Long id) throws SQLException, AplicacionException {
		Juicio juc = null;
		String observaciones = "";
		String nombreFiscalizador = "";
		String codjuz = "?";
		int ano = -1;
		int numexp = -1;
		String caratu = "?";
		int cotiju = -1;
		Date fealta = null;
		Long cosiju = new Long(-1);
		Long sitexp = new Long(-1);
		Long ac001_codigo = new Long(-1);
		boolean exito = false;
		String textosql = "SELECT id, codjuz, ano, numexp, caratu, cotiju, "
				+ "fealta, cosiju, sitexp, ac001_codigo, observaciones " + "FROM fi001 "
				+ "WHERE id = " + String.valueOf(id) + " ";
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		if (resulta != null) {
			// Only the first row is read, so the id is expected to be unique.
			if (resulta.next()) {
				id = resulta.getLong(1);
				codjuz = resulta.getString(2);
				ano = resulta.getInt(3);
				numexp = resulta.getInt(4);
				caratu = (resulta.getString(5)).toUpperCase();
				cotiju = resulta.getInt(6);
				fealta = resulta.getDate(7);
				cosiju = resulta.getLong(8);
				sitexp = resulta.getLong(9);
				ac001_codigo = resulta.getLong(10);
				observaciones = resulta.getString(11);
				UsuarioManager usuario = new UsuarioManager(conni, conn);
				nombreFiscalizador = usuario.Leer(ac001_codigo).getNombre();
				juc = new Juicio(id, codjuz, ano, numexp, caratu, cotiju,
						fealta, cosiju, sitexp, ac001_codigo, observaciones);
				juc.setNombreFiscalizador(nombreFiscalizador);
			}
			resulta.close();
		}
		sql.close();

		return juc;
	}

	/**
	 * Finds fi001 rows by court code, year and file number. juzgado is bound as a parameter, so it
	 * needs no quote handling, but it must equal the stored code exactly, with no padding or
	 * trimming. The year is compared as given, so 1985 will not match a row stored as 85.
	 */
	public ArrayList<Juicio> Consultar(String juzgado, int añoexp, int exp)
			throws SQLException {
		ArrayList resultado = new ArrayList();
		String textosql = "SELECT id, codjuz, ano, numexp, caratu, cotiju, "
				+ "fealta, cosiju, sitexp, ac001_codigo, observaciones " + "FROM fi001 "
				+ "WHERE codjuz = ? AND ano = "
				+ String.valueOf(añoexp) + " AND numexp = "
				+ String.valueOf(exp) + " ";
		PreparedStatement sql = conn.prepareStatement(textosql);
		sql.setString(1, juzgado);
		ResultSet resulta = sql.executeQuery();
		if (resulta != null) {
			while (resulta.next()) {
				Long id = resulta.getLong(1);
				String codjuz = resulta.getString(2).trim();
				int ano = resulta.getInt(3);
				int numexp = resulta.getInt(4);
				String caratu = (resulta.getString(5)).toUpperCase();
				int cotiju = resulta.getInt(6);
				Date fealta = resulta.getDate(7);
				Long cosiju = resulta.getLong(8);
				Long sitexp = resulta.getLong(9);
				Long ac001_codigo = resulta.getLong(10);
				String observaciones = resulta.getString(11);
				UsuarioManager usuario = new UsuarioManager(conni, conn);
				String nombreFiscalizador = usuario.Leer(ac001_codigo).getNombre();
				Juicio juc = new Juicio(id, codjuz, ano, numexp, caratu, cotiju, fealta, cosiju, sitexp, ac001_codigo,
						observaciones);
				juc.setNombreFiscalizador(nombreFiscalizador);
				resultado.add(juc);
			}
			resulta.close();
		}
		sql.close();

		return resultado;
	}

	/**
	 * Appends an assignment history row to fi028 with the juicio id, whatever ac001_codigo the
	 * Juicio holds at call time, the bound comentario and the database's localtimestamp;
	 * modificadopor is written as a quoted literal.
	 */
	public void aHistoricoAsignaciones(Juicio eljuicio, long modificadopor,
			String comentario) throws SQLException {
		String textosql = "INSERT INTO fi028 ( juicioid, ac001_codigo, motivo, momento, modificadopor) "
				+ "VALUES ("
				+ String.valueOf(eljuicio.getId())
				+ ", "
				+ String.valueOf(eljuicio.getAc001_codigo())
				+ ", "
				+ "?, localtimestamp, "
				+ "'"
				+ String.valueOf(modificadopor) + "')";
		PreparedStatement sql = conn.prepareStatement(textosql);
		sql.setString(1, comentario);
		sql.execute();
		sql.close();
	}
	
	/**
	 * Records a change of origen in fi090: its id, court code, year, number and caratula, plus the
	 * user, motivo and the database's localtimestamp. caratu keeps its case, its single quotes are
	 * backslash-escaped and its double quotes are dropped; motivo gets the same quote escaping but
	 * keeps its double quotes.
	 */
	public void grabarHistoricoCambioJuicio(Juicio origen, Long usuario, String motivo) throws SQLException {
		String codjuz = origen.getCodjuz();
		// Pads the court code on the right to four characters: "12" becomes "12  ". Longer codes
		// are left unchanged.
		while (codjuz.length() < 4) {codjuz = codjuz + ' ';}
		String caratu = origen.getCaratu();
		String cadena = "";
		for (int i = 0; i < caratu.length(); i++) {
			if (caratu.charAt(i) == "'".charAt(0))
				cadena = cadena + "\\" + "'";
			else if (caratu.charAt(i) == "\"".charAt(0))
				cadena = cadena + "";
			else
				cadena = cadena + caratu.charAt(i);
		}
		caratu = cadena;
		String moti = "";
		for (int i = 0; i < motivo.length(); i++) {
			if (motivo.charAt(i) == "'".charAt(0))
				moti = moti + "\\" + "'";
			else
				moti = moti + motivo.charAt(i);
		}
		
		String consulta = 
			"INSERT INTO fi090 "
		   + "(idjuicio, fcambio, codjuz, ano, numexp, usuarioid, caratula, motivo ) "
		   + "VALUES ( "
		   + String.valueOf(origen.getId())+", "
		   + "localtimestamp, "
		   + "'"+ codjuz + "', "
		   + String.valueOf(origen.getAno()) + ", "
		   + String.valueOf(origen.getNumexp()) + ", "
		   + String.valueOf(usuario) + ", "
		   + "'" + caratu + "', "
		   + "'" + moti + "' )";
		Statement sql = conn.createStatement();
		sql.execute(consulta);
		sql.close();
		 return;
	}


	// --------------------------- conexion con informix ----------------------
	public int Grabari(Juicio juc) throws SQLException {
		// Inserts into ta07 through conni and returns the inserted row count. Only court, year,
		// number, type letter, caratula and date are written, ta07secret is always 1, and ano is
		// stored as given. The caratula is uppercased, its single quotes are backslash-escaped and
		// its double quotes are removed.
		Long id = juc.getId();
		String codjuz = juc.getCodjuz();
		while (codjuz.length() < 4) {codjuz = codjuz + ' ';}
		int ano = juc.getAno();
		int numexp = juc.getNumexp();
		String caratu = (juc.getCaratu().toUpperCase());
		String cadena = "";
		for (int i = 0; i < caratu.length(); i++) {
			if (caratu.charAt(i) == "'".charAt(0))
				cadena = cadena + "\\" + "'";
			else if (caratu.charAt(i) == "\"".charAt(0))
				cadena = cadena + "";
			else
				cadena = cadena + caratu.charAt(i);
		}
		caratu = cadena.replaceAll("[\"]", "");
		int ctu = juc.getCotiju();
		String cotijuchar = "";
		// Maps the type number to a letter: 1 to C, 2 to S, 3 to E and 4 to P. Any other value
		// gives an empty string, written as ''. Consultari and ConsultarInformix reverse this
		// table.
		switch (ctu) {
			case 1:
				cotijuchar = "C";
				break;
			case 2:
				cotijuchar = "S";
				break;
			case 3:
				cotijuchar = "E";
				break;
			case 4:
				cotijuchar = "P";
				break;
			default:
				cotijuchar = "";
		}
		int cotiju = juc.getCotiju();
		Date fealta = juc.getFealta();
		Long cosiju = juc.getCosiju();
		Long sitexp = juc.getSitexp();
		Long ac001_codigo = juc.getAc001_codigo();
		// The caratula literal is delimited by double quotes, not single ones; double quotes were
		// stripped from it above, so it cannot contain its own delimiter.
		String textosql = "INSERT INTO ta07 "
			+ "( ta07codjuz, ta07ano, ta07numexp, ta07secret, ta07tipo, ta07caratu, ta07falta ) "
			+ "VALUES ( " + "'" + codjuz + "', "
			+ String.valueOf(ano) + ", " + String.valueOf(numexp)
			+ ",1, '" + cotijuchar.trim() + "', " + "\"" + caratu.toUpperCase()
			+ "\", " + transformarFecha(fealta) + ")";
		// The statement is prepared without parameters, so it runs the concatenated text as a
		// plain statement would.
		PreparedStatement pstmt = conni.prepareStatement(textosql);
		int resultado = pstmt.executeUpdate();
		pstmt.close();
		return resultado;
	}

	/**
	 * Updates the ta07 row identified by origen's court, year and number to destino's values and
	 * returns the updated row count. Both court codes are padded to four characters, the type
	 * letter comes from destino, and the caratula keeps its case, with single quotes doubled.
	 */
	public int Actualizari(Juicio origen, Juicio destino, Long usuario)
			throws SQLException, AplicacionException, ParseException,
			InterruptedException {
		Long id = destino.getId();
		String origencodjuz = origen.getCodjuz();
		while (origencodjuz.length() < 4) {origencodjuz = origencodjuz + ' ';}
		String destinocodjuz = destino.getCodjuz();
		while (destinocodjuz.length() < 4) {destinocodjuz = destinocodjuz + ' ';}
		int ctu = destino.getCotiju();
		String cotijuchar = "";
		switch (ctu) {
			case 1:
				cotijuchar = "C";
				break;
			case 2:
				cotijuchar = "S";
				break;
			case 3:
				cotijuchar = "E";
				break;
			case 4:
				cotijuchar = "P";
				break;
			default:
				cotijuchar = "";
		}
		int cotiju = destino.getCotiju();
		Date fealta = destino.getFealta();
		Long cosiju = destino.getCosiju();
		Long sitexp = destino.getSitexp();
		Long ac001_codigo = destino.getAc001_codigo();
		// Checks whether origen exists in ta07 with its year exactly as given, for example 1995.
		ArrayList cuatrodigitos = Consultari("ta07codjuz='"
				+ origencodjuz + "' and ta07ano="
				+ origen.getAno() + " and ta07numexp="
				+ origen.getNumexp());
		// When nothing matched, 1900 is subtracted from origen's own year (1995 becomes 95), so
		// the WHERE clause below targets a two-digit-year row. The caller's Juicio keeps this
		// changed year after return.
		if (cuatrodigitos.size() == 0) {
			/*
			 * Como no se encontró con cuatro dígitos en el año, se prueba
			 * con dos.
			 */
			origen.setAno(origen.getAno() - 1900);
		}
		int resultado = -1;
		String sqljuicio = "UPDATE ta07 SET " + "ta07codjuz='"
				+ destinocodjuz + "'," + "ta07ano="
				+ String.valueOf(destino.getAno()) + "," + "ta07numexp="
				+ String.valueOf(destino.getNumexp()) + "," 
				+ "ta07secret=1" + ","
				+ "ta07tipo='" + cotijuchar + "'," + "ta07caratu='"
				+ destino.getCaratu().replace("'", "''") + "'," + "ta07falta="
				+ transformarFecha(destino.getFealta()) + " "
				+ "WHERE ta07codjuz='" + origencodjuz + "' "
				+ "and ta07ano=" + origen.getAno() + " "
				+ "and ta07numexp=" + origen.getNumexp();
		resultado = -1;
		if (origen.getCodjuz().equals(destino.getCodjuz())
				& origen.getAno() == destino.getAno()
				& origen.getNumexp() == destino.getNumexp()) {
			PreparedStatement pstmt = conni.prepareStatement(sqljuicio);
			resultado = pstmt.executeUpdate();
			pstmt.close();
		} else {
			PreparedStatement pstmt = conni.prepareStatement(sqljuicio);
			resultado = pstmt.executeUpdate();
			pstmt.close();
		}
		return resultado;
	}

	/**
	 * Runs a ta07 query through conni with criterio placed verbatim after WHERE. Each row becomes
	 * a Juicio with a null id, cosiju and sitexp of 1, ac001_codigo of -1, empty observaciones and
	 * no fiscalizador name. ta07secret is selected but not read, and codjuz is returned untrimmed.
	 */
	public ArrayList Consultari(String criterio) throws SQLException {
		ArrayList resultado = new ArrayList();

		String textosql = "SELECT ta07codjuz, ta07ano, ta07numexp, ta07secret, ta07tipo, ta07caratu, ta07falta "
				+ " FROM ta07 "
				+ "WHERE " + criterio + " ";
		PreparedStatement pstmt = conni.prepareStatement(textosql);
		ResultSet r = pstmt.executeQuery();
		if (r != null) {
			while (r.next()) {
				Long id = null;
				String codjuz = r.getString(1);
				int ano = r.getInt(2);
				int numexp = r.getInt(3);
				int cotiju;
				String cotijuchar = r.getString(5);
				// Maps the stored letter back to a type number; an unknown letter gives 99. An
				// empty type string makes charAt(0) throw StringIndexOutOfBoundsException, and a
				// NULL one throws NullPointerException.
				switch (cotijuchar.charAt(0)) {
					case 'C':
						cotiju = 1;
						break;
					case 'S':
						cotiju = 2;
						break;
					case 'E':
						cotiju = 3;
						break;
					case 'P':
						cotiju = 4;
						break;
					default:
						cotiju = 99;
				}
				String caratu = (r.getString(6)).toUpperCase();
				Date fealta = r.getDate(7);
				Long cosiju = new Long(1);
				Long sitexp = new Long(1);
				Long ac001_codigo = new Long(-1);
				String observaciones = "";
				Juicio juc = new Juicio(id, codjuz, ano, numexp, caratu, cotiju,
						fealta, cosiju, sitexp, ac001_codigo, observaciones);
				resultado.add(juc);
			}
			r.close();
		}
		pstmt.close();
		return resultado;
	}

	/**
	 * Looks up ta07 rows by court, year and number and maps each row as Consultari does. The court
	 * code is padded to four characters and its single quotes are doubled before it is placed in
	 * the SQL.
	 */
	public ArrayList<Juicio> ConsultarInformix(String juzg, int año, int nroExp)
			throws SQLException {
		ArrayList<Juicio> resultado = new ArrayList<Juicio>();
		while (juzg.length() < 4) {juzg = juzg + ' ';}
		String textosql = "SELECT ta07codjuz, ta07ano, ta07numexp, ta07secret, ta07tipo, ta07caratu, ta07falta  "
				+ "FROM ta07 " + "WHERE ta07codjuz = '" + juzg.replace("'", "''") + "' "
				+ "AND ta07ano = " + String.valueOf(año) + " "
				+ "AND ta07numexp = " + String.valueOf(nroExp) + " ";
		if (año < 2000) { // si es año menor agrego una consulta más con dos digitos
			// substring(2) keeps everything after the first two characters, so a four-digit year
			// such as 1998 gives "98" for the second branch; UNION also drops rows duplicated
			// across the two branches.
			String dosdigitos = String.valueOf(año).substring(2);
			textosql = textosql
					+ " UNION SELECT ta07codjuz, ta07ano, ta07numexp, ta07secret, ta07tipo, ta07caratu, ta07falta "
					+ "FROM ta07 " + "WHERE ta07codjuz = '" + juzg.replace("'", "''") + "' "
					+ "and ta07ano = " + String.valueOf(dosdigitos) + " "
					+ "and ta07numexp = " + String.valueOf(nroExp);
		}
		PreparedStatement pstmt = conni.prepareStatement(textosql);
		ResultSet r = pstmt.executeQuery();
		if (r != null) {
			while (r.next()) {
				Long id = null;
				String codjuz = r.getString(1);
				int ano = r.getInt(2);
				int numexp = r.getInt(3);
				int cotiju;
				String cotijuchar = r.getString(5);
				switch (cotijuchar.charAt(0)) {
					case 'C':
						cotiju = 1;
						break;
					case 'S':
						cotiju = 2;
						break;
					case 'E':
						cotiju = 3;
						break;
					case 'P':
						cotiju = 4;
						break;
					default:
						cotiju = 99;
				}
				String caratu = (r.getString(6)).toUpperCase();
				Date fealta = r.getDate(7);
				Long cosiju = new Long(1);
				Long sitexp = new Long(1);
				Long ac001_codigo = new Long(-1);
				String observaciones = "";
				Juicio juc = new Juicio(id, codjuz, ano, numexp, caratu, cotiju,
						fealta, cosiju, sitexp, ac001_codigo, observaciones);
				resultado.add(juc);
			}
			r.close();
		}
		pstmt.close();
		return resultado;
	}

	/**
	 * Updates the ta07 row matching origen's padded court code, year and number to destino's
	 * values, taking the type letter from tipoJuicioDestino rather than from destino. There is no
	 * lookup or year fallback, so origen's year must match the stored form exactly. The caratula
	 * is uppercased, its single quotes are backslash-escaped and its double quotes removed.
	 */
	public int ActualizarInformix(Juicio origen, Juicio destino,
			int tipoJuicioDestino) throws SQLException {
		Long id = destino.getId();
		String origencodjuz = origen.getCodjuz();
		while (origencodjuz.length() < 4) {origencodjuz = origencodjuz + ' ';}
		String destinocodjuz = destino.getCodjuz();
		while (destinocodjuz.length() < 4) {destinocodjuz = destinocodjuz + ' ';}
		int ctu = tipoJuicioDestino;
		String cotijuchar = "";
		switch (ctu) {
			case 1:
				cotijuchar = "C";
				break;
			case 2:
				cotijuchar = "S";
				break;
			case 3:
				cotijuchar = "E";
				break;
			case 4:
				cotijuchar = "P";
				break;
			default:
				cotijuchar = "";
		}
		String caratu = (destino.getCaratu().toUpperCase());
		String cadena = "";
		for (int i = 0; i < caratu.length(); i++) {
			if (caratu.charAt(i) == "'".charAt(0))
				cadena = cadena + "\\" + "'";
			else if (caratu.charAt(i) == "\"".charAt(0))
				cadena = cadena + "";
			else
				cadena = cadena + caratu.charAt(i);
		}
		caratu = cadena.replaceAll("[\"]", "");
		String textosql = "UPDATE ta07 SET " 
			+ "ta07codjuz='"+ destinocodjuz + "', " 
			+ "ta07ano=" + String.valueOf(destino.getAno()) + ", " 
			+ "ta07numexp=" + String.valueOf(destino.getNumexp()) + ", " 
			+ "ta07secret=1" + ", "
			+ "ta07tipo='" + cotijuchar + "', " 
			+ "ta07caratu='" + caratu + "', " 
			+ "ta07falta=" + transformarFecha(destino.getFealta()) + " " 
			+ "WHERE ta07codjuz='" + origencodjuz + "' AND " 
			+ "ta07ano=" + origen.getAno() + " AND " + "ta07numexp="
				+ origen.getNumexp() + " "; 
		PreparedStatement pstmt = conni.prepareStatement(textosql);
		// Returns the number of rows updated, 0 when no row matched origen's key.
		int resultado = pstmt.executeUpdate(); 
		pstmt.close();
		return resultado;
	}

}
