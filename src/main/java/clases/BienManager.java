/*
 * Inserts, updates, deletes and reads Bien rows in table fi030 over a caller-supplied connection,
 * which is never closed here. The two-argument constructor keeps only the second connection. Each
 * method passes values through the instance fields, which are scratch space overwritten by every
 * call, so an instance is not meant to be shared between threads. Grabar sends the INSERT and a
 * currval query as one statement text and returns the new id. Cargar, Consultar and Leer rebuild
 * Bien objects column by column in the same select order.
 */
package clases;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class BienManager {
  private Long id;
  private int tipo;
  private BigDecimal verificado;
  private BigDecimal denunciado;
  private String descripcion;
  private Long id_planilla;
  private Date fecha_rectificacion;
  private Connection conn;

  public BienManager(Connection conn){
      this.conn=conn;
  }

  public BienManager(Connection conni,Connection conn){
      this.conn=conn;
  }

  //Grabar: devuelve el id generado, o -1
  public long Grabar( Bien bien )throws SQLException{
    long result=-1;

    this.id = bien.getId();
    this.tipo = bien.getTipo();
    this.verificado = bien.getVerficado();
    this.denunciado = bien.getDenunciado();

    this.descripcion = bien.getDescripcion();
    this.id_planilla = bien.getId_planilla();
    this.fecha_rectificacion = bien.getFecha_rectificacion();

    String cadena="";

    // Doubles each single quote so the text can sit inside a SQL string literal: O'Neil becomes
    // O''Neil. The null test in the loop condition makes a null description skip the loop; it is
    // then written as NULL.
    for (int i=0; descripcion != null && i < descripcion.length(); i++) {
	if (descripcion.charAt(i)=="'".charAt(0)){
	    cadena=cadena+"''";
	}else{
	    cadena=cadena+descripcion.charAt(i);
	}
    }

    // String.valueOf turns a null amount or id_planilla into the text null, which the database
    // reads as SQL NULL.
    String textosql="INSERT INTO fi030 ( id_tipo, verificado, denunciado, descripcion, id_planilla, fecha_rectificacion ) VALUES ("+
      String.valueOf(this.tipo)+", "+
      String.valueOf(this.verificado)+", "+
      String.valueOf(this.denunciado)+", "+
      (descripcion == null ? "NULL" : "'"+cadena+"'")+", "+
      String.valueOf(this.id_planilla)+", "+
      transformarFecha(this.fecha_rectificacion)+" ); "+
	"SELECT currval('fi030_id')";

    Statement sql = this.conn.createStatement();
    sql.execute(textosql);
	// The first result is the insert's update count. Only when exactly one row went in does the
	// code move to the next result and read the id; otherwise -1 is returned.
	int nInserted = sql.getUpdateCount();
	if (nInserted == 1 && sql.getMoreResults()) {
	    ResultSet rs = sql.getResultSet();
	    if (rs.next())
		result=rs.getLong(1);
	    rs.close();
	}
	
    sql.close();

    return result;
  }
  /**
   * Day and month are zero-padded to two digits, getMonth() is zero-based and getYear() counts
   * from 1900. A null date becomes the unquoted word NULL, so it can be spliced directly into the
   * statement text.
   */
  private String transformarFecha(Date fecha){
        String cadena;
        if (fecha!=null){
            String dia = String.valueOf(fecha.getDate());
            if (dia.length()==1){
                dia='0'+dia;
            }
            String mes = String.valueOf(fecha.getMonth()+1);
            if (mes.length()==1){
                mes='0'+mes;
            }
            String año = String.valueOf(fecha.getYear()+1900);

            cadena=("'"+año+"-"+mes+"-"+dia+"'");

        }
        else{
            cadena = "NULL";
        }
        return cadena;
    }

  //Borrar
  public int Borrar( long id)throws SQLException{
    String textosql="DELETE FROM fi030 "+
      "WHERE id = '"+String.valueOf(id)+"' ";
    Statement sql = this.conn.createStatement();
    int resultado = sql.executeUpdate( textosql );
    sql.close();
    return resultado;
  }
  //Actualizar
  public int Actualizar( Bien bien )throws SQLException{
    this.id = bien.getId();
    this.tipo = bien.getTipo();
    this.verificado = bien.getVerficado();
    this.denunciado = bien.getDenunciado();

    this.descripcion = bien.getDescripcion();
    this.id_planilla = bien.getId_planilla();
    this.fecha_rectificacion = bien.getFecha_rectificacion();

    String cadena="";

    for (int i=0; descripcion != null && i < descripcion.length(); i++) {
	if (descripcion.charAt(i)=="'".charAt(0)){
	    cadena=cadena+"''";
	}else{
	    cadena=cadena+descripcion.charAt(i);
	}

    }

    // Every column is rewritten from the Bien, so fields left null in it become NULL in the row.
    // The description is quoted the same way as in Grabar.
    String textosql="UPDATE fi030 SET "+
      "id_tipo = '"+String.valueOf(this.tipo)+"' "+
	", verificado = "+String.valueOf(this.verificado)+" "+
	", denunciado = "+String.valueOf(this.denunciado)+" "+
      ", descripcion = "+(descripcion == null ? "NULL" : "'"+cadena+"'")+" "+
      ", id_planilla = "+String.valueOf(this.id_planilla)+" "+
      ", fecha_rectificacion = "+transformarFecha(this.fecha_rectificacion)+" "+
      "WHERE id = '"+String.valueOf(this.id)+"' ";
    Statement sql = this.conn.createStatement();
    // 0 when no row has this id.
    int resultado = sql.executeUpdate( textosql );
    sql.close();
    return resultado;
  }

    public ArrayList Cargar()throws SQLException{
      ArrayList resultado = new ArrayList();
      String textosql = "SELECT id, id_tipo, verificado, denunciado, descripcion, id_planilla, fecha_rectificacion FROM fi030 ";
    Statement sql = this.conn.createStatement();
    ResultSet resulta = sql.executeQuery( textosql );
    if ( resulta != null )
    while ( resulta.next() ){
      this.id=resulta.getLong(1);
      this.tipo=resulta.getInt(2);
      this.verificado=resulta.getBigDecimal(3);
      this.denunciado=resulta.getBigDecimal(4);

      this.descripcion=resulta.getString(5);
      // getLong returns 0 for a SQL NULL, so a row without id_planilla comes back with 0 rather
      // than null.
      this.id_planilla=resulta.getLong(6);
      this.fecha_rectificacion=resulta.getDate(7);

	Bien bien = new Bien();
	bien.setId(this.id);
	bien.setTipo(this.tipo);
	bien.setVerificado(this.verificado);
	bien.setDenunciado(this.denunciado);

	bien.setDescripcion(this.descripcion);
	bien.setId_planilla(this.id_planilla);
	bien.setFecha_rectificacion(this.fecha_rectificacion);

	resultado.add(bien);
    }
    resulta.close();
    sql.close();
    return resultado;
  }



    public ArrayList<Bien> Consultar(String criterio)throws SQLException{
      ArrayList<Bien> resultado = new ArrayList<Bien>();
      // criterio is placed verbatim after WHERE, so it must be a complete SQL condition such as
      // id_planilla = 5.
      String textosql = "SELECT id, id_tipo, verificado, denunciado, descripcion, id_planilla, fecha_rectificacion FROM fi030 "+"WHERE "+criterio+" ";
    Statement sql = this.conn.createStatement();
    ResultSet resulta = sql.executeQuery( textosql );
    if ( resulta != null )
    while ( resulta.next() ){
      this.id=resulta.getLong(1);
      this.tipo=resulta.getInt(2);
      this.verificado=resulta.getBigDecimal(3);
      this.denunciado=resulta.getBigDecimal(4);

      this.descripcion=resulta.getString(5);
      this.id_planilla=resulta.getLong(6);
      this.fecha_rectificacion=resulta.getDate(7);

	Bien bien = new Bien();
	bien.setId(this.id);
	bien.setTipo(this.tipo);
	bien.setVerificado(this.verificado);
	bien.setDenunciado(this.denunciado);

	bien.setDescripcion(this.descripcion);
	bien.setId_planilla(this.id_planilla);
	bien.setFecha_rectificacion(this.fecha_rectificacion);

	resultado.add(bien);
    }
    resulta.close();
    sql.close();
    return resultado;
  }

  public Bien Leer(long id)throws SQLException{

	// Defaults for a miss: when no row matches, the returned Bien carries id -1 and id_planilla -1
	// rather than null, so callers test for -1.
	this.id=-1L;
	this.tipo=-1;
	this.verificado=null;
	this.denunciado=null;

	this.descripcion=null;
	this.id_planilla=-1L;
	this.fecha_rectificacion=null;

      String textosql="SELECT id, id_tipo, verificado, denunciado, descripcion, id_planilla, fecha_rectificacion FROM fi030 "+" WHERE id = '"+String.valueOf(id)+"' ";
      Statement sql = this.conn.createStatement();
      ResultSet resulta = sql.executeQuery( textosql );
      if ( resulta.next() ){
	  this.id=resulta.getLong(1);
	  this.tipo=resulta.getInt(2);
	  this.verificado=resulta.getBigDecimal(3);
	  this.denunciado=resulta.getBigDecimal(4);

	  this.descripcion=resulta.getString(5);
	  this.id_planilla=resulta.getLong(6);
	  this.fecha_rectificacion=resulta.getDate(7);
      }
      resulta.close();
      sql.close();
      // A Bien is built even when no row matched, so Leer never returns null.
      Bien bien = new Bien();
      bien.setId(this.id);
      bien.setTipo(this.tipo);
      bien.setVerificado(this.verificado);
      bien.setDenunciado(this.denunciado);

      bien.setDescripcion(this.descripcion);
      bien.setId_planilla(this.id_planilla);
      bien.setFecha_rectificacion(this.fecha_rectificacion);
      return bien;
  }
}
