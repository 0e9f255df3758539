/*
 * Groups an id, the ids idJuicio and idFisc, and two lists, listaBienes and profesionales. The
 * lists are raw ArrayLists whose element types this class does not fix. The getters return the
 * stored lists themselves, so changes made through them are seen here.
 */
package clases;

import java.util.ArrayList;

public class Planilla {

    Long id;
    Long idJuicio;
    Long idFisc;
    ArrayList listaBienes;
    ArrayList profesionales;
    
    public void setId(Long id) { this.id = id; }        
    public Long getId() { return this.id; }
    
    public void setIdJuicio(Long id) { this.idJuicio = id; }        
    public Long getIdJuicio() { return this.idJuicio; }    
    
    public void setIdFisc(Long id) { this.idFisc = id; }        
    public Long getIdFisc() { return this.idFisc; }
    
    public void setListaBienes(ArrayList l) { this.listaBienes = l; }
    public ArrayList getListaBienes() { return this.listaBienes; }
           
    public void setProfesionales(ArrayList l) { this.profesionales = l; }
    public ArrayList getProfesionales() { return this.profesionales; }
}
