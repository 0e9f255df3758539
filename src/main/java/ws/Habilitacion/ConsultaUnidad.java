package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para consultaUnidad complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="consultaUnidad"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="tipo_unidad" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultaUnidad", propOrder = {
    "tipoUnidad"
})
public class ConsultaUnidad {

    // tipo_unidad is a required primitive int, so it is always sent, as 0 if never set. propOrder
    // refers to the field name tipoUnidad, not the element name.
    @XmlElement(name = "tipo_unidad")
    protected int tipoUnidad;

    /**
     * Obtiene el valor de la propiedad tipoUnidad.
     *
     */
    public int getTipoUnidad() {
        return tipoUnidad;
    }

    /**
     * Define el valor de la propiedad tipoUnidad.
     *
     */
    public void setTipoUnidad(int value) {
        this.tipoUnidad = value;
    }

}
