/*
 * Rekeys the ta44 rows of a case from the origin case's court code, year and number to the
 * destination's, through conni.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RelacionDemandadoManager {
    private Connection conni;
    private Connection conn;

    public RelacionDemandadoManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }
    
    /**
     * Pads each court code with trailing spaces to four characters, leaving longer ones alone, and
     * binds them; a null code throws NullPointerException. The result is the number of rows
     * rewritten, possibly zero. The logged text still contains question marks.
     */
    public int Actualizarixjuicio(Juicio origen, Juicio destino)throws SQLException{
        String textosql;
        String origencodjuz = origen.getCodjuz();
        while(origencodjuz.length() < 4){
            origencodjuz = origencodjuz + ' ';
        }
        String destinocodjuz = destino.getCodjuz();
        while(destinocodjuz.length() < 4){
            destinocodjuz = destinocodjuz + ' ';
        }
        textosql = "UPDATE ta44 SET "
                + "ta44codjuz=?," 
                + "ta44ano=" + String.valueOf(destino.getAno()) + ","
                + "ta44numexp=" + String.valueOf(destino.getNumexp()) +" "
                + "WHERE ta44codjuz=? and "
                + "ta44ano=" + String.valueOf(origen.getAno()) + " and "
                + "ta44numexp=" + String.valueOf(origen.getNumexp());
        System.out.println("RelacionDemandadoMg.Actualizar():" + textosql);
        PreparedStatement pstmt = conni.prepareStatement(textosql);
        pstmt.setString(1, destinocodjuz);
        pstmt.setString(2, origencodjuz);
        int resultado=pstmt.executeUpdate();
        pstmt.close();
        return resultado;
    }
    
}
