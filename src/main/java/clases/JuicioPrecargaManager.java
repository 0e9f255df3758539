/*
 * Reads and writes fi001p rows over the Connection given to the constructor, converting them to
 * and from Juicio objects. Every method stages values in instance fields and builds its SQL in
 * textosql, so each call overwrites the last call's state. Text columns are bound as
 * PreparedStatement parameters, while numbers and dates are concatenated into the SQL. The read
 * methods also fetch each record's user name through UsuarioManager, keyed by ac001_codigo.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class JuicioPrecargaManager{
    
    
public JuicioPrecargaManager(Connection conn){
	this.conn=conn;
	
}

/**
 * Builds year-month-day from the Date getters without zero padding: getMonth() is zero-based, so
 * month index 2 is written as 3, and day 5 stays 5. A null date throws NullPointerException.
 */
private String transformarFecha(Date fecha)
{
String cadena=(fecha.getYear()+1900)+"-"+(fecha.getMonth()+1+"-"+fecha.getDate());
return cadena;
}

/**
 * Null becomes an empty string, and every double quote is removed, so a "b" is stored as a b.
 */
private String sinComillas(String texto)
{
return texto==null?"":texto.replaceAll("[\"]","");
}


/**
 * Inserts with the caller's own id. A two-digit year is widened by adding 1900, so 98 is stored as
 * 1998. The method returns the first column of a result set only if the driver reports one after
 * the insert count; otherwise it returns 0.
 */
public long GrabarSinGenerarId(Juicio juc)throws SQLException {

 id=juc.getId() ;

codjuz=juc.getCodjuz().trim() ;

 ano=juc.getAno() ;
	if (ano<100)
	ano+=1900 ;
 numexp=juc.getNumexp() ;

 caratu=sinComillas(juc.getCaratu().toLowerCase());
 
cotiju=juc.getCotiju() ;

 fealta=juc.getFealta() ;

 cosiju=juc.getCosiju() ;

 sitexp=juc.getSitexp() ;

 ac001_codigo=juc.getAc001_codigo();

 observaciones=sinComillas(juc.getObservaciones());

 // The three ? markers take codjuz, caratu and observaciones in that order. fealta must be
 // non-null for transformarFecha.
 textosql="INSERT INTO fi001p ( "+   "id, "+   "codjuz, "+   "ano, "+   "numexp, "+  
          "caratu, "+   "cotiju, "+    " fealta, "+   "cosiju, "+   "sitexp, "+   "ac001_codigo, "+   "observaciones ) "+ 
          "VALUES ( "+  String.valueOf(id)+   ", ?, "+  String.valueOf(ano)+   ", "+   String.valueOf(numexp)+   ", ?, "+   String.valueOf(cotiju)+   ", "+   "'"+transformarFecha(fealta)+   "', "+   String.valueOf(cosiju)+   ", "+   String.valueOf(sitexp)+   ", "+   String.valueOf(ac001_codigo)+   ", ? ) ";

 long resultado=0;

 PreparedStatement consulta=conn.prepareStatement(textosql);
 consulta.setString(1,codjuz);
 consulta.setString(2,caratu);
 consulta.setString(3,observaciones);
 sql=consulta;

 boolean valor=consulta.execute();
 if(!valor)
 		if(sql.getMoreResults())
			{
			ResultSet rs=sql.getResultSet();
			if(rs.next())
			{
			resultado=rs.getLong(1);
			}
		rs.close();
 }
 
 sql.close();
 return resultado;

 }
 
 
/**
 * Lets the database assign the id and appends a SELECT of currval on fi001_juicio_id. execute
 * returns false for the insert count, then getMoreResults moves to that SELECT. Its value, the id
 * just generated in this session, is returned.
 */
public long Grabar(Juicio juc)throws SQLException {

 id=juc.getId() ;

codjuz=juc.getCodjuz().trim() ;

 ano=juc.getAno() ;
	if (ano<100)
	ano+=1900 ;
 numexp=juc.getNumexp() ;

 caratu=sinComillas(juc.getCaratu().toLowerCase());
 
cotiju=juc.getCotiju() ;

 fealta=juc.getFealta() ;

 cosiju=juc.getCosiju() ;

 sitexp=juc.getSitexp() ;

 ac001_codigo=juc.getAc001_codigo();

 observaciones=sinComillas(juc.getObservaciones());

 textosql="INSERT INTO fi001p ( "+   "codjuz, "+   "ano, "+   "numexp, "+  
          "caratu, "+   "cotiju, "+    " fealta, "+   "cosiju, "+   "sitexp, "+   "ac001_codigo, "+   "observaciones ) "+ 
          "VALUES ( ?, "+  String.valueOf(ano)+   ", "+   String.valueOf(numexp)+   ", ?, "+   String.valueOf(cotiju)+   ", "+   "'"+transformarFecha(fealta)+   "', "+   String.valueOf(cosiju)+   ", "+   String.valueOf(sitexp)+   ", "+   String.valueOf(ac001_codigo)+   ", ? ); " +"SELECT currval('fi001_juicio_id')";

 long resultado=0;

 PreparedStatement consulta=conn.prepareStatement(textosql);
 consulta.setString(1,codjuz);
 consulta.setString(2,caratu);
 consulta.setString(3,observaciones);
 sql=consulta;

 boolean valor=consulta.execute();
 if(!valor)
 		if(sql.getMoreResults())
			{
			ResultSet rs=sql.getResultSet();
			if(rs.next())
			{
			resultado=rs.getLong(1);
			}
		rs.close();
 }
 
 sql.close();
 return resultado;

 }
 
 

/**
 * Resets the staging fields to sentinels so nothing from an earlier call leaks into the result. It
 * reads only the first matching row and returns null when none matches. caratu comes back
 * upper-cased.
 */
public Juicio Leer(Long id) throws SQLException, AplicacionException {

 this.id=new Long(-1) ;

codjuz="?" ;

 ano=-1 ;

 numexp=-1 ;

 caratu="?" ;

 cotiju=-1 ;

 fealta=null ;

 cosiju=new Long(-1) ;

 sitexp=new Long(-1) ;

 ac001_codigo=new Long(-1);
 observaciones="?" ;
int ext=-1;

 textosql="SELECT "+ 
    "id, "+ 
    "codjuz, "+ 
    "ano, "+ 
    "numexp, "+ 
    "caratu, "+ 
    "cotiju, "+ 
    "fealta, "+ 
    "cosiju, "+ 
    "sitexp, "+ 
    "ac001_codigo, "+ 
    "observaciones, "+
    "ext "+ 
 "FROM fi001p WHERE id = "+ 
"'"+  id+  "' "; 




 sql=conn.createStatement();
boolean exito=false;
 ResultSet resulta=sql.executeQuery(textosql);
 if (resulta.next())
 {
 this.id=resulta.getLong(1) ;

codjuz=resulta.getString(2) ;

 ano=resulta.getInt(3) ;

 numexp=resulta.getInt(4) ;

 caratu=(resulta.getString(5)).toUpperCase() ;

 cotiju=resulta.getInt(6) ;

 fealta=resulta.getDate(7) ;

 cosiju=resulta.getLong(8) ;

 sitexp=resulta.getLong(9) ;

 ac001_codigo=resulta.getLong(10);
 
 observaciones=resulta.getString(11) ;
 ext=resulta.getInt(12);
 // Runs one extra query per record to fill nombreFiscalizador.
 UsuarioManager usuario=new UsuarioManager(conni,conn);
this.nombreFiscalizador=usuario.Leer(ac001_codigo).getNombre();

exito=true;
 }
 resulta.close(); 
 sql.close();
 if(!exito)return null;
 Juicio juc=new Juicio(this.id,codjuz,ano,numexp,caratu,cotiju,fealta,cosiju,sitexp,ac001_codigo,observaciones);
 juc.setNombreFiscalizador(nombreFiscalizador);
 juc.setExt(ext);
return juc;

 }
 
/**
 * Finds the record by court code, year and file number, all bound as parameters. The year is used
 * as given, so 98 will not match a row stored as 1998.
 */
public Juicio Leer(String codjuz,int año,int numexp) throws SQLException, AplicacionException {
 this.id=new Long(-1) ;
this.codjuz="?" ;
this.ano=-1 ;
this.numexp=-1 ;
 caratu="?" ;
 cotiju=-1 ;
 fealta=null ;
 cosiju=new Long(-1) ;
 sitexp=new Long(-1) ;
 ac001_codigo=new Long(-1) ;
 observaciones="?" ;
int ext=-1;

 textosql="SELECT "+ 
         "id, "+ 
         "codjuz, "+ 
         "ano, "+ 
         "numexp, "+ 
         "caratu, "+ 
         "cotiju, "+ 
         "fealta, "+ 
         "cosiju, "+ 
         "sitexp, "+ 
         "ac001_codigo, "+ 
         "observaciones, "+
         "ext "+ 
     "FROM fi001p WHERE "+ 
     "codjuz = ? " +" and " +
        "ano = ? " +" and "+
        "numexp= ?";

 


 PreparedStatement consulta=conn.prepareStatement(textosql);
 consulta.setString(1,codjuz);
 consulta.setInt(2,año);
 consulta.setInt(3,numexp);
 sql=consulta;

 boolean exito=false;
 ResultSet resulta=consulta.executeQuery();
 if (resulta.next())
 {
 this.id=resulta.getLong(1) ;

this.codjuz=resulta.getString(2) ;

 this.ano=resulta.getInt(3) ;

 this.numexp=resulta.getInt(4) ;

 this.caratu=(resulta.getString(5)).toUpperCase() ;

 this.cotiju=resulta.getInt(6) ;

 this.fealta=resulta.getDate(7) ;

 this.cosiju=resulta.getLong(8) ;

 this.sitexp=resulta.getLong(9) ;

 this.ac001_codigo=resulta.getLong(10);

 this.observaciones=resulta.getString(11) ;
 ext=resulta.getInt(12);
 UsuarioManager usuario=new UsuarioManager(conni,conn);
this.nombreFiscalizador=usuario.Leer(ac001_codigo).getNombre();

exito=true;
 }
 resulta.close(); 
 sql.close();
if(!exito)return null;
 Juicio juc=new Juicio(this.id,this.codjuz,this.ano,this.numexp,this.caratu,this.cotiju,this.fealta,this.cosiju,this.sitexp,this.ac001_codigo,this.observaciones);
 juc.setNombreFiscalizador(nombreFiscalizador);
 juc.setExt(ext);
 
return juc;

 }
 
/**
 * Returns the number of rows deleted, 0 when the id is absent.
 */
public int Borrar(Long id)throws SQLException {

 textosql="DELETE FROM fi001p WHERE "+ 
    "id = "+ 
"'"+  id+  "' "; 

 int resultado=0;
 sql=conn.createStatement();
 resultado = sql.executeUpdate(textosql) ;
 sql.close(); 
 return resultado;
 }
 
/**
 * Appends criterio verbatim after WHERE, so it must be a complete SQL condition. Unlike Leer,
 * codjuz is trimmed here.
 */
public ArrayList Consultar( String criterio ) throws SQLException {
ArrayList resultado=new ArrayList(); 
  textosql="SELECT DISTINCT "+ 
    "id, "+ 
    "codjuz, "+ 
    "ano, "+ 
    "numexp, "+ 
    "caratu, "+ 
    "cotiju, "+ 
    "fealta, "+ 
    "cosiju, "+ 
    "sitexp, "+ 
    "ac001_codigo, "+ 
    "observaciones, "+
    "ext "+ 
"FROM fi001p WHERE ";
    textosql+=criterio+" ";
    


 sql=conn.createStatement();
 ResultSet resulta=sql.executeQuery(textosql);
if(resulta!=null)
while (resulta.next())
 {
 id=resulta.getLong(1) ;

 codjuz=resulta.getString(2).trim() ;

 ano=resulta.getInt(3) ;

 numexp=resulta.getInt(4) ;

 caratu=(resulta.getString(5)).toUpperCase() ;

 cotiju=resulta.getInt(6) ;

 fealta=resulta.getDate(7) ;

 cosiju=resulta.getLong(8) ;

 sitexp=resulta.getLong(9) ;

 ac001_codigo=resulta.getLong(10);

 observaciones=resulta.getString(11);
 UsuarioManager usuario=new UsuarioManager(conni,conn);
	this.nombreFiscalizador=usuario.Leer(ac001_codigo).getNombre();

 	Juicio juc= new Juicio(id,codjuz,ano,numexp,caratu,cotiju,fealta,cosiju,sitexp,ac001_codigo,observaciones);
 	juc.setNombreFiscalizador(nombreFiscalizador);
 	juc.setExt(resulta.getInt(12));
 	resultado.add(juc);
 }
 if(resulta!=null)
		resulta.close(); 
 sql.close(); 
 return resultado;
 }
 
 
/**
 * Overwrites every column of the row with juc's id and returns the count of rows changed. Unlike
 * the inserts, it neither trims codjuz nor widens a two-digit year.
 */
public int Actualizar(Juicio juc)throws SQLException {

 id=juc.getId() ;

codjuz=juc.getCodjuz() ;

ano=juc.getAno() ;

numexp=juc.getNumexp() ;

caratu=sinComillas(juc.getCaratu().toLowerCase());

cotiju=juc.getCotiju() ;

fealta=juc.getFealta() ;

cosiju=juc.getCosiju();

sitexp=juc.getSitexp() ;

ac001_codigo=juc.getAc001_codigo();

   
observaciones=sinComillas(juc.getObservaciones());
 textosql="UPDATE fi001p SET "+ 
    "codjuz = ?, "+ 
    "ano = "+  String.valueOf(ano)+   ", "+ 
    "numexp = "+   String.valueOf(numexp)+   ", "+ 
    "caratu = ?, "+ 
    "cotiju = "+   String.valueOf(cotiju)+   ", "+ 
    "fealta = "+   "'"+transformarFecha(fealta)+   "', "+ 
    "cosiju = "+   String.valueOf(cosiju)+   ", "+ 
    "sitexp = "+   String.valueOf(sitexp)+   ", "+ 
    "ac001_codigo = "+   String.valueOf(ac001_codigo)+   ", "+ 
    "observaciones = ? "+ 
 "WHERE id = "+ 
"'"+  id+  "' "; 


    int resultado=0;

 PreparedStatement consulta=conn.prepareStatement(textosql);
 consulta.setString(1,codjuz);
 consulta.setString(2,caratu);
 consulta.setString(3,observaciones);
 sql=consulta;

 resultado = consulta.executeUpdate() ;

 sql.close();
 return resultado;
 }



private Statement sql;
private String textosql;
/**
 * Staging fields, filled from input or from a result row before the SQL or the Juicio is built.
 */
private Long id;
private String codjuz;
private int ano;
private int numexp;
private String caratu;
private int cotiju;
private Date fealta;
private Long cosiju;
private Long sitexp;
private Long ac001_codigo;
private String nombreFiscalizador;
private String observaciones;
private Connection conn;
private Connection conni;
}
