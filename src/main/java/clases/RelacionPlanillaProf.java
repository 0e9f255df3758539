/*
 * Carries one fi043 row: a planilla id, a profesional id and the fecha_rectificacion Date, each
 * null until set.
 */
package clases;

import java.util.Date;

public class RelacionPlanillaProf {

    /**
     * The fields are package-private, so other classes in clases can read them without the
     * getters.
     */
    Long idplanilla;
    Long idprofesional;
    Date fecha_rectificacion;

    public void setIdplanilla(Long id) {
        idplanilla = id;
    }

    public Long getIdplanilla() {
        return idplanilla;
    }

    public void setIdprofesional(Long id) {
        idprofesional = id;
    }

    public Long getIdprofesional() {
        return idprofesional;
    }

    public void setFecha_rectificacion(Date f) {
        fecha_rectificacion = f;
    }

    public Date getFecha_rectificacion() {
        return fecha_rectificacion;
    }
}
