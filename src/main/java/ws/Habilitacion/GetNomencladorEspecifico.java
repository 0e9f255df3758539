package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para getNomencladorEspecifico complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="getNomencladorEspecifico"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="tipo_practica" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="descripcion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNomencladorEspecifico", propOrder = {
    "tipoPractica",
    "descripcion"
})
public class GetNomencladorEspecifico {

    // tipo_practica is required and primitive, so it is always sent, as 0 if never set. propOrder
    // fixes the element order, with tipo_practica before descripcion.
    @XmlElement(name = "tipo_practica")
    protected int tipoPractica;
    // descripcion is optional: null leaves the element out, while an empty string still sends an
    // empty element.
    protected String descripcion;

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

    /**
     * Obtiene el valor de la propiedad descripcion.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Define el valor de la propiedad descripcion.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescripcion(String value) {
        this.descripcion = value;
    }

}
