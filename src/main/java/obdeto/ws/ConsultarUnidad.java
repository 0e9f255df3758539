/*
 * Carries the consultarUnidad request, a single TForenseUnidadPractica in mensajeUnidadPractica.
 * Only the element name sets it apart from the accionUnidad body.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarUnidad", propOrder = {
    "mensajeUnidadPractica"
})
public class ConsultarUnidad {

    protected TForenseUnidadPractica mensajeUnidadPractica;

    public TForenseUnidadPractica getMensajeUnidadPractica() {
        return mensajeUnidadPractica;
    }

    public void setMensajeUnidadPractica(TForenseUnidadPractica value) {
        this.mensajeUnidadPractica = value;
    }

}
