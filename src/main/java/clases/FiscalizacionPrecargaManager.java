/*
 * Saves, reads, updates and deletes inspection records in table fi023p and their linked cuerpos in
 * fi024p, through a JDBC Connection given to the constructor, with every SQL statement built as a
 * string. Grabar inserts the main row and then one fi024p row per cuerpo under the new id.
 * Actualizar rewrites the row and replaces its cuerpos, and Borrar removes dependent rows in
 * fi024p, fi012p and fi025p before the main row. Leer, Consultar and Fisc_pendientes turn result
 * rows into Fiscalizacion objects, load each record's cuerpos, and add a professional name and a
 * motive text through helper lookups. All methods stage values in shared instance fields, so one
 * instance must not serve two calls at the same time.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/** Esta clase permite grabar, consultar, borrar y actualizar datos de fiscalizaciones.
  *
  */
public class FiscalizacionPrecargaManager{


 /**
  * Scratch copies of the record being saved, updated or read. Each public method writes every
  * field it uses before it reads it, so no value is carried from one call to the next.
  */
 private long numofiid;
 private Date fecfis;
 private long motfisid;
 private String drmofi;
 private int ndificultad;
 private long juicioid;
 private String[] cuerpos;
 private long profesio_id;
 private String nombreProfesional;
 private Date fecpre;
 private Date fechacarga;
 private Date fecegreso;
 private String coment_egreso;
 private String observaciones;
 private boolean fiscexitosa;
 private String ubicacion;
 private Date fecingreso;
 private boolean art56;
 private boolean dyh_acred;

 /**
  * Owned by the caller: every statement is created from it, and this class never closes it.
  */
 private Connection conn;
/**************************************************************************************************/

    public FiscalizacionPrecargaManager(Connection conn){
        this.conn=conn;
    }
/**************************************************************************************************/
/**
 * Transforma un objeto de tipo Date a una cadena de caracteres tal que este preparada para
 * ser ejecutada en el codigo SQL.
 *
 * @param fecha objeto de tipo java.util.Date que contiene la fecha y hora
 * a ser transformadas
 * @return cadena de caracteres que contiene la fecha en el formato preparado
 * para ser ejecutado en el codigo SQL.
 */

    private String transformarFecha(Date fecha) {

        String cadena;

        // The deprecated getters count years from 1900 and months from 0, hence the +1900 and +1;
        // for 5 March 2021 the result is '2021-3-5' with its quotes, without zero padding, and the
        // time of day is dropped. A null date gives the bare keyword NULL, so the column gets SQL
        // null.
        if(fecha!=null)
          cadena="'"+(fecha.getYear()+1900) +"-"+ (fecha.getMonth()+1) +"-"+ fecha.getDate()+"'";
        else
          cadena="NULL";

        return cadena;

    }
/**************************************************************************************************/
/**
 * Duplica las comillas simples de un texto para incluirlo dentro de un literal SQL.
 *
 * @param texto texto a escapar, puede ser null.
 * @return texto escapado, o null si el texto es null.
 */

    private String escapar(String texto) {
        if(texto==null)
          return null;
        // Doubling makes a quote literal inside an SQL string, e.g. it's becomes it''s.
        return texto.replace("'", "''");
    }

    /**
     * Needed because concatenating the null that escapar returns would store the four letters
     * null; here a null text becomes the unquoted keyword NULL instead.
     */
    private String literalTexto(String texto) {
        if(texto==null)
          return "NULL";
        return "'"+escapar(texto)+"'";
    }
/**************************************************************************************************/

    private String buscarMotivo(long motivoId)throws java.sql.SQLException {
        // Stays empty when no fi007 row matches, e.g. for the -1 id Leer uses when the record is
        // missing.
        String motivo="";

        String textosql = "SELECT drmofi FROM fi007  " +
                          "WHERE motfisid = "+String.valueOf(motivoId)+" ";
        Statement sql = conn.createStatement();
        ResultSet resultado = sql.executeQuery(textosql);
        if(resultado!=null) {
           if(resultado.next())
              motivo = resultado.getString(1);
        }
        resultado.close();
        sql.close();
        return motivo;
    }

/**************************************************************************************************/

    private String buscarNombre(long profesio_id)throws java.sql.SQLException {
        String textosql = "SELECT nombre FROM ap001 WHERE profesio_id="+String.valueOf(profesio_id)+" ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        // Stays null when no ap001 row matches the id.
        String nombre=null;
        if(resulta!=null) {
			if (resulta.next())
				 nombre=resulta.getString(1).toUpperCase();
			resulta.close();
		}
        sql.close();
        return nombre;
    }

/**************************************************************************************************/

    private String buscarProf(long profesio_id)throws java.sql.SQLException {
        String textosql = "SELECT nombre, ndocu FROM ap001 WHERE profesio_id="+String.valueOf(profesio_id)+" ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        String nombre=null;
        // With no matching row the result is "null - 0", since concatenating a null String yields
        // "null"; a row with nombre abc and ndocu 123 gives "ABC - 123".
        int ndocu=0;

        if(resulta!=null) {
           if (resulta.next()){
                  nombre=resulta.getString(1).toUpperCase();
		  ndocu=resulta.getInt(2);
          	}
           resulta.close();
        }
        sql.close();
        return nombre+" - "+ndocu;
    }


/**************************************************************************************************/
/**
 * Guarda en la base de datos los datos de una fiscalizacion.
 *
 * @param fis en objeto de la clase Fiscalizacion que contiene los datos
 * a guardar.
 */

    public Long Grabar(Fiscalizacion fis) throws java.sql.SQLException {
        fecfis = fis.getFecfis();
        motfisid = fis.getMotfisid();
        ndificultad = fis.getNdificultad();
        juicioid = fis.getJuicioid();

        cuerpos = fis.getCuerpos();
        profesio_id = fis.getProfesio_id();
        fecpre = fis.getFecpre();
        fechacarga = fis.getFechacarga();
        fecegreso = fis.getFecegreso();

        // Text fields are stored lowercase; the reading methods uppercase comentario and
        // observaciones again, but not ubicacion.
        if(fis.getComent_egreso()!=null)
             coment_egreso = fis.getComent_egreso().toLowerCase();
        else coment_egreso = null;

        if(fis.getObservaciones()!=null)
             observaciones = fis.getObservaciones().toLowerCase();
        else observaciones = null;

        fecingreso = fis.getFecingreso();

        if(fis.getUbicacion()!=null)
             ubicacion = fis.getUbicacion().toLowerCase();
        else ubicacion = null;

        fiscexitosa=fis.getFiscexitosa();

        art56=fis.getArt56();
        dyh_acred=fis.getDyh_acred();
        // The INSERT and a PostgreSQL currval call on sequence fi023_numofiid are sent as one
        // batch of two statements, so the second result is the sequence value this session last
        // drew, which is taken as the new numofiid. Booleans are concatenated as the words true
        // and false.
        String textosql =
                        "INSERT INTO fi023p " +
                        "( fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga,"+
                        " fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred ) "+
                        "VALUES ( "+transformarFecha(fecfis)+", "+String.valueOf(motfisid)+", "+
                        String.valueOf(ndificultad)+", "+String.valueOf(juicioid)+", "+
                        String.valueOf(profesio_id)+", "+transformarFecha(fecpre)+", "+transformarFecha(fechacarga)+
                        ", "+transformarFecha(fecegreso)+", "+literalTexto(coment_egreso)+" , "+
                        literalTexto(observaciones)+" ,"+transformarFecha(fecingreso)
                        +", "+literalTexto(ubicacion)+ " , " + fiscexitosa + " , " + art56 + " , " + dyh_acred + " ); "+
                        "SELECT currval('fi023_numofiid')";

       long resultado=0;

       Statement sql = conn.createStatement();

       // The first result is the INSERT's update count, so execute returns false and
       // getMoreResults moves on to the SELECT's result set; in any other case nothing is read and
       // the id stays 0.
       boolean valor = sql.execute(textosql);
       if(!valor && sql.getMoreResults()) {
           ResultSet rs = sql.getResultSet();

           if(rs.next()) {
             resultado = rs.getLong(1);

             // One fi024p row per cuerpo, keyed by the new id; cuerpos must not be null, or a
             // NullPointerException is thrown after the main row is already inserted.
             for(int i=0;i<cuerpos.length;i++){
                 Statement sql2 = conn.createStatement();
                 textosql = "INSERT INTO fi024p (numofiid, idcuerpo) "+
                                "VALUES ("+String.valueOf(resultado)+", '"+escapar(cuerpos[i])+"') ";
                valor = sql2.execute(textosql);
                sql2.close();
             }
           }
           rs.close();
       }
       sql.close();

        // 0 means no id was read; the long is boxed into the Long return type.
        return resultado;

    }
/**************************************************************************************************/
/**
 * Permite borrar una fiscalizacion de la base de datos.
 *
 * @param id identificador de la fiscalizacion a borrar.
 * @return 0 si la ultima sentencia de borrado devolvio un conjunto de resultados, 1 en otro caso.
 */

    public int Borrar(Long id) throws java.sql.SQLException {

        String cascada=null;
        Statement sql=null;
        boolean resultado = true;
        // Rows in fi024p, fi012p and fi025p that point to the record are deleted first, and fi023p
        // last.
        cascada="DELETE FROM fi024p WHERE numofiid = "+String.valueOf(id)+" ";
        sql = conn.createStatement();
        resultado = sql.execute(cascada);
        sql.close();

        cascada="DELETE FROM fi012p WHERE numofi= "+String.valueOf(id)+" ";
        sql = conn.createStatement();
        resultado = sql.execute(cascada);
        sql.close();

        cascada="DELETE FROM fi025p WHERE idfiscalizacion= "+String.valueOf(id)+" ";
        sql = conn.createStatement();
        resultado = sql.execute(cascada);
        sql.close();

        sql = conn.createStatement();

        String textosql="DELETE FROM fi023p WHERE numofiid = "+String.valueOf(id)+" ";

        // Only this last statement decides the return value; a DELETE yields an update count, so
        // execute returns false and the method returns 1 even when no row matched.
        resultado = sql.execute(textosql);
        sql.close();
        if (resultado)
           return 0;
        else
           return 1;
    }
/**************************************************************************************************/
/**
 * Lee los datos de una fiscalizacion.
 *
 * @param id Long que indica el identificador de la fiscalizacion a leer
 * @return objeto de la clase Fiscalizacion que contiene los datos leídos.
 */

    public Fiscalizacion Leer(Long id) throws java.sql.SQLException {

    // Defaults for a missing record: the returned object then carries -1 ids, "?" texts, null
    // dates and null cuerpos, and the name and motive lookups below still run with id -1.
    numofiid = new Long("-1");
    fecfis = null;
    motfisid = -1L;
    ndificultad = -1;
    juicioid = new Long("-1");
    profesio_id = new Long("-1");
    nombreProfesional = "?";
    cuerpos = null;
    fecpre = null;
    fechacarga = null;
    fecegreso = null;
    coment_egreso="?";
    observaciones="?";
    fecingreso = null;
    ubicacion="?";
    fiscexitosa=false;
    art56=false;
    dyh_acred=false;

    String textosql = "SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso,coment_egreso,observaciones,fecingreso,ubicacion,fiscexitosa, art56, dyh_acred "+
                            " FROM fi023p  WHERE numofiid = "+String.valueOf(id)+" ";
    Statement sql = conn.createStatement();
    ResultSet resulta = sql.executeQuery(textosql);

    // Only the first matching row is read; numofiid is the key, so at most one is expected.
    if(resulta.next()) {
        Statement aux;
        // Read as int, boxed, then unboxed into the long field.
        numofiid = new Long(resulta.getInt(1));
        fecfis = resulta.getDate(2);
        motfisid = resulta.getInt(3);
        ndificultad = resulta.getInt(4);
        juicioid = resulta.getLong(5);
        profesio_id = resulta.getLong(6);
        fecpre = resulta.getDate(7);
        fechacarga = resulta.getDate(8);
        fecegreso = resulta.getDate(9);
        // A null comentario becomes an empty string, and any other value is uppercased;
        // observaciones below follows the same rule.
        if (resulta.getString(10) != null)
           coment_egreso=resulta.getString(10).toUpperCase();
        else coment_egreso="";
        if (resulta.getString(11) != null)
           observaciones=resulta.getString(11).toUpperCase();
        else observaciones="";

        fecingreso = resulta.getDate(12);
        ubicacion = resulta.getString(13);
        fiscexitosa=resulta.getBoolean(14);
        art56=resulta.getBoolean(15);
        dyh_acred=resulta.getBoolean(16);

        // Uses the id read from the row, not the argument, to fetch the cuerpos.
        String consulta="SELECT idcuerpo FROM fi024p WHERE numofiid = "+String.valueOf(numofiid)+" ";
        aux = conn.createStatement();
        ResultSet aux2 = aux.executeQuery(consulta);
        ArrayList arreglo = new ArrayList();

        while(aux2.next()){
            // Each idcuerpo is read as an integer and turned back into its decimal string, e.g.
            // stored 12 becomes "12".
            arreglo.add(String.valueOf(aux2.getInt(1)));
        }

        aux2.close();
        aux.close();

        // Yields an empty array, not null, when the record has no cuerpos.
        cuerpos= new String[arreglo.size()];

        for(int i=0;i<arreglo.size();i++)
            cuerpos[i]=(String)arreglo.get(i);




    }

    resulta.close();
    sql.close();

    Fiscalizacion fiscalizacion = new Fiscalizacion(numofiid, fecfis, motfisid, ndificultad, juicioid,
                                                      cuerpos, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa,art56, dyh_acred);

    // Only the name is set here, while Consultar uses buscarProf and adds the document number.
    fiscalizacion.setNombreProfesional(buscarNombre(profesio_id));
    fiscalizacion.setDrmofi(buscarMotivo(motfisid));

    return (fiscalizacion);

   }

/**************************************************************************************************/
/**
 * Busca las fiscalizaciones que cumplan con un criterio especificado como parametro.
 *
 * @param criterio criterio especificado en el codigo SQL.
 * @return ArrayList de objetos de la clase Fiscalizacion que cumplan con el criterio
 * especificado.
 */

    public ArrayList Consultar(String criterio) throws java.sql.SQLException {
        // criterio is pasted after WHERE as given, so the caller must pass a complete SQL
        // condition on fi023p columns, e.g. juicioid = 5.
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso,observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred "+
                          " FROM fi023p WHERE "+criterio+" ";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);

     if(resulta!=null) {

        while (resulta.next()) {
              numofiid = new Long(resulta.getInt(1));
              fecfis = resulta.getDate(2);
              motfisid = resulta.getInt(3);
              ndificultad = resulta.getInt(4);
              juicioid = resulta.getLong(5);
              profesio_id = resulta.getLong(6);
              fecpre = resulta.getDate(7);
              fechacarga = resulta.getDate(8);
	      fecegreso = resulta.getDate(9);
              if (resulta.getString(10) != null)
                  coment_egreso=resulta.getString(10).toUpperCase();
              else coment_egreso="";
              if (resulta.getString(11) != null)
                  observaciones=resulta.getString(11).toUpperCase();
              else observaciones="";
              fecingreso = resulta.getDate(12);
              ubicacion = resulta.getString(13);
              fiscexitosa=resulta.getBoolean(14);
              art56=resulta.getBoolean(15);
              dyh_acred=resulta.getBoolean(16);

          // Each row costs three more queries (cuerpos, professional, motive), so N rows take 1 +
          // 3N queries in total.
          String consulta="SELECT idcuerpo FROM fi024p WHERE numofiid = "+String.valueOf(numofiid)+" ";
          Statement sql2 = conn.createStatement();
          ResultSet aux = sql2.executeQuery(consulta);
          ArrayList arreglo = new ArrayList();

          while (aux.next()) {
             arreglo.add(String.valueOf(aux.getInt(1)));
          }
          aux.close();
          sql2.close();

          cuerpos= new String[arreglo.size()];
          for (int i=0;i<arreglo.size();i++){
                 cuerpos[i]=(String)arreglo.get(i);
          }

            // Each row gets its own Fiscalizacion and its own new cuerpos array; only the scratch
            // fields are reused between rows.
            Fiscalizacion fiscalizacion = new Fiscalizacion(numofiid, fecfis, motfisid, ndificultad, juicioid,
                                                      cuerpos, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones,fecingreso, ubicacion, fiscexitosa,art56, dyh_acred);
            fiscalizacion.setNombreProfesional(buscarProf(profesio_id));
            fiscalizacion.setDrmofi(buscarMotivo(motfisid));

            resultado.add(fiscalizacion);
        }
      }
      resulta.close();
      sql.close();

     return (resultado);
    }
/**************************************************************************************************/
/**
 * Actualiza en la base de datos los datos de una fiscalizacion.
 *
 * @param fis objeto de la clase Fiscalizacion que contiene los datos a ser
 * actualizados.
 * @return cantidad de filas actualizadas; si se actualizo una fila, cantidad de
 * cuerpos borrados antes de volver a insertarlos.
 */

    public int Actualizar(Fiscalizacion fis) throws java.sql.SQLException {
        // Every column is overwritten, so the caller must supply the whole record, including the
        // unchanged values.
        numofiid = fis.getNumofiid() ;
        fecfis = fis.getFecfis();
        motfisid = fis.getMotfisid();
        ndificultad = fis.getNdificultad();
        juicioid = fis.getJuicioid();
        profesio_id = fis.getProfesio_id();

        cuerpos = fis.getCuerpos();

        fecpre = fis.getFecpre();
        fechacarga= fis.getFechacarga();
        fecegreso = fis.getFecegreso();

        if(fis.getComent_egreso()==null)
             coment_egreso = null;
        else coment_egreso = fis.getComent_egreso().toLowerCase();

        if(fis.getObservaciones()==null)
             observaciones = null;
        else observaciones = fis.getObservaciones().toLowerCase();

        fecingreso = fis.getFecingreso();

        if(fis.getUbicacion()==null)
             ubicacion = null;
        else ubicacion = fis.getUbicacion().toLowerCase();

        fiscexitosa=fis.getFiscexitosa();
        art56=fis.getArt56();
        dyh_acred=fis.getDyh_acred();

        String textosql =
                        "UPDATE fi023p SET fecfis = "+transformarFecha(fecfis)+", "+
                        " motfisid = "+String.valueOf(motfisid)+", "+
                        "ndificultad = "+String.valueOf(ndificultad)+", "+
                        "profesio_id = "+String.valueOf(profesio_id)+", "+
                        "juicioid = "+String.valueOf(juicioid)+", "+
                        "fecpre = "+transformarFecha(fecpre)+", "+
                        "fechacarga = "+transformarFecha(fechacarga)+", "+
                        "fecegreso = "+transformarFecha(fecegreso)+", "+
                        "coment_egreso = "+literalTexto(coment_egreso)+", "+
                        "observaciones = "+literalTexto(observaciones)+", "+
                        "ubicacion = "+literalTexto(ubicacion)+", "+
                        "fecingreso = "+transformarFecha(fecingreso)+", "+
                        "fiscexitosa= "+fiscexitosa + ", " +
                        "art56= "+art56 + ", " +
                        "dyh_acred= "+dyh_acred + " " +
                        "WHERE numofiid = "+String.valueOf(numofiid)+" ";

        // Prints the full SQL text to standard output on every call.
        System.out.println("Actualizar Fiscalizacion Precarga: "+textosql);
        Statement sql = conn.createStatement();
        // executeUpdate gives the number of fi023p rows that matched the numofiid.
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        // Cuerpos are replaced only when exactly one row was updated: all fi024p rows for the id
        // are deleted, then one is inserted per array element, so cuerpos must not be null.
        if (resultado==1) {
            sql = conn.createStatement();
            String cascada="DELETE FROM fi024p WHERE numofiid = "+String.valueOf(numofiid)+" ";
            // The return value now becomes the count of deleted cuerpos, e.g. 3 if the record had
            // three, and 0 if it had none even though the update succeeded; when no row matched,
            // it stays 0.
            resultado = sql.executeUpdate(cascada);
            sql.close();

            for(int i=0;i<cuerpos.length;i++){
                textosql = "INSERT INTO fi024p (numofiid, idcuerpo) "+
                              "VALUES ("+String.valueOf(numofiid)+", '"+escapar(cuerpos[i])+"') ";
                sql = conn.createStatement();
                sql.execute(textosql);
                sql.close();
            }
        }

        return resultado;
    }

/**************************************************************************************************/
/**
 * Retorna una lista de las fiscalizaciones pendientes de un fiscalizador.
 *
 * @param elfiscalizador codigo del fiscalizador
 * @return ArrayList de objetos de la clase Fiscalizacion que cumplan con el
 * criterio especificado.
*/


public ArrayList Fisc_pendientes(long elfiscalizador)throws java.sql.SQLException {

  ArrayList resultado=new ArrayList();

  // Lists records assigned to the user in fi012p whose fecfis and fecegreso are still null and
  // whose fecingreso is set, oldest fecingreso first. The >= ALL subquery keeps only the fi012p
  // row with the highest fiscalid for each record, so a record shows only for the holder of its
  // latest assignment: with rows fiscalid 4 for user 7 and 9 for user 8, only user 8 sees it.
  String textosql="SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso,"+
                  " coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred "+
				  " FROM fi023p, fi012p WHERE fi012p.usuarioid="+String.valueOf(elfiscalizador)+
				  " and fi012p.numofi=fi023p.numofiid and fecfis is null and fecegreso is null"+" and fecingreso is not null"+
                  " and fi012p.fiscalid >= ALL (SELECT fi012p.fiscalid FROM fi012p WHERE fi012p.numofi = fi023p.numofiid)"+
                  " ORDER BY fecingreso";

  Statement sql = conn.createStatement();
  ResultSet resulta = sql.executeQuery(textosql);

  if(resulta!=null)
    while (resulta.next()) {
          numofiid = new Long(resulta.getInt(1));
          fecfis = resulta.getDate(2);
          motfisid = resulta.getInt(3);
          ndificultad = resulta.getInt(4);
          juicioid = resulta.getLong(5);
          profesio_id = resulta.getLong(6);
          fecpre = resulta.getDate(7);
          fechacarga = resulta.getDate(8);
          fecegreso = resulta.getDate(9);

          if (resulta.getString(10) != null)
             coment_egreso=resulta.getString(10).toUpperCase();
          else coment_egreso="";

          if (resulta.getString(11) != null)
             observaciones=resulta.getString(11).toUpperCase();
          else observaciones="";
          fecingreso = resulta.getDate(12);
          ubicacion = resulta.getString(13);
          fiscexitosa=resulta.getBoolean(14);
          art56=resulta.getBoolean(15);
          dyh_acred=resulta.getBoolean(16);
          String consulta="SELECT idcuerpo FROM fi024p WHERE numofiid = "+
                          String.valueOf(numofiid)+" ";
          Statement sql2 = conn.createStatement();
          ResultSet aux = sql2.executeQuery(consulta);
          ArrayList arreglo = new ArrayList();
          while(aux.next()){
             arreglo.add(String.valueOf(aux.getInt(1)));
          }

          // The array is filled before aux is closed; an empty array means no cuerpos.
          cuerpos= new String[arreglo.size()];
          for(int i=0;i<arreglo.size();i++){
                cuerpos[i]=(String)arreglo.get(i);
          }

          aux.close();
          sql2.close();

          Fiscalizacion fiscalizacion = new Fiscalizacion(numofiid, fecfis, motfisid, ndificultad, juicioid,
                                                         cuerpos, profesio_id, fecpre, fechacarga, fecegreso,
				coment_egreso,observaciones,fecingreso, ubicacion,fiscexitosa,art56, dyh_acred);

          // Like Leer, sets only the professional's name, without the document number.
          fiscalizacion.setNombreProfesional(buscarNombre(profesio_id));
          fiscalizacion.setDrmofi(buscarMotivo(motfisid));
          resultado.add(fiscalizacion);
    }

  resulta.close();
  sql.close();

  return(resultado);
 }
}
