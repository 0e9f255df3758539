package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on the wire is fixed by propOrder as tipodni, numerodni, numeroadh, whatever order
 * the fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "informacion", propOrder = {
    "tipodni",
    "numerodni",
    "numeroadh"
})
public class Informacion {

    // Primitive ints cannot be null, so an absent element reads as 0, which looks the same as a
    // real 0.
    protected int tipodni;
    protected int numerodni;
    protected int numeroadh;

    /**
     * Obtiene el valor de la propiedad tipodni.
     * 
     */
    public int getTipodni() {
        return tipodni;
    }

    /**
     * Define el valor de la propiedad tipodni.
     * 
     */
    public void setTipodni(int value) {
        this.tipodni = value;
    }

    /**
     * Obtiene el valor de la propiedad numerodni.
     * 
     */
    public int getNumerodni() {
        return numerodni;
    }

    /**
     * Define el valor de la propiedad numerodni.
     * 
     */
    public void setNumerodni(int value) {
        this.numerodni = value;
    }

    /**
     * Obtiene el valor de la propiedad numeroadh.
     * 
     */
    public int getNumeroadh() {
        return numeroadh;
    }

    /**
     * Define el valor de la propiedad numeroadh.
     * 
     */
    public void setNumeroadh(int value) {
        this.numeroadh = value;
    }

}
