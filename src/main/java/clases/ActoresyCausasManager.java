/*
 * Maintains the ta43, ta44 and ta45 tables that tie actor, demandado and causa codes to a juicio,
 * and reads the ta41 and ta42 code lists, all through conni. A juicio is keyed by its codjuz, ano
 * and numexp, and every method that uses codjuz first pads it with spaces to at least four
 * characters before it goes into SQL. The Consultar...Juicio methods report whether a link already
 * exists and the matching Grabar methods insert one. Each method builds SQL text, prints it to
 * standard output and runs it as a PreparedStatement without parameters.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ActoresyCausasManager {

    /**
     * Per-row scratch values overwritten by the read loops below.
     */
    private long actorid;
    private String nomact;    
    
    private Integer codcausa;
    private String descausa;
    
    /**
     * Every statement in this class runs on conni.
     */
    private Connection conni;
    private Connection conn;
        
    public ActoresyCausasManager(Connection conni, Connection conn) {
        
        this.conni = conni;
        this.conn = conn;
    }
    
    /**
     * Moves ta43 rows from origen's key to destino's key and returns how many rows moved; rows in
     * ta44 and ta45 are not touched here.
     */
    public int Actualizarixjuicio(Juicio origen, Juicio destino) throws SQLException{
        
        // Court codes are right-padded with spaces to 4 characters
        String origencodjuz = origen.getCodjuz();
        // Padding example: codjuz A1 becomes A1 followed by two spaces; a code of four or more
        // characters is left as is, and a null codjuz throws NullPointerException.
        while(origencodjuz.length()<4){
            origencodjuz = origencodjuz+' ';
        }
        String destinocodjuz = destino.getCodjuz();
        while(destinocodjuz.length()<4){
            destinocodjuz = destinocodjuz+' ';
        }
        
        // ano and numexp go in unquoted as numbers while codjuz is quoted, so for origen A1, 7, 5
        // the WHERE reads ta43codjuz='A1  ' and ta43ano=7 and ta43numexp=5.
        String textosql = "UPDATE ta43 " +
        "SET ta43codjuz='"+destinocodjuz+"'," +
        "ta43ano="+String.valueOf(destino.getAno())+"," +
        "ta43numexp="+String.valueOf(destino.getNumexp())+" " +
        "WHERE ta43codjuz='"+origencodjuz+"' and " +
        "ta43ano="+String.valueOf(origen.getAno())+" and " +
        "ta43numexp="+String.valueOf(origen.getNumexp());
        
        System.out.println("ActoresxjuiciooMg.Actualizar():" + textosql);

        // prepareStatement is given finished SQL with no placeholders, so it runs like a plain
        // statement.
        PreparedStatement pstmt = conni.prepareStatement(textosql);
        int resultado = pstmt.executeUpdate();

        pstmt.close();

        return resultado;
    }
    
    /**
     * criterio is placed after WHERE as raw SQL over ta41 columns; each row becomes an Actor with
     * only the id and name set, the name lower-cased by setNomact.
     */
    public ArrayList ConsultarActoresDemandados(String criterio) throws SQLException {
        
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT ta41codactua, ta41nomactua FROM ta41 WHERE "+criterio+" ";
        System.out.println("ConsultarActoresDemandados():" + textosql);

        PreparedStatement pstmt = conni.prepareStatement(textosql);
        ResultSet r = pstmt.executeQuery();

        while (r.next()) {

            // getInt widens into the long field, and setactorid then boxes it back to Long.
            actorid = r.getInt(1);
            nomact = r.getString(2);

            Actor actor = new Actor();
            actor.setactorid(actorid);
            actor.setNomact(nomact);
            
            resultado.add(actor);
        }

        r.close();
        pstmt.close();

        return resultado;
    }
    
    /**
     * Same shape as ConsultarActoresDemandados but over ta42, giving Causa objects with only code
     * and description set.
     */
    public ArrayList ConsultarCausas(String criterio) throws SQLException {
        
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT ta42codcausa, ta42descausa FROM ta42 WHERE "+criterio+" ";
        System.out.println("ConsultarCausas():" + textosql);

        PreparedStatement pstmt = conni.prepareStatement(textosql);
        ResultSet r = pstmt.executeQuery();

        while (r.next()) {

            codcausa = r.getInt(1);
            descausa = r.getString(2);

            Causa causa = new Causa();
            causa.setCodcausa(codcausa);
            causa.setDescausa(descausa);
            
            resultado.add(causa);
        }

        r.close();
        pstmt.close();

        return resultado;
    }
    
    /**
     * Inserts one ta43 row linking the actor code to the juicio key and returns the insert count;
     * actor must not be null, since intValue is called on it.
     */
    public int GrabarActorJuicio(Integer actor, Juicio juicio) throws SQLException {
        
        String codjuz = juicio.getCodjuz();
        while(codjuz.length()<4){
            codjuz = codjuz+' ';
        }
        
        String textosql = "INSERT INTO ta43 ( ta43codactor, ta43codjuz, ta43ano, ta43numexp ) "
                + "VALUES ( "
                + String.valueOf(actor.intValue()) + ", '"
                + codjuz + "', "
                + String.valueOf(juicio.getAno()) + ", "
                + String.valueOf(juicio.getNumexp()) + " ) ";

        System.out.println("GrabarActorJuicio():" + textosql);

        PreparedStatement pstmt = conni.prepareStatement(textosql);
        int resultado = pstmt.executeUpdate();

        pstmt.close();

        return resultado;
    }
    
    /**
     * Same as GrabarActorJuicio but writes the demandado code into ta44.
     */
    public int GrabarDemandadoJuicio(Integer demandado, Juicio juicio) throws SQLException {
        
        String codjuz = juicio.getCodjuz();
        while(codjuz.length()<4){
            codjuz = codjuz+' ';
        }
        
        String textosql = "INSERT INTO ta44 ( ta44coddeman, ta44codjuz, ta44ano, ta44numexp ) "
                + "VALUES ( "
                + String.valueOf(demandado.intValue()) + ", '"
                + codjuz + "', "
                + String.valueOf(juicio.getAno()) + ", "
                + String.valueOf(juicio.getNumexp()) + " ) ";

        System.out.println("GrabarDemandadoJuicio():" + textosql);

        PreparedStatement pstmt = conni.prepareStatement(textosql);
        int resultado = pstmt.executeUpdate();

        pstmt.close();

        return resultado;
    }
    
    /**
     * Same as GrabarActorJuicio but writes the causa code into ta45.
     */
    public int GrabarCausaJuicio(Integer causa, Juicio juicio) throws SQLException {
        
        String codjuz = juicio.getCodjuz();
        while(codjuz.length()<4){
            codjuz = codjuz+' ';
        }
        
        String textosql = "INSERT INTO ta45 ( ta45codcausa, ta45codjuz, ta45ano, ta45numexp ) "
                + "VALUES ( "
                + String.valueOf(causa.intValue()) + ", '"
                + codjuz + "', "
                + String.valueOf(juicio.getAno()) + ", "
                + String.valueOf(juicio.getNumexp()) + " ) ";

        System.out.println("GrabarCausaJuicio():" + textosql);

        PreparedStatement pstmt = conni.prepareStatement(textosql);
        int resultado = pstmt.executeUpdate();

        pstmt.close();

        return resultado;
    }
    
    /**
     * Returns true when at least one ta45 row matches the causa and all three juicio key parts;
     * the loop only sets the flag, so several matches still give true.
     */
    public boolean ConsultarCausaJuicio(Integer causa, Juicio juicio) throws SQLException {
        
        boolean existe = false;       
        String codjuz = juicio.getCodjuz();
        while(codjuz.length()<4){
            codjuz = codjuz+' ';
        }
        
        String textosql = "SELECT ta45codcausa, ta45codjuz, ta45ano, ta45numexp " +
                "FROM ta45 " +
                "WHERE ta45codcausa = "+String.valueOf(causa.intValue())+" " +
                "and ta45codjuz = '"+codjuz+"' and " +
                "ta45ano = "+String.valueOf(juicio.getAno())+" " +
                "and ta45numexp = "+String.valueOf(juicio.getNumexp());
        
        System.out.println("ConsultarCausaJuicio():" + textosql);
        PreparedStatement pstmt = conni.prepareStatement(textosql);
        ResultSet r = pstmt.executeQuery();
        
        while (r.next()) {

            existe = true;
            System.out.println("Existe la causa...");
        }
        
        r.close();
        pstmt.close();
        
        System.out.println("Existe la causa..."+existe);
        return existe;
    }
    
    /**
     * Same test as ConsultarCausaJuicio, over ta43 for an actor code.
     */
    public boolean ConsultarActorJuicio(Integer actor, Juicio juicio) throws SQLException {
        
        boolean existe = false;       
        String codjuz = juicio.getCodjuz();
        while(codjuz.length()<4){
            codjuz = codjuz+' ';
        }
        
        String textosql = "SELECT ta43codactor, ta43codjuz, ta43ano, ta43numexp " +
                "FROM ta43 " +
                "WHERE ta43codactor = "+String.valueOf(actor.intValue())+" " +
                "and ta43codjuz = '"+codjuz+"' and " +
                "ta43ano = "+String.valueOf(juicio.getAno())+" " +
                "and ta43numexp = "+String.valueOf(juicio.getNumexp());
        
        System.out.println("ConsultarActorJuicio():" + textosql);
        PreparedStatement pstmt = conni.prepareStatement(textosql);
        ResultSet r = pstmt.executeQuery();
        
        while (r.next()) {

            existe = true;
            System.out.println("Existe el actor...");
        }
        
        r.close();
        pstmt.close();
        
        System.out.println("Existe el actor..."+existe);
        return existe;
    }
    
    /**
     * Same test as ConsultarCausaJuicio, over ta44 for a demandado code.
     */
    public boolean ConsultarDemandadoJuicio(Integer demandado, Juicio juicio) throws SQLException {
        
        boolean existe = false;       
        String codjuz = juicio.getCodjuz();
        while(codjuz.length()<4){
            codjuz = codjuz+' ';
        }
        
        String textosql = "SELECT ta44coddeman, ta44codjuz, ta44ano, ta44numexp  " +
                "FROM ta44 " +
                "WHERE ta44coddeman = "+String.valueOf(demandado.intValue())+" " +
                "and ta44codjuz = '"+codjuz+"' and " +
                "ta44ano = "+String.valueOf(juicio.getAno())+" " +
                "and ta44numexp = "+String.valueOf(juicio.getNumexp());
        
        System.out.println("ConsultarDemandadoJuicio():" + textosql);
        PreparedStatement pstmt = conni.prepareStatement(textosql);
        ResultSet r = pstmt.executeQuery();
        
        while (r.next()) {

            existe = true;
            System.out.println("Existe el demandado...");
        }
        
        r.close();
        pstmt.close();
        
        System.out.println("Existe el demandado..."+existe);
        return existe;
    }
}
