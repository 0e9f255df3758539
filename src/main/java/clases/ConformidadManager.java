/*
 * Inserts, reads, updates and deletes conformidad rows in fi102 over a Connection supplied by the
 * caller, and copies a conformidad into fi104 when it is annulled. transformarFecha writes each
 * date into the SQL as quoted year-month-day text, or as NULL. Single quotes in the motivo text
 * are doubled before it is quoted. Grabar gets the new id by sending a second statement in the
 * same execute call, which reads the fi102_conformidad sequence. The five fields are scratch
 * values that each call resets or overwrites, and each call prints its SQL to standard output.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class ConformidadManager {
    private Connection conn;
    private Long id;
    private Long usuarioid;
    private Date fechaconf;
    private String motivo;
    private float monto;
    
    //Constructor  
    public ConformidadManager(Connection conn) {
        this.conn = conn;
    }
    
    // Transforma un fecha en una cadena
    private String transformarFecha(Date fecha){
        // Builds the text from the Date getters, where getMonth counts from 0 and getYear from
        // 1900, so day 5 with getMonth 2 gives -03-05 as the month and day part. A null date
        // becomes the bare word NULL, without quotes.
        String cadena;
        if (fecha != null)
        {
            String dia=String.valueOf(fecha.getDate());
            // A single-digit day or month gets a leading zero, so each keeps two digits.
            if (dia.length()==1)
                dia='0'+dia;
            String mes=String.valueOf(fecha.getMonth()+1);
            if (mes.length()==1)
                mes='0'+mes;
            String año=String.valueOf(fecha.getYear()+1900);
            cadena="'"+año+"-"+mes+"-"+dia+"'";
        }
        else
            cadena="NULL";
        return cadena;
    }
    
    // Inserta una nueva conformidad y regresa su id
    
    public long Grabar(Conformidad conf) throws SQLException{
        usuarioid=conf.getUsuarioid();
        fechaconf=conf.getFechaconf();
        motivo=conf.getMotivo();
        monto=conf.getMonto();
                
        String aux="";
        // Each single quote is doubled so the text stays inside its SQL string literal; for
        // example it's becomes it''s.
        for (int i=0;i<motivo.length();i++)
            if (motivo.charAt(i)=="'".charAt(0))
                aux+="''";
            else
                aux+=motivo.charAt(i);
        motivo=aux;
        
        String textosql="INSERT INTO fi102 (usuarioid,fechaconf,motivo,monto) "+
                        "VALUES ("+String.valueOf(usuarioid)+", "+transformarFecha(fechaconf)+", "+"'"+motivo+"'"+", "+
                                String.valueOf(monto)+" ); SELECT currval('fi102_conformidad') ";
        System.out.println("ConformidadMg.Grabar(): "+textosql);
        long resultado=0;
        Statement sql=conn.createStatement();
        // execute returns false because the first result is the INSERT's update count, and
        // getMoreResults then moves on to the SELECT's result set. If either step finds nothing, 0
        // is returned in place of an id.
        boolean valor=sql.execute(textosql);
        if (valor == false)
            if (sql.getMoreResults())
            {
                ResultSet rs=sql.getResultSet();
                if (rs.next())
                    resultado=rs.getLong(1);
                rs.close();
            }
        sql.close();   //Cierra sentencia sql
        return resultado;
    }
     
    //*******************************************
    
    // Regresa número de registros borrados.
    // Regresa 0 si no borró nada
    
    public int Borrar(Long id) throws SQLException{        
        // A null id produces id = null, which matches no row.
        String textosql="DELETE FROM fi102 WHERE "+
                        "id = "+String.valueOf(id)+" ";
        System.out.println("ConformidadMg.Borrar(): "+textosql);
        Statement sql=conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        
        return resultado;
    }
     
    
    public Conformidad Leer(Long id) throws SQLException{
        // The fields are reset to sentinel values so that a missing id still returns a Conformidad
        // rather than null. That Conformidad has id -1, usuarioid -1, a null date, motivo "?" and
        // monto -1.
        this.id=(long)-1;
        usuarioid=(long)-1;
        fechaconf=null;
        motivo="?";
        monto=(float)-1;
               
        String textosql="SELECT * FROM fi102  "+
                        "WHERE id ="+String.valueOf(id)+" ";
        System.out.println("ConformidadMg.Leer(): "+textosql);
        Statement sql=conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        
	if(resulta.next()){
            // Columns are read by position in the order id, usuarioid, fechaconf, motivo, monto.
            this.id=resulta.getLong(1);
            usuarioid=resulta.getLong(2);
            fechaconf=resulta.getDate(3);
            motivo=resulta.getString(4);
            monto=resulta.getFloat(5);
	}
	resulta.close();
	sql.close();   //Cierra sentencia sql
        
        Conformidad conf = new Conformidad(this.id,usuarioid,fechaconf,motivo,monto);	
        return conf;
    }
    
    
    public ArrayList<Conformidad> Consultar(String criterio) throws SQLException{
        ArrayList<Conformidad> lista= new ArrayList();
        id=(long)-1;
        usuarioid=(long)-1;
        fechaconf=null;
        motivo="?";
        monto=(float)-1;
               
        // criterio is raw SQL placed after WHERE. When nothing matches, the list is returned
        // empty.
        String textosql="SELECT * FROM fi102  WHERE "+criterio+" ";
        System.out.println("ConformidadMg.Consultar(): "+textosql);                                
        Statement sql=conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        
	while(resulta.next()){
            id=resulta.getLong(1);
            usuarioid=resulta.getLong(2);
            fechaconf=resulta.getDate(3);
            motivo=resulta.getString(4);
            monto=resulta.getFloat(5);
            Conformidad conf=new Conformidad(id,usuarioid,fechaconf,motivo,monto);
            lista.add(conf);
	}
	resulta.close();
	sql.close();   //Cierra sentencia sql
	
        return lista;
    }
    
    // Regresa el numero de registros afectados por la actualización
     
    public int Actualizar(Conformidad conf) throws SQLException{
        id=conf.getId();
        usuarioid=conf.getUsuarioid();
        fechaconf=conf.getFechaconf();
        motivo=conf.getMotivo();
        monto=conf.getMonto();
                
        String aux="";
        for (int i=0;i<motivo.length();i++)
            if (motivo.charAt(i)=="'".charAt(0))
                aux+="''";
            else
                aux+=motivo.charAt(i);
        motivo=aux;

        // The row is chosen by id alone, and every other column is overwritten from conf, so a
        // null fechaconf sets that column to NULL.
        String textosql="UPDATE fi102 SET "+
                        "usuarioid="+String.valueOf(usuarioid)+", "+
                        "fechaconf="+transformarFecha(fechaconf)+", "+
                        "motivo="+"'"+motivo+"'"+", "+
                        "monto="+String.valueOf(monto)+" "+
                        "WHERE id="+String.valueOf(id)+" ";
        System.out.println("ConformidadMg.Actualizar(): "+textosql);
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        
        return resultado;
    }
    
    // Cierre de una conformidad. Se guarda en la tabla fi104 para conservar
    // su anulación.
     
    public void GrabarAnulacion(Conformidad conf, long usrQueAnula, Date fechaanulacion) throws SQLException{
        id=conf.getId();
        usuarioid=conf.getUsuarioid();
        fechaconf=conf.getFechaconf();
        motivo=conf.getMotivo();
        monto=conf.getMonto();
        
        String aux="";
        for (int i=0;i<motivo.length();i++)
            if (motivo.charAt(i)=="'".charAt(0))
                aux+="''";
            else
                aux+=motivo.charAt(i);
        motivo=aux;

        // fi104 keeps the original fiscalizador, taken from conf's usuarioid, next to the
        // annulling user usrQueAnula and the anulación date. fi102 is not touched here.
        String textosql="INSERT INTO fi104 (id,fiscalizador,fechaconf,motivo,monto,usuario,fechaanulacion) "+
                        "VALUES ("+String.valueOf(id)+", "+String.valueOf(usuarioid)+", "+transformarFecha(fechaconf)+", "+
                                "'"+motivo+"'"+", "+String.valueOf(monto)+", "+String.valueOf(usrQueAnula)+", "+
                                transformarFecha(fechaanulacion)+" ) ";
        System.out.println("ConformidadMg.GrabarAnulacion(): "+textosql);
        Statement sql=conn.createStatement();
        sql.execute(textosql);
        sql.close();   //Cierra sentencia sql
    }
    
}
