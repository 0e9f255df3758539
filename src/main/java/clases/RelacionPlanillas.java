/*
 * Holds two planilla ids, both null until set, which the managers fill and read as a pair.
 */
package clases;

public class RelacionPlanillas {
    // en la tabla fi033 tengo idplanilla1 idplanilla2

    Long idP_1;
    Long idP_2;

    public void setIdPlanilla1(Long id1) {
        idP_1 = id1;
    }

    public Long getIdPlanilla1() {
        return idP_1;
    }

    public void setIdPlanilla2(Long id2) {
        idP_2 = id2;
    }

    public Long getIdPlanilla2() {
        return idP_2;
    }
}
