/*
 * Maps rows of table fi020, keyed by ac001_codigo, to and from Fiscalizador objects, and writes
 * history rows to fi027. Values are put into the SQL text as literals, with dates rendered by
 * transformarFecha. There are two ways to build an instance. One passes in a Connection, which
 * Grabar, Borrar, AgregarHistorico, Actualizar, Cargar, CargarActivos(int), both Fiscalizadores
 * and Leer2 use. The other creates a ConectorDB, and ActualizarApp, CargarActivos(), Consultar and
 * Leer then open a connection through it on every call and release it before returning. The value
 * fields are scratch space that each call overwrites row by row.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings({"unchecked","rawtypes"})
public class FiscalizadorManager {
	

	// Key of an fi020 row; the join queries also match it against ac001.id.
	private Long ac001_codigo;
	private Date fealta;
	private int puntos;	
	private Date febaja;
	// Only ever filled from column 5 of a query, because Grabar and Actualizar never write
	// mascara.
	private int mascara;
	private String nombre;
	// Used directly by the methods that don't go through conx; ActualizarApp, CargarActivos(),
	// Consultar and Leer replace it with a fresh connection.
	private Connection conn;
        // Set only by the no-argument constructor; with the Connection constructor it stays null,
        // so the methods that call DBConectar throw NullPointerException.
        private ConectorDB conx;

	public FiscalizadorManager(Connection conn){
		super();
		this.conn = conn;
	}

        public FiscalizadorManager(){
            conx = new ConectorDB();
        }
	
	// Returns the row count from executeUpdate, so 1 means the row was inserted. mascara is not in
	// the column list and is left to the table's default.
	public int Grabar(Fiscalizador fis) throws SQLException {
		this.ac001_codigo = fis.getAc001_codigo();
		this.fealta = fis.getFealta();
		this.puntos = fis.getPuntos();
		this.febaja = fis.getFebaja();
		String textosql = "INSERT INTO fi020 ( ac001_codigo , fealta , puntos , febaja ) VALUES ( "
			+ String.valueOf(this.ac001_codigo) + ", "
			+ this.transformarFecha(this.fealta) + ", "
			+ String.valueOf(this.puntos) + ", "
			+ this.transformarFecha(this.febaja) + " )";
		
		Statement sql = this.conn.createStatement();
		int resultado = sql.executeUpdate(textosql);
		sql.close();
		return resultado;
	}


	// The deprecated Date getters give a year offset from 1900 and a zero-based month, hence the
	// +1900 and +1. A null date becomes an unquoted NULL, so the result can be dropped straight
	// into VALUES or SET.
	private String transformarFecha(Date fecha) {
		String cadena = null;
		if (fecha != null) {
			// Month and day are not zero-padded: month index 2 with day 5 yields "-3-5".
			cadena =  "'" + String.valueOf(fecha.getYear() + 1900) + "-"
				+ String.valueOf(fecha.getMonth() + 1) + "-"
				+ String.valueOf(fecha.getDate()) + "'";
		} else {
			cadena =  "NULL";
		}
		return cadena;
	}


	// The id is written as a quoted literal; the return value is the number of rows deleted, and 0
	// if none matched.
	public int Borrar(Long id) throws SQLException {
		String textosql = "DELETE FROM fi020 WHERE ac001_codigo = '"
			+ id + "' ";
		
		Statement sql = this.conn.createStatement();
		int resultado = sql.executeUpdate(textosql);
		sql.close();
		return resultado;
	}

	
        // Only motivo is bound as a parameter (the single "?"); the code and dates are put into
        // the text as literals, and puntos is not stored in the history row.
        public int AgregarHistorico(Fiscalizador fis, String motivo) throws SQLException {
            String textosql = "INSERT INTO fi027 ( ac001_codigo , fealta , febaja, motivo ) VALUES ( "
                    + String.valueOf(fis.getAc001_codigo()) + ", "
                    + this.transformarFecha(fis.getFealta()) + ", "
                    + this.transformarFecha(fis.getFebaja()) + ", "
                    + "? )";

		PreparedStatement sql = this.conn.prepareStatement(textosql);
		sql.setString(1, motivo);
		int resultado = sql.executeUpdate();
		sql.close();
		return resultado;
	}
	
	// Rewrites fealta, puntos and febaja of the row whose ac001_codigo matches, and leaves mascara
	// alone. It returns 0 when no row has that code.
	public int Actualizar(Fiscalizador fis) throws SQLException {
		this.ac001_codigo = fis.getAc001_codigo();
		this.fealta = fis.getFealta();
		this.puntos = fis.getPuntos();
		this.febaja = fis.getFebaja();
		String textosql = "UPDATE fi020 SET "
			+ "fealta = " + this.transformarFecha(this.fealta) + ", "
			+ "puntos = " + String.valueOf(this.puntos) + ", "
			+ "febaja = " + this.transformarFecha(this.febaja) + " "
			+ "WHERE ac001_codigo = '" + this.ac001_codigo + "' ";
		Statement sql = this.conn.createStatement();
		int resultado = sql.executeUpdate(textosql);
		sql.close();
		return resultado;
	}


        // Same UPDATE as Actualizar, but it runs on its own connection from conx and releases that
        // connection afterwards.
        public int ActualizarApp(Fiscalizador fis) throws SQLException {
            this.conn = this.conx.DBConectar();
            this.ac001_codigo = fis.getAc001_codigo();
            this.fealta = fis.getFealta();
            this.puntos = fis.getPuntos();
            this.febaja = fis.getFebaja();
            String textosql = "UPDATE fi020 SET "
                    + "fealta = " + this.transformarFecha(this.fealta) + ", "
                    + "puntos = " + String.valueOf(this.puntos) + ", "
                    + "febaja = " + this.transformarFecha(this.febaja) + " "
                    + "WHERE ac001_codigo = '" + this.ac001_codigo + "' ";

            Statement sql = this.conn.createStatement();
            int resultado = sql.executeUpdate(textosql);
            sql.close();
            this.conx.DBDesconectar(conn);
            return resultado;
        }
	
	
	// Returns every fi020 row in the order the database gives, one new Fiscalizador per row,
	// mascara included.
	public ArrayList Cargar() throws SQLException {
		ArrayList resultado = new ArrayList();
		String textosql = "SELECT ac001_codigo , fealta , puntos , febaja, mascara "
			+ "FROM fi020 ";
		
		Statement sql = this.conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		while ( resulta.next() ){
			this.ac001_codigo = resulta.getLong(1);
			this.fealta = resulta.getDate(2);
			this.puntos = resulta.getInt(3);
			this.febaja = resulta.getDate(4);
			this.mascara = resulta.getInt(5);
			Fiscalizador fis = new Fiscalizador(this.ac001_codigo,this.fealta,this.puntos,this.febaja,this.mascara);
			resultado.add(fis);
		}
		resulta.close();
		sql.close();
		return resultado;
	}
	
	// A row counts as active when febaja is NULL and fealta is today or earlier, so rows with a
	// future start date are left out.
	public ArrayList CargarActivos() throws SQLException {
            this.conn = this.conx.DBConectar();
		ArrayList resultado = new ArrayList();
		String textosql = "SELECT ac001_codigo , fealta , puntos , febaja, mascara "
			+ "FROM fi020 WHERE febaja is NULL and fealta <= current_date ";
		
		Statement sql = this.conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		while ( resulta.next() ){
			this.ac001_codigo = resulta.getLong(1);
			this.fealta = resulta.getDate(2);
			this.puntos = resulta.getInt(3);
			this.febaja = resulta.getDate(4);
			this.mascara = resulta.getInt(5);
			Fiscalizador fis = new Fiscalizador(this.ac001_codigo,this.fealta,this.puntos,this.febaja,this.mascara);
			resultado.add(fis);
		}
		resulta.close();
		sql.close();
		this.conx.DBDesconectar(this.conn);
		return resultado;
	}
	
	// Limits the active rows to workers whose ac001 row has the given areaid, sorted by ascending
	// puntos. Because fi020.* is read by position, fi020's columns must be in the order
	// ac001_codigo, fealta, puntos, febaja, mascara.
	public ArrayList CargarActivos(int codarea) throws SQLException {
		ArrayList resultado = new ArrayList();
		String textosql = "select fi020.* from fi020 inner join ac001 ON (ac001.areaid="+String.valueOf(codarea)+" and fi020.ac001_codigo=ac001.id) "
			+"where fi020.febaja is null and fi020.fealta <= current_date "
					+ "order by puntos ASC; ";
		
		
		Statement sql = this.conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		while ( resulta.next() ){
			this.ac001_codigo = resulta.getLong(1);
			this.fealta = resulta.getDate(2);
			this.puntos = resulta.getInt(3);
			this.febaja = resulta.getDate(4);
			this.mascara = resulta.getInt(5);
			Fiscalizador fis = new Fiscalizador(this.ac001_codigo,this.fealta,this.puntos,this.febaja,this.mascara);
			resultado.add(fis);
		}
		resulta.close();
		sql.close();
		return resultado;
	}
	
	// criterio is placed as raw SQL after WHERE, for example "puntos > 10", so it must be a
	// complete condition. An empty string leaves an unfinished WHERE clause.
	public ArrayList Consultar(String criterio) throws SQLException {
            this.conn = this.conx.DBConectar();
		ArrayList resultado = new ArrayList();
		String textosql = "SELECT ac001_codigo , fealta , puntos , febaja, mascara "
			+ "FROM fi020 WHERE "
			+ criterio + " ";
		
		Statement sql = this.conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		if( resulta != null){
			while ( resulta.next() ){
				this.ac001_codigo = resulta.getLong(1);
				this.fealta = resulta.getDate(2);
				this.puntos = resulta.getInt(3);
				this.febaja = resulta.getDate(4);
				this.mascara = resulta.getInt(5);
				Fiscalizador fis = new Fiscalizador(this.ac001_codigo,this.fealta,this.puntos,this.febaja,this.mascara);
				resultado.add(fis);
			}
		}
		resulta.close();
		sql.close();
		this.conx.DBDesconectar(this.conn);
		return resultado;
	}
	
	
	// Before the query the fields are set to a -1 code, -1 puntos and null dates. When no row
	// matches, the returned Fiscalizador carries those values.
	public Fiscalizador Leer(Long id) throws SQLException { 
            this.conn = this.conx.DBConectar();
		this.ac001_codigo = (long) -1;
		this.fealta = null;
		this.puntos = -1;
		this.febaja = null;		
		String textosql = "SELECT ac001_codigo , fealta , puntos , febaja, mascara "
			+ "FROM fi020 WHERE ac001_codigo = '"
			+ id + "' ";
		
		Statement sql = this.conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		if ( resulta.next() ){
			this.ac001_codigo = resulta.getLong(1);
			this.fealta = resulta.getDate(2);
			this.puntos = resulta.getInt(3);
			this.febaja = resulta.getDate(4);
			this.mascara = resulta.getInt(5);
		}
		resulta.close();
		sql.close();
		this.conx.DBDesconectar(this.conn);
		Fiscalizador fis = new Fiscalizador(this.ac001_codigo,this.fealta,this.puntos,this.febaja,this.mascara);
		return fis;
	}
        
        // Joins ac001 to get nombre and returns every worker in the area, including ones with a
        // febaja, oldest fealta first. The name goes in through setNombre2 because the constructor
        // takes no name.
        public ArrayList<Fiscalizador> Fiscalizadores(int area) throws SQLException{
            ArrayList resultado = new ArrayList();
            String textosql = "SELECT ac001_codigo, nombre, fealta, puntos, febaja, mascara FROM fi020, ac001 WHERE fi020.ac001_codigo=ac001.id AND areaid="+String.valueOf(area)+" order by fealta ASC ";
                    Statement sql = this.conn.createStatement();
                    ResultSet resulta = sql.executeQuery(textosql);
                    if( resulta != null){
                            while ( resulta.next() ){
                                    this.ac001_codigo = resulta.getLong(1);
                                    this.nombre=resulta.getString(2);
                                    this.fealta = resulta.getDate(3);
                                    this.puntos = resulta.getInt(4);
                                    this.febaja = resulta.getDate(5);
                                    this.mascara = resulta.getInt(6);                                    
                                    Fiscalizador fis = new Fiscalizador(this.ac001_codigo,this.fealta,this.puntos,this.febaja,this.mascara);
                                    fis.setNombre2(this.nombre);
                                    resultado.add(fis);
                            }
                    }
                    resulta.close();
                    sql.close();
                    return resultado;
        }

         // Covers all areas. areaid is selected only so the ORDER BY can group the rows by area,
         // and column 7 is never read.
         public ArrayList<Fiscalizador> Fiscalizadores() throws SQLException{
            ArrayList resultado = new ArrayList();
            String textosql = "SELECT ac001_codigo, nombre, fealta, puntos, febaja, mascara, areaid FROM fi020, ac001 WHERE fi020.ac001_codigo=ac001.id ORDER BY areaid ASC";
                    Statement sql = this.conn.createStatement();
                    ResultSet resulta = sql.executeQuery(textosql);
                    if( resulta != null){
                            while ( resulta.next() ){
                                    this.ac001_codigo = resulta.getLong(1);
                                    this.nombre=resulta.getString(2);
                                    this.fealta = resulta.getDate(3);
                                    this.puntos = resulta.getInt(4);
                                    this.febaja = resulta.getDate(5);
                                    this.mascara = resulta.getInt(6);
                                    Fiscalizador fis = new Fiscalizador(this.ac001_codigo,this.fealta,this.puntos,this.febaja,this.mascara);
                                    fis.setNombre2(this.nombre);
                                    resultado.add(fis);
                            }
                    }
                    resulta.close();
                    sql.close();
                    return resultado;
        }       
         
        // Like Leer, but it uses the passed-in connection and also fills in the ac001 name. A
        // missing row gives the same -1 code, -1 puntos and null dates.
        public Fiscalizador Leer2(Long id) throws SQLException {
            this.ac001_codigo = (long) -1;
            this.fealta = null;
            this.puntos = -1;
            this.febaja = null;		
            String textosql = "SELECT ac001_codigo, nombre, fealta, puntos, febaja, mascara FROM fi020, ac001 WHERE fi020.ac001_codigo=ac001.id AND ac001_codigo = '"
                    + id + "' ";
		
            Statement sql = this.conn.createStatement();
            ResultSet resulta = sql.executeQuery(textosql);
            if ( resulta.next() ){
                this.ac001_codigo = resulta.getLong(1);
                this.nombre=resulta.getString(2);
                this.fealta = resulta.getDate(3);
                this.puntos = resulta.getInt(4);
                this.febaja = resulta.getDate(5);
                this.mascara = resulta.getInt(6);
                resulta.close();
            }
            sql.close();
            Fiscalizador fis = new Fiscalizador(this.ac001_codigo,this.fealta,this.puntos,this.febaja,this.mascara);
            fis.setNombre2(this.nombre);
            return fis;
	}
}
