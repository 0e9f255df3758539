package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/**
*	Clase que permite la comunicacion afiliado con la base de datos en MySql.
*
*/
public class AfiliadoManager 
{
	/**
     *	Constructor que recibe la conexion a la base de datos
     *
     */
	public AfiliadoManager (Connection conn)
	{
		// Every method uses this connection. Statements are opened and closed on each call, but
		// this class never closes the connection itself.
		this.conn=conn;
	}
	
	/**
     *	Metodo de formateo de las fechas del sistema al formato mysql
     *@param fecha es la fecha que se convertira.
     *@return retorna la fecha con el formato que denota mysql, o NULL si la fecha es nula
     */
	private String transformarFecha(Date fecha)
	{
		String cadena;
		// A null date becomes the bare word NULL, with no quotes. Callers place the result
		// straight into the SQL text and never add quotes around it.
		if(fecha!=null)
		{
			// Day and month are padded to two digits, so a day of 7 gives "07".
			String dia=String.valueOf(fecha.getDate());
			if(dia.length()==1)
			{
				dia = '0' + dia;
			}
			// Date.getMonth() counts from 0, hence the +1: month 0 becomes "01".
			String mes=String.valueOf(fecha.getMonth()+1);
			if(mes.length()==1)
			{
				mes = '0' + mes;
			}
			// Date.getYear() counts from 1900, so a value of 98 gives 1998.
			String año=String.valueOf(fecha.getYear()+1900);
	 
			// The result is 'yyyy-MM-dd' with the single quotes included and a four-digit year.
			cadena = "'" + año + "-" + mes + "-" + dia + "'";			
		}
		else
			cadena="NULL";
		return cadena;
	}
	
	/**
     *	Metodo que antepone una barra invertida a las comillas y barras invertidas del texto
     *@param texto es el texto que se escribira en el mysql.
     *@return retorna el texto con los caracteres especiales precedidos por una barra invertida
     */
	private String escapar(String texto)
	{
		if(texto==null)
			return null;
		// Backslashes must be doubled before quotes are escaped. In the other order, the backslash
		// added in front of each quote would be doubled as well. For example, a'b becomes a\'b and
		// a\b becomes a\\b. A null text is returned as null.
		return texto.replace("\\", "\\\\").replace("'", "\\'");
	}
	
	
	
	
	/**
     *	Metodo que permite grabar los datos de un objeto afiliado en la base de datos
     *@param Afiliado. Parametro que refiere al afiliado que se grabara en la base datos
     *@return retorna el primer valor de un resultado adicional de la sentencia, o 0 si no lo hay.
     */
	public  long  GrabarAfiliado( Afiliado elAfiliado) throws SQLException
	{
		// The values are copied into the instance fields that the other methods also use, so each
		// call overwrites what the previous one left there.
		cuenta = elAfiliado.getCuenta();
		digcon = elAfiliado.getDigcon();
		plan = elAfiliado.getPlan();
		nombre = elAfiliado.getNombre();
		sexo = elAfiliado.getSexo();
		adherentenro = elAfiliado.getAdherentenro();
		tdocu = elAfiliado.getTdocu();
		ndocu = elAfiliado.getNdocu();
		zona = elAfiliado.getZona();
		cprofe = elAfiliado.getCprofe();
		tipoafiliado = elAfiliado.getTipoafiliado();
		nimgan = elAfiliado.getNimgan();
		fantig = elAfiliado.getFantig();
		fnacim = elAfiliado.getFnacim();
		fultng = elAfiliado.getFultng();
		fmatri = elAfiliado.getFmatri();
		fprifo = elAfiliado.getFprifo();
		codrsp = elAfiliado.getCodrsp();
		//Controlo que si tengo una comilla en el nombre le agregue una barra invertida, para que pueda escribirse en el mysql
		nombre=escapar(nombre);
		// The column list and the value list must stay in the same order. The field tipoafiliado
		// goes to the column tipo. Text values (nombre, nimgan, sexo) are quoted here, dates get
		// their quotes from transformarFecha, and numbers go in without quotes.
		String textosql = "INSERT INTO ap001 (cuenta,digcon,adherentenro,nombre,tdocu,ndocu,zona,cprofe,tipo,nimgan,fantig,fnacim,sexo,fultng,fmatri,fprifo,codrsp,plan) VALUES ("
                        +String.valueOf(cuenta)
                        + ", " +String.valueOf(digcon)
						+ ", " +String.valueOf(adherentenro)
                        +	", '" + nombre + "'" 
                        + ", " +String.valueOf(tdocu)
                        + ", " +String.valueOf(ndocu)
                        + ", " +String.valueOf(zona)
                        + ", " +String.valueOf(cprofe)
                        + ", " +String.valueOf(tipoafiliado)
                        + ", '" + escapar(nimgan) + "'" 
                        + ", " +transformarFecha(fantig)
                        + ", " +transformarFecha(fnacim) 
                        + ", '" + sexo + "'" 
                        + ", " +transformarFecha(fultng)
                        + ", " +transformarFecha(fmatri)
                        + ", " +transformarFecha(fprifo)
                        + ", " +String.valueOf(codrsp)
                        + ", " +String.valueOf(plan) + " ) ";

		// The full statement is printed to standard output on every call.
		System.out.println("AfiliadoMg.Grabar(): " + textosql);
		
		long resultado=0;
		Statement sql = conn.createStatement();
		// For an INSERT, execute() returns false because the first result is an update count.
		// resultado stays 0 unless the driver returns a further result set.
		boolean valor=sql.execute(textosql);

		if (!valor) 
		{
			// si el primer resultado no es una tabla, se busca una tabla siguiente
		    // y se lee su primer valor
			if(sql.getMoreResults())
			{
				ResultSet rs=sql.getResultSet();
				if(rs.next())
					resultado=rs.getLong(1);
				rs.close();
			}
		} 
		sql.close();
		
		return resultado;
	}
	
	
	/**
     *	Metodo que permite borrar los datos de un afiliado en la base de datos
     *@param cuenta. Campo que referencia al padron del afiliado en la base de datos.
     *@return entero que si es == 0 hubo problemas al borrar.
     */
	public int BorrarAfiliado(int cuenta, int digcon, int adherente) throws SQLException
	{
		// cuenta, digcon and adherentenro together pick the row. A return of 0 means no row
		// matched.
		String textosql = "DELETE FROM ap001 WHERE cuenta = " + String.valueOf(cuenta) + " AND digcon=" + String.valueOf(digcon) + 
							" AND adherentenro=" + String.valueOf(adherente);
		Statement sql = conn.createStatement();
		int resultado = sql.executeUpdate(textosql);// devuelve el nro de registros borrados
		sql.close();
		return resultado;
	}
	
	
	/**
     *	Metodo que lee los datos de un afiliado de la base de datos
     *@param cuenta. Campo que referencia al padron del afiliado en la base de datos
     *@param digcon. Campo que permite gener la clave de busqueda para el afiliado
     *@param adherente. Campo que referencia la identificacion secundaria del afiliado
     *@return un objeto Afiliado con los valores extraidos.
     */
	public Afiliado LeerAfiliado(int cuenta,int digcon, int adherente) throws SQLException
	{
		// These placeholders (-1, empty text, '?', null dates) are what the returned Afiliado
		// carries when no row matches. The method never returns null.
		this.cuenta=-1;
		this.digcon=-1;
		this.adherentenro=-1;
		this.nombre="";
		this.tdocu=-1;
		this.ndocu=-1;
		this.zona=-1;
		this.cprofe=-1;
		this.tipoafiliado=-1;
	 	this.nimgan="";
		this.fantig=null;
		this.fnacim=null;
	 	this.sexo='?';
		this.fultng=null;
		this.fmatri=null;
		this.fprifo=null;
		this.codrsp=-1;
		this.plan=-1;

		// SELECT * is read by position, so indexes 1 to 18 below depend on the column order of
		// ap001. Adding or reordering columns in the table shifts every read.
		String textosql = "SELECT * FROM ap001 "
			+ " WHERE cuenta=" + String.valueOf(cuenta) + " AND digcon="
			+ String.valueOf(digcon) + " AND adherentenro=" + String.valueOf(adherente); 

		System.out.println("AfiliadoMg.Leer(): " + textosql);
		
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);

		if (resulta.next()) 
		{
			this.cuenta = resulta.getInt(1);
			this.digcon = resulta.getInt(2);
			this.adherentenro = resulta.getInt(3);
			this.nombre = resulta.getString(4);
			this.tdocu = resulta.getInt(5);
			this.ndocu = resulta.getInt(6);
			this.zona = resulta.getInt(7);
			this.cprofe = resulta.getInt(8);
			this.tipoafiliado = resulta.getInt(9);
		 	this.nimgan = resulta.getString(10);
			this.fantig = resulta.getDate(11);
			this.fnacim = resulta.getDate(12);
		 	// Column 13 must hold at least one character, since only its first character is kept.
		 	this.sexo = resulta.getString(13).charAt(0);
			this.fultng = resulta.getDate(14);
			this.fmatri = resulta.getDate(15);
			this.fprifo = resulta.getDate(16);
			this.codrsp = resulta.getInt(17);
			this.plan = resulta.getInt(18);
		}
		resulta.close();
		sql.close();
		Afiliado za = new Afiliado( cuenta , digcon , this.adherentenro , this.nombre, this.tdocu, this.ndocu, this.zona
			,this.cprofe,this.tipoafiliado,this.nimgan,this.fantig,this.fnacim,this.sexo,this.fultng,this.fmatri,this.fprifo
			,this.codrsp, this.plan);
		
		return za;
	}
	
	/**
     *	Metodo que consulta los datos de un afiliado de la base de datos
     *@param criterio. Refiere al criterio de busqueda utilizado.
     *@return una lista de los objetos de Afiliado que cumpliron con el criterio
     */
	public ArrayList<Afiliado> ConsultarAfiliado( String criterio) throws SQLException
	{
		// criterio is placed after WHERE exactly as given, so it must be a complete condition on
		// ap001 columns. An empty criterio leaves WHERE with nothing after it.
		ArrayList<Afiliado> lista = new ArrayList<Afiliado>();
		this.cuenta=-1;
		this.digcon=-1;
		this.adherentenro=-1;
		this.nombre="";
		this.tdocu=-1;
		this.ndocu=-1;
		this.zona=-1;
		this.cprofe=-1;
		this.tipoafiliado=-1;
	 	this.nimgan="";
		this.fantig=null;
		this.fnacim=null;
	 	this.sexo='?';
		this.fultng=null;
		this.fmatri=null;
		this.fprifo=null;
		this.codrsp=-1;
		this.plan=-1;
		
		String textosql = "SELECT * FROM ap001 "
			+ " WHERE " + criterio + " "; 

		System.out.println("AfiliadoMg.ConsultarAfiliado(): " + textosql);
		
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);

		// Each matching row becomes one Afiliado. With no match the list is returned empty.
		while (resulta.next()) 
		{
			this.cuenta = resulta.getInt(1);
			this.digcon = resulta.getInt(2);
			this.adherentenro = resulta.getInt(3);
			this.nombre = resulta.getString(4);
			this.tdocu = resulta.getInt(5);
			this.ndocu = resulta.getInt(6);
			this.zona = resulta.getInt(7);
			this.cprofe = resulta.getInt(8);
			this.tipoafiliado = resulta.getInt(9);
		 	this.nimgan = resulta.getString(10);
			this.fantig = resulta.getDate(11);
			this.fnacim = resulta.getDate(12);
		 	this.sexo = resulta.getString(13).charAt(0);
			this.fultng = resulta.getDate(14);
			this.fmatri = resulta.getDate(15);
			this.fprifo = resulta.getDate(16);
			this.codrsp = resulta.getInt(17);
			this.plan = resulta.getInt(18);

			Afiliado za = new Afiliado( this.cuenta , this.digcon , this.adherentenro , this.nombre, this.tdocu, this.ndocu, this.zona
				,this.cprofe,this.tipoafiliado,this.nimgan,this.fantig,this.fnacim,this.sexo,this.fultng,this.fmatri,this.fprifo
				,this.codrsp, this.plan);
			lista.add(za);
		}
		resulta.close();
		sql.close();
		
		return lista;
	}
	
	/**
     *	Metodo que actualiza los datos de un afiliado
     *@param cuenta. Campo que referencia al padron del afiliado en la base de datos
     *@param digcon. campo que completa el padron como clave de busqueda.
     *@param adherente. Refiere a la identificacion secundaria del afiliado.
     *@param elAfiliado. Datos que se desean insertar sobre el afiliado espeficicado por la clave de busqueda.
     *@return el numero de registros actualizados.
     */
	public int ActualizarAfiliado(int cuenta, int digcon, int adherente, Afiliado elAfiliado) throws SQLException
	{
		// The key values in SET come from elAfiliado, while the WHERE uses the method parameters,
		// so an update can move the row to a new key.
		this.cuenta = elAfiliado.getCuenta();
		this.digcon = elAfiliado.getDigcon();
		this.plan = elAfiliado.getPlan();
		this.nombre = elAfiliado.getNombre();
		this.sexo = elAfiliado.getSexo();
		this.adherentenro = elAfiliado.getAdherentenro();
		this.tdocu = elAfiliado.getTdocu();
		this.ndocu = elAfiliado.getNdocu();
		this.zona = elAfiliado.getZona();
		this.cprofe = elAfiliado.getCprofe();
		this.tipoafiliado = elAfiliado.getTipoafiliado();
		this.nimgan = elAfiliado.getNimgan();
		this.fantig = elAfiliado.getFantig();
		this.fnacim = elAfiliado.getFnacim();
		this.fultng = elAfiliado.getFultng();
		this.fmatri = elAfiliado.getFmatri();
		this.fprifo = elAfiliado.getFprifo();
		this.codrsp = elAfiliado.getCodrsp();
		//Controlo que si tengo una comilla en el nombre le agregue una barra invertida, para que pueda escribirse en el mysql
		this.nombre=escapar(this.nombre);
		// In the WHERE part, the bare names cuenta and digcon are the parameters, which shadow the
		// fields. The bare names in SET, such as adherentenro and nombre, are the fields loaded
		// above.
		String textosql = 	"UPDATE ap001"
			+ " SET" 
			+ " cuenta=" + String.valueOf(this.cuenta) + ", " 
			+ "digcon=" + String.valueOf(this.digcon) + ", " 
			+ "adherentenro=" + String.valueOf(adherentenro) + ", " 
			+ "nombre='" + nombre + "', " 
			+ "tdocu=" + String.valueOf(tdocu) + ", " 
			+ "ndocu=" + String.valueOf(ndocu) + ", " 
			+ "zona=" + String.valueOf(zona) + ", " 
			+ "cprofe=" + String.valueOf(cprofe) + ", " 
			+ "tipo=" + String.valueOf(tipoafiliado) + ", " 
			+ "nimgan='" + escapar(nimgan) + "', " 
			+ "fantig=" + transformarFecha(fantig) + ", " 
			+ "fnacim=" + transformarFecha(fnacim) + ", " 
			+ "sexo='" + sexo + "', " 
			+ "fultng=" + transformarFecha(fultng) + ", " 
			+ "fmatri=" + transformarFecha(fmatri) + ", " 
			+ "fprifo=" + transformarFecha(fprifo) + ", " 
			+ "codrsp=" + String.valueOf(codrsp) + ", " 
			+ "plan=" + String.valueOf(plan) + " "
			+ "WHERE cuenta=" + String.valueOf(cuenta) 
			+ " AND digcon=" + String.valueOf(digcon) 
			+ " AND adherentenro=" + String.valueOf(adherente); 

		System.out.println("AfiliadoMg.Actualizar(): " + textosql);
		
		Statement sql = conn.createStatement();
		int resultado = sql.executeUpdate(textosql);// devuelve el nro de registros actualizados
		sql.close();
		return resultado;		
	}
	
	/**
     *	Metodo que permite grabar los datos de un TipoAfiliado en la base de datos, utilizado para mantener
     * un registro de las categorias de los afiliados
     *@param TipoAfiliado. Parametro que refiere al tipo de afiliado que se grabara en la base datos
     *@return retorna el primer valor de un resultado adicional de la sentencia, o 0 si no lo hay.
     */
    public long GrabarTipoAfiliado(TipoAfiliado tipoAf) throws SQLException
    {
        int tipo = tipoAf.getTipo();
		String descri = tipoAf.getDescri();
		char obdeto = tipoAf.getObdeto();
		char aporte = tipoAf.getAporte();
		
		// obdeto and aporte are stored as one-character quoted texts. Only descri is escaped.
		String textosql = "INSERT INTO ap017 (tipo,descri,obdeto,aporte) VALUES ("
                        +String.valueOf(tipo)
                        + ", '" + escapar(descri) + "'" 
                        + ", '"+String.valueOf(obdeto)
                        + "', '" + String.valueOf(aporte) + "' ) ";

		System.out.println("AfiliadoMg.GrabarTipoAfiliado(): " + textosql);
		
		long resultado=0;
		Statement sql = conn.createStatement();
		boolean valor=sql.execute(textosql);

		
		if (!valor) 
		{
			// si el primer resultado no es una tabla, se busca una tabla siguiente
		    // y se lee su primer valor
			if(sql.getMoreResults())
			{
				ResultSet rs=sql.getResultSet();
				if(rs.next())
					resultado=rs.getLong(1);
				rs.close();
			}
		} 

		sql.close();
		
		return resultado;
	}
    
    /**
     *	Metodo que permite borrar los datos de un tipo de afiliado en la base de datos
     *@param numero identificador de la categoria.
     *@return entero que si es == 0 hubo problemas al borrar.
     */
        public int BorrarTipoAfiliado(int tipo) throws SQLException
	{
		// A return of 0 means no category has that tipo.
		String textosql = "DELETE FROM ap017 WHERE tipo = " + String.valueOf(tipo) + " ";
		Statement sql = conn.createStatement();
		int resultado = sql.executeUpdate(textosql);// devuelve el nro de registros borrados
		sql.close();
		return resultado;
	}
        
        /**
     *	Metodo que lee los datos de un tipo de afiliado de la base de datos
     *@param identificador de la categoria.
     *@return un objeto TipoAfiliado con los valores extraidos.
     */
        public TipoAfiliado LeerTipoAfiliado(int tipoAf) throws SQLException
	{	
                // These placeholders are returned when no category matches, so the method never
                // returns null.
                int tipo = -1;
		String descri = "?";
		char obdeto = '?';
		char aporte = '?';
		
		String textosql = "SELECT * FROM ap017 "
			+ " WHERE tipo=" + String.valueOf(tipoAf) + " "; 

		System.out.println("AfiliadoMg.LeerTipoAfiliado(): " + textosql);
		
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);

		if (resulta.next()) 
		{
			tipo = resulta.getInt(1);
			descri = resulta.getString(2);
			// Columns 3 and 4 must each hold at least one character, since only the first one is
			// kept.
			obdeto = resulta.getString(3).charAt(0);
		 	aporte = resulta.getString(4).charAt(0);	
		}
		resulta.close();
		sql.close();
		TipoAfiliado za = new TipoAfiliado(tipo, descri, obdeto, aporte);
		
		return za;
	}
        
    /**
     *	Metodo que lee TODOS los datos de la tabla TipoAfiliado
     *@return una lista de objetos TipoAfiliado.
     */
    public ArrayList<TipoAfiliado> ListarTipoAfiliado() throws SQLException
    {   ArrayList<TipoAfiliado> lista = new ArrayList<TipoAfiliado>();
        // There is no ORDER BY, so rows come back in whatever order the database returns them.
        String textosql = "SELECT * FROM ap017 ";
        System.out.println("AfiliadoMg.ListarTipoAfiliado(): " + textosql);
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) 
        {   
        int tipo = resulta.getInt(1);
        String descri = resulta.getString(2);
        char obdeto = resulta.getString(3).charAt(0);
        char aporte = resulta.getString(4).charAt(0);
        TipoAfiliado za = new TipoAfiliado(tipo, descri, obdeto, aporte);
        lista.add(za);
        }
        resulta.close();
        sql.close();
        return lista;
    }
    
	/**
	 * Scratch fields shared by all methods. They only hold the last values handled and carry no
	 * meaning between calls.
	 */
	private int cuenta;
	private int digcon;
	private int plan;
	private String nombre;
	private char sexo;
	private int adherentenro;
	private int tdocu;
	private int ndocu;
	private int zona;
	private int cprofe;
	private int tipoafiliado;
	private String nimgan;
	private Date fantig;
	private Date fnacim;
	private Date fultng;
	private Date fmatri;
	private Date fprifo;
	private int codrsp;
	private Connection conn;
}
