/*
 * Mutable holder for ta16-prefixed values plus descripcion, importeAcubrir, boletaConfeccionada
 * and toolTip. The six-argument constructor copies ta16importe into importeAcubrir so the two
 * start equal; from then on they change independently, since setTa16importe leaves importeAcubrir
 * untouched. descripcion, boletaConfeccionada and toolTip are set only through their setters and
 * are null after either constructor.
 */
package clases;

import java.util.Date;

public class Deuda {
    private int ta16numdeu;
    private int ta16cuenta;
    private int ta16digcon;
    private int ta16coddec;
    private float ta16importe;
    private String descripcion;
    /**
     * Starts as a copy of ta16importe under the six-argument constructor and at 0 under the
     * no-argument one; its own setter is the only way to change it afterwards.
     */
    private float importeAcubrir;
    private Date ta16fdeduc;
    private String boletaConfeccionada;
    private String toolTip;

    /**
     * Leaves every number at 0 and every object null; importeAcubrir is not copied from
     * ta16importe here.
     */
    public Deuda() {
    }

    /**
     * Parameters put ta16fdeduc before ta16coddec, unlike the field order, so new Deuda(1, 2, 3,
     * fecha, 4, 10f) sets ta16coddec to 4 and both ta16importe and importeAcubrir to 10.
     */
    public Deuda(int ta16numdeu,int ta16cuenta, int ta16digcon, Date ta16fdeduc, int ta16coddec, float ta16importe) {
        this.ta16numdeu = ta16numdeu;
        this.ta16cuenta = ta16cuenta;
        this.ta16digcon = ta16digcon;
        this.ta16coddec = ta16coddec;
        this.ta16importe = ta16importe;
        this.importeAcubrir = this.ta16importe;
        this.ta16fdeduc = ta16fdeduc;
    }

    public int getTa16numdeu() {
        return ta16numdeu;
    }

    public void setTa16numdeu(int ta16numdeu) {
        this.ta16numdeu = ta16numdeu;
    }

    public int getTa16cuenta() {
        return ta16cuenta;
    }

    public void setTa16cuenta(int ta16cuenta) {
        this.ta16cuenta = ta16cuenta;
    }

    public int getTa16digcon() {
        return ta16digcon;
    }

    public void setTa16digcon(int ta16digcon) {
        this.ta16digcon = ta16digcon;
    }

    public int getTa16coddec() {
        return ta16coddec;
    }

    public void setTa16coddec(int ta16coddec) {
        this.ta16coddec = ta16coddec;
    }

    public float getTa16importe() {
        return ta16importe;
    }

    public void setTa16importe(float ta16importe) {
        this.ta16importe = ta16importe;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public float getImporteAcubrir() {
        return importeAcubrir;
    }

    public void setImporteAcubrir(float importeAcubrir) {
        this.importeAcubrir = importeAcubrir;
    }

    public Date getTa16fdeduc() {
        return ta16fdeduc;
    }

    public void setTa16fdeduc(Date ta16fdeduc) {
        this.ta16fdeduc = ta16fdeduc;
    }

    public String getBoletaConfeccionada() {
        return boletaConfeccionada;
    }

    public void setBoletaConfeccionada(String boletaConfeccionada) {
        this.boletaConfeccionada = boletaConfeccionada;
    }

    public String getToolTip() {
        return toolTip;
    }

    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }


}
