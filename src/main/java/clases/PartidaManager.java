/*
 * Maps Partida objects to rows of table fi036 through the connection conn given to the
 * constructor; conni is stored but not used here. Each method builds SQL text, runs it on a
 * statement held in the shared field sql and closes that statement, leaving the connection open.
 * Row values pass through instance fields shared across calls. Grabar, Borrar and Actualizar print
 * their SQL or outcome to standard output.
 */
package clases;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class PartidaManager
{
    private Statement sql;
    private String textosql;
    private Long id;
    private String nropartida;
    private BigDecimal verificado;
    private BigDecimal denunciado;
    private Connection conni,conn;
    
    public PartidaManager(Connection conni,Connection conn)
    {
       this.conni = conni;
       this.conn = conn;
    }

    /**
     * Returns a copy of cadena with a backslash before each '(', ')' and '-'; other characters
     * pass through unchanged, and null gives "". For example, "12-3(4)" becomes "12\-3\(4\)". The
     * result is built one character at a time by string concatenation.
     */
    private String auxiliar(String cadena)
    {
        String aux;
        aux = "";
        if (cadena != null)
        {
            for (int i=0; i<cadena.length(); i++)
            {
                switch (cadena.charAt(i))
                {
		    case '(':
                        aux = aux + "\\(";
                        break;
                    case ')':
                        aux = aux + "\\)";
                        break;
                    case '-':
                        aux = aux + "\\-";
                        break;
                    default:
                        aux = aux + cadena.charAt(i);                    	
                }
            }
        }
        return (aux);
    }
    
    /**
     * Inserts a partida and returns the same object with the id read back; the incoming id is
     * ignored. nropartida is bound as a parameter, while String.valueOf writes the two amounts
     * into the text, so a null amount appears as the word null and is stored as SQL NULL. When the
     * insert reports one row and the sequence value follows as a result set, that value becomes
     * the id; otherwise the id is -1.
     */
    public Partida Grabar(Partida partida) throws SQLException
    {    
        long result = -1;
                
        id = partida.getId();
        nropartida = partida.getNropartida();
        denunciado = partida.getDenunciado();
        verificado = partida.getVerificado();        
                
        textosql = "INSERT INTO fi036 (" +            
            " nropartida, denunciado, verificado" +
            " ) VALUES (" +
            "?, "  + String.valueOf(denunciado) + ", " + String.valueOf(verificado) + " ); SELECT currval('fi036_id')";
        System.out.println("Texto sql: " +  textosql);
        PreparedStatement ps = conn.prepareStatement(textosql);
        ps.setString(1, nropartida);
        sql = ps;
        ps.execute();
        int nInserted = sql.getUpdateCount();
        if((nInserted == 1) && (sql.getMoreResults()))
        {
            ResultSet rs = sql.getResultSet();
            if(rs.next()) result = rs.getLong(1);
            rs.close();
        }
        sql.close();        
        partida.setId(result);
        System.out.println("Partida grabada....");
        return (partida);
    }

    /**
     * Deletes by id, which is written into the text as a quoted literal, and returns the number of
     * rows removed, 0 when none matched.
     */
    public int Borrar(long id) throws SQLException
    {        
        textosql = "DELETE FROM fi036 WHERE id = '" + String.valueOf(id) + "' ";
        sql = conn.createStatement();
        int resultado = sql.executeUpdate(textosql);
        sql.close();
        System.out.println("Objeto Partida - Borrado: " +  resultado);
        return (resultado);
    }

    /**
     * Rewrites the number and both amounts of the row with the object's id, and returns the number
     * of rows updated. Here the amounts and the id are written as quoted literals, and only
     * nropartida is bound.
     */
    public int Actualizar(Partida partida) throws SQLException
    {                
    	id = partida.getId();
        nropartida = partida.getNropartida();
        denunciado = partida.getDenunciado();
        verificado = partida.getVerificado();        
    	
        textosql = "UPDATE fi036 SET" +
            " nropartida = ? " +
            ", denunciado = '" + String.valueOf(denunciado) + "' " +
            ", verificado = '" + String.valueOf(verificado) + "' " +
            "WHERE id = '" + String.valueOf(id) + "' ";
        System.out.println("Actualizar - sql: " + textosql);
        PreparedStatement ps = conn.prepareStatement(textosql);
        ps.setString(1, nropartida);
        sql = ps;
        int resultado = ps.executeUpdate();
        sql.close();
        System.out.println("Partida actualizada....");
        return (resultado);
    }

    /**
     * Returns every row as a Partida in the order the database delivers them. The amounts are read
     * with getBigDecimal and are null for NULL columns. An empty table gives an empty list.
     */
    public ArrayList Cargar() throws SQLException
    {
        ArrayList resultado = new ArrayList();
        textosql = "SELECT id, nropartida, denunciado, verificado FROM fi036 ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            
            while (resulta.next())
            {
                id = resulta.getLong(1);
                nropartida = resulta.getString(2);
                denunciado = resulta.getBigDecimal(3);
                verificado = resulta.getBigDecimal(4);
                
                Partida partida = new Partida();
                partida.setId(id);
                partida.setNropartida(nropartida);     
                partida.setDenunciado(denunciado);     
                partida.setVerificado(verificado);
                resultado.add(partida);
                
                
            }
            resulta.close();
        }
        sql.close();
        return (resultado);
    }

    /**
     * criterio is placed after WHERE as raw SQL and must be a complete condition over fi036's
     * columns, for example "nropartida = '15'". Rows are mapped as in Cargar.
     */
    public ArrayList Consultar(String criterio) throws SQLException
    {
        ArrayList resultado = new ArrayList();
        textosql = "SELECT id, nropartida, denunciado, verificado FROM fi036 WHERE " + criterio + " ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta !=null)
        {
            while (resulta.next())
            {
                id = resulta.getLong(1);
                nropartida = resulta.getString(2);
                denunciado = resulta.getBigDecimal(3);
                verificado = resulta.getBigDecimal(4);

                Partida partida = new Partida();
                partida.setId(id);
                partida.setNropartida(nropartida);     
                partida.setDenunciado(denunciado);     
                partida.setVerificado(verificado);

                resultado.add(partida);
            }
            resulta.close();
        }
        sql.close();
        return (resultado);
    }

    /**
     * Reads one partida by id. With no matching row the result has id -1 and number "?". The two
     * amounts keep whatever an earlier call on this manager left in the fields, or null on a new
     * manager.
     */
    public Partida Leer(long id) throws SQLException
    {
        this.id = (long)-1;
        nropartida = "?";
        textosql = "SELECT id, nropartida, denunciado, verificado " +
        		   "FROM fi036 " +
                   "WHERE id = '" + String.valueOf(id) + "' ";
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta.next())
        {
            this.id = resulta.getLong(1);
            nropartida = resulta.getString(2);
            denunciado = resulta.getBigDecimal(3);
            verificado = resulta.getBigDecimal(4);
        }
        resulta.close();
        sql.close();
        Partida partida = new Partida();
        partida.setId(this.id);
        partida.setNropartida(nropartida);     
        partida.setDenunciado(denunciado);     
        partida.setVerificado(verificado);
                
        return (partida);
    }
}
