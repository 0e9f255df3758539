/*
 * Returns a rate value for a date, using ap005/ap005b when Leer's decreto flag is 'S' and
 * ap003/ap003b otherwise. LeerD and LeerP share the same logic. Each takes the latest rate in
 * force on a date and may replace it with a fixed value tied to a registration date for a limited
 * number of days. A fallback value is returned when no row matches.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class JusManager{
	
	private Connection conn;
	/**
	 * The month argument is zero-based, so 5 means the sixth month. flimite is the cutoff checked
	 * against fechaReg.
	 */
	GregorianCalendar gc1=new GregorianCalendar(2008,5,23);
	Date flimite=gc1.getTime();
	/**
	 * Returns 'yyyy-mm-dd' quoted and zero-padded for direct use in SQL, e.g. day 5 becomes 05.
	 * Null yields the bare word NULL, and a comparison against NULL matches no row.
	 */
	private String transformarFecha(Date fecha)
{
	String cadena;
	if(fecha!=null)
	{	
		String dia=String.valueOf(fecha.getDate());
		if(dia.length()==1) dia='0'+dia;
		String mes=String.valueOf((fecha.getMonth())+1);//comienzan en 0
		if(mes.length()==1) mes='0'+mes;
		String año=String.valueOf((fecha.getYear())+1900);
		cadena="\'"+año+"-"+mes+"-"+dia+"\'";
	}
	else
	cadena="NULL";
	return cadena;
	}
	public float Leer(Date fechaReg,Date fecha,char noactualizaius,char decreto,Connection conn)throws SQLException{
		float valorius=146.72f;
		if( decreto == 'S' ) 
			{
				valorius=LeerD(fechaReg,fecha,noactualizaius,conn);
			}
			else 
			{
				valorius=LeerP(fechaReg,fecha,noactualizaius,conn);
			}
	return valorius;
	}
	
	/**
	 * When noactualizaius is 'S', returns the latest ap005 monto in force on fechaReg, or on fecha
	 * when fechaReg is null. Otherwise it reads the rate in force on fecha and then applies the
	 * registration rules below.
	 */
	public  float LeerD(Date fechaReg,Date fecha,char noactualizaius,Connection conn) throws SQLException{

float valorius=146.72f;
if(noactualizaius=='S')//decidimos usar el valor ius al dia
{
	Date lafecha=fechaReg;
	if(fechaReg==null)
	{
		lafecha=fecha;
	}
	String textosql="SELECT vigenciadesde, monto FROM ap005 WHERE vigenciadesde<= "+transformarFecha(lafecha)+" ORDER BY vigenciadesde DESC LIMIT 1";
	Statement sql= conn.createStatement();
	ResultSet resulta= sql.executeQuery(textosql);
	while(resulta.next()){
		valorius=resulta.getFloat(2);
	}
	resulta.close(); 
	sql.close(); 
	
}
else
{
	String textosql="SELECT vigenciadesde, monto FROM ap005 WHERE vigenciadesde <= "+transformarFecha(fecha)+" ORDER BY vigenciadesde DESC LIMIT 1";
	Statement sql= conn.createStatement();
	ResultSet resulta= sql.executeQuery(textosql);
	while(resulta.next()){
		valorius=resulta.getFloat(2);
	}
	resulta.close(); 
	sql.close();
	//aqui obteniendo correspodiente segun desde y hasta en ap005b
	if(fechaReg!=null){//si no es nulo
		GregorianCalendar gc1=new GregorianCalendar(fechaReg.getYear()+1900,fechaReg.getMonth()-1,fechaReg.getDay());
		// A registration before flimite discards the rate just read in favor of the fallback.
		if(fechaReg.before(flimite)){//ya no es vigente
			valorius=146.72f;
		}else{
		// valorjus applies while fecha is before fechaReg's midnight plus periodo days. With
		// periodo 30, a fecha 10 days after registration gets valorjus, and one 40 days after
		// keeps the ap005 rate. fecha must be non-null here.
		ArrayList resultado=obtenerPeriodoyValorD(fechaReg,conn);
		if(resultado.size()>0){
			int periodo=(Integer)resultado.get(0);
			float jus=(Float)resultado.get(1);
			Calendar frfuturo=Calendar.getInstance();
			Calendar fregula=Calendar.getInstance();
			fregula.set(fechaReg.getYear()+1900,fechaReg.getMonth(),fechaReg.getDate(),0,0,0);
			frfuturo.set(fechaReg.getYear()+1900,fechaReg.getMonth(),fechaReg.getDate(),0,0,0);
			frfuturo.add(Calendar.DAY_OF_YEAR,periodo);
			if(fecha.before(frfuturo.getTime()))
			{
				valorius=jus;
			}
		}
		}
	}
	
}
	return valorius;
	}
	/**
	 * Returns a flat list alternating periodo and valorjus for each row where desde <= date <
	 * hasta. Callers read only the first pair, and an empty list means no range matched.
	 */
	private ArrayList obtenerPeriodoyValorD(Date fechaRegulacion,Connection conn)throws SQLException{
	  	ArrayList resultado=new ArrayList();
  		int periodo=-1;
  		float valorjus=-1;
	  	String textosql="SELECT periodo, valorjus FROM ap005b WHERE "+transformarFecha(fechaRegulacion)+" >= desde and "+transformarFecha(fechaRegulacion)+" < hasta ";
	  	Statement sql= conn.createStatement();
	  	ResultSet resulta= sql.executeQuery(textosql);
	  	while(resulta.next()){
	  		periodo=resulta.getInt(1);
	  		valorjus=resulta.getFloat(2);
	  		resultado.add(periodo);
	  		resultado.add(valorjus);
	  	}
	  	resulta.close(); 
	  	sql.close();
  	return resultado;
	}
	
	/**
	 * Same logic as LeerD, using ap003 and ap003b.
	 */
	public  float LeerP(Date fechaReg,Date fecha,char noactualizaius,Connection conn) throws SQLException{
		
float valorius=146.72f;
if(noactualizaius=='S')//decidimos usar el valor ius al dia
	{
		Date lafecha=fechaReg;
		if(fechaReg==null)
		{
			lafecha=fecha;
		}
		String textosql="SELECT vigenciadesde, monto FROM ap003 WHERE vigenciadesde<= "+transformarFecha(lafecha)+" ORDER BY vigenciadesde DESC LIMIT 1";
		Statement sql= conn.createStatement();
		ResultSet resulta= sql.executeQuery(textosql);
		while(resulta.next()){
			valorius=resulta.getFloat(2);
		}
		resulta.close(); 
		sql.close(); 
		
	}
	else
	{
		String textosql="SELECT vigenciadesde, monto FROM ap003 WHERE vigenciadesde <= "+transformarFecha(fecha)+" ORDER BY vigenciadesde DESC LIMIT 1";
		Statement sql= conn.createStatement();
		ResultSet resulta= sql.executeQuery(textosql);
		while(resulta.next()){
			valorius=resulta.getFloat(2);
		}
		resulta.close(); 
		sql.close();
		//aqui obteniendo correspodiente segun desde y hasta en ap003b
		if(fechaReg!=null){//si no es nulo
			GregorianCalendar gc1=new GregorianCalendar(fechaReg.getYear()+1900,fechaReg.getMonth()-1,fechaReg.getDay());
			if(fechaReg.before(flimite)){//ya no es vigente
				valorius=146.72f;
			}else{
			ArrayList resultado=obtenerPeriodoyValorP(fechaReg,conn);
			if(resultado.size()>0){
				int periodo=(Integer)resultado.get(0);
				float jus=(Float)resultado.get(1);
				Calendar frfuturo=Calendar.getInstance();
				Calendar fregula=Calendar.getInstance();
				fregula.set(fechaReg.getYear()+1900,fechaReg.getMonth(),fechaReg.getDate(),0,0,0);
				frfuturo.set(fechaReg.getYear()+1900,fechaReg.getMonth(),fechaReg.getDate(),0,0,0);
				frfuturo.add(Calendar.DAY_OF_YEAR,periodo);
				if(fecha.before(frfuturo.getTime()))
				{
					valorius=jus;
				}
			}
			}
		}
		
	}
		return valorius;
		}
		private ArrayList obtenerPeriodoyValorP(Date fechaRegulacion,Connection conn)throws SQLException{
		  	ArrayList resultado=new ArrayList();
		  	int periodo=-1;
		  	float valorjus=-1;
		  	String textosql="SELECT periodo, valorjus FROM ap003b WHERE "+transformarFecha(fechaRegulacion)+" >= desde and "+transformarFecha(fechaRegulacion)+" < hasta ";
		  	Statement sql= conn.createStatement();
		  	ResultSet resulta= sql.executeQuery(textosql);
		  	while(resulta.next()){
		  		periodo=resulta.getInt(1);
		  		valorjus=resulta.getFloat(2);
		  		resultado.add(periodo);
		  		resultado.add(valorjus);
		  	}
		  	resulta.close(); 
		  	sql.close();
		  	return resultado;
		}
		
	
	
}
