/*
 * Carries the body of the accederSistema element, a single mensajeUsuario child. With field
 * access, JAXB reads and writes the field directly.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accederSistema", propOrder = {
    "mensajeUsuario"
})
public class AccederSistema {

    protected TForenseUsuario mensajeUsuario;

    public TForenseUsuario getMensajeUsuario() {
        return mensajeUsuario;
    }

    public void setMensajeUsuario(TForenseUsuario value) {
        this.mensajeUsuario = value;
    }

}
