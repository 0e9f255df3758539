/*
 * Reads and writes regulation records in table fi014 through a caller-supplied JDBC connection,
 * building each SQL statement as text with values inlined. Insert and update paths copy a
 * Regulacion into scratch fields, double single quotes in free text and render dates through
 * transformarFecha. Read paths reset the same fields, fill them from each result row and build
 * Regulacion objects. The detailed reads join fi001 and ap001 for case and professional data, and
 * make one extra query per row to fetch a user's name from fi014usr and ac001. Further methods
 * write change history to fi091 and manage symmetric links between regulations in fi018.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class RegulacionManager {
    private Connection conni;
    private Connection conn;
    
    /**
     * Scratch fields shared by all methods: each call overwrites them from its argument or from
     * the current result row before use. Their values mean nothing between calls, and concurrent
     * calls on one instance would overwrite each other's values.
     */
    private String codjuz;
    private int año;
    private int numeroexp;
    private int tiporeg;
    private int cuenta;
    private int digcon;
    /**
     * Amounts are float and are written through String.valueOf(float), so 1500.5f goes into the
     * SQL as 1500.5.
     */
    private float honorario;
    private float aporte;
    private Date factualizacion;
    private Date fregulacion;
    private String observaciones;
    private Date fconformidad;
    private String nombre;
    private String sexoprofesio;
    private char noactualizaius;
    private char decreto;
    
    /**
     * Holds the tregul key. Reads fill it from the tregul column, and Actualizar uses it as the
     * WHERE key.
     */
    private Long tiporeg_2;
    private Long juicioid;
    private long profesio_id;
    private Date fechacarga;
    
    private float valorius;

/** Creates a new instance of RegulacionManager */
    public RegulacionManager(Connection conni,Connection conn) {
        this.conni=conni;
        this.conn=conn;
    }
    
    public RegulacionManager(Connection conn){
        this.conn=conn;
    }
    
    /**
     * Renders a java.util.Date as a quoted year-month-day SQL literal through the deprecated
     * getters, zero-padding day and month. For example getDate 5 gives 05, getMonth 0 plus 1 gives
     * 01, and getYear 100 plus 1900 gives 2000. Any time part is dropped. A null date becomes the
     * bare keyword NULL, so callers concatenate the result without adding quotes.
     */
    private String transformarFecha(Date fecha){
        String cadena;
        if (fecha != null){
            String dia = String.valueOf(fecha.getDate());
            if (dia.length()==1){
                dia = '0'+dia;
            }
            String mes = String.valueOf(fecha.getMonth()+1);
            if (mes.length()==1){
                mes = '0'+mes;
            }
            String año = String.valueOf(fecha.getYear()+1900);
            cadena = "'"+año+"-"+mes+"-"+dia+"'";    
        }else{
            cadena = "NULL";
        }
        return cadena;
    }
    
    
    //POSTGRES -----------------
    public Long GrabarPostgres(Regulacion regu) throws SQLException{
        // Inserts one fi014 row and returns the key read from sequence fi014_regulacion_id in the
        // same round trip. tregul is left out of the column list, so the database supplies it. The
        // long result is autoboxed, so the Long returned is never null and is 0 when no key could
        // be read.
        juicioid = regu.getJuicioid();
        profesio_id = regu.getProfesio_id();
        fechacarga = regu.getFechacarga();
        fregulacion = regu.getFregulacion();
        honorario = regu.getHonorario();
        aporte = regu.getAporte();
        valorius = regu.getValorius();
        factualizacion = regu.getFactualizacion();
        observaciones = regu.getObservaciones();
        // Doubles each single quote so that a value such as it's becomes it''s and stays inside
        // the quoted SQL literal. A null value skips this step.
        if (observaciones !=null){
            String aux = "";
            for (int i=0;i<observaciones.length();i++){
                if (observaciones.charAt(i) == "'".charAt(0)){
                    aux=aux+"''";
                }else{
                    aux=aux+observaciones.charAt(i);
                }
            }
        observaciones=aux;
        }
        noactualizaius = regu.getNoactualizaius();
        decreto = regu.getDecreto();
        // Dates come already quoted or NULL from transformarFecha, while observaciones,
        // noactualizaius and decreto are wrapped in quotes here. The trailing SELECT currval runs
        // on the same session right after the INSERT, so it reports the key that INSERT just
        // generated.
        String textosql="INSERT INTO fi014 (juicioid,profesioid,fechacarga,fregul,honorario,aporte,"+
                "valorius,factualizacion,observaciones,noactuaius,decreto ) VALUES ("+String.valueOf(juicioid)+", "+
                String.valueOf(profesio_id)+", "+transformarFecha(fechacarga)+", "+transformarFecha(fregulacion)+", "+
                String.valueOf(honorario)+", "+String.valueOf(aporte)+", "+String.valueOf(valorius)+", "+transformarFecha(factualizacion)+", '"+
                observaciones+"', '"+
                noactualizaius + "', '" + decreto+"' ); SELECT currval('fi014_regulacion_id') ";
       
        System.out.println("RegulacionMg.GrabarPostgres: "+textosql);
        long resultado=0;
        Statement sql=conn.createStatement();
        // execute returns false because the first result is the INSERT's update count, and
        // getMoreResults then advances to the SELECT's result set. If either step turns out
        // differently, resultado stays 0.
        boolean valor = sql.execute(textosql);
        if (!valor){
            if (sql.getMoreResults()){
                ResultSet rs = sql.getResultSet();
                if (rs.next()){
                    resultado = rs.getLong(1);    
                } 
                rs.close();
            }
        }
            
        sql.close();
     return resultado;
    }

    /**
     * Links regulation tregul to user usr in fi014usr. nombreFiscalizador later follows this link
     * to show the user's name. Returns the inserted row count.
     */
    public int GrabarUsr(long tregul,long usr) throws SQLException{
        String textosql="INSERT INTO fi014usr (tregul,usr) VALUES ("+String.valueOf(tregul)+", "+
        String.valueOf(usr)+") ";
        
        System.out.println("RegulacionMg.GrabarUsr(): "+textosql);
        Statement sql=conn.createStatement();
        int resultado=sql.executeUpdate(textosql);
        sql.close();
         
    return resultado;
    }
    public int Borrar(Long id) throws SQLException{
        // Deletes the fi014 rows whose tregul equals id and returns how many were removed, 0 when
        // none match. A null id renders as NULL, and tregul = NULL matches no row.
        String textosql="DELETE FROM fi014 WHERE tregul = "+String.valueOf(id)+" ";
        
        System.out.println("RegulacionMg.Borrar(): "+textosql);
        Statement sql=conn.createStatement();
        int resultado=sql.executeUpdate(textosql);
        sql.close();
    return resultado;
    }
    
    /**
     * Runs SELECT * with the caller's raw WHERE fragment and maps columns by position. It
     * therefore depends on fi014's column order being juicioid, profesioid, tregul, fechacarga,
     * fregul and so on. Returns an empty list when nothing matches.
     */
    public ArrayList<Regulacion> Consultar (String criterio) throws SQLException{
        ArrayList<Regulacion> lista=new ArrayList<Regulacion>();
        // Resets the scratch fields to sentinel values. Every row read below overwrites each of
        // them before the Regulacion is built.
        tiporeg_2 =(long)-1;
        juicioid =(long)-1;
        profesio_id=(long)-1;
        fechacarga = null;
        fregulacion = null ;
        honorario=(float)-1;
        aporte=(float)-1;
        valorius = (float)-1;
        factualizacion = null;
        observaciones = "?";
        noactualizaius = (char)'?';
        decreto = (char)'?';
         
        String textosql="SELECT * FROM fi014  WHERE "+criterio+" ";
        System.out.println("RegulacionMg.Consultar(): "+textosql);
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        while (resulta.next()){
            juicioid = resulta.getLong(1);
            profesio_id=resulta.getLong(2);
            tiporeg_2 =resulta.getLong(3);
            fechacarga = resulta.getDate(4);
            fregulacion = resulta.getDate(5) ;
            honorario=resulta.getFloat(6);
            aporte=resulta.getFloat(7);
            valorius = resulta.getFloat(8);
            factualizacion = resulta.getDate(9);
            observaciones = resulta.getString(10);
            // Needs noactuaius and decreto to hold at least one character. A SQL NULL gives a null
            // String and an empty value has no index 0, so charAt throws in both cases.
            noactualizaius = resulta.getString(11).charAt(0);
            decreto = resulta.getString(12).charAt(0);
            // The constructor takes the tregul key first and juicioid second, the reverse of the
            // column order read above.
            Regulacion reg = new Regulacion(tiporeg_2,juicioid,profesio_id,fechacarga,fregulacion,
            honorario, aporte, valorius, factualizacion,observaciones, noactualizaius, decreto);
            lista.add(reg);
        }    
            
        resulta.close();
        sql.close();
        
    
    return lista;
    }
    
    
     /**
      * Lists one case's regulations together with case and professional data. The parameter
      * shadows the field, so the field is written through this.juicioid while the parameter feeds
      * the WHERE clause.
      */
     public ArrayList<Regulacion> Consultar (Long juicioid) throws SQLException{
        ArrayList<Regulacion> lista=new ArrayList<Regulacion>();
        tiporeg_2 =(long)-1;
        this.juicioid =(long)-1;
        profesio_id=(long)-1;
        fechacarga = null;
        fregulacion = null ;
        honorario=(float)-1;
        aporte=(float)-1;
        valorius = (float)-1;
        factualizacion = null;
        observaciones = "?";
        noactualizaius = (char)'?';
        decreto = (char)'?';
         
        String textosql="SELECT juicioid,profesioid,tregul,fechacarga,fregul,honorario,aporte,valorius,factualizacion," +
        "fi014.observaciones,noactuaius,decreto, codjuz, ano, numexp, cuenta, digcon, nombre, sexo "+
        "FROM fi014, fi001, ap001 ";
        // The joins are written as WHERE conditions. A regulation whose case has no fi001 row, or
        // whose professional has no ap001 row, is therefore left out. Rows come sorted by cuenta,
        // then by regulation date.
        textosql+="WHERE fi014."+"juicioid"+" = "+String.valueOf(juicioid)+" AND "+
               "fi014."+"juicioid"+" = fi001."+"id AND fi014."+"profesioid"+" = ap001."+"profesio_id ";
        textosql+="ORDER BY cuenta, fregul ";
        System.out.println("RegulacionMg.Consultar(): "+textosql);
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        while (resulta.next()){
            this.juicioid = resulta.getLong(1);
            profesio_id=resulta.getLong(2);
            tiporeg_2 =resulta.getLong(3);
            fechacarga = resulta.getDate(4);
            fregulacion = resulta.getDate(5) ;
            honorario=resulta.getFloat(6);
            aporte=resulta.getFloat(7);
            valorius = resulta.getFloat(8);
            factualizacion = resulta.getDate(9);
            observaciones = resulta.getString(10);
            noactualizaius = resulta.getString(11).charAt(0);
            decreto = resulta.getString(12).charAt(0);
            codjuz = resulta.getString(13);
            año = resulta.getInt(14);
            numeroexp = resulta.getInt(15);
            cuenta = resulta.getInt(16);
            digcon = resulta.getInt(17);
            nombre = resulta.getString(18);
            sexoprofesio = resulta.getString(19);
            
            Regulacion reg = new Regulacion(tiporeg_2,this.juicioid,profesio_id,fechacarga,fregulacion,
            honorario, aporte, valorius, factualizacion,observaciones, noactualizaius, decreto);
            reg.setCodjuz(codjuz);
            reg.setAño(año);
            reg.setNumeroexp(numeroexp);
            reg.setCuenta(cuenta);
            reg.setDigcon(digcon);
            reg.setNombreprofesio(nombre);
            reg.setSexoprofesio(sexoprofesio);
            // CARGAR OTROS DATOS:
            reg.setChequeJudicial(false);
            reg.setJuzgVisual(reg.getCodjuz());
            reg.setAñoVisual(String.valueOf(reg.getAño()));
            reg.setNroexpVisual(String.valueOf(reg.getNumeroexp()));
            // Runs nombreFiscalizador on the same connection while this result set is still open,
            // so each row costs one extra query.
            reg.setNomFisc(nombreFiscalizador(tiporeg_2));
            lista.add(reg);
        }    
            
        resulta.close();
        sql.close();
        
    
    return lista;
    }
    
    
    
    
    
    
    
    
    
    /**
     * Loads one regulation by tregul, with the same joins and extra fields as Consultar(Long).
     * Returns null when no joined row exists, and uses only the first row if several match.
     */
    public Regulacion Leer (Long idReg) throws SQLException{
        Regulacion regulacion = null;
        tiporeg_2 =(long)-1;
        juicioid =(long)-1;
        profesio_id=(long)-1;
        fechacarga = null;
        fregulacion = null ;
        honorario=(float)-1;
        aporte=(float)-1;
        valorius = (float)-1;
        factualizacion = null;
        observaciones = "?";
        noactualizaius = (char)'?';
        decreto = (char)'?';
         
        String textosql="SELECT juicioid,profesioid,tregul,fechacarga,fregul,honorario,aporte,valorius,factualizacion," +
        "fi014.observaciones,noactuaius,decreto, codjuz, ano, numexp, cuenta, digcon, nombre, sexo "+
        "FROM fi014, fi001, ap001 ";
        textosql+=" WHERE fi014."+"tregul"+" = "+String.valueOf(idReg)+" AND "+
               "fi014."+"juicioid"+" = fi001."+"id AND fi014."+"profesioid"+" = ap001."+"profesio_id ";
        System.out.println("RegulacionMg.Consultar(): "+textosql);
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        if (resulta.next()){
            juicioid = resulta.getLong(1);
            profesio_id=resulta.getLong(2);
            tiporeg_2 =resulta.getLong(3);
            fechacarga = resulta.getDate(4);
            fregulacion = resulta.getDate(5) ;
            honorario=resulta.getFloat(6);
            aporte=resulta.getFloat(7);
            valorius = resulta.getFloat(8);
            factualizacion = resulta.getDate(9);
            observaciones = resulta.getString(10);
            noactualizaius = resulta.getString(11).charAt(0);
            decreto = resulta.getString(12).charAt(0);
            codjuz = resulta.getString(13);
            año = resulta.getInt(14);
            numeroexp = resulta.getInt(15);
            cuenta = resulta.getInt(16);
            digcon = resulta.getInt(17);
            nombre = resulta.getString(18);
            sexoprofesio = resulta.getString(19);
            
             regulacion = new Regulacion(tiporeg_2,juicioid,profesio_id,fechacarga,fregulacion,
            honorario, aporte, valorius, factualizacion,observaciones, noactualizaius, decreto);
            regulacion.setCodjuz(codjuz);
            regulacion.setAño(año);
            regulacion.setNumeroexp(numeroexp);
            regulacion.setCuenta(cuenta);
            regulacion.setDigcon(digcon);
            regulacion.setNombreprofesio(nombre);
            regulacion.setSexoprofesio(sexoprofesio);
            // CARGAR OTROS DATOS:
            regulacion.setChequeJudicial(false);
            regulacion.setJuzgVisual(regulacion.getCodjuz());
            regulacion.setAñoVisual(String.valueOf(regulacion.getAño()));
            regulacion.setNroexpVisual(String.valueOf(regulacion.getNumeroexp()));
            regulacion.setNomFisc(nombreFiscalizador(tiporeg_2));
        }    
        resulta.close();
        sql.close();
        
        
    
    return regulacion;
    }
    
    
    /**
     * Returns the ac001 name of the user linked to regulation treg through fi014usr. Returns an
     * empty string when no link exists, and the first row the database returns when there are
     * several.
     */
    private String nombreFiscalizador(long treg) throws SQLException{
        String nom = "";
        String textosql ="SELECT ac001.nombre "+
                               "FROM fi014usr, ac001 ";
        textosql+=" WHERE fi014usr."+"tregul"+" = "+String.valueOf(treg)+" AND "+
                               "fi014usr."+"usr"+" = ac001."+"id ";
        
        System.out.println("RegulacionMg.Consultar(): "+textosql);
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        if (resulta.next()){
            nom = resulta.getString(1);
        }    
        resulta.close();
        sql.close();
    return nom;
    }
    /**
     * Rewrites every data column of the fi014 row whose tregul equals regu.getTiporeg2(), so each
     * value in regu replaces the stored one. Returns the number of rows updated, 0 when the key
     * matches nothing.
     */
    public int Actualizar(Regulacion regu) throws SQLException{
        tiporeg_2 = regu.getTiporeg2();
        juicioid = regu.getJuicioid();
        profesio_id = regu.getProfesio_id();
        fechacarga = regu.getFechacarga();
        fregulacion = regu.getFregulacion();
        honorario = regu.getHonorario();
        aporte = regu.getAporte();
        valorius = regu.getValorius();
        factualizacion = regu.getFactualizacion();
        observaciones = regu.getObservaciones();
        // Applies the same single-quote doubling as GrabarPostgres before the text is placed in
        // quotes.
        if (observaciones != null){
        String aux = "";
        for (int i=0;i<observaciones.length();i++){
            if (observaciones.charAt(i) == "'".charAt(0)){
                aux=aux+"''";
            }else{
                aux=aux+observaciones.charAt(i);
            }
        }
        observaciones=aux;
        }
        noactualizaius = regu.getNoactualizaius();
        decreto = regu.getDecreto();
        
        String textosql="UPDATE fi014 "+
                         "SET "+"juicioid"+" = "+String.valueOf(juicioid)+", "+
                                "profesioid"+" = "+String.valueOf(profesio_id)+", "+
                                "fechacarga"+" = "+transformarFecha(fechacarga)+", "+
                                "fregul"+" = "+transformarFecha(fregulacion)+", "+
                                "honorario"+" = "+String.valueOf(honorario)+", "+
                                "aporte"+" = "+String.valueOf(aporte)+", "+
                                "valorius"+" = "+String.valueOf(valorius)+", "+
                                "factualizacion"+" = "+transformarFecha(factualizacion)+", "+
                                "observaciones"+" = '"+String.valueOf(observaciones)+"', "+
                                "noactuaius"+" = '"+noactualizaius+"', "+
                                "decreto"+" = '"+decreto+"' "+
                         "WHERE "+"tregul"+"="+String.valueOf(tiporeg_2)+" ";
        
        System.out.println("RegulacionMg.Actualizar(): "+textosql);
        Statement sql=conn.createStatement();
        int resultado=sql.executeUpdate(textosql);
        sql.close();
        
    
    return resultado;
    }

    /**
     * Appends a snapshot of origen to history table fi091, with the change time, user and reason.
     * origen needs the joined fields cuenta, digcon, codjuz, year and file number, as Leer and
     * Consultar(Long) set them. codjuz and caratula must not be null, because their length is
     * read.
     */
    public void grabarHistoricoCambioRegulacion(Regulacion origen, String caratula, Long usuario, String motivo) throws SQLException {
        codjuz = origen.getCodjuz();
        // Right-pads codjuz with spaces to four characters, so AB becomes AB followed by two
        // spaces; longer codes pass unchanged. The padded value also stays in the codjuz field.
        while (codjuz.length() < 4) {
            codjuz += ' ';
        }
        String cadena = "";
        for (int i=0;i<caratula.length();i++){
            if (caratula.charAt(i) == "'".charAt(0)){
                cadena=cadena+"''";
            }else{
                cadena=cadena+caratula.charAt(i);
            }
        }
        caratula=cadena;
        // Unlike caratula, motivo may be null, and only a non-null value goes through quote
        // doubling.
        if (motivo != null){
            String aux = "";
            for (int i=0;i<motivo.length();i++){
                if (motivo.charAt(i) == "'".charAt(0)){
                    aux=aux+"''";
                }else{
                    aux=aux+motivo.charAt(i);
                }
            }
            motivo=aux;
        }
        // fcambio is filled by the database's localtimestamp when the row is inserted, not by the
        // client clock.
        String consulta = "INSERT INTO fi091 (cuenta, digcon, codjuz, anio, numexp, tiporeg, fregulacion, " +
               "honorario, aporte, factualizacion, caratula, profesio_id, fcambio, usuarioid, motivo, noactuaius, decreto ) " +
               "VALUES ( "
                + String.valueOf(origen.getCuenta()) + ", " + String.valueOf(origen.getDigcon()) + ", '" + 
                 codjuz + "', " + String.valueOf(origen.getAño()) + ", " + String.valueOf(origen.getNumeroexp()) + ", " + 
                 String.valueOf(origen.getTiporeg2()) + ", " + transformarFecha(origen.getFregulacion()) + ", " + 
                 String.valueOf(origen.getHonorario()) + ", " + String.valueOf(origen.getAporte()) + ", " + 
                 transformarFecha(origen.getFactualizacion()) + ", '" + caratula + "', " + 
                 String.valueOf(origen.getProfesio_id()) + ", localtimestamp, " + String.valueOf(usuario) + 
                 ", '" + motivo + "', '" + origen.getNoactualizaius() + "', '" + origen.getDecreto() + "' )";
        
        Statement sql = conn.createStatement();
        sql.execute(consulta);
        sql.close();
    }
    
    //Metodos para relacion entre regulaciones.
    
    public void GrabarRelacion(RelacionRegulacion rel) throws SQLException{
        // Stores the pair in the order given. ExisteRelacion and ObtenerRelacionadas check both
        // orders, so the link behaves as undirected.
        String textosql="INSERT INTO fi018 (regulacion1,regulacion2 ) VALUES ("+
        String.valueOf(rel.getIdreg1())+", "+String.valueOf(rel.getIdreg2())+" )";
        
        Statement sql=conn.createStatement();
        sql.execute(textosql);
        sql.close();
        
    }
    
    public boolean ExisteRelacion(long reg1,long reg2) throws SQLException{
        boolean existe = false;
        
        // The UNION checks both (reg1, reg2) and (reg2, reg1), so ExisteRelacion(3, 8) and
        // ExisteRelacion(8, 3) give the same answer.
        String textosql="SELECT regulacion1, regulacion2 FROM fi018 WHERE regulacion1 ="+
                          String.valueOf(reg1)+" AND regulacion2 = "+String.valueOf(reg2)+" UNION "+
                          "SELECT regulacion1, regulacion2 "+
                          "FROM fi018 WHERE regulacion1 ="+
                          String.valueOf(reg2)+" AND regulacion2 = "+String.valueOf(reg1)+" ";
        
        Statement sql=conn.createStatement();
        ResultSet resulta=sql.executeQuery(textosql);
        if ((resulta.next())){
            existe=true;
        }
        resulta.close();
        sql.close();
    return existe;
    }
    
    //obtiene un arraylist con los id de las regulaciones relacionadas al idReg,
    // sin incluir idReg.
    public ArrayList<Long> ObtenerRelacionadas(long idReg) throws SQLException{
        ArrayList<Long> listado = new ArrayList<Long>();
        // Seeding the list with idReg makes the contains checks skip it whenever it appears in a
        // row, so it is added only once, and the removal at the end drops exactly that seed. Only
        // direct links are followed: with pairs (5,9), (12,5) and (9,20), ObtenerRelacionadas(5)
        // returns 9 and 12 but not 20.
        listado.add(idReg);
        String textosql="SELECT regulacion1, regulacion2 FROM fi018 WHERE regulacion1 = "+
                          String.valueOf(idReg)+" "+ " UNION "+
                          "SELECT regulacion1, regulacion2 FROM fi018 WHERE regulacion2 = "+
                          String.valueOf(idReg)+" ";
        
        System.out.println("RegulacionMg.ObtenerRegulacion(idReg): "+textosql);
        Statement sql=conn.createStatement();
        ResultSet resultado=sql.executeQuery(textosql);
        while ((resultado.next())){
            long regulacion1 = resultado.getLong(1);
            long regulacion2 = resultado.getLong(2);
            // contains autoboxes the long to a Long and compares by equals, so a value already
            // listed is not added again.
            if (!listado.contains(regulacion1)){
                listado.add(regulacion1);
            }
            if (!listado.contains(regulacion2)){
                listado.add(regulacion2);
            }
        }
        resultado.close();
        sql.close();
        //quito el idReg
        listado.remove(0);
    return listado;
    } 
}
