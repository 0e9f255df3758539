/*
 * Holds one ap027 record: three int codes (plan, mantig and grufam) and a float minimo.
 * MinimoSugerido objects are filled from query rows, read back on insert, and looked up by the
 * pair plan and grufam.
 */
package clases;

public class MinimoSugerido {
    private int plan;
    private int mantig;
    private int grufam;
    private float minimo;
    public MinimoSugerido(
        int plan,
        int mantig,
        int grufam,
        float minimo
        )
    {
        this.plan = plan;
        this.mantig = mantig;
        this.grufam = grufam;
        this.minimo = minimo;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public int getMantig() {
        return mantig;
    }

    public void setMantig(int mantig) {
        this.mantig = mantig;
    }

    public int getGrufam() {
        return grufam;
    }

    public void setGrufam(int grufam) {
        this.grufam = grufam;
    }

    public float getMinimo() {
        return minimo;
    }

    public void setMinimo(float minimo) {
        this.minimo = minimo;
    }


}
