/*
 * Carries one fi021 link between a juicio id and an actor id, with the actor's role text and a
 * display name that ActorJuicioManager fills from the actor table when it reads rows. Every id is
 * a boxed Long, so any of them may be null.
 */
package clases;

public class ActorJuicio {
    
    private Long id;
    private Long juicioid;
    private Long actorid;
    private String nomActor;
    private String rol_actor;
    
    public ActorJuicio(Long id, Long juicioid, Long actorid, String nomActor, String rol_actor) {
        
        this.id = id;
        this.juicioid = juicioid;
        this.actorid = actorid;
        this.nomActor = nomActor;
        this.rol_actor = rol_actor;
    }
    
    public ActorJuicio() {
        
    }
    
    public Long getId() {
        return id;
    }
    
    /**
     * Private, so id can only be set through the full constructor, which is how ActorJuicioManager
     * builds the objects it reads.
     */
    private void setId(Long id) {
        this.id = id;
    }

    public Long getJuicioid() {
        return juicioid;
    }

    public void setJuicioid(Long juicioid) {
        this.juicioid = juicioid;
    }

    public Long getActorid() {
        return actorid;
    }

    public void setActorid(Long actorid) {
        this.actorid = actorid;
    }
    
    public String getNomActor() {
        return nomActor;
    }

    public void setNomActor(String nomActor) {
        this.nomActor = nomActor;
    }
    
    public String getRol_actor() {
        return rol_actor;
    }

    public void setRol_actor(String rol_actor) {
        this.rol_actor = rol_actor;
    }
}
