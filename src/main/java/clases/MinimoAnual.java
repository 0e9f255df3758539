/*
 * Value holder for one ap026 record: the date fminim, float amounts maboga, mprocu and parigu, and
 * five further dates. The constructor sets only fminim, maboga and mprocu, which are the three
 * columns MinimoAnualManager's queries read back. parigu and the other dates are filled only
 * through setters, and Grabar writes all nine.
 */
package clases;

import java.util.Date;

public class MinimoAnual {
    private Date fminim;
    private float maboga;
    private float mprocu;
    private float parigu;
    private Date fsuspe;
    private Date fdevol;
    private Date fpreli;
    private Date fliqui;
    private Date fperap;
    /**
     * parigu starts at 0.0 and the five other dates start at null. Unless they are set, Grabar
     * stores them as 0.0 and NULL.
     */
    public MinimoAnual(
        Date fminim,
        float maboga,
        float mprocu
        )
    {
        this.fminim = fminim;
        this.maboga = maboga;
        this.mprocu = mprocu;
    }

    public Date getFminim() {
        return fminim;
    }

    public void setFminim(Date fminim) {
        this.fminim = fminim;
    }

    public float getMaboga() {
        return maboga;
    }

    public void setMaboga(float maboga) {
        this.maboga = maboga;
    }

    public float getMprocu() {
        return mprocu;
    }

    public void setMprocu(float mprocu) {
        this.mprocu = mprocu;
    }

    public float getParigu() {
        return parigu;
    }

    public void setParigu(float parigu) {
        this.parigu = parigu;
    }

    public Date getFsuspe() {
        return fsuspe;
    }

    public void setFsuspe(Date fsuspe) {
        this.fsuspe = fsuspe;
    }

    public Date getFdevol() {
        return fdevol;
    }

    public void setFdevol(Date fdevol) {
        this.fdevol = fdevol;
    }

    public Date getFpreli() {
        return fpreli;
    }

    public void setFpreli(Date fpreli) {
        this.fpreli = fpreli;
    }

    public Date getFliqui() {
        return fliqui;
    }

    public void setFliqui(Date fliqui) {
        this.fliqui = fliqui;
    }

    public Date getFperap() {
        return fperap;
    }

    public void setFperap(Date fperap) {
        this.fperap = fperap;
    }
}
