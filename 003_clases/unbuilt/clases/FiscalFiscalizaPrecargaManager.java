/*
 * Stores and reads rows of table fi012p, each linking a usuarioid to a numofi with a date feasfi,
 * and maps them to and from FiscalFiscaliza objects through plain JDBC statements. Grabar inserts
 * a row and writes the generated fiscalid back. Actualizar and Borrar change rows by fiscalid, and
 * the Consultar variants and areasignar read rows back as lists. fiscActual chains Consultar with
 * UsuarioManager to load the user of the newest row for a numofi.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;


public class FiscalFiscalizaPrecargaManager {


    /**
     * Grabar, both Consultar methods and Actualizar overwrite these fields on each call, so they
     * only reflect the last row handled; Borrar and areasignar leave them untouched.
     */
    private long usuarioid;
    private long numofi;
    private java.util.Date feasfi;
    private long fiscalid;



    /**
     * conn runs every statement in this class, while conni is only handed on to UsuarioManager in
     * fiscActual.
     */
    private Connection conn;
    private Connection conni;

    /**
     * The argument order is conni first, then conn.
     */
    public FiscalFiscalizaPrecargaManager(Connection conni, Connection conn) {
        this.conn = conn;
        this.conni = conni;
    }




    /**
     * The insert omits fiscalid so the database generates it; result starts at -1 and stays -1
     * unless exactly one row was inserted and a key came back. The object passed in is modified
     * and returned.
     */
    public FiscalFiscaliza Grabar(FiscalFiscaliza laFiscalFiscaliza ) throws SQLException {

        long result= -1;
        usuarioid = laFiscalFiscaliza.getUsuarioid();
        numofi    = laFiscalFiscaliza.getNumofi();
        feasfi    = laFiscalFiscaliza.getFeasfi();


        String textosql="INSERT INTO fi012p ( " +
            "usuarioid, numofi, feasfi ) VALUES (" +
            String.valueOf(usuarioid)+", "+String.valueOf(numofi)+", " +
            "'"+transformarFecha(feasfi)+"' " +
            ")";

        Statement sql = conn.createStatement ();
        sql.execute( textosql, Statement.RETURN_GENERATED_KEYS );
        int nInserted = sql.getUpdateCount();
        // el id generado, si lo hay, se obtiene de las claves generadas tras la inserción
        if (nInserted==1) {
            ResultSet rs = sql.getGeneratedKeys();
            if (rs!=null){
                if (rs.next()){
                    result=rs.getLong(1);
                    System.out.println("El resultado es:"+result);
                }
                rs.close();
            }
        }
        sql.close();

        laFiscalFiscaliza.setFiscalid(result);
        return laFiscalFiscaliza;
    }


    /**
     * Formats the date as year-month-day without zero padding: for 5 March 2021, getYear gives 121
     * plus 1900 is 2021 and getMonth gives 2 plus 1 is 3, so the text is 2021-3-5. A null date
     * throws NullPointerException.
     */
    private String transformarFecha(java.util.Date fecha){
        String cadena=(fecha.getYear()+1900)+"-"+(fecha.getMonth()+1)+"-"+fecha.getDate();
        return cadena;
    }

    /**
     * Returns how many rows were deleted, 0 when no row has that fiscalid.
     */
    public int Borrar(long fiscalid ) throws SQLException{
        int  resultado=0;

        String textosql="DELETE FROM fi012p WHERE fiscalid = "+String.valueOf(fiscalid)+" ";
        Statement sql = conn.createStatement ();
        resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;

    }



        /**
         * Returns every row whose numofi matches, one FiscalFiscaliza each, in the order the
         * database yields them; the list is empty when nothing matches.
         */
        public java.util.ArrayList Consultar(Long nroFisc ) throws SQLException {

     java.util.ArrayList resultado= new java.util.ArrayList();
     String textosql="SELECT fiscalid, usuarioid, numofi, feasfi  FROM fi012p  WHERE numofi = "+String.valueOf(nroFisc)+" ";
     FiscalFiscaliza za;

     Statement sql = conn.createStatement ();
     ResultSet resulta = sql.executeQuery(textosql);
     if(resulta!=null){
            while (resulta.next()){
                fiscalid  = resulta.getLong(1);
                usuarioid = resulta.getLong(2);
                numofi    = resulta.getLong(3);
                // getDate returns a java.sql.Date, a subclass of java.util.Date, so it fits the
                // field as is.
                feasfi    = resulta.getDate(4);
                za = new FiscalFiscaliza(fiscalid,usuarioid,numofi,feasfi);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();
      	return resultado;
    }


    /**
     * criterio is placed verbatim after WHERE, so it must be a complete condition and may carry
     * trailing clauses such as the ORDER BY that fiscActual appends.
     */
    public java.util.ArrayList Consultar(String criterio ) throws SQLException {

     java.util.ArrayList resultado= new java.util.ArrayList();
     String textosql="SELECT fiscalid, usuarioid, numofi, feasfi  FROM fi012p  WHERE "+criterio+" ";
     FiscalFiscaliza za;

     Statement sql = conn.createStatement ();
     ResultSet resulta = sql.executeQuery(textosql);
     if(resulta!=null){
            while (resulta.next()){
                fiscalid  = resulta.getLong(1);
                usuarioid = resulta.getLong(2);
                numofi    = resulta.getLong(3);
                feasfi    = resulta.getDate(4);
                za = new FiscalFiscaliza(fiscalid,usuarioid,numofi,feasfi);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();
      	return resultado;
    }

	
      /**
       * Returns the user on the row with the highest fiscalid for this numofi: with rows 7 and 12,
       * the descending order puts 12 at index 0. Returns null on an SQL error, when no row
       * matches, or when the loaded user has id -1.
       */
      public Usuario fiscActual(long idfisc){
		
			FiscalFiscaliza fiscactual;
			java.util.ArrayList tempff=new java.util.ArrayList();
			
		    try{ tempff=this.Consultar("numofi="+String.valueOf(idfisc)+" ORDER BY fiscalid DESC");}
		    catch(SQLException ex) {ex.printStackTrace(); return null;}  
                      
		      if (tempff.size()!=0) {    
			        fiscactual=(FiscalFiscaliza)tempff.get(0);                                        
				    long fiscasignadoid=fiscactual.getUsuarioid();

				   UsuarioManager usuariomg= new UsuarioManager(conni,conn);
				   Usuario elusuario=null;
				   try{ elusuario=usuariomg.Leer(Long.valueOf(fiscasignadoid));}
				   catch(java.sql.SQLException ex){  ex.printStackTrace(); return null;}
				   if (elusuario.getUsuarioid().longValue()!=-1){
				        return elusuario;
					}					
		      }else { return null;}
			  
			  return null;
    }
 /**
  * Lists every row assigned to the given usuarioid, filling each object through setters; the
  * instance fields stay unchanged.
  */
 public ArrayList areasignar (long idfiscalizador)throws SQLException{
    String textosql="SELECT fiscalid, usuarioid, numofi, feasfi  FROM fi012p  WHERE usuarioid = "+String.valueOf(idfiscalizador)+" ";
    Statement sql   = conn.createStatement ();
    
    ResultSet resulta = sql.executeQuery(textosql);  
     ArrayList lista_asignaciones=new ArrayList();
         
            while (resulta.next()) {
                FiscalFiscaliza ff= new FiscalFiscaliza();
                
                ff.setFiscalid(resulta.getLong(1));
                ff.setUsuarioid(resulta.getLong(2));
                ff.setNumofi(resulta.getLong(3));
                ff.setFeasfi(resulta.getDate(4));
                
                lista_asignaciones.add(ff);
                           
            }
        resulta.close();
        sql.close();
    return lista_asignaciones;
}
    
    

    /**
     * Rewrites usuarioid, numofi and feasfi of the row with this fiscalid and returns the number
     * of rows changed, 0 if that fiscalid does not exist.
     */
    public int Actualizar(FiscalFiscaliza laFiscalFiscaliza) throws SQLException {

        int resultado=0;
        
        fiscalid = laFiscalFiscaliza.getFiscalid();
        usuarioid = laFiscalFiscaliza.getUsuarioid();
        numofi = laFiscalFiscaliza.getNumofi();
        feasfi = laFiscalFiscaliza.getFeasfi();

        String textosql="UPDATE fi012p SET usuarioid = "+String.valueOf(usuarioid)+", numofi = "+String.valueOf(numofi)+", "+
                        "feasfi = '"+transformarFecha(this.feasfi)+"' "+
                        "WHERE fiscalid ="+String.valueOf(fiscalid)+" ";
       
       // Prints the full statement to standard output before running it.
       System.out.println("ejecutar "+textosql);

        Statement sql = conn.createStatement();
        resultado=sql.executeUpdate( textosql );
        sql.close();
        return resultado;

    }
}
