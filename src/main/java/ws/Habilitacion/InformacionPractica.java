package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts tipoPractica before codigoPractica and names them by their Java fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "informacionPractica", propOrder = {
    "tipoPractica",
    "codigoPractica"
})
public class InformacionPractica {

    // The wire name is tipo_practica. Here it is an int, unlike the String tipoPractica in
    // InformacionPlanPersona, and a missing element leaves 0.
    @XmlElement(name = "tipo_practica")
    protected int tipoPractica;
    // The wire name is codigo_practica, so the Java name can change without affecting the XML.
    @XmlElement(name = "codigo_practica")
    protected String codigoPractica;

    /**
     * Obtiene el valor de la propiedad tipoPractica.
     * 
     */
    public int getTipoPractica() {
        return tipoPractica;
    }

    /**
     * Define el valor de la propiedad tipoPractica.
     * 
     */
    public void setTipoPractica(int value) {
        this.tipoPractica = value;
    }

    /**
     * Obtiene el valor de la propiedad codigoPractica.
     * 
     */
    public String getCodigoPractica() {
        return codigoPractica;
    }

    /**
     * Define el valor de la propiedad codigoPractica.
     * 
     */
    public void setCodigoPractica(String value) {
        this.codigoPractica = value;
    }

}
