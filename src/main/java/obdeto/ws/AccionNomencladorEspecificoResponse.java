/*
 * Holds the accionNomencladorEspecificoResponse body, one TForenseNomencladorEspecifico under a
 * return element.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accionNomencladorEspecificoResponse", propOrder = {
    "_return"
})
public class AccionNomencladorEspecificoResponse {

    // Because return is a Java keyword, the field is named _return and bound to the element name
    // return.
    @XmlElement(name = "return")
    protected TForenseNomencladorEspecifico _return;

    public TForenseNomencladorEspecifico getReturn() {
        return _return;
    }

    public void setReturn(TForenseNomencladorEspecifico value) {
        this._return = value;
    }

}
