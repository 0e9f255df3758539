package ws.selbeDex;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para generarSegura complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="generarSegura">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profesionales" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cantidades" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generarSegura", propOrder = {
    "profesionales",
    "cantidades"
})
public class GenerarSegura {

    // Both fields are plain strings. Any list format inside them is between caller and service.
    // They must keep the @WebParam names used by GenerarVisitas.generarSegura, in this order.
    protected String profesionales;
    // cantidades is null when the element was absent. Nothing here checks that it lines up with
    // profesionales.
    protected String cantidades;

    /**
     * Obtiene el valor de la propiedad profesionales.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfesionales() {
        return profesionales;
    }

    /**
     * Define el valor de la propiedad profesionales.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfesionales(String value) {
        this.profesionales = value;
    }

    /**
     * Obtiene el valor de la propiedad cantidades.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCantidades() {
        return cantidades;
    }

    /**
     * Define el valor de la propiedad cantidades.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCantidades(String value) {
        this.cantidades = value;
    }

}
