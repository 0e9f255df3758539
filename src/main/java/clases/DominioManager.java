/*
 * Stores and retrieves Dominio records in table fi037, each identified by a generated id and
 * carrying tomo, folio, numero, ano and depto. Inserts and updates bind the text columns through
 * PreparedStatement placeholders, while the year and id are spliced into the SQL text. Reads use
 * plain Statements and copy columns by position into new Dominio objects. The private fields are
 * scratch values that each call overwrites, and every statement is closed before returning.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class DominioManager {
    private Long id;
    private String tomo;
    private String folio;
    private String numero;
    private Integer año;
    private String depto;

    private Connection conn = null;
    
    /** Creates a new instance of DominioManager */
    public DominioManager(Connection conn) {
        this.conn = conn;
    }

    /**
     * Stores only the second connection and ignores the first argument.
     */
    public DominioManager(Connection conni, Connection conn) {
        this.conn = conn;
    }
    
    public long Grabar(Dominio dominio) throws SQLException{
        // Obtengo los datos desde el punto de vista del objeto
        long result=-1;
        id = dominio.getId();
        tomo = dominio.getTomo();
        folio = dominio.getFolio();
        numero = dominio.getNumero();
        año = dominio.getAño();
        depto = dominio.getDepto();
        
        // A null depto is stored as an empty string. A null tomo, folio or numero goes through
        // String.valueOf and is stored as the text null.
        String cadena2 = depto != null ? depto : "";
        
        // año is concatenated rather than bound, so a null Integer becomes the bare word null,
        // which is SQL NULL. The trailing SELECT reads currval of fi037_id so the new id comes
        // back in the same round trip.
        String textosql =  "INSERT INTO fi037 ( tomo, folio, numero, ano, depto ) VALUES (" +
                                "?, " +
                                "?, " +
                                "?, " +
                                "" + String.valueOf(año) + ", " +
                                "? ) ;"+ 
				" SELECT currval('fi037_id')";
        System.out.println("DominioMg.Grabar(): " + textosql);
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, String.valueOf(tomo));
        sql.setString(2, String.valueOf(folio));
        sql.setString(3, String.valueOf(numero));
        sql.setString(4, cadena2);
        sql.execute();
        // The update count must be exactly 1 before getMoreResults moves to the SELECT's result
        // set. If it is not, or no row comes back, the method returns -1.
        int nInserted = sql.getUpdateCount();
        if(nInserted == 1)
            if(sql.getMoreResults() ){
                ResultSet rs = sql.getResultSet();
                if(rs.next())    // Captura, en el valor devuelto, al último ID insertado    
                    result = rs.getLong(1);
                rs.close();
            }
        
        sql.close();
        return result;
    }
    
    public int Borrar(long id) throws SQLException{
        // The id is sent as a quoted literal, for example id = '42'. Returns the number of rows
        // deleted.
        String textosql = "DELETE FROM fi037 WHERE id = '" + String.valueOf(id) + "' ";
        System.out.println("DominioMg.Borrar(): " + textosql);
        Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;
    }
    
    public int Actualizar(Dominio dominio) throws SQLException{
		
        //Obtengo los datos desde el punto de vista del objeto dominio
        id = dominio.getId();
        tomo = dominio.getTomo();
        folio = dominio.getFolio();
        numero = dominio.getNumero();
        año = dominio.getAño();
        depto = dominio.getDepto();
        
        String cadena2 = depto != null ? depto : "";
        
        // Overwrites all five data columns of the row with the given id and returns the affected
        // row count, which is 0 if no row has that id. ano is sent as a quoted literal, like the
        // id in the WHERE clause.
        String textosql = "UPDATE fi037 SET " +
                                "tomo = ? " +
                                ", folio = ? " +
                                ", numero = ? " +
                                ", ano = '" + String.valueOf(año) + "' " +
                                ", depto = ? " +
                          "WHERE id = '" + String.valueOf(id) + "' ";
        System.out.println("DominioMg.Actualizar(): " + textosql);
        PreparedStatement sql = conn.prepareStatement(textosql);
        sql.setString(1, String.valueOf(tomo));
        sql.setString(2, String.valueOf(folio));
        sql.setString(3, String.valueOf(numero));
        sql.setString(4, cadena2);
        int resultado = sql.executeUpdate();
        sql.close();
        return resultado;
    }
    
    /**
     * Returns every fi037 row as a Dominio in an untyped ArrayList, which is empty when the table
     * is empty.
     */
    public ArrayList Cargar( ) throws SQLException{
        
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT id, tomo, folio, numero, ano, depto FROM fi037 ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        Dominio dominio;
        if (resulta != null){
            while (resulta.next()){
                id = resulta.getLong(1);
                tomo = resulta.getString(2);
                folio = resulta.getString(3);
                numero = resulta.getString(4);
                // getInt returns 0 for a NULL ano, so a missing year reads back as 0 and not as
                // null.
                año = resulta.getInt(5);
                depto = resulta.getString(6);
                dominio = new Dominio();
                dominio.setId(id);
                dominio.setTomo(tomo);
                dominio.setFolio(folio);
                dominio.setNumero(numero);
                dominio.setAño(año);
                dominio.setDepto(depto);
                resultado.add(dominio);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    /**
     * criterio is appended verbatim after WHERE, so it must be a complete SQL condition such as
     * tomo = 'A' AND ano = 5. Rows are mapped exactly as in Cargar.
     */
    public ArrayList Consultar(String criterio) throws SQLException{
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT id, tomo, folio, numero, ano, depto FROM fi037 WHERE " + criterio + " ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        Dominio dominio;
        if (resulta != null){
            while (resulta.next()){
                id = resulta.getLong(1);
                tomo = resulta.getString(2);
                folio = resulta.getString(3);
                numero = resulta.getString(4);
                año = resulta.getInt(5);
                depto = resulta.getString(6);
                dominio = new Dominio();
                dominio.setId(id);
                dominio.setTomo(tomo);
                dominio.setFolio(folio);
                dominio.setNumero(numero);
                dominio.setAño(año);
                dominio.setDepto(depto);
                resultado.add(dominio);
            }
        }
        resulta.close();
        sql.close();
        return resultado;
    }
    public Dominio Leer(long id) throws SQLException{
		
        Dominio dominio;
        // When no row matches, the returned Dominio has id and year -1 and every text field set to
        // ?. Only the first row is read.
        this.id = -1L;
        tomo = "?";
        folio = "?";
        numero = "?";
        año = -1;
        depto = "?";
        String textosql = "SELECT id, tomo, folio, numero, ano, depto FROM fi037 WHERE id = '" + String.valueOf(id) + "' ";
        Statement sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next()){
            this.id = resulta.getLong(1);
            tomo = resulta.getString(2);
            folio = resulta.getString(3);
            numero = resulta.getString(4);
            año = resulta.getInt(5);
            depto = resulta.getString(6);
        }
        resulta.close();
        sql.close();
        dominio = new Dominio();
        dominio.setId(this.id);
                dominio.setTomo(tomo);
                dominio.setFolio(folio);
                dominio.setNumero(numero);
                dominio.setAño(año);
                dominio.setDepto(depto);
        return dominio;
    }
    
}
