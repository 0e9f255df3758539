/*
 * Keeps fi026 rows, each pairing two juicio ids as idjuicio and idpinstancia, and offers insert,
 * delete, update, list and query on them. Leer treats a pair as present in either order, and
 * Conexidades gathers every id paired directly with a given one. All statements run on conn, and
 * the two long fields are scratch values overwritten by each call.
 */
package clases;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class InstanciasManager {

    private RegulacionManager RegulacionMg;
    /**
     * These hold the pair from the last insert or the last row read.
     */
    long idJuicio;
    long idpinstancia;


    private java.sql.Connection conn;
    private java.sql.Connection conni;

    /**
     * Both connections are stored, and every statement in this class is created on conn.
     */
    public InstanciasManager(Connection conni ,Connection conn) {
        this.conni= conni;
        this.conn = conn;

    }

    /**
     * Inserts the pair and always hands back the same Instancias object it received, with no
     * generated values read into it.
     */
    public Instancias Grabar(Instancias lainstancia) throws SQLException {

        long result = -1;

        idJuicio = lainstancia.getIdJuicio();
        idpinstancia = lainstancia.getIdPisntacia();
       
        
         
        String textosql = "INSERT INTO fi026 (idjuicio,idpinstancia) VALUES (" + String.valueOf(idJuicio) + ", "+String.valueOf(idpinstancia)+ " )";
        java.sql.Statement sql = conn.createStatement();

        try{
                sql.execute(textosql);
            }catch (java.sql.SQLException ex) {
                // 23505: violación de clave única
                int cod_error = Integer.parseInt(ex.getSQLState());
                // The SQLState string is parsed as a number to compare it with the
                // unique-violation code given in the comment above.
                if (cod_error != 23505)
                                ex.printStackTrace();
                            ex.printStackTrace();
                    sql.close();
                    // The SQLException goes no further than this point: the statement is closed
                    // and the caller gets the object back unchanged.
                    return lainstancia;
            }

        int nInserted = sql.getUpdateCount();
        if (nInserted == 1) {
            if (sql.getMoreResults()) {
                java.sql.ResultSet rs = sql.getResultSet();
                if (rs.next()) {
                    result = rs.getLong(2);
                }
                rs.close();
            }
        }
        sql.close();
        return lainstancia;
    }

    /**
     * Deletes every pair where the id appears on either side, so all of that juicio's links go at
     * once, and returns how many rows were removed.
     */
    public int Borrar(long idjuicio) throws java.sql.SQLException {

        String textosql = "DELETE FROM fi026 WHERE idjuicio = " + String.valueOf(idjuicio) + " OR idpinstancia = "+String.valueOf(idjuicio)+" ";

        java.sql.Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        return resultado;

    }

    /**
     * Changes only a row stored in exactly origen's orientation into destino's values. A pair
     * stored reversed, such as (8,5) when origen is (5,8), is left untouched, and the method
     * returns 0.
     */
    public int Actualizar(Instancias origen, Instancias destino) throws java.sql.SQLException {

        String textosql = "UPDATE fi026 "
                + "SET idjuicio = " + String.valueOf(destino.getIdJuicio())
                + ", idpinstancia = " + String.valueOf(destino.getIdPisntacia()) + " "
                + "WHERE idjuicio = " + String.valueOf(origen.getIdJuicio()) + " AND idpinstancia = "+String.valueOf(origen.getIdPisntacia());

         
        java.sql.Statement sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);

        sql.close();

        return resultado;
    }

    /**
     * Returns every stored pair as a new Instancias, in whatever order the database returns them.
     */
    public ArrayList Cargar() throws java.sql.SQLException {
        ArrayList resultado = new ArrayList();

        String textosql = "SELECT idjuicio,idpinstancia FROM fi026 ";

        java.sql.Statement sql = conn.createStatement();
        java.sql.ResultSet resulta = sql.executeQuery(textosql);

        while (resulta.next()) {
             idJuicio = resulta.getLong(1);
             idpinstancia=resulta.getLong(2);
            
             Instancias za = new Instancias(idJuicio,idpinstancia);
             resultado.add(za);
        }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * criterio is raw SQL placed after WHERE and must be a complete condition on idjuicio and
     * idpinstancia.
     */
    public ArrayList Consultar(String criterio) throws java.sql.SQLException {
        ArrayList resultado = new ArrayList();
        String textosql = "SELECT  idjuicio, idpinstancia FROM fi026  WHERE " + criterio + " ";
        java.sql.Statement sql = conn.createStatement();
        java.sql.ResultSet resulta = sql.executeQuery(textosql);


                while (resulta.next()) {
                idJuicio = resulta.getLong(1);
                idpinstancia=resulta.getLong(2);
             
             Instancias za = new Instancias(idJuicio,idpinstancia);
             resultado.add(za);
                 }
        resulta.close();
        sql.close();
        return resultado;
    }

    /**
     * Returns true if the two ids are paired in either orientation: the UNION checks (idjuicio,
     * idinstancia) and the swapped pair. Both arguments must be non-null, because longValue is
     * called on each.
     */
    public boolean Leer(Long idjuicio, Long idinstancia) throws java.sql.SQLException, AplicacionException {

        boolean respuesta=false;

        String textosql = "SELECT idjuicio, idpinstancia FROM fi026 WHERE idjuicio = " + String.valueOf(idjuicio.longValue()) + " AND "
                + "idpinstancia = " + String.valueOf(idinstancia.longValue()) + " UNION "
                        + "SELECT idjuicio, idpinstancia FROM fi026 "
                            + " WHERE idjuicio= "+String.valueOf(idinstancia.longValue()) + " AND idpinstancia = "+String.valueOf(idjuicio.longValue())+" ";

        java.sql.Statement sql = conn.createStatement();
        java.sql.ResultSet resulta = sql.executeQuery(textosql);

        if (resulta.next()) {
            respuesta=true;
           
        }
        resulta.close();
        sql.close();
        return respuesta;
    }

    /**
     * Returns the ids paired directly with idjuicio, one step only, with no repeats. For rows
     * (5,8), (9,5) and (8,12), Conexidades(5) starts from [5], adds 8 and then 9, and returns [8,
     * 9]. The id 12 is left out because it links only through 8.
     */
    public ArrayList <Long> Conexidades(Long idjuicio) throws java.sql.SQLException, AplicacionException{
        ArrayList <Long> listado = new ArrayList <Long>();
        // Se agrega el propio juicio para no repetirlo y se quita al final
         listado.add(idjuicio);
        // The two halves catch the id on either side of a pair. Without an ORDER BY, the order of
        // the rows, and so of the list, is not fixed.
        String textosql =   "SELECT idjuicio, idpinstancia FROM fi026 WHERE idjuicio = " + String.valueOf(idjuicio) + " "
                            +" UNION "
                            +"SELECT idjuicio, idpinstancia FROM fi026 WHERE idpinstancia = "+ String.valueOf(idjuicio)+" ";
        
        java.sql.Statement sql =    conn.createStatement();
        java.sql.ResultSet resultado=sql.executeQuery(textosql);
         
        while ( resultado.next() ) {
                long ideljuicio =   resultado.getLong(1);
                long idinstancia=   resultado.getLong(2);
                if( !listado.contains(ideljuicio) )
                        listado.add( ideljuicio );
                if( !listado.contains(idinstancia) )
                        listado.add( idinstancia );
        }
        resultado.close();
        sql.close();
        // remove(0) takes out the element at index 0, which is the seeded idjuicio, and not an
        // element equal to 0.
        listado.remove(0);
        return listado;
    }
}
