package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply wrapper with a single string. With FIELD access the annotated field defines the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "informacionPlanPersonaResponse", propOrder = {
    "_return"
})
public class InformacionPlanPersonaResponse {

    // Named _return because return is reserved in Java. The element is still "return".
    @XmlElement(name = "return")
    protected String _return;

    /**
     * Obtiene el valor de la propiedad return.
     * 
     */
    public String getReturn() {
        return _return;
    }

    /**
     * Define el valor de la propiedad return.
     * 
     */
    public void setReturn(String value) {
        this._return = value;
    }

}
