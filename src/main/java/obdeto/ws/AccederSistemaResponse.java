/*
 * Holds the accederSistemaResponse body, a single TForenseUsuario sent back in a child element
 * named return.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accederSistemaResponse", propOrder = {
    "_return"
})
public class AccederSistemaResponse {

    // A Java field cannot be named return, so the underscore field is mapped to that element name.
    // propOrder lists the field name, _return.
    @XmlElement(name = "return")
    protected TForenseUsuario _return;

    public TForenseUsuario getReturn() {
        return _return;
    }

    public void setReturn(TForenseUsuario value) {
        this._return = value;
    }

}
