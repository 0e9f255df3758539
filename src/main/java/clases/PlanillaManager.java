/*
 * Stores and loads Planilla records from table fi032 and attaches each record's goods and
 * professionals. Loading relies on the helper managers built in the constructor. InmuebleManager
 * and BienManager results are merged into one goods list, inmuebles first. Each
 * RelacionPlanillaProf row for the planilla is resolved to a professional through
 * ProfesioManager.Leer. The fields id, idJuicio, idFisc, listaBienes, profesionales and textosql
 * are scratch space overwritten by each call, so an instance serves one call at a time.
 */
package clases;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class PlanillaManager {
    
    private Statement sql;
    private String textosql;
    private Long id;
    private Long idJuicio;
    private Long idFisc;
    private ArrayList listaBienes;
    private ArrayList profesionales;
    
    private java.sql.Connection conni;
    private java.sql.Connection conn;
    
    private BienManager bienMng;
    private InmuebleManager inmuebleMng;
    private ProfesioManager ProfesioMg;
    private RelacionPlanillaProfManager RelacionPlanillaProfMg;
    
    /**
     * Both connections are passed on to the four helper managers, which share them with this
     * class.
     */
    public PlanillaManager(java.sql.Connection conni, java.sql.Connection conn) {
        this.conni = conni;
        this.conn = conn;
        
        bienMng = new BienManager(conni, conn);
        inmuebleMng = new InmuebleManager(conni, conn);
        ProfesioMg = new ProfesioManager(conni, conn);
        RelacionPlanillaProfMg = new RelacionPlanillaProfManager(conni, conn);
    }
    
    /**
     * Inserts the planilla's idjuicio and idfisc and writes the new id back into the same object.
     * The batch runs the INSERT and then SELECT currval on the fi032_id sequence on one
     * connection, so it reads the value that insert just drew. If the update count is not exactly
     * 1 or no result set follows, the id is set to -1.
     */
    public Planilla Grabar(Planilla planilla)
    throws SQLException 
    {        
        long result = -1;
        
        id = planilla.getId();
        idJuicio = planilla.getIdJuicio();
        idFisc = planilla.getIdFisc();
        
        textosql =
            "INSERT INTO fi032 ( idjuicio, idfisc ) " +
            "VALUES (" + 
            String.valueOf(idJuicio) + ", " +
            String.valueOf(idFisc) +
            " ); SELECT currval('fi032_id')";
        
        sql = conn.createStatement();
        sql.execute(textosql);
        // getUpdateCount reports the INSERT's row count; getMoreResults then advances to the
        // SELECT's result set.
        int nInserted = sql.getUpdateCount();
        
        if( (nInserted == 1) && sql.getMoreResults() ) {
            ResultSet rs = sql.getResultSet();
            if (rs.next()) result = rs.getLong(1);
            rs.close();
        }
        sql.close();
        
        planilla.setId(result);
        return(planilla);
    }
    
    /**
     * Loads every fi032 row, each assembled with its goods and professionals. Each row costs three
     * helper queries plus one ProfesioManager.Leer per related professional.
     */
    public ArrayList Cargar()
    throws SQLException
    {
        ArrayList resultado ;
        resultado = new ArrayList();
        
        textosql = 
            "SELECT id, idjuicio, idfisc " +
            "FROM fi032 ";
        
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                // datos
                id = resulta.getLong(1);
                idJuicio = resulta.getLong(2);
                idFisc = resulta.getLong(3);
                
                // bienes
                Planilla planilla = new Planilla();
                planilla.setId(id);
                planilla.setIdJuicio(idJuicio);
                planilla.setIdFisc(idFisc); 
                
                // The id is quoted as a string literal in the helper criteria, and the inmuebles
                // list returned by the helper is extended in place with the bienes.
                ArrayList inmuebles = inmuebleMng.Consultar( "id_planilla = '" + id + "' " );
                ArrayList bienes = bienMng.Consultar( "id_planilla = '" + id + "' " );
                inmuebles.addAll(bienes);
                planilla.setListaBienes( inmuebles );
                
                // profesionales
                ArrayList relacion = RelacionPlanillaProfMg.Consultar("idplanilla = '" + id + "' ");
                // A fresh list for every row, so planillas never share a professionals list even
                // though the field is reused.
                profesionales = new ArrayList();
                for(int i=0; i<relacion.size(); i++) {
                    RelacionPlanillaProf rel = (RelacionPlanillaProf)relacion.get(i);
                    profesionales.add( ProfesioMg.Leer(rel.getIdprofesional()) );
                }
                planilla.setProfesionales(profesionales);
                
                resultado.add(planilla);
                
            }
            resulta.close();
        }
        sql.close();
        
        return (resultado);            
    }
    
    /**
     * Same assembly as Cargar, but criterio is pasted after WHERE as raw SQL. It must be a
     * complete condition on fi032 columns, such as idjuicio = 5; an empty string yields invalid
     * SQL.
     */
    public ArrayList Consultar(String criterio)
    throws SQLException
    {
        ArrayList resultado;
        resultado = new ArrayList();
        
        textosql =
            "SELECT id, idjuicio, idfisc " +
            "FROM fi032 " +
            "WHERE " + criterio + " ";
        
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if (resulta != null) {
            while (resulta.next()) {
                // datos
                id = resulta.getLong(1);
                idJuicio = resulta.getLong(2);
                idFisc = resulta.getLong(3);
                
                // bienes
                Planilla planilla = new Planilla();
                planilla.setId(id);
                planilla.setIdJuicio(idJuicio);
                planilla.setIdFisc(idFisc); 
                
                ArrayList inmuebles = inmuebleMng.Consultar( "id_planilla = '" + id + "' " );
                ArrayList bienes = bienMng.Consultar( "id_planilla = '" + id + "' " );
                inmuebles.addAll(bienes);
                planilla.setListaBienes( inmuebles );
                
                // profesionales
                ArrayList relacion = RelacionPlanillaProfMg.Consultar("idplanilla = '" + id + "' ");
                profesionales = new ArrayList();
                for(int i=0; i<relacion.size(); i++) {
                    RelacionPlanillaProf rel = (RelacionPlanillaProf)relacion.get(i);
                    profesionales.add( ProfesioMg.Leer(rel.getIdprofesional()) );
                }
                planilla.setProfesionales(profesionales);
                
                resultado.add(planilla);
                
            }
            resulta.close();
        }
        sql.close();
        
        return (resultado);
    }
    
    /**
     * Fields are reset first, so a missing id returns a Planilla with id, idJuicio and idFisc of
     * -1 and null goods and professionals lists rather than null. Only the first matching row is
     * used.
     */
    public Planilla Leer( long id )
    throws SQLException
    {        
        this.id = -1L;
        idJuicio = -1L;
        idFisc = -1L;
        listaBienes = null;
        profesionales = null;
        
        textosql = 
            "SELECT id, idjuicio, idfisc " +
            "FROM fi032 " +
            "WHERE id = '" + String.valueOf(id) + "' ";
        
        sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        if ( resulta.next() ) {
            // datos
            this.id = resulta.getLong(1);
            idJuicio = resulta.getLong(2);
            idFisc = resulta.getLong(3);
            
            listaBienes = inmuebleMng.Consultar( "id_planilla = '" + this.id + "' " );
            ArrayList bienes = bienMng.Consultar( "id_planilla = '" + this.id + "' " );
            listaBienes.addAll(bienes);
            
            // profesionales
            ArrayList relacion = RelacionPlanillaProfMg.Consultar("idplanilla = '" + this.id + "' ");
            profesionales = new ArrayList();
            for(int i=0; i<relacion.size(); i++) {
                RelacionPlanillaProf rel = (RelacionPlanillaProf)relacion.get(i);
                profesionales.add( ProfesioMg.Leer(rel.getIdprofesional()) );
            }
        }
        resulta.close();
        sql.close();
        
        Planilla planilla = new Planilla();
        planilla.setId(this.id);
        planilla.setIdJuicio(idJuicio);
        planilla.setIdFisc(idFisc);        
        planilla.setListaBienes( listaBienes );
        planilla.setProfesionales(profesionales);            
        
        return (planilla);
    } 
    
}
