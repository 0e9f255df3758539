package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

public class JusManager {

	private Connection conn;

	/** fecha limite: 23 de junio de 2008 (los meses empiezan en 0) */
	GregorianCalendar gc1 = new GregorianCalendar(2008,5,23);
	
	/**
	 * Computed once per instance from gc1 when the object is built, so later changes to gc1 do not
	 * update it.
	 */
	Date flimite = gc1.getTime();

	/**
	 * Función para transformar la fecha en formato java Date al formato sql
	 * 
	 * @param fecha
	 */
	private String transformarFecha(Date fecha) {
		// Returns a quoted SQL date literal ready to concatenate into a query, or the bare word
		// NULL when fecha is null. getMonth is zero-based and getYear counts from 1900, hence the
		// offsets; day 5 with month index 2 yields -03-05 after zero padding.
		String cadena;
		if (fecha != null) {
			String dia = String.valueOf(fecha.getDate());
			if (dia.length() == 1)
				dia = '0' + dia;
			String mes = String.valueOf(fecha.getMonth() + 1);
			if (mes.length() == 1)
				mes = '0' + mes;
			String año = String.valueOf(fecha.getYear() + 1900);
			cadena = "'" + año + "-" + mes + "-" + dia + "'";
		} else
			cadena = "NULL";
		return cadena;
	}

	/**
	 * Método para obtener el ius según la fecha
	 * 
	 * @param fecha
	 *            de referencia del ius.
	 * @param decreto
	 *            de donde debe tomar el valor del Ius
	 * @return el ius del juicio
	 */
	public float obtenerIus(Date fecha, char decreto, Connection conn) throws SQLException {
		float valorius = 0;
		String consulta = "";
		// 'N' reads ap003 and every other value reads ap005; the newest row whose vigenciadesde is
		// not after fecha wins.
		if(decreto == 'N') 
			consulta = "SELECT * FROM ap003 WHERE vigenciadesde <= "
				+ transformarFecha(fecha) + " order by vigenciadesde desc LIMIT 1";
		else consulta = "SELECT * FROM ap005 WHERE vigenciadesde <= "
			+ transformarFecha(fecha) + " order by vigenciadesde desc LIMIT 1";
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(consulta);
		if (resulta != null) {
			// Column 2 is read by position, so the table's column order matters. With no matching
			// row, or a null fecha (a comparison with NULL matches nothing), the result stays 0.
			if (resulta.next()) 
				valorius = resulta.getFloat(2);
			resulta.close();
		}
		sql.close();
		return valorius;
	}
	
	/**
	 * Método para obtener el periodo según la fecha (tabla ap005b)
	 *
	 * @param fechaRegulacion de referencia del ius.
	 * @return lista con el periodo y el valor del jus
	 */
	public ArrayList obtenerPeriodoyValorD(Date fechaRegulacion, Connection conn)
	throws SQLException {
		// Flat list: each matching row adds an Integer periodo then a Float valorjus, so its size
		// is twice the row count. It is empty when no range covers the date, and both bounds are
		// inclusive.
		ArrayList resultado = new ArrayList ();
		int periodo = -1;
		float valorjus = -1;
		String textosql = "SELECT periodo, valorjus FROM ap005b WHERE " 
			+ transformarFecha(fechaRegulacion) 
			+ " >= desde and " + transformarFecha(fechaRegulacion) + " <= hasta ";
		System.out.println("Texto sql periodo: " + textosql);
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery( textosql );
		if ( resulta != null ) {   
			while ( resulta.next() ) {
				periodo = resulta.getInt( 1 );
				valorjus = resulta.getFloat( 2 );
				resultado.add(Integer.valueOf(periodo));
				resultado.add(Float.valueOf(valorjus));
			}
			resulta.close();
		}
		sql.close();
		return resultado;	
	}
	
	
	/**
	 * Método para obtener el periodo según la fecha (tabla ap003b)
	 *
	 * @param fechaRegulacion de referencia del ius.
	 * @return lista con el periodo y el valor del jus
	 */
	public ArrayList obtenerPeriodoyValorP(Date fechaRegulacion, Connection conn)
	throws SQLException {
		// Same layout and inclusive bounds as obtenerPeriodoyValorD, but read from ap003b.
		ArrayList resultado = new ArrayList ();
		int periodo = -1;
		float valorjus = -1;
		String textosql = "SELECT periodo, valorjus FROM ap003b WHERE " 
			+ transformarFecha(fechaRegulacion) 
			+ " >= desde and " + transformarFecha(fechaRegulacion) + " <= hasta ";
		System.out.println("Texto sql periodo: " + textosql);
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery( textosql );
		if ( resulta != null ) {   
			while ( resulta.next() ) {
				periodo = resulta.getInt( 1 );
				valorjus = resulta.getFloat( 2 );
				resultado.add(Integer.valueOf(periodo));
				resultado.add(Float.valueOf(valorjus));
			}
			resulta.close();
		}
		sql.close();
		return resultado;
	}

}
