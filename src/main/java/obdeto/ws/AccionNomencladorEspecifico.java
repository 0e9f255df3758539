/*
 * Wraps the single TForenseNomencladorEspecifico argument of accionNomencladorEspecifico. arg0 is
 * both the field name and the child element name.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accionNomencladorEspecifico", propOrder = {
    "arg0"
})
public class AccionNomencladorEspecifico {

    protected TForenseNomencladorEspecifico arg0;

    public TForenseNomencladorEspecifico getArg0() {
        return arg0;
    }

    public void setArg0(TForenseNomencladorEspecifico value) {
        this.arg0 = value;
    }

}
