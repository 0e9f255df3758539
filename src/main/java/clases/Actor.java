/*
 * Holds one actor row: a primitive id, the nomact, domact and telact strings and a nullable
 * localiid. The full constructor stores values as given, while setNomact lower-cases the name, so
 * the case of nomact depends on which path set it.
 */
package clases;

public class Actor {
    
    private long actorid;
    private String nomact;
    private String domact;
    private String telact;
    private Long localiid;
    
    public Actor(long actorid, String nomact, String domact, String telact, Long localiid) {

        this.actorid = actorid;
        this.nomact = nomact;
        this.domact = domact;
        this.telact = telact;        
        this.localiid = localiid;
    }

    public Actor() {
        
    }

    public Long getactorid() {
        return actorid;
    }

    /**
     * Unboxes the argument into the primitive field, so passing a null id throws
     * NullPointerException.
     */
    public void setactorid(Long actorid) {
        this.actorid = actorid;
    }

    public Long getLocaliid() {
        return localiid;
    }

    public void setLocaliid(Long localiid) {
        this.localiid = localiid;
    }

    public String getNomact() {
        return nomact;
    }

    /**
     * Calls toLowerCase on the argument, so a null name throws NullPointerException; Pérez is
     * stored as pérez.
     */
    public void setNomact(String nomact) {
        this.nomact = nomact.toLowerCase();
    }

    public String getDomact() {
        return domact;
    }

    public void setDomact(String domact) {
        this.domact = domact;
    }

    public String getTelact() {
        return telact;
    }

    public void setTelact(String telact) {
        this.telact = telact;
    }
}
