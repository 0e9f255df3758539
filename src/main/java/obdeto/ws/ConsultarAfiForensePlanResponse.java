/*
 * Holds the consultarAfiForensePlanResponse body, one TForenseDatosAfiliado returned under an
 * element named return.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarAfiForensePlanResponse", propOrder = {
    "_return"
})
public class ConsultarAfiForensePlanResponse {

    // The field is named _return because return is a Java keyword, and it is mapped back to return
    // here.
    @XmlElement(name = "return")
    protected TForenseDatosAfiliado _return;

    public TForenseDatosAfiliado getReturn() {
        return _return;
    }

    public void setReturn(TForenseDatosAfiliado value) {
        this._return = value;
    }

}
