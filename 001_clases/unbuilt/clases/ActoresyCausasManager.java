/*
 * Reads and writes the rows that attach actors, defendants and causes to a Juicio, all over the
 * conni connection. Tables ta43, ta44 and ta45 key a Juicio by its codjuz, ano and numexp. Every
 * method that takes a Juicio pads codjuz with spaces to four characters before putting it in the
 * SQL text. That way the value a Grabar method writes is the same one the matching Consultar
 * method searches for, or that Actualizarixjuicio moves. The two catalogue queries turn ta41 rows
 * into Actor objects and ta42 rows into Causa objects.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ActoresyCausasManager {

    private long actorid;
    private String nomact;
    private Integer codcausa;
    private String descausa;
    private Connection conni,  conn;

    public ActoresyCausasManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }

    //actualiza el juicio de los actores
    public int Actualizarixjuicio(Juicio origen, Juicio destino) throws SQLException{
                
        String origencodjuz=origen.getCodjuz();        
        // Pads with trailing spaces up to four characters, so J1 becomes J1 followed by two
        // spaces; a code already four or more characters long is left unchanged.
        while (origencodjuz.length()<4){
                origencodjuz+=' ';
        }         
        String destinocodjuz=destino.getCodjuz();        
        while (destinocodjuz.length()<4){
                destinocodjuz+=' ';
        }                  
        
        // Moves every ta43 row of the origin Juicio to the destination key by rewriting all three
        // key columns. The return value is the number of rows moved, 0 when the origin had none.
        String  textosql = "UPDATE ta43 SET " +
                            "ta43codjuz='" + destinocodjuz + "'," +
                            "ta43ano=" + String.valueOf(destino.getAno())+","+
                            "ta43numexp=" + String.valueOf(destino.getNumexp())+" "+
                            "WHERE ta43codjuz='"+origencodjuz+"' and "+
                            "ta43ano="+String.valueOf(origen.getAno())+" and "+
                            "ta43numexp="+String.valueOf(origen.getNumexp());
           PreparedStatement pstmt = conni.prepareStatement(textosql);
           int resultado = pstmt.executeUpdate();
           pstmt.close();
           return resultado;           
    }
    
    //metodo para consultar la tabla de demandados    
    public ArrayList ConsultarActoresDemandados(String criterio) throws SQLException {
         ArrayList resultado = new ArrayList();
         // criterio is appended verbatim as the WHERE condition, so it must be full SQL over ta41
         // columns, for example ta41codactua = 7.
         String textosql="SELECT ta41codactua, ta41nomactua FROM ta41 WHERE " + criterio + " ";
         Actor actor;

         PreparedStatement pstmt = conni.prepareStatement(textosql);
         ResultSet r = pstmt.executeQuery();
         while (r.next()) {
             actorid = r.getInt(1);
             nomact = r.getString(2);

             // Only the id and name are filled. setNomact lowercases the name, so these Actor
             // objects carry lowercase names, unlike those ActorManager reads, and a null
             // ta41nomactua throws NullPointerException. domact, telact and localiid stay null.
             actor= new Actor();
             actor.setactorid(actorid);
             actor.setNomact(nomact);
             resultado.add(actor);
         }
         r.close();
         pstmt.close();
         return resultado;
    }
    
    //metodo para consultar la tabla de causas
    public ArrayList ConsultarCausas(String criterio) throws SQLException {
         ArrayList resultado = new ArrayList();
         // Same contract as the ta41 query: criterio is a full SQL condition over ta42 columns,
         // and each row becomes a Causa holding only its code and description.
         String textosql="SELECT ta42codcausa, ta42descausa FROM ta42 WHERE " + criterio + " ";
         Causa causa;

         PreparedStatement pstmt = conni.prepareStatement(textosql);
         ResultSet r = pstmt.executeQuery();
         while (r.next()) {
             codcausa = r.getInt(1);
             descausa = r.getString(2);
             causa= new Causa();
             causa.setCodcausa(codcausa);
             causa.setDescausa(descausa);
             resultado.add(causa);
         }
         r.close();
         pstmt.close();
         return resultado;
    }

    //para grabar el actor que se incorpora al juicio
    public int GrabarActorJuicio(Integer actor, Juicio juicio) throws SQLException{
        String textosql;        
        String codjuz = juicio.getCodjuz();
        
        //se debe completar el codjuz a 4 caracteres 
        while (codjuz.length()<4){
                codjuz+=' ';
        }        
        // Inserts one ta43 row linking the actor code to the Juicio key and returns the inserted
        // row count, normally 1. Nothing here checks for an existing link; ConsultarActorJuicio
        // tests for the same four values.
        textosql = "INSERT INTO ta43 "+
               "( ta43codactor, ta43codjuz, ta43ano, ta43numexp ) "+
         "VALUES ( "+
                    Integer.valueOf(actor) + ", " +
                    "'"+codjuz + "', " +
                    juicio.getAno() + ", " +
                    juicio.getNumexp() + " ) ";
        PreparedStatement pstmt=conni.prepareStatement(textosql);
        int resultado=pstmt.executeUpdate();
        pstmt.close();
        return resultado;        
    }

    public int GrabarDemandadoJuicio(Integer demandado, Juicio juicio) throws SQLException {
        String codjuz = juicio.getCodjuz();
        while (codjuz.length()<4){
            codjuz+=" ";
        }
        // Same pattern as GrabarActorJuicio, for ta44: the demandado code plus the padded Juicio
        // key. A null demandado throws NullPointerException when intValue is called.
        String textosql="INSERT INTO ta44 "+
            "( ta44coddeman, ta44codjuz, ta44ano, ta44numexp ) VALUES ( ";
        textosql = textosql +
                demandado.intValue() + ", " +
                "'" + codjuz + "', " +
                juicio.getAno() + ", " +
                juicio.getNumexp() + " ) ";

        PreparedStatement pstmt=conni.prepareStatement(textosql);
        int resultado=pstmt.executeUpdate();
        pstmt.close();
        return resultado;
    }

    public int GrabarCausaJuicio(Integer causa, Juicio juicio) throws SQLException{
        String codjuz = juicio.getCodjuz();
        while (codjuz.length()<4){
            codjuz+=" ";
        }
        // Same pattern for ta45 with the cause code; ConsultarCausaJuicio searches for exactly
        // these four values.
        String textosql="INSERT INTO ta45 " +
            "( ta45codcausa, ta45codjuz, ta45ano, ta45numexp ) VALUES ( " +
                causa.intValue() + ", " +
                "'"+codjuz+"', " +
                juicio.getAno() + ", " +
                juicio.getNumexp() + " ) ";        
        PreparedStatement pstmt=conni.prepareStatement(textosql);
        int resultado=pstmt.executeUpdate();
        pstmt.close();
        return resultado;
    }

    public boolean ConsultarCausaJuicio(Integer causa, Juicio juicio) throws SQLException {
        boolean existe=false;
        String codjuz = juicio.getCodjuz();
        //se debe completar el codjuz a 4 caracteres 
        while (codjuz.length()<4){
                codjuz+=' ';
        }
        String textosql;
        textosql =
            "SELECT ta45codcausa, ta45codjuz, ta45ano, ta45numexp FROM ta45 "+
            "WHERE ta45codcausa = "+Integer.valueOf(causa)+" "+
            "and ta45codjuz = '"+codjuz+"' "+
            "and ta45ano = "+String.valueOf(juicio.getAno())+ " "+
            "and ta45numexp = "+String.valueOf(juicio.getNumexp());
        PreparedStatement pstmt=conni.prepareStatement(textosql);
        ResultSet r = pstmt.executeQuery();
        // existe becomes true on the first row and stays so; the loop only drains the remaining
        // rows, so any number of matches above zero gives true.
        while (r.next()){
            existe=true;
        }
        r.close();
        pstmt.close();
        return existe;
    }

    public boolean ConsultarActorJuicio(Integer actor, Juicio juicio) throws SQLException {
        boolean existe=false;
        String codjuz = juicio.getCodjuz();
        //se debe completar el codjuz a 4 caracteres 
        while (codjuz.length()<4){
                codjuz+=' ';
        }
        String textosql;
        textosql =
            "SELECT ta43codactor, ta43codjuz, ta43ano, ta43numexp FROM ta43 "+
            "WHERE ta43codactor = "+Integer.valueOf(actor)+" "+
            "and ta43codjuz = '"+codjuz+"' "+
            "and ta43ano = "+String.valueOf(juicio.getAno())+ " "+
            "and ta43numexp = "+String.valueOf(juicio.getNumexp());
        PreparedStatement pstmt=conni.prepareStatement(textosql);
        ResultSet r = pstmt.executeQuery();
        // Same existence test as ConsultarCausaJuicio, against the ta43 link row that
        // GrabarActorJuicio inserts.
        while (r.next()){
            existe=true;
        }
        r.close();
        pstmt.close();
        return existe;
    }

    public boolean ConsultarDemandadoJuicio(Integer demandado, Juicio juicio) throws SQLException {
        boolean existe=false;
        String codjuz = juicio.getCodjuz();
        //se debe completar el codjuz a 4 caracteres 
        while (codjuz.length()<4){
                codjuz+=' ';
        }
        String textosql;
        textosql =
            "SELECT ta44coddeman, ta44codjuz, ta44ano, ta44numexp "+
            " FROM ta44 "+
            "WHERE ta44coddeman = "+Integer.valueOf(demandado)+" "+
            "and ta44codjuz = '"+codjuz+"' "+
            "and ta44ano = "+String.valueOf(juicio.getAno())+ " "+
            "and ta44numexp = "+String.valueOf(juicio.getNumexp());
        PreparedStatement pstmt=conni.prepareStatement(textosql);
        ResultSet r = pstmt.executeQuery();
        // True when at least one ta44 row links this demandado to the Juicio key, as
        // GrabarDemandadoJuicio inserts it.
        while (r.next()){
            existe=true;
        }
        r.close();
        pstmt.close();
        return existe;
    }

}
