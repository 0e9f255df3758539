/*
 * Holds the consultarTipoPracticaResponse body, one TForenseTipoPractica under an element named
 * return.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarTipoPracticaResponse", propOrder = {
    "_return"
})
public class ConsultarTipoPracticaResponse {

    // The field is named _return only because return is reserved; the annotation sets the real
    // element name.
    @XmlElement(name = "return")
    protected TForenseTipoPractica _return;

    public TForenseTipoPractica getReturn() {
        return _return;
    }

    public void setReturn(TForenseTipoPractica value) {
        this._return = value;
    }

}
