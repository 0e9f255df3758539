package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para consultaTipoPractica complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="consultaTipoPractica"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="tipo_practica" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultaTipoPractica", propOrder = {
    "tipoPractica"
})
public class ConsultaTipoPractica {

    // tipo_practica is a required primitive int, so a request built without calling
    // setTipoPractica still sends 0. propOrder uses the Java field name tipoPractica, not the
    // element name.
    @XmlElement(name = "tipo_practica")
    protected int tipoPractica;

    /**
     * Obtiene el valor de la propiedad tipoPractica.
     *
     */
    public int getTipoPractica() {
        return tipoPractica;
    }

    /**
     * Define el valor de la propiedad tipoPractica.
     *
     */
    public void setTipoPractica(int value) {
        this.tipoPractica = value;
    }

}
