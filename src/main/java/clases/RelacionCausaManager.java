/*
 * Moves the ta45 rows of one case onto another by rewriting their court code, year and file
 * number, running on conni.
 */
package clases;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RelacionCausaManager {
    private Connection conni;
    private Connection conn;

    public RelacionCausaManager(Connection conni, Connection conn) {
        this.conni = conni;
        this.conn = conn;
    }
    
    /**
     * Both codes are right-padded with spaces to four characters and bound as parameters, while
     * year and number are concatenated. Returns the count of updated rows, which is zero when the
     * origin case has none. The printed SQL shows placeholders, not the bound codes.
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
        textosql = "UPDATE ta45 SET "
                + "ta45codjuz=?," 
                + "ta45ano=" + String.valueOf(destino.getAno()) + ","
                + "ta45numexp=" + String.valueOf(destino.getNumexp()) +" "
                + "WHERE ta45codjuz=? and "
                + "ta45ano=" + String.valueOf(origen.getAno()) + " and "
                + "ta45numexp=" + String.valueOf(origen.getNumexp());
        System.out.println("RelacionCausaMg.Actualizar():" + textosql);
        PreparedStatement pstmt = conni.prepareStatement(textosql);
        pstmt.setString(1, destinocodjuz);
        pstmt.setString(2, origencodjuz);
        int resultado=pstmt.executeUpdate();
        pstmt.close();
        return resultado;
    }
    
}
