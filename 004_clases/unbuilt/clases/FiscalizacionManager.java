package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

/** El objetivo de esta clase es implementar el modelo lógico planteado en DER para la tabla
 * <i>fi023</i>, proporcionando el conjunto de servicios de persistencia necesarios para
 * manipular la misma.
 */
public class FiscalizacionManager {
    private Statement         sql, sql2;
    private String            textosql;
    private Long              numofiid;
    private Date              fecfis;
    private long              motfisid;
    private String            drmofi;
    private int               ndificultad;
    private long              juicioid;
    private String[]          cuerpos;
    private long              profesio_id;
    private String            nombreProfesional;
    private Date              fecpre;
    private Date              fechacarga;
    private Date              fecegreso;
    private String            coment_egreso;
    private String            observaciones;
    private boolean           fiscexitosa;
    private String            ubicacion;
    private Date              fecingreso;
    
    private boolean           art56; 
    private boolean           dyh_acred;  
 
    
    /** Declaración de la conexión. */
    private Connection conni, conn;
    /** Constructor parametrizado que recibe la conexión para manipular la base de datos.
     * @param conni conexión con la base de datos.
     */
    public FiscalizacionManager(Connection conni, Connection conn){
        this.conni = conni;
        this.conn = conn;
    }
    /** Método de grabación. El método implementa la lógica de grabación de un objeto <i>Fiscalizacion</i> en el sistema. 
     * <B>La identificación de la fiscalización es controlada por secuencia propia.</B>
     * @param fis Objeto <i>fi023</i>.
     * @return retorno La identificación de la fiscalización.
     * @throws SQLException Si ocurre un problema con la base de datos
    */  
    public Long Grabar( Fiscalizacion fis ) throws SQLException{
        numofiid = fis.getNumofiid();
        fecfis = fis.getFecfis();
        motfisid = fis.getMotfisid();
        ndificultad = fis.getNdificultad();
        juicioid = fis.getJuicioid();
        cuerpos = fis.getCuerpos();
        profesio_id = fis.getProfesio_id();
        fecpre = fis.getFecpre();
        fechacarga = fis.getFechacarga();
        fecegreso = fis.getFecegreso();
        if(fis.getComent_egreso() != null) coment_egreso = fis.getComent_egreso().toLowerCase();
        else coment_egreso = null;       
        if(fis.getObservaciones() != null) observaciones = fis.getObservaciones().toLowerCase();
        else observaciones = null;
        fecingreso = fis.getFecingreso();
        if(fis.getUbicacion() != null) ubicacion = fis.getUbicacion().toLowerCase();
        else ubicacion = null;
        fiscexitosa = fis.getFiscexitosa();
       
        art56 = fis.getArt56();
        dyh_acred = fis.getDyh_acred();
     
        
        // Generamos consulta
        if(numofiid == null){ 
            textosql = "INSERT INTO fi023 ( fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred ) " + 
                    "VALUES ( " + transformarFecha(fecfis) + ", " + String.valueOf(motfisid) + ", "  + String.valueOf(ndificultad)+ ", " +
                                  String.valueOf(juicioid) + ", " + String.valueOf(profesio_id) + ", " + transformarFecha(fecpre) + ", "  
                                  + transformarFecha(fechacarga) + ", " + transformarFecha(fecegreso) + ", " + 
                                  literalTexto(coment_egreso) + " , " + literalTexto(observaciones) + " ," + transformarFecha(fecingreso) + ", " +
                                   literalTexto(ubicacion) +" , " + fiscexitosa + " , " + art56 + " , " + dyh_acred + " ); SELECT currval('fi023_numofiid')";
        }
        else{ 
            textosql = "INSERT INTO fi023 ( numofiid, fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred ) " +
                    "VALUES ( " + String.valueOf(numofiid) + ", " + transformarFecha(fecfis) + ", " + 
                                    String.valueOf(motfisid) + ", "  + String.valueOf(ndificultad)+ ", " + String.valueOf(juicioid) + ", " 
                                    +String.valueOf(profesio_id) + ", " + transformarFecha(fecpre) + ", " 
                                    + transformarFecha(fechacarga) + ", " + transformarFecha(fecegreso) + ", " + literalTexto(coment_egreso) +" , "
                                     + literalTexto(observaciones) + " ," + transformarFecha(fecingreso) + ", " + literalTexto(ubicacion) + " , " + fiscexitosa + " , " + art56+ " , " + dyh_acred + " ); SELECT " + String.valueOf(numofiid);
        }
        long resultado = 0;
        //Ejecutamos consulta
        sql = conn.createStatement();
        boolean valor = sql.execute(textosql); 
        //Si tuvo éxito cargamos valor, caso contrario dejamos la identificación por defecto (=0)
        if (valor == false && sql.getMoreResults() == true){
           ResultSet rs = sql.getResultSet();
           if (rs.next() == true){
               resultado = rs.getLong(1);
               //Grabo por cada elemento del arreglo una relación
               for(int i=0; i<cuerpos.length; i++){
                   sql2 =  conn.createStatement();
                   textosql = "INSERT INTO fi024 (numofiid, idcuerpo) VALUES (" + String.valueOf(resultado) + ", '" + escaparTexto(cuerpos[i]) + "') ";
                    sql2.execute(textosql);
                    sql2.close();
               }
           }
            rs.close();  
        }
        sql.close();
        return resultado;
    }
    /** Transformar datos Fecha. El método permite transformar una fecha (tipo Date) en una cadena. Las
     * fechas nulas son representadas como NULL.
     * @param fecha Fecha.
     * @return cadena Cadena de fecha.
     */
    private String transformarFecha(Date fecha){
        String cadena;
        if(fecha != null){
          cadena = "'" + String.valueOf(fecha.getYear()+1900) + "-" + String.valueOf(fecha.getMonth()+1) + "-" + String.valueOf(fecha.getDate()) + "'";
        }
        else cadena = "NULL";

        return cadena;
    }
    /** Duplica las comillas simples de un texto para poder incluirlo dentro de un literal SQL.
     * @param texto Texto a escapar.
     * @return El texto escapado; null si el texto es nulo.
     */
    private String escaparTexto(String texto){
        if(texto == null) return null;
        return texto.replace("'", "''");
    }
    /** Convierte un texto en un literal SQL entre comillas; los textos nulos son representados como NULL.
     * @param texto Texto a convertir.
     * @return El literal SQL.
     */
    private String literalTexto(String texto){
        if(texto == null) return "NULL";
        return "'" + escaparTexto(texto) + "'";
    }
    /** Método de baja. El método implementa la lógica para eliminar una fiscalizacion del sistema.
     * @param id La identificación de la fiscalización a eliminar.
     * @return retorno 0 si la sentencia de borrado devolvió un conjunto de resultados; 1 en caso contrario.
     * @throws SQLException Si ocurre un problema con la base de datos.
     */
    public int Borrar(Long id) throws SQLException{
        //Borro los cuerpos asociados a la fiscalización
         String cascada = "DELETE FROM fi024 WHERE numofiid = " + String.valueOf(id) + " ";  
         sql = conn.createStatement();
         boolean resultado;
         resultado = sql.execute(cascada);   
         System.out.print( "Borro cuerpos: " + resultado );
         sql.close();
         //Borro las asociaciones de fiscalizadores a la fiscalización
         cascada = "DELETE FROM fi012 WHERE numofi= " + String.valueOf(id) + " ";  
         sql = conn.createStatement();
         resultado = sql.execute(cascada);
         System.out.print( "Borro asociacion fiscalizadores: " + resultado );
         sql.close();
         //Borro la relación de la fiscalización con otros juicios
         cascada = "DELETE FROM fi025 WHERE idfiscalizacion= " + String.valueOf(id) + " ";  
         sql = conn.createStatement();
         resultado = sql.execute(cascada);
         System.out.print( "Borro relación otros juicios" + resultado );
         sql.close();
        //Borro la fiscalización
        sql = conn.createStatement();
        textosql = "DELETE FROM fi023 WHERE numofiid = " + String.valueOf(id) + " ";
        resultado = sql.execute(textosql);
        
        sql.close();
        if(resultado == true) return 0;
        else return 1;
    }
    /** Método de actualización. El método implementa la lógica para actualizar los datos de un objeto <i>fi023</i>
     * en el sistema.
     * @param fis Objeto <i>fi023</i>. 
     * @return retorno Cantidad de filas modificadas.
     * @throws SQLException Si ocurre un problema con la base de datos.
     */
    public int Actualizar(Fiscalizacion fis) throws SQLException{
        int resultado;
        numofiid = fis.getNumofiid();
        fecfis = fis.getFecfis();
        motfisid = fis.getMotfisid();
        ndificultad = fis.getNdificultad();
        juicioid = fis.getJuicioid();
        profesio_id = fis.getProfesio_id();
        cuerpos = fis.getCuerpos();
        fecpre = fis.getFecpre();
        fechacarga = fis.getFechacarga();
        fecegreso = fis.getFecegreso();
        if(fis.getComent_egreso() == null) coment_egreso = null;
        else coment_egreso =  fis.getComent_egreso().toLowerCase();
        if(fis.getObservaciones() == null) observaciones = null;
        else observaciones = fis.getObservaciones().toLowerCase();
        fecingreso = fis.getFecingreso();
        if(fis.getUbicacion() == null) ubicacion = null;
        else ubicacion = fis.getUbicacion().toLowerCase();
        fiscexitosa = fis.getFiscexitosa();
        art56 = fis.getArt56();
        dyh_acred = fis.getDyh_acred();
        // Generamos consulta
        textosql = "UPDATE fi023 SET " + "fecfis = " + transformarFecha(fecfis) + ", "
                + " motfisid = " + String.valueOf(motfisid) + ", "
                + "ndificultad = " + String.valueOf(ndificultad)+ ", "
                + "profesio_id = " + String.valueOf(profesio_id) + ", "
                + "juicioid = " + String.valueOf(juicioid) + ", " + "fecpre = " + transformarFecha(fecpre) +  ", "
                + "fechacarga = " + transformarFecha(fechacarga)+ ", " + "fecegreso = " + transformarFecha(fecegreso) + ", "
                + "coment_egreso = " + literalTexto(coment_egreso) + ", " + "observaciones = " + literalTexto(observaciones) + ", " 
                + "ubicacion = " + literalTexto(ubicacion)  + ", "
                + "fecingreso = " + transformarFecha(fecingreso)+ ", " 
                + "fiscexitosa= " + fiscexitosa + ", "
                + "art56= " + art56 + ", "
                + "dyh_acred= " + dyh_acred + " "
                + "WHERE numofiid = " + String.valueOf(numofiid) + " ";
        sql = conn.createStatement();
        resultado = sql.executeUpdate(textosql );
        sql.close();
        //Si la actualización es exitosa realizamos la asociación de los cuerpos a la fiscalización
        if(resultado == 1) {
            sql = conn.createStatement();
            String cascada = "DELETE FROM fi024 WHERE numofiid = " + String.valueOf(numofiid) + " ";  
            sql.executeUpdate(cascada);
            sql.close();
            for(int i=0; i<cuerpos.length; i++){                   
                textosql = "INSERT INTO fi024 (numofiid, idcuerpo) VALUES (" + 
                        String.valueOf(numofiid) + ", '" +  escaparTexto(cuerpos[i]) + "') ";
                sql = conn.createStatement();
                sql.execute(textosql);
                sql.close();
            } 
         }
        return resultado;
    }
    /** Método de carga. El método implementa la lógica para recuperar los datos de todos los objetos
     * <i>fi023</i> existentes en el sistema.
     * @return resultado Arreglo de objetos <i>fi023</i>.
     * @throws SQLException Si ocurre un problema con la base de datos.
     */
    public ArrayList Cargar() throws SQLException{
        ArrayList resultado = new ArrayList();
        textosql = "SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id,"
                + " fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, "
                + "ubicacion, fiscexitosa, art56, dyh_acred FROM fi023 ";  
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta != null){
            while(resulta.next()){
                numofiid = new Long(resulta.getInt(1));
                fecfis = resulta.getDate(2);
                motfisid = resulta.getInt(3);
                ndificultad = resulta.getInt(4);
                juicioid = resulta.getLong(5);
                profesio_id = resulta.getLong(6);
                fecpre = resulta.getDate(7);
                fechacarga = resulta.getDate(8);
                fecegreso = resulta.getDate(9);
                if(resulta.getString(10) != null)
                    coment_egreso = resulta.getString(10).toUpperCase();   
                else coment_egreso = "";
                if(resulta.getString(11) != null)
                    observaciones = resulta.getString(11).toUpperCase();
                else observaciones = "";
                fecingreso = resulta.getDate(12);
                ubicacion = resulta.getString(13);
                fiscexitosa = resulta.getBoolean(14); 
                art56 = resulta.getBoolean(15); 
                dyh_acred = resulta.getBoolean(16);
                //Leemos el campo cuerpos
                String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid = " + String.valueOf(numofiid) + " ";
                Statement sql2 =  conn.createStatement();
                ResultSet aux = sql2.executeQuery(consulta);
                ArrayList arreglo = new ArrayList();
                while(aux.next()){
                        arreglo.add(String.valueOf(aux.getInt(1))); 
                }
                aux.close();
                sql2.close();
                cuerpos = new String[arreglo.size()];
                for(int i=0; i<arreglo.size(); i++)
                    cuerpos[i] = (String) arreglo.get(i);
                aux.close();
                ProfesioManager man = new ProfesioManager( conni, conn );
                nombreProfesional = man.Leer(profesio_id).getNombre();
                MotivoFiscManager motManager = new MotivoFiscManager(conni, conn);            
                drmofi = motManager.Leer(motfisid).getDrmofi();
                
                Fiscalizacion za = new Fiscalizacion(numofiid, fecfis , motfisid , ndificultad, 
                        Long.valueOf(juicioid), cuerpos, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, 
                        observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred);
                za.setNombreProfesional(nombreProfesional);
                za.setDrmofi(drmofi);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    /** Método de consulta. El método implementa la lógica de consulta de
     * objetos a través de un criterio proporcionado por el usuario.
     * @param criterio El criterio de consulta.
     * @return resultado Arreglo de objetos <i>fi023</i>.
     * @throws SQLException Si ocurre un problema con la base de datos.
     */
    public ArrayList Consultar( String criterio ) throws SQLException{
        ArrayList resultado = new ArrayList();
        textosql = "SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre,"
                + " fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, "
                + "fiscexitosa, art56, dyh_acred  FROM fi023 WHERE " + criterio + " ";
  
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta != null){
            while(resulta.next()){
                numofiid = new Long( resulta.getInt(1));
                fecfis = resulta.getDate(2);
                motfisid = resulta.getInt(3);
                ndificultad = resulta.getInt(4);
                juicioid = resulta.getLong(5);
                profesio_id = resulta.getLong(6);
                fecpre = resulta.getDate(7);
                fechacarga = resulta.getDate(8);
                fecegreso = resulta.getDate(9);
                if(resulta.getString(10) != null)
                    coment_egreso = resulta.getString(10).toUpperCase();   
                else coment_egreso = "";
                if(resulta.getString(11) != null)
                    observaciones = resulta.getString(11).toUpperCase();
                else observaciones = "";
                fecingreso = resulta.getDate(12);
                ubicacion = resulta.getString(13);
                fiscexitosa = resulta.getBoolean(14);
                art56 = resulta.getBoolean(15); 
                dyh_acred = resulta.getBoolean(16);
                //Leemos el campo cuerpos
                String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid = " + String.valueOf(numofiid) + " ";
                Statement sql2 =  conn.createStatement();
                ResultSet aux = sql2.executeQuery(consulta);
                ArrayList arreglo = new ArrayList();
                while(aux.next()){
                        arreglo.add(String.valueOf(aux.getInt(1))); 
                }
                aux.close();
                sql2.close();
                cuerpos = new String[arreglo.size()];
                for(int i=0; i<arreglo.size(); i++)
                       cuerpos[i] = (String) arreglo.get(i);
               ProfesioManager man = new ProfesioManager( conni, conn );
               nombreProfesional = man.Leer(profesio_id).getNombre();
               MotivoFiscManager motManager = new MotivoFiscManager( conni, conn );
               drmofi = motManager.Leer(motfisid).getDrmofi();
               Fiscalizacion za = new Fiscalizacion(numofiid, fecfis , motfisid, ndificultad, 
                       Long.valueOf(juicioid), cuerpos, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, 
                        observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred);
               za.setNombreProfesional(nombreProfesional);
               za.setDrmofi(drmofi);
               resultado.add(za);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    /** Método de lectura. El método implementa la lógica para recuperar un objeto <i>Fiscalizacion</i> a partir de la identificación del mismo en el sistema.
     * @param id La identificación de la fiscalizacion. 
     * @return resultado Objeto <i>Fiscalizacion</i>; con valores por defecto si el objeto no existe.
     * @throws SQLException Si ocurre un problema con la base de datos.
     */
    public Fiscalizacion Leer(Long id) throws SQLException{
        //Definimos el campo del objeto como valores por defecto.
        //Este modo evita tener conflictos con campos nulos proporcionados por la BD.
        numofiid = new Long(-1);
        fecfis = null;
        motfisid = -1;
        ndificultad = -1;
        juicioid = new Long(-1);
        profesio_id = new Long(-1);
        nombreProfesional = "?";
        cuerpos = null;
        fecpre = null;
        fechacarga = null;
        fecegreso = null;
        coment_egreso = "?";
        observaciones = "?";
        fecingreso = null;
        ubicacion = "?";
        fiscexitosa = false;
        art56 = false; 
        dyh_acred = false;

        textosql = "SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, "
                + "fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, "
                + "fiscexitosa, art56, dyh_acred  FROM fi023  WHERE numofiid = " + String.valueOf(id) + " ";        
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        //Cargamos el objeto si la consulta tuvo éxito.
        if(resulta.next() == true){
            numofiid = new Long( resulta.getInt(1));
            fecfis = resulta.getDate(2);
            motfisid = resulta.getInt(3);
            ndificultad = resulta.getInt(4);
            juicioid = resulta.getLong(5);
            profesio_id = resulta.getLong(6);
            fecpre = resulta.getDate(7);
            fechacarga = resulta.getDate(8);
            fecegreso = resulta.getDate(9);
            if(resulta.getString(10) != null)
                coment_egreso = resulta.getString(10).toUpperCase();   
            else coment_egreso = "";
            if(resulta.getString(11) != null)
                observaciones = resulta.getString(11).toUpperCase();
            else observaciones = "";
            fecingreso = resulta.getDate(12);
            ubicacion = resulta.getString(13);
            fiscexitosa = resulta.getBoolean(14);
            art56 = resulta.getBoolean(15);
            dyh_acred = resulta.getBoolean(16);
            //Leemos el campo cuerpos
            String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid = " + String.valueOf(numofiid) + " ";
            Statement sql2 =  conn.createStatement();
            ResultSet aux = sql2.executeQuery(consulta);
            ArrayList arreglo = new ArrayList();
            while(aux.next()){
                    arreglo.add(String.valueOf(aux.getInt(1))); 
            }
            aux.close();
            sql2.close();
            cuerpos = new String[arreglo.size()];
            for(int i=0; i<arreglo.size(); i++)
                 cuerpos[i] = (String) arreglo.get(i);
            //Obtenemos el nombre del profesional
            ProfesioManager man = new ProfesioManager(conni, conn);
            nombreProfesional = man.Leer(profesio_id).getNombre();
            
            MotivoFiscManager motManager = new MotivoFiscManager(conni, conn);
            drmofi = motManager.Leer(motfisid).getDrmofi();
        }
        resulta.close();
        sql.close();
        Fiscalizacion za = new Fiscalizacion(numofiid, fecfis , motfisid, ndificultad, Long.valueOf(juicioid), 
                cuerpos, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso,
                ubicacion, fiscexitosa, art56, dyh_acred);
        za.setNombreProfesional(nombreProfesional);
        za.setDrmofi(drmofi);
        return za;
    }
    /** Fiscalizaciones ingresadas hoy cuya última asignación corresponde al fiscalizador indicado. 
     * @param elfiscalizador Identificación del Fiscalizador.
     * @return resultado Vector con los objetos <i>Fiscalizacion</i> ingresados hoy y asignados
     * en último término a este fiscalizador.
     * @throws SQLException  Si ocurre un problema con la base de datos.
     */
    public ArrayList Fisc_asig_hoy(long elfiscalizador) throws SQLException{
        ArrayList resultado = new ArrayList();
        
        textosql = "(SELECT DISTINCT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, "
                + "fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, "
                + "ubicacion, fiscexitosa, art56, dyh_acred  FROM fi023, fi012 WHERE fi012.usuarioid=" +
                String.valueOf(elfiscalizador) + " and fi012.feasfi = CURRENT_DATE" +
                " and fi012.numofi=fi023.numofiid" + " and fi023.fecingreso = CURRENT_DATE) " +
                 "UNION " +
                 "(SELECT DISTINCT numofiid , fecfis , motfisid , ndificultad , juicioid, " +
                 "profesio_id, fecpre, fechacarga, fecegreso," +
                 " coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred " +
                 " FROM fi023, fi012" +
                 " WHERE fi012.usuarioid=" + String.valueOf(elfiscalizador) + " " +
                 "and fi012.feasfi < fi023.fecingreso" +
                 " and fi012.numofi=fi023.numofiid" +
                " and fi023.fecingreso = CURRENT_DATE) ";
                
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while(resulta.next()){
            numofiid = new Long(resulta.getInt(1));
            fecfis = resulta.getDate(2);
            motfisid = resulta.getInt(3);
            ndificultad = resulta.getInt(4);
            juicioid = resulta.getLong(5);
            profesio_id = resulta.getLong(6);
            fecpre = resulta.getDate(7);
            fechacarga = resulta.getDate(8);
            fecegreso = resulta.getDate(9);
            if(resulta.getString(10) != null)
                coment_egreso = resulta.getString(10).toUpperCase();   
            else coment_egreso = "";
            if(resulta.getString(11) != null)
                observaciones = resulta.getString(11).toUpperCase();
            else observaciones = "";
            fecingreso = resulta.getDate(12);
            ubicacion = resulta.getString(13);
            fiscexitosa = resulta.getBoolean(14);
            art56 = resulta.getBoolean(15);
            dyh_acred = resulta.getBoolean(16);
            //Realizo esta prueba para verificar que la última asignación corresponde a este fiscalizador 
            boolean pruebaexitosa = false;
            String pruebaSQL = "SELECT feasfi,usuarioid,numofi,fiscalid FROM fi012 WHERE numofi =" + String.valueOf(numofiid) + " " +
                     "ORDER BY fiscalid DESC LIMIT 1";
            Statement sql3 = conn.createStatement();
            ResultSet aux3 = sql3.executeQuery(pruebaSQL);
            while(aux3.next() ){
                    if(elfiscalizador == aux3.getLong(2))  pruebaexitosa = true; 
                    else pruebaexitosa = false;
             }
            aux3.close();
            sql3.close();
            if(pruebaexitosa == true){
                //Leemos el campo cuerpos
                String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid = " + String.valueOf(numofiid) + " ";
                Statement sql2 =  conn.createStatement();
                ResultSet aux = sql2.executeQuery(consulta);
                ArrayList arreglo = new ArrayList();
                while(aux.next()){
                        arreglo.add(String.valueOf(aux.getInt(1))); 
                }
                
                cuerpos = new String[arreglo.size()];
                for(int i=0; i<arreglo.size(); i++)
                    cuerpos[i] = (String) arreglo.get(i);
                aux.close();
                sql2.close();
                ProfesioManager man = new ProfesioManager(conni, conn);
                nombreProfesional = man.Leer(profesio_id).getNombre();
                MotivoFiscManager motManager = new MotivoFiscManager(conni, conn);
            
                drmofi = motManager.Leer(motfisid).getDrmofi();

                Fiscalizacion za = new Fiscalizacion(numofiid, fecfis , motfisid, ndificultad, 
                        Long.valueOf(juicioid), cuerpos, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, 
                        observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred);
                za.setNombreProfesional(nombreProfesional);
                za.setDrmofi(drmofi);
                resultado.add(za);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    /** Método de extracción de fiscalizaciones pendientes. El método implementa la lógica de consulta de objetos
     * <i>Fiscalizacion</i> por fiscalizador, que se encuentren sin registrar fecha de fiscalización (fecfis) y
     * sin registrar fecha de egreso(fecegreso).
     * @param elfiscalizador Identificación del fiscalizador.
     * @return resultado Arreglo de objetos <i>fi023</i> pertenecientes al fiscalizador.
     * @throws SQLException Si ocurre un problema con la base de datos.
     */
    public ArrayList Fisc_pendientes(long elfiscalizador) throws SQLException{
        ArrayList resultado = new ArrayList();
         textosql = "SELECT numofiid , fecfis , motfisid , ndificultad , juicioid, profesio_id, "
                 + "fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso,"
                 + " ubicacion, fiscexitosa, art56, dyh_acred  FROM fi023, fi012 WHERE fi012.usuarioid=" + 
                String.valueOf(elfiscalizador) + 
                 " and fi012.numofi=fi023.numofiid and fecfis is null and fecegreso is null" +
                 " and fecingreso is not null and fi012.fiscalid >= ALL (SELECT fi012.fiscalid FROM fi012 WHERE fi012.numofi = fi023.numofiid)"
                         + " ORDER BY fecingreso";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if(resulta != null){
            while(resulta.next()){
                numofiid = new Long( resulta.getInt(1));
                fecfis = resulta.getDate(2);
                motfisid = resulta.getInt(3);
                ndificultad = resulta.getInt(4);
                juicioid = resulta.getLong(5);
                profesio_id = resulta.getLong(6);
                fecpre = resulta.getDate(7);
                fechacarga = resulta.getDate(8);
                fecegreso = resulta.getDate(9);
                if(resulta.getString(10) != null)
                    coment_egreso = resulta.getString(10).toUpperCase();   
                else coment_egreso = "";
                if(resulta.getString(11) != null)
                    observaciones = resulta.getString(11).toUpperCase();
                else observaciones = "";
                fecingreso = resulta.getDate(12);
                ubicacion = resulta.getString(13);
                fiscexitosa = resulta.getBoolean(14);
                art56 = resulta.getBoolean(15);
                dyh_acred = resulta.getBoolean(16);
                //Leemos el campo cuerpos
                String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid = " + String.valueOf(numofiid) + " ";
                Statement sql2 =  conn.createStatement();
                ResultSet aux = sql2.executeQuery(consulta);
                ArrayList arreglo = new ArrayList();
                while(aux.next()){
                        arreglo.add(String.valueOf(aux.getInt(1))); 
                }
                cuerpos = new String[arreglo.size()];
                for(int i=0; i<arreglo.size(); i++)
                       cuerpos[i] = (String) arreglo.get(i);
                aux.close();
                sql2.close();
                ProfesioManager man = new ProfesioManager(conni, conn);
                nombreProfesional = man.Leer(profesio_id).getNombre();
                MotivoFiscManager motManager = new MotivoFiscManager(conni, conn);
                drmofi = motManager.Leer(motfisid).getDrmofi();
                Fiscalizacion za = new Fiscalizacion(numofiid, fecfis , motfisid, ndificultad, 
                    Long.valueOf(juicioid), cuerpos, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, 
                    observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred);
               za.setNombreProfesional(nombreProfesional);
               za.setDrmofi(drmofi);
               resultado.add(za);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    /** Método de obtención de estadísticas. El método implementa la lógica de estadísticas a través de una consulta SQL según
     * la opción indicada proporcionada por el usuario.
     * @param criterio El criterio de consulta.
     * @return resultado Valor entero con el resultado de la consulta.
     * @throws SQLException Si ocurre un problema con la base de datos.
     */
    public int Estadistica( String criterio ) throws SQLException{
        int resultado = -1;
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery( criterio );
        if(resulta.next() == true){
            resultado = resulta.getInt(1); 
        }
        resulta.close();
        sql.close();
        return resultado;
    }    
    /** Método de grabación del histórico de una fiscalización. El método implementa la lógica de grabación de un objeto <i>Fiscalizacion</i> en el sistema.
     * No posee secuencia. El campo identificación numofiid toma el mismo valor que en la tabla original fi023.
     * @param fis Objeto <i>fi023</i>.
     * @param motivoHistorico Motivo del registro histórico.
     * @return retorno El primer valor devuelto por la sentencia, o 0 si no devuelve resultados.
     * @throws SQLException Si ocurre un problema en la comunicación con la base de datos.
     */  
    public Long GrabarHistoricoFiscalizacion( Fiscalizacion fis, String motivoHistorico ) throws SQLException{
        numofiid = fis.getNumofiid();
        fecfis = fis.getFecfis();
        motfisid = fis.getMotfisid();
        ndificultad = fis.getNdificultad();
        juicioid = fis.getJuicioid();
        cuerpos = fis.getCuerpos();
        profesio_id = fis.getProfesio_id();
        fecpre = fis.getFecpre();
        fechacarga = fis.getFechacarga();
        fecegreso = fis.getFecegreso();
        if(fis.getComent_egreso() != null) coment_egreso = fis.getComent_egreso().toLowerCase();
        else coment_egreso = null;       
        if(fis.getObservaciones() != null) observaciones = fis.getObservaciones().toLowerCase();
        else observaciones = null;
        fecingreso = fis.getFecingreso();
        if(fis.getUbicacion() != null) ubicacion = fis.getUbicacion().toLowerCase();
        else ubicacion = null;
        fiscexitosa = fis.getFiscexitosa();
        art56 = fis.getArt56(); 
        dyh_acred = fis.getDyh_acred(); 
        
        // Generamos consulta
        
            textosql = "INSERT INTO fi093 ( numofiid, fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred, motivohistorico ) " +
                    "VALUES ( " + String.valueOf(numofiid) + ", " + transformarFecha(fecfis) + ", " + 
                                    String.valueOf(motfisid) + ", "  + String.valueOf(ndificultad)+ ", " + String.valueOf(juicioid) + ", " 
                                    +String.valueOf(profesio_id) + ", " + transformarFecha(fecpre) + ", " 
                                    + transformarFecha(fechacarga) + ", " + transformarFecha(fecegreso) + ", " + literalTexto(coment_egreso) +" , "
                                     + literalTexto(observaciones) + " ," + transformarFecha(fecingreso) + ", " + literalTexto(ubicacion) + " , " + fiscexitosa + " , " + art56+ " , " + dyh_acred + " , '" + escaparTexto(motivoHistorico) + "' ) ";
        
        long resultado = 0;
        //Ejecutamos consulta
        sql = conn.createStatement();
        boolean valor = sql.execute(textosql); 
        //Si tuvo éxito cargamos valor, caso contrario dejamos el valor por defecto (=0)
        if (valor == false && sql.getMoreResults() == true){
           ResultSet rs = sql.getResultSet();
           if (rs.next() == true){
               resultado = rs.getLong(1);
           }
            rs.close();  
        }
        sql.close();
        return resultado;
    

    }
}
