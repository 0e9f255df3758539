/*
 * Carries the consultarTipoPractica request, a single TForenseTipoPractica in the
 * mensajeTipoPractica element, accessed through the field.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarTipoPractica", propOrder = {
    "mensajeTipoPractica"
})
public class ConsultarTipoPractica {

    protected TForenseTipoPractica mensajeTipoPractica;

    public TForenseTipoPractica getMensajeTipoPractica() {
        return mensajeTipoPractica;
    }

    public void setMensajeTipoPractica(TForenseTipoPractica value) {
        this.mensajeTipoPractica = value;
    }

}
