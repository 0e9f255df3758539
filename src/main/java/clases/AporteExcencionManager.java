/*
 * Stores and reads exemption records in table ap016 for a case (Juicio), its regulation and an
 * inspection, using a connection owned by the caller. Grabar builds one INSERT from the case,
 * regulation and inspection getters plus the given motive, user id, amount and denial flag. Both
 * Cargar overloads return every record for a case number and account in momento order, and one of
 * them also filters by regulation type. Leer returns the earliest record for a regulation type.
 * Every row loaded also gets its motive description from ap015 through buscarMotivo, which runs
 * one more query per row on the same connection.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class AporteExcencionManager {
  private Connection conn;

  public AporteExcencionManager(Connection conn){
  	 this.conn = conn;
  }

  public boolean Grabar(Juicio eljuicio, Fiscalizacion lafisca, Regulacion laregu, int motivo, long idfiscalizador, float monto, boolean denegada)throws SQLException,AplicacionException{
  	// Values must follow the column list order: the idfiscalizador argument fills idusuario,
  	// idfisc comes from lafisca.getNumofiid(), and the denegada boolean is written as the literal
  	// true or false.
  	String textosql="INSERT INTO ap016 (idjuicio,codjuz, ano, numexp ,tiporeg, idmotivo, idusuario, cuenta, digcon, idfisc, monto, denegada) VALUES ("+
  	String.valueOf(eljuicio.getId())+","+
  	""+String.valueOf(eljuicio.getCodjuz())+","+
  	""+String.valueOf(eljuicio.getAno())+","+
  	""+String.valueOf(eljuicio.getNumexp())+","+
  	""+String.valueOf(laregu.getTiporeg2())+","+
  	""+String.valueOf(motivo)+","+
  	""+String.valueOf(idfiscalizador)+","+
  	""+String.valueOf(laregu.getCuenta())+","+
  	""+String.valueOf(laregu.getDigcon())+","+
  	""+String.valueOf(lafisca.getNumofiid())+","+
  	""+String.valueOf(monto)+","+
  	String.valueOf(denegada)+")";
  	Statement sql = conn.createStatement ();
  	// execute returns true only when the first result is a ResultSet, so an INSERT yields false
  	// even when it succeeds; failures arrive as SQLException instead.
  	boolean resultado = sql.execute(textosql);
  	sql.close();
  	return resultado;
  }

    public ArrayList Cargar(String codjuz, int año, int numexp, int cuenta, int digcon, long tiporeg)throws SQLException{
      ArrayList<AporteExcencion> excenciones = new ArrayList<AporteExcencion>();
      // Two-digit years are moved into the 1900s before filtering, so 98 becomes 1998; 100 and
      // above pass unchanged.
      if (año <100){
          año=año+1900;
      }
      // Only codjuz is bound as a parameter, and the numeric filters are concatenated into the
      // text. The order of the selected columns fixes the indexes read below.
      String textosql="SELECT codjuz,ano,numexp,tiporeg, idmotivo, idusuario, cuenta,digcon,idfisc, monto,"+
      " momento, denegada, idjuicio FROM ap016 WHERE codjuz=? "+
      "and ano="+String.valueOf(año)+" "+
      "and numexp="+String.valueOf(numexp)+" "+
      "and cuenta="+String.valueOf(cuenta)+" "+
      "and digcon="+String.valueOf(digcon)+" "+
      "and tiporeg="+String.valueOf(tiporeg)+" "+
      "order by momento";
      // Prints the full query text to standard output on every call.
      System.out.println("AporteExcepcionMg.Cargar(): "+textosql);
      PreparedStatement sql = conn.prepareStatement(textosql);
      sql.setString(1, codjuz);
      ResultSet resulta =sql.executeQuery();
      while (resulta.next()){
          AporteExcencion laexcencion = new AporteExcencion();
          laexcencion.setCodjuz(resulta.getString(1));
          laexcencion.setAño(resulta.getInt(2));
          laexcencion.setNumexp(resulta.getInt(3));
          laexcencion.setCuenta(resulta.getInt(7));
          laexcencion.setDigcon(resulta.getInt(8));
          // Column 11 is momento, so the exemption date is the record's timestamp column.
          laexcencion.setFechaexcencion(resulta.getDate(11));
          laexcencion.setIdfisc(resulta.getLong(9));
          laexcencion.setMonto(resulta.getFloat(10));
          laexcencion.setDenegada(resulta.getBoolean(12));
          laexcencion.setIdjuicio(resulta.getLong(13));
          // Runs one extra query per row on the same connection while resulta is still open. An
          // unknown motive id gives an empty description.
          laexcencion.setMotivoexcencion(buscarMotivo(resulta.getInt(5)));
          excenciones.add(laexcencion);
      }
      resulta.close();
      sql.close();
      return excenciones;
  }

  /**
   * Same query and mapping as the overload above but without the tiporeg filter, so records of
   * every regulation type for that account are returned.
   */
  public ArrayList Cargar(String codjuz, int año, int numexp, int cuenta, int digcon)throws SQLException{
      ArrayList<AporteExcencion> excenciones = new ArrayList<AporteExcencion>();
      if (año <100){
          año=año+1900;
      }
      String textosql="SELECT codjuz,ano,numexp,tiporeg, idmotivo, idusuario, cuenta,digcon,idfisc, monto,"+
      " momento, denegada,idjuicio FROM ap016 WHERE codjuz=? "+
      "and ano="+String.valueOf(año)+" "+
      "and numexp="+String.valueOf(numexp)+" "+
      "and cuenta="+String.valueOf(cuenta)+" "+
      "and digcon="+String.valueOf(digcon)+" "+
      "order by momento";
      PreparedStatement sql = conn.prepareStatement(textosql);
      sql.setString(1, codjuz);
      ResultSet resulta =sql.executeQuery();
      while (resulta.next()){
          AporteExcencion laexcencion = new AporteExcencion();
          laexcencion.setCodjuz(resulta.getString(1));
          laexcencion.setAño(resulta.getInt(2));
          laexcencion.setNumexp(resulta.getInt(3));
          laexcencion.setCuenta(resulta.getInt(7));
          laexcencion.setDigcon(resulta.getInt(8));
          laexcencion.setFechaexcencion(resulta.getDate(11));
          laexcencion.setIdfisc(resulta.getLong(9));
          laexcencion.setMonto(resulta.getFloat(10));
          laexcencion.setDenegada(resulta.getBoolean(12));
          laexcencion.setIdjuicio(resulta.getLong(13));
          laexcencion.setMotivoexcencion(buscarMotivo(resulta.getInt(5)));
          excenciones.add(laexcencion);
      }
      resulta.close();
      sql.close();
      return excenciones;
  }

  /**
   * Filters on tiporeg alone and keeps only the first row in momento order; returns null when
   * nothing matches.
   */
  public AporteExcencion Leer(long tiporeg)throws SQLException{
      AporteExcencion laexcencion = null;
      String textosql="SELECT codjuz,ano,numexp,tiporeg, idmotivo, idusuario, cuenta,digcon,idfisc, monto,"+
      " momento, denegada, idjuicio FROM ap016 WHERE tiporeg="+String.valueOf(tiporeg)+" "+
      "order by momento";
      Statement sql = conn.createStatement ();
      ResultSet resulta =sql.executeQuery(textosql);

      // Column mapping matches the Cargar overloads, so a change to the select list must be made
      // in all three places.
      if (resulta.next()){
          laexcencion= new AporteExcencion();
          laexcencion.setCodjuz(resulta.getString(1));
          laexcencion.setAño(resulta.getInt(2));
          laexcencion.setNumexp(resulta.getInt(3));
          laexcencion.setCuenta(resulta.getInt(7));
          laexcencion.setDigcon(resulta.getInt(8));
          laexcencion.setFechaexcencion(resulta.getDate(11));
          laexcencion.setIdfisc(resulta.getLong(9));
          laexcencion.setMonto(resulta.getFloat(10));
          laexcencion.setDenegada(resulta.getBoolean(12));
          laexcencion.setIdjuicio(resulta.getLong(13));
          laexcencion.setMotivoexcencion(buscarMotivo(resulta.getInt(5)));
      }
      resulta.close();
      sql.close();
      return laexcencion;
  }


  /**
   * Returns "" instead of null when the idmotivo has no ap015 row, so a missing motive shows as
   * blank text.
   */
  private String buscarMotivo(int idmotivo)throws SQLException{
      String descripcion ="";
      String textosql = "SELECT descmotivo FROM ap015 WHERE idmotivo="+String.valueOf(idmotivo);
      Statement sql = conn.createStatement ();
      ResultSet resulta = sql.executeQuery(textosql);
      if (resulta.next()){
          descripcion = resulta.getString(1);
      }
      resulta.close();
      sql.close();
      return descripcion;
  }


  }
