/*
 * Saves, updates, deletes and reads Fiscalizacion records in table fi023 by building SQL text and
 * running it with plain Statements on the second connection given to the constructor. The fi024
 * rows linked by numofiid hold each record's cuerpos; delete also clears fi012 and fi025, and a
 * separate method copies a record into fi093. Each read rebuilds every row's cuerpos from fi024
 * and asks ProfesioManager and MotivoFiscManager, on the same connection, for the professional
 * name and the drmofi text. All methods share the instance fields as scratch storage, so one
 * call's values are overwritten by the next.
 */
package clases;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

public class FiscalizacionManager {

    /**
     * The fields from here to dyh_acred hold only the record last handled: every public method
     * except Borrar and Estadistica refills them, from its Fiscalizacion argument or from each
     * result row in turn.
     */
    private Long numofiid;

    private Date fecfis;

    private long motfisid; 

    private String drmofi;

    private int ndificultad;

    private long juicioid;

    /**
     * One entry per fi024 row; the read methods build it from the integer idcuerpo column turned
     * into strings, so an id of 7 becomes "7".
     */
    private String[] cuerpos;

    private long profesio_id;

    private String nombreProfesional;

    private Date fecpre;

    private Date fechacarga;

    private Date fecegreso;

    private String coment_egreso;

    private String observaciones;

    private boolean  fiscexitosa;

    private String ubicacion;

    private Date fecingreso;

    private boolean art56;

    private boolean dyh_acred;

    private Connection conni;

    private Connection conn;

    /**
     * Every statement in the methods shown runs on conin, kept in conn; ProfesioManager and
     * MotivoFiscManager are also built with it as their second argument.
     */
    public FiscalizacionManager(Connection conini, Connection conin)
	{
		conni=conini;
		conn=conin;
	}

    /**
     * Inserts the record into fi023 and then one fi024 row per cuerpos entry, returning the
     * numofiid read back from the database, or 0 when no id could be read.
     */
    public Long Grabar(Fiscalizacion fis) throws SQLException
	{
		numofiid=fis.getNumofiid();
		fecfis=fis.getFecfis();
		motfisid=fis.getMotfisid();
		ndificultad=fis.getNdificultad();
		juicioid=fis.getJuicioid();
		cuerpos=fis.getCuerpos();
		profesio_id = fis.getProfesio_id();
		fecpre=fis.getFecpre();
		fechacarga=fis.getFechacarga();
		fecegreso=fis.getFecegreso();

		// Free text is stored lowercased; the read methods uppercase coment_egreso and
		// observaciones but return ubicacion as stored, so a round trip changes case.
		if(fis.getComent_egreso() != null)
			coment_egreso=fis.getComent_egreso().toLowerCase();
		else
			coment_egreso=null;

		if(fis.getObservaciones() != null)
			observaciones=fis.getObservaciones().toLowerCase();
		else
			observaciones=null;

		fecingreso=fis.getFecingreso();

		if( fis.getUbicacion() != null)
            ubicacion=fis.getUbicacion().toLowerCase();
        else
            ubicacion=null;

        fiscexitosa = fis.getFiscexitosa();
        art56 = fis.getArt56();
        dyh_acred = fis.getDyh_acred();

		String textosql="";

		// A null numofiid lets the database assign the id; otherwise the given id is inserted as
		// is.
		if(numofiid==null)
			{
			  // Two statements in one string: the INSERT, then a SELECT of currval on the
			  // fi023_numofiid sequence, which yields the id just generated on this session.
			  textosql = "INSERT INTO fi023 ( " +
	   		    "fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, " +
                "observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred " +
	  			") " +
				"VALUES ( "+
                transformarFecha(fecfis) + ", " +
				String.valueOf(motfisid) + ", "+
				String.valueOf(ndificultad) + ", "+
				String.valueOf(juicioid) + ", "+
				String.valueOf(profesio_id) + ", "+
				transformarFecha(fecpre) + ", "+
                transformarFecha(fechacarga) + ", "+
                transformarFecha(fecegreso) + ", "+
				literalTexto(coment_egreso) + " , "+
				literalTexto(observaciones) + " ,"+
				transformarFecha(fecingreso) + ", "+
                literalTexto(ubicacion) + " , "+
                fiscexitosa + " , " + art56 + " , " + dyh_acred + " "+
                "); SELECT currval('fi023_numofiid')" ;
			}
		else
		      {
			  // Here the trailing SELECT only echoes the caller's id, so both branches end with a
			  // one-column result that the code below reads the same way.
			  textosql = "INSERT INTO fi023 ( " +
              "numofiid, fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, " +
              "observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred " +
	  	      ") " +
			  "VALUES ( "+
			  String.valueOf(numofiid) + ", "+
			  transformarFecha(fecfis) + ", "+
			  String.valueOf(motfisid) + ", "+
			  String.valueOf(ndificultad) + ", "+
			  String.valueOf(juicioid) + ", "+
			  String.valueOf(profesio_id) + ", "+
			  transformarFecha(fecpre) + ", "+
              transformarFecha(fechacarga) + ", "+
              transformarFecha(fecegreso) + ", "+
			  literalTexto(coment_egreso) + " , "+
			  literalTexto(observaciones) + " ," +
			  transformarFecha(fecingreso) + ", "+
              literalTexto(ubicacion) + " , "+
              fiscexitosa + " , " + art56 + " , " + dyh_acred + " "+
              "); SELECT " + numofiid;
             }

          long resultado=0;

          Statement sql = conn.createStatement();
		  // execute returns false because the first result is the INSERT's update count, not a
		  // result set; the id arrives as the next result.
		  boolean valor=sql.execute(textosql);

		  if( ! valor) 
		  {
				 // getMoreResults moves past the update count to the SELECT's result set; if it
				 // reports none, resultado stays 0 and no fi024 rows are written.
				 if(sql.getMoreResults())
				 {
						ResultSet rs = sql.getResultSet();
						if(rs.next())
						{
							resultado = rs.getLong(1);
								System.out.println("Entra el if del ResultSet de cuando graba la fiscalizacion???. Valor de Resultado: "+resultado);

				  // The fi024 rows are written only after the id has been read, since each one
				  // needs it. cuerpos must not be null here; an empty array writes no rows.
				  for(int i=0;i<cuerpos.length;i++){
						Statement sql2 = conn.createStatement();
						textosql = "INSERT INTO fi024 (numofiid, idcuerpo) VALUES ("+
					                String.valueOf(resultado)+ ", "+
					               "\'" + escaparTexto(cuerpos[i]) + "\') ";
					  sql2.execute(textosql);
					  sql2.close();
				  	}
		         rs.close();
						}
		         }
		  }
		  sql.close();
		  return resultado;
	}


    /**
     * Builds a quoted year-month-day literal from the deprecated Date getters: getYear counts from
     * 1900 and getMonth from 0, so month index 0 becomes 1. Nothing is zero-padded, so day 7 stays
     * 7. A null date gives unquoted NULL.
     */
    private String transformarFecha(java.util.Date fecha)
	{
		String cadena;

		if(fecha!=null)
			cadena = "\'" + (fecha.getYear()+1900) + "-" + (fecha.getMonth()+1) +"-" + (fecha.getDate()) + "\'";
		else
			cadena = "NULL";
	    return cadena;
	}

    /**
     * String.valueOf makes a null argument the four letters null, so it is stored as that text
     * instead of SQL NULL; it's becomes it''s.
     */
    private String escaparTexto(String texto)
	{
		// duplica las comillas simples para poder usar el texto dentro de un literal SQL
		return String.valueOf(texto).replace("'", "''");
	}

    private String literalTexto(String texto)
	{
		// un texto nulo se graba como NULL, no como la palabra null
		return texto == null ? "NULL" : "'" + escaparTexto(texto) + "'";
	}

    /**
     * Deletes the record and its linked rows, running four separate statements that each take the
     * id as text; a null id becomes the word null in every one.
     */
    public int Borrar(Long id) throws SQLException
	{
		// The rows in fi024, fi012 (by numofi) and fi025 (by idfiscalizacion) are removed before
		// the fi023 row, so nothing still points at it when it goes.
		String cascada = "DELETE FROM fi024 WHERE numofiid = " + String.valueOf(id) + " ";
		Statement sql = conn.createStatement();
		boolean resultado=sql.execute(cascada);
		sql.close();

		cascada = "DELETE FROM fi012 WHERE numofi= " + String.valueOf(id) + " ";
		sql = conn.createStatement();
		resultado=sql.execute(cascada);
		sql.close();

		cascada = "DELETE FROM fi025 WHERE idfiscalizacion= "+String.valueOf(id)+" ";
		sql = conn.createStatement();
		resultado=sql.execute(cascada);
		sql.close();

    	sql = conn.createStatement();
		String textosql = "DELETE FROM fi023 WHERE numofiid = " + String.valueOf(id) + " ";
		resultado=sql.execute(textosql);
		sql.close();

		// Only the last DELETE decides the result: execute returns false for a DELETE, which gives
		// 1, and 0 only if it reported a result set. Row counts are never read.
		if (resultado==true)
	     return 0;
		return 1;
	}


	/**
	 * Rewrites every column of the fi023 row with the given numofiid and, when exactly one row
	 * changed, replaces its fi024 rows; returns the updated row count.
	 */
	public int Actualizar(Fiscalizacion fis) throws SQLException
	{
		numofiid=fis.getNumofiid();
		fecfis=fis.getFecfis();
		motfisid=fis.getMotfisid();
		ndificultad=fis.getNdificultad();
		juicioid=fis.getJuicioid();
		profesio_id = fis.getProfesio_id();
		cuerpos=fis.getCuerpos();
		fecpre=fis.getFecpre();
		fechacarga=fis.getFechacarga();
		fecegreso=fis.getFecegreso();

		if(fis.getComent_egreso() == null)
			coment_egreso=null;
		else
			coment_egreso=fis.getComent_egreso().toLowerCase();

		if(fis.getObservaciones() == null)
			observaciones=null;
		else
			observaciones=fis.getObservaciones().toLowerCase();

		fecingreso=fis.getFecingreso();

		if( fis.getUbicacion() == null)
	        ubicacion=null;
		else
            ubicacion=fis.getUbicacion().toLowerCase();

		fiscexitosa = fis.getFiscexitosa();
		art56 = fis.getArt56();
		dyh_acred = fis.getDyh_acred();

		// Every column is set, so a null date or text in the argument clears the stored value to
		// NULL rather than keeping it.
		String textosql = "UPDATE fi023 SET " +
			              "fecfis = "+transformarFecha(fecfis)+", "+
			              " motfisid = "+String.valueOf(motfisid) + ", "+
			              "ndificultad = " + String.valueOf(ndificultad) + ", " +
			              "profesio_id = " + String.valueOf(profesio_id) + ", " +
			              "juicioid = " +  String.valueOf(juicioid) + ", "+
			              "fecpre = "+transformarFecha(fecpre)+", "+
			              "fechacarga = "+transformarFecha(fechacarga)+", "+
			              "fecegreso = "+transformarFecha(fecegreso)+", "+
			              "coment_egreso = "+literalTexto(coment_egreso) + ", " +
			              "observaciones = "+ literalTexto(observaciones) + ", "+
			              "ubicacion = "+ literalTexto(ubicacion) + ", "+
			              "fecingreso = "+ transformarFecha(fecingreso) + ", " +
			              "fiscexitosa= " + fiscexitosa + ", " +
			              "art56= " + art56 + ", " +
			              "dyh_acred= " + dyh_acred + " " +
			              "WHERE numofiid = " + String.valueOf(numofiid) + " ";
			
		      Statement sql = conn.createStatement();
			  int resultado = sql.executeUpdate(textosql);		
			  sql.close();
  
			// With 0 rows updated (unknown numofiid) fi024 is left untouched and 0 is returned.
			if(resultado==1)
			{
				sql = conn.createStatement();
				// Old fi024 rows are deleted before the current cuerpos are inserted, so the
				// result matches the array exactly; cuerpos must be non-null, and an empty array
				// leaves no rows.
				String cascada = "DELETE FROM fi024 WHERE numofiid = " + String.valueOf(numofiid) + " ";
			    sql.executeUpdate(cascada);
				sql.close();
				for(int i=0; i<cuerpos.length; i++)	{
				textosql = "INSERT INTO fi024 (numofiid, idcuerpo) VALUES ("+
				         String.valueOf(numofiid) + ", "+
				         "\'" + escaparTexto(cuerpos[i]) + "\') ";
				          sql = conn.createStatement();
				          sql.execute(textosql);
				          sql.close();
				 }
		 }
	     return resultado;
	}

	/**
	 * Returns every fi023 row as a Fiscalizacion, with no filter or order; each row costs one
	 * fi024 query and the two manager lookups.
	 */
	public ArrayList Cargar() throws SQLException
	{
		ArrayList resultado=new ArrayList();

		String textosql = "SELECT numofiid , fecfis , motfisid , " +
		"ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, " +
		"observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred " +
		"FROM fi023 ";

		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(textosql);
		
  		if ( resulta != null)
  		{
	  		while(resulta.next())
	  		{
		  	  	// numofiid is read with getInt and boxed into a Long, so ids are taken to fit in
		  	  	// an int.
		  	  	numofiid=new Long(resulta.getInt(1));
		  		fecfis=resulta.getDate(2);
		  		motfisid=resulta.getInt(3);
		  		ndificultad=resulta.getInt(4);
		  		juicioid=resulta.getLong(5);
		  		profesio_id = resulta.getLong(6);
		  		fecpre=resulta.getDate(7);
		  		fechacarga=resulta.getDate(8);
		  		fecegreso=resulta.getDate(9);

		  		// A null column comes back as an empty string and any other value uppercased, so
		  		// callers never see null for these two texts.
		  		if ( resulta.getString(10) != null )
		  			coment_egreso = resulta.getString(10).toUpperCase();
		  		else
		  			coment_egreso = "";
		  		if ( resulta.getString(11) != null )
      		        observaciones = resulta.getString(11).toUpperCase();
      		    else
      		        observaciones = "";

		  		fecingreso=resulta.getDate(12);
      		    ubicacion = resulta.getString(13);
        		fiscexitosa = resulta.getBoolean(14);
        		art56 = resulta.getBoolean(15);
        		dyh_acred = resulta.getBoolean(16);

        		Statement sql2;
        		ResultSet aux;

        		// The inner query runs on its own Statement while the outer result set stays open
        		// on the same connection.
        		String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid" +
				          " = " + String.valueOf(numofiid) + " ";
                 sql2 = conn.createStatement();
                 aux = sql2.executeQuery(consulta);
                 ArrayList arreglo=new ArrayList();
                 while ( aux.next() )
                 	arreglo.add(String.valueOf(aux.getInt(1)));
                 aux.close();
                 sql2.close();
                 cuerpos=new String[arreglo.size()];
                 for(int i=0; i<arreglo.size(); i++)
                 	cuerpos[i]=(String)arreglo.get(i);

                 // Both lookups use ids from the current row; their results are dereferenced at
                 // once through getNombre and getDrmofi.
                 ProfesioManager man = new ProfesioManager(null,conn);

                 nombreProfesional=man.Leer(new Long(profesio_id)).getNombre();
                 MotivoFiscManager motManager = new MotivoFiscManager(null,conn);
                 drmofi=motManager.Leer(motfisid).getDrmofi();

                 Fiscalizacion za = new Fiscalizacion(numofiid, fecfis, motfisid,
                    ndificultad, new Long(juicioid), cuerpos,
                     profesio_id,  fecpre,  fechacarga,  fecegreso,  coment_egreso,
                     observaciones,  fecingreso,  ubicacion,  fiscexitosa,  art56,  dyh_acred);
                 za.setNombreProfesional(nombreProfesional);
				 za.setDrmofi(drmofi);
				 resultado.add(za);
			}
		  	resulta.close();
		}
    	sql.close();
    	return resultado;
	}

    /**
     * Works like Cargar but keeps only rows matching criterio, which is pasted after WHERE as raw
     * SQL, for example juicioid = 12.
     */
    public ArrayList Consultar(String criterio) throws SQLException
	{
		ArrayList resultado=new ArrayList();
		String textosql = "SELECT numofiid , fecfis , motfisid , "+
		"ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, "+
		"observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred "+
		" FROM fi023 WHERE " + criterio + " ";

		Statement sql = conn.createStatement();
	    ResultSet resulta = sql.executeQuery(textosql);
	    Fiscalizacion za = null;
		
  		if ( resulta != null )
  		{
		    while(resulta.next())
  		      {
		  	  	numofiid = new Long(resulta.getInt(1));
		  		fecfis=resulta.getDate(2);
		  		motfisid=resulta.getInt(3);
		  		ndificultad=resulta.getInt(4);
		  		juicioid=resulta.getLong(5);
		  		profesio_id = resulta.getLong(6);
		  		fecpre=resulta.getDate(7);
		  		fechacarga=resulta.getDate(8);
		  		fecegreso=resulta.getDate(9);

		  		if ( resulta.getString(10) != null )
		  			coment_egreso = resulta.getString(10).toUpperCase();
		  		else
		  			coment_egreso = "";
		  		if ( resulta.getString(11) != null )
      		        observaciones = resulta.getString(11).toUpperCase();
      		    else
      		        observaciones = "";

		  		fecingreso=resulta.getDate(12);
		  		ubicacion = resulta.getString(13);
        		fiscexitosa = resulta.getBoolean(14);
        		art56 = resulta.getBoolean(15);
        		dyh_acred = resulta.getBoolean(16);

                String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid" +
				          " = " + String.valueOf(numofiid) + " ";
                 Statement sql2 = conn.createStatement();
                 ResultSet aux = sql2.executeQuery(consulta);
                 ArrayList arreglo=new ArrayList();
                 while ( aux.next() )
                 	arreglo.add(String.valueOf(aux.getInt(1)));
                 aux.close();
                 sql2.close();
                 cuerpos=new String[arreglo.size()];
                 for(int i=0; i<arreglo.size(); i++)
                 	cuerpos[i]=(String)arreglo.get(i);

                 ProfesioManager man = new ProfesioManager(null,conn);
                nombreProfesional=man.Leer(new Long(profesio_id)).getNombre();
                 MotivoFiscManager motManager = new MotivoFiscManager(null,conn);
                 drmofi=motManager.Leer(motfisid).getDrmofi();
                 za = new Fiscalizacion(numofiid, fecfis, motfisid, ndificultad, new Long(juicioid), cuerpos, profesio_id,  fecpre,  fechacarga,  fecegreso,  coment_egreso,
                        observaciones,  fecingreso,  ubicacion,  fiscexitosa,  art56,  dyh_acred);
                 za.setNombreProfesional(nombreProfesional);
				 za.setDrmofi(drmofi);
				 resultado.add(za);
		     }
   		  resulta.close();
  		}
          sql.close();
          return resultado;
	}

    /**
     * Reads one fi023 row by numofiid. When no row matches, it still returns a Fiscalizacion built
     * from the defaults set below instead of null.
     */
    public Fiscalizacion Leer(Long id) throws SQLException
	{
		// Sentinel values for a missing row: -1 for ids and numbers, "?" for texts, null for dates
		// and cuerpos, false for flags.
		numofiid=new Long(-1);
		fecfis=null;
		motfisid=-1;
		ndificultad=-1;
		juicioid=new Long(-1);
		profesio_id=new Long(-1);
		nombreProfesional="?";
		cuerpos=null;
		fecpre=null;
		fechacarga=null;
		fecegreso=null;
		coment_egreso="?";
		observaciones="?";
		fecingreso = null;
		ubicacion = "?";
		fiscexitosa = false;
		art56 = false;
		dyh_acred = false;

		String textosql = "SELECT numofiid , fecfis , motfisid , " +
		"ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, " +
		"observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred " +
		" FROM fi023  WHERE numofiid = " + String.valueOf(id) + " ";
		Statement sql = conn.createStatement();
  		ResultSet resulta = sql.executeQuery(textosql);

  		// Only the first matching row is used; since numofiid is the record key, one is expected.
  		if ( resulta != null && resulta.next() )
        {
	    		numofiid=new Long(resulta.getInt(1));
	    		fecfis=resulta.getDate(2);
	    		motfisid=resulta.getInt(3);
	    		ndificultad=resulta.getInt(4);
	    		juicioid=resulta.getLong(5);
		  		profesio_id = resulta.getLong(6);
	    		fecpre=resulta.getDate(7);
	    		fechacarga=resulta.getDate(8);
	    		fecegreso=resulta.getDate(9);
			if ( resulta.getString(10) != null )
			    coment_egreso = resulta.getString(10).toUpperCase();
			else
			    coment_egreso = "";
			if ( resulta.getString(11) != null )
      		     observaciones = resulta.getString(11).toUpperCase();
      		else
      		     observaciones = "";

	    		fecingreso=resulta.getDate(12);
		  		ubicacion = resulta.getString(13);
        		fiscexitosa = resulta.getBoolean(14);
        		art56 = resulta.getBoolean(15);
        		dyh_acred = resulta.getBoolean(16);

       			String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid" +
                          " = " + String.valueOf(numofiid) + " ";
                 Statement sql2 = conn.createStatement();
                 ResultSet aux = sql2.executeQuery(consulta);
                 ArrayList arreglo=new ArrayList();
                 while ( aux.next() )
                 	arreglo.add(String.valueOf(aux.getInt(1)));
                 aux.close();
                 sql2.close();
                 cuerpos=new String[arreglo.size()];
                 for(int i=0; i<arreglo.size(); i++)
                 	cuerpos[i]=(String)arreglo.get(i);

                ProfesioManager man = new ProfesioManager(null,conn);
				nombreProfesional=man.Leer(new Long(profesio_id)).getNombre();
                MotivoFiscManager motManager = new MotivoFiscManager(null,conn);
                // drmofi is set only in this branch and has no default above, so for a missing row
                // it keeps the value left by the previous call on this instance.
                drmofi=motManager.Leer(motfisid).getDrmofi();
			resulta.close();
		}
  		sql.close();
  		Fiscalizacion za = new Fiscalizacion(numofiid, fecfis, motfisid, ndificultad, new Long(juicioid),cuerpos,profesio_id, fecpre, fechacarga, fecegreso, coment_egreso,
            observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred);
  		za.setNombreProfesional(nombreProfesional);
				za.setDrmofi(drmofi);
	   	return za;

	}

    /**
     * Two queries joined by UNION give today's fi023 rows linked through fi012 to the user; each
     * is then kept only if that user holds its newest fi012 row.
     */
    public ArrayList Fisc_asig_hoy (long elfiscalizador) throws SQLException
	{
		//devuelve las fiscalizaciones ingresadas hoy que fueron asignadas al fiscalizador (hoy o antes del ingreso)
		//y cuya última asignación le corresponde
		ArrayList resultado = new ArrayList();
		ResultSet resulta;
		Statement sql;

		// First case: an fi012 row for the user dated today, on a record whose fecingreso is
		// today.
		String textosql = "(SELECT DISTINCT numofiid , fecfis , motfisid , " +
		"ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, " +
		"observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred " +
		" FROM fi023, fi012 WHERE fi012.usuarioid="+String.valueOf(elfiscalizador)+
		" and fi012.feasfi = CURRENT_DATE"+
		" and fi012.numofi=fi023.numofiid" +
		" and fi023.fecingreso = CURRENT_DATE) ";

        		// Second case: an fi012 row for the user dated before the record's fecingreso,
        		// which is also today. UNION drops rows found by both queries, so each record
        		// appears once.
        		textosql = textosql +
			 "UNION "+
			 "(SELECT DISTINCT numofiid , fecfis , motfisid , "+
 			 "ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso,"+
			 " coment_egreso, observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred "+
			 " FROM fi023, fi012" +
			 " WHERE fi012.usuarioid="+String.valueOf(elfiscalizador)+
			 " and fi012.feasfi < fi023.fecingreso"+
			 " and fi012.numofi=fi023.numofiid"+
			 " and fi023.fecingreso = CURRENT_DATE) ";

	    sql = conn.createStatement();
		resulta = sql.executeQuery(textosql);
		
		boolean pruebaexitosa;
		String pruebaSQL;

  		while(resulta.next())
		{
			    numofiid=new Long(resulta.getInt(1));
	    		fecfis=resulta.getDate(2);
	    		motfisid=resulta.getInt(3);
	    		ndificultad=resulta.getInt(4);
	    		juicioid=resulta.getLong(5);
		  		profesio_id = resulta.getLong(6);
	    		fecpre=resulta.getDate(7);
	    		fechacarga=resulta.getDate(8);
	    		fecegreso=resulta.getDate(9);
		   		if ( resulta.getString(10) != null )
			    	coment_egreso = resulta.getString(10).toUpperCase();
				else
			    	coment_egreso = "";
				if ( resulta.getString(11) != null )
				    observaciones = resulta.getString(11).toUpperCase();
				else
					observaciones = "";

	    		fecingreso=resulta.getDate(12);
		  		ubicacion = resulta.getString(13);
        		fiscexitosa = resulta.getBoolean(14);
        		art56 = resulta.getBoolean(15);
        		dyh_acred = resulta.getBoolean(16);
        		Fiscalizacion za;

        		// Ordering by fiscalid descending with LIMIT 1 gives the newest fi012 row for this
        		// record, which decides whether the record stays in the list.
        		pruebaSQL="SELECT feasfi,usuarioid,numofi,fiscalid FROM fi012 WHERE " +
        		 "numofi ="+(String.valueOf(numofiid))+" "+
				 "ORDER BY fiscalid DESC LIMIT 1";
				Statement sql3 = conn.createStatement();
				ResultSet aux3 = sql3.executeQuery(pruebaSQL);
				pruebaexitosa=false;
				// At most one row comes back, so pruebaexitosa ends true only if that row's
				// usuarioid equals elfiscalizador; with no row it stays false.
				while(aux3.next()){
					if(elfiscalizador==aux3.getLong(2)){
						pruebaexitosa=true;
					}else{
						pruebaexitosa=false;
					}
				}
				aux3.close();
				sql3.close();

				if(pruebaexitosa){
                String consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid" +
				 " = " + String.valueOf(numofiid) + " ";
                 Statement sql2 = conn.createStatement();
                 ResultSet aux = sql2.executeQuery(consulta);
                 ArrayList arreglo=new ArrayList();
                 while ( aux.next() )
                 	arreglo.add(String.valueOf(aux.getInt(1)));
                 cuerpos=new String[arreglo.size()];
    	   		 for(int i=0; i<arreglo.size(); i++)
             	cuerpos[i]=(String)arreglo.get(i);
                 aux.close();
                 sql2.close();

                 ProfesioManager man = new ProfesioManager(null,conn);
                 nombreProfesional=man.Leer(new Long(profesio_id)).getNombre();
                 MotivoFiscManager motManager = new MotivoFiscManager(null,conn);
                 drmofi=motManager.Leer(motfisid).getDrmofi();

                 za = new Fiscalizacion(numofiid, fecfis, motfisid, ndificultad,
                                        new Long(juicioid), cuerpos,profesio_id,
                                        fecpre, fechacarga,
                                        fecegreso,  coment_egreso,
                                        observaciones,  fecingreso,  ubicacion,
                                        fiscexitosa, art56, dyh_acred);
                 za.setNombreProfesional(nombreProfesional);
				 za.setDrmofi(drmofi);
				 resultado.add(za);
				}
			} //fin while
   		  resulta.close();
		  sql.close();
          return resultado;
	}

	/**
	 * Lists records still open for the user, oldest fecingreso first: fecingreso set, fecfis and
	 * fecegreso both null, and the user holding the newest fi012 row.
	 */
	public ArrayList Fisc_pendientes (long elfiscalizador) throws SQLException
	{
		ArrayList resultado = new ArrayList();
		String textosql = "SELECT "+
        "numofiid , fecfis , motfisid , " +
        "ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, " +
        "observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred "+
        " FROM fi023, fi012"+
        " WHERE fi012.usuarioid="+String.valueOf(elfiscalizador)+
		" and fi012.numofi=fi023.numofiid"+
		" and fecfis is null and fecegreso is null"+
		" and fecingreso is not null"+
		" and fi012.fiscalid >= ALL (SELECT fi012.fiscalid FROM fi012 WHERE fi012.numofi = fi023.numofiid)"+
		" ORDER BY fecingreso";

        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        Fiscalizacion za;
		Statement sql2; 
		ResultSet aux;
    int i;
		String consulta;

        if ( resulta != null)
        {
       		while(resulta.next())
            		{
                numofiid=new Long(resulta.getInt(1));
                fecfis=resulta.getDate(2);
                motfisid=resulta.getInt(3);
                ndificultad=resulta.getInt(4);
                juicioid=resulta.getLong(5);
	  				profesio_id = resulta.getLong(6);
                fecpre=resulta.getDate(7);
                fechacarga=resulta.getDate(8);
                fecegreso=resulta.getDate(9);
                if ( resulta.getString(10) != null )
	                coment_egreso = resulta.getString(10).toUpperCase();
                else
                    coment_egreso = "";
                if ( resulta.getString(11) != null )
	                observaciones = resulta.getString(11).toUpperCase();
                else
                    observaciones = "";

                fecingreso=resulta.getDate(12);
  	  	    		ubicacion = resulta.getString(13);
        			fiscexitosa = resulta.getBoolean(14);
        			art56 = resulta.getBoolean(15);
        			dyh_acred = resulta.getBoolean(16);

                consulta = "SELECT idcuerpo FROM fi024 WHERE numofiid" +
				          " = " + String.valueOf(numofiid) + " ";
                sql2 = conn.createStatement();
                aux = sql2.executeQuery(consulta);
                ArrayList arreglo=new ArrayList();
                while ( aux.next() )
                	arreglo.add(String.valueOf(aux.getInt(1)));
                cuerpos=new String[arreglo.size()];
                for(i=0; i<arreglo.size(); i++)
                	cuerpos[i]=(String)arreglo.get(i);
                aux.close();
                sql2.close();

                ProfesioManager man = new ProfesioManager(null,conn);
                nombreProfesional=man.Leer(new Long(profesio_id)).getNombre();
								MotivoFiscManager motManager = new MotivoFiscManager(null,conn);
								drmofi=motManager.Leer(motfisid).getDrmofi();

							  za = new Fiscalizacion(
							  numofiid,  fecfis,  motfisid,  ndificultad,  new Long(juicioid),  cuerpos,
              profesio_id,  fecpre,  fechacarga,  fecegreso,  coment_egreso,
              observaciones,  fecingreso,  ubicacion, fiscexitosa, art56, dyh_acred);
              za.setNombreProfesional(nombreProfesional);
				  	  za.setDrmofi(drmofi);
							resultado.add(za);
            		}
            		resulta.close();
             }
        	sql.close();
             return resultado;
	}

	/**
	 * Runs criterio as a complete query, such as SELECT count(*) FROM fi023 WHERE ..., and returns
	 * the first column of the first row as an int, or -1 when no row comes back.
	 */
	public int Estadistica(String criterio) throws SQLException
	{
		int resultado=-1;
		Statement sql = conn.createStatement();
		ResultSet resulta = sql.executeQuery(criterio);
		if (resulta.next() )
			resultado=resulta.getInt(1);
		resulta.close();
		sql.close();
		return resultado;
    }

	/**
	 * Copies a Fiscalizacion into fi093 with the motivoHistorico text; fi024 is not written, and
	 * numofiid is written as given, so it should be set.
	 */
	public Long GrabarHistoricoFiscalizacion(Fiscalizacion fis , String motivoHistorico) throws SQLException{
		numofiid=fis.getNumofiid();
		fecfis=fis.getFecfis();
		motfisid=fis.getMotfisid();
		ndificultad=fis.getNdificultad();
		juicioid=fis.getJuicioid();
		cuerpos=fis.getCuerpos();
		profesio_id = fis.getProfesio_id();
		fecpre=fis.getFecpre();
		fechacarga=fis.getFechacarga();
		fecegreso=fis.getFecegreso();

		if(fis.getComent_egreso() != null)
			coment_egreso=fis.getComent_egreso().toLowerCase();
		else
			coment_egreso=null;

		if(fis.getObservaciones() != null)
			observaciones=fis.getObservaciones().toLowerCase();
		else
			observaciones=null;

		fecingreso=fis.getFecingreso();

		if( fis.getUbicacion() != null)
				ubicacion=fis.getUbicacion().toLowerCase();
		else
				ubicacion=null;

		fiscexitosa = fis.getFiscexitosa();
		art56 = fis.getArt56();
		dyh_acred = fis.getDyh_acred();

		String textosql;

	  // Unlike the other text fields, motivoHistorico is written without lowercasing and, through
	  // escaparTexto, a null value becomes the text null.
	  textosql = "INSERT INTO fi093 ( " +
		"numofiid, fecfis , motfisid , ndificultad , juicioid, profesio_id, fecpre, fechacarga, fecegreso, coment_egreso, " +
		"observaciones, fecingreso, ubicacion, fiscexitosa, art56, dyh_acred, motivohistorico " +
	") " +
	"VALUES ( "+
		String.valueOf(numofiid) + ", "+
		transformarFecha(fecfis) + ", "+
		String.valueOf(motfisid) + ", "+
		String.valueOf(ndificultad) + ", "+
		String.valueOf(juicioid) + ", "+
		String.valueOf(profesio_id) + ", "+
		transformarFecha(fecpre) + ", "+
		transformarFecha(fechacarga) + ", "+
		transformarFecha(fecegreso) + ", "+
		literalTexto(coment_egreso) + " , "+
		literalTexto(observaciones) + " ,"+
		transformarFecha(fecingreso) + ", "+
		literalTexto(ubicacion) + " , "+
		fiscexitosa + " , " + art56 + " , " + dyh_acred + " , "+
		"\'" + escaparTexto(motivoHistorico) + "\' "+
		") ";

	    long resultado=0;

	    Statement sql = conn.createStatement();
		boolean valor=sql.execute(textosql);

		 // The statement is a single INSERT with no trailing SELECT, so execute gives false and
		 // getMoreResults finds no result set; the method then returns 0.
		 if( ! valor) 
		  {
				 if(sql.getMoreResults())
				 {
						ResultSet rs = sql.getResultSet();
						if(rs.next())
							 resultado = rs.getLong(1);
						rs.close();
		      }
		  }

		  sql.close();
		  return resultado;
	}

}
