/*
 * Wraps the single TForenseNomenclador argument of accionNomencladorGenerico, sent as the child
 * element arg0.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accionNomencladorGenerico", propOrder = {
    "arg0"
})
public class AccionNomencladorGenerico {

    protected TForenseNomenclador arg0;

    public TForenseNomenclador getArg0() {
        return arg0;
    }

    public void setArg0(TForenseNomenclador value) {
        this.arg0 = value;
    }

}
