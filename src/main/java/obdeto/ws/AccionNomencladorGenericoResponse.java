/*
 * Holds the accionNomencladorGenericoResponse body, one TForenseNomenclador under an element named
 * return.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accionNomencladorGenericoResponse", propOrder = {
    "_return"
})
public class AccionNomencladorGenericoResponse {

    // The field is named _return only because return is a keyword. The annotation restores the
    // element name.
    @XmlElement(name = "return")
    protected TForenseNomenclador _return;

    public TForenseNomenclador getReturn() {
        return _return;
    }

    public void setReturn(TForenseNomenclador value) {
        this._return = value;
    }

}
