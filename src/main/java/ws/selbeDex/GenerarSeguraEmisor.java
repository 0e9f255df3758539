package ws.selbeDex;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para generarSeguraEmisor complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="generarSeguraEmisor">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profesionales" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cantidades" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="emisor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="profesionalesPlan" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cantidadesPlan" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codigosPlan" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generarSeguraEmisor", propOrder = {
    "profesionales",
    "cantidades",
    "emisor",
    "profesionalesPlan",
    "cantidadesPlan",
    "codigosPlan"
})
public class GenerarSeguraEmisor {

    // The first two fields repeat GenerarSegura's request. Renaming either one breaks the match
    // with the @WebParam names of generarSeguraEmisor.
    protected String profesionales;
    protected String cantidades;
    // emisor is optional text. It is null when it was not sent.
    protected String emisor;
    // The three Plan fields form a second group of values, passed as strings. No check here ties
    // their element counts to each other or to the first group.
    protected String profesionalesPlan;
    protected String cantidadesPlan;
    // codigosPlan is text. Codes are neither parsed nor validated here.
    protected String codigosPlan;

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

    /**
     * Obtiene el valor de la propiedad emisor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmisor() {
        return emisor;
    }

    /**
     * Define el valor de la propiedad emisor.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmisor(String value) {
        this.emisor = value;
    }

    /**
     * Obtiene el valor de la propiedad profesionalesPlan.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfesionalesPlan() {
        return profesionalesPlan;
    }

    /**
     * Define el valor de la propiedad profesionalesPlan.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfesionalesPlan(String value) {
        this.profesionalesPlan = value;
    }

    /**
     * Obtiene el valor de la propiedad cantidadesPlan.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCantidadesPlan() {
        return cantidadesPlan;
    }

    /**
     * Define el valor de la propiedad cantidadesPlan.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCantidadesPlan(String value) {
        this.cantidadesPlan = value;
    }

    /**
     * Obtiene el valor de la propiedad codigosPlan.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigosPlan() {
        return codigosPlan;
    }

    /**
     * Define el valor de la propiedad codigosPlan.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigosPlan(String value) {
        this.codigosPlan = value;
    }

}
