/*
 * Keeps two JDBC connections handed in by the caller and creates two helper managers when the
 * object is built. Its one method turns a java.util.Date into a quoted SQL date literal, with NULL
 * for a missing date.
 */
package clases;

import java.sql.Connection;
import java.util.Date;

public class AporteManager{
	private String caratula;
	private String codjuz;
	private int año;
	private int numeroexp;
	private int tiporegul;
	private Date faporte;
	private int codban;
	private Date fliqui;
	private Date fdepu;
	private int cuenta;
	private int digcon;
	private float aporte;
	private float aporteius;
	private Date fboleta;
	private int tipo;
  private Connection conni,conn;
  private JusManager JusMg = new JusManager();
  private AfiliadoManager AfiliadoMg;
  private UsuarioManager UsuarioMg= new UsuarioManager();

  public AporteManager(Connection conni, Connection conn){
  	this.conni=conni;
  	this.conn=conn;
  }

//fecha como literal SQL 'aaaa-mm-dd', o NULL:
	private String transformarFecha(Date fecha){
		String cadena;
		if (fecha!=null){
			// getDate() gives the day of the month, and a single digit is zero-padded, so 5
			// becomes "05".
			String dia = String.valueOf(fecha.getDate());
			if (dia.length()==1){
				dia='0'+dia;
            		}
            // getMonth() is zero-based, so January's 0 plus 1 gives "01".
            String mes = String.valueOf(fecha.getMonth()+1);
            if (mes.length()==1){
            	mes='0'+mes;
            }
            // getYear() counts years from 1900, so adding 1900 gives the four-digit year.
            String año = String.valueOf(fecha.getYear()+1900);

            cadena=("'"+año+"-"+mes+"-"+dia+"'");

        }
        else{
            cadena = "NULL";
        }
        return cadena;
    }




}
