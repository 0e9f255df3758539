/*
 * Holds the consultarUnidadResponse body, one TForenseUnidadPractica returned under an element
 * named return.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarUnidadResponse", propOrder = {
    "_return"
})
public class ConsultarUnidadResponse {

    // The field is named _return because return is a Java keyword. The element itself is still
    // called return.
    @XmlElement(name = "return")
    protected TForenseUnidadPractica _return;

    public TForenseUnidadPractica getReturn() {
        return _return;
    }

    public void setReturn(TForenseUnidadPractica value) {
        this._return = value;
    }

}
