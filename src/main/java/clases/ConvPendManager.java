package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class ConvPendManager {
    private Connection conn;    
    
    //Constructor  
    public ConvPendManager(Connection conn) {
        this.conn = conn;
    }
    
    // Transforma un fecha en una cadena
    private String transformarFecha(Date fecha){
        // getMonth() is zero-based and getYear() counts from 1900, hence the +1 and +1900. Day 5
        // of month index 2 gives dia 05 and mes 03. A null date yields NULL without quotes.
        String cadena;
        if (fecha != null)
        {
            String dia=String.valueOf(fecha.getDate());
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
    
    
    public void Grabar(ConvPend conv) throws SQLException{        
        // Se duplican las comillas simples del detalle para no cortar el texto
        String detalle=conv.getDetalle();
        if (detalle != null)
            detalle=detalle.replace("'", "''");

        // A null detalle is still wrapped in quotes, so it is stored as the text null, not SQL
        // NULL.
        String textosql="INSERT INTO dda_conv (profesio_id,fecconv,detalle,monto,fecvenc) "+
                        "VALUES ("+String.valueOf(conv.getProfesio_id())+", "+
                        transformarFecha(conv.getFecconv())+", "+
                        "'"+detalle+"'"+", "+String.valueOf(conv.getMonto())+", "+                        
                        transformarFecha(conv.getFecvenc())+" ) ";
                
        Statement sql=conn.createStatement();
        sql.executeUpdate(textosql);
        sql.close();   //Cierra sentencia sql
    }
    
    // Son traspasadas al histórico todas las convocatorias pendientes
    // para todos los aportantes
    
    public void Pasar_Historico() throws SQLException{        
        // The INSERT must come before the DELETE so rows are copied before removal. select * needs
        // dda_convh to match dda_conv column for column, and both statements go in one string that
        // the driver must accept together.
        String textosql="INSERT INTO dda_convh (select * from dda_conv); "+
                        "DELETE FROM dda_conv ";
                
        Statement sql=conn.createStatement();
        sql.executeUpdate(textosql);
        sql.close();   //Cierra sentencia sql
    }
    
    // Retorna las convocatoria pendientes de un aportante, por fecha de convocatoria,
    // en orden ascendente. Si no las tiene, retorna una lista vacía
    
    public ArrayList Listar(long profesio) throws SQLException{
        ArrayList resultado = new ArrayList();
        
        String textosql="SELECT profesio_id,fecconv,detalle,monto,fecvenc "+
                        "FROM dda_conv "+
                        "WHERE profesio_id = "+String.valueOf(profesio)+" "+
                        "ORDER BY fecconv ASC ";
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        if (resulta != null)
            while(resulta.next()){
                ConvPend conv= new ConvPend(resulta.getLong(1),resulta.getDate(2),resulta.getString(3),
                                resulta.getFloat(4),resulta.getDate(5));
                resultado.add(conv);
            }
        
	resulta.close();
	sql.close();   //Cierra sentencia sql
        
        return resultado;
    }
        
}
