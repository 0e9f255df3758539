/*
 * Holds one user's permission on one screen: the two ids, the date from which it applies and a
 * comment. Each instance builds its own PantallaManager when created. getNomPantalla uses it to
 * query table ac012 on every call, so the name it returns is the screen's title there, not the
 * value given to the constructor or the setter.
 */
package clases;

import java.sql.SQLException;
import java.util.Date;

public class PPermisos {
    /**
     * Leaves both ids at 0 and the date, comment and name at null until the setters fill them.
     */
    public PPermisos(){};
    //variable
    PantallaManager PantallaMg = new PantallaManager();


    private long usuarioid; //id de usuario
    private long pantallaid;  //id de la pantalla
    private java.util.Date vigencia_desde; // vigencia de los permisos
    private String comentario; // comentario
    private String nomPantalla; // nombre de la pantalla

    public long getUsuarioid() {
        return usuarioid;
    }

    public void setUsuarioid(long usuarioid) {
        this.usuarioid = usuarioid;
    }

    public long getPantallaid() {
        return pantallaid;
    }

    public void setPantallaid(long pantallaid) {
        this.pantallaid = pantallaid;
    }

    public PPermisos(long usuarioid, long pantallaid,Date vigencia_desde,
                     String comentario,String nomPantalla) {
        this.usuarioid = usuarioid;
        this.pantallaid = pantallaid;
        this.vigencia_desde = vigencia_desde;
        this.comentario = comentario;
        this.nomPantalla = nomPantalla;
    }

    public java.util.Date getVigencia_desde() {
        return vigencia_desde;
    }

    public void setVigencia_desde(java.util.Date vigencia_desde) {
        this.vigencia_desde = vigencia_desde;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    // el nombre se obtiene siempre del titulo de la pantalla en la base
    public String getNomPantalla() throws SQLException {
        // Leer opens and closes its own connection on each call. When no screen has this id, it
        // builds its Pantalla with the title "?", so "?" comes back here. A SQLException from the
        // lookup passes to the caller.
        return PantallaMg.Leer(this.pantallaid).getTitulo();
    }
    /**
     * The value stored here is kept in the field, but getNomPantalla does not read it.
     */
    public void setNomPantalla(String nomPantalla) {
        this.nomPantalla = nomPantalla;
    }



}
