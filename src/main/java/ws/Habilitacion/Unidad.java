package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para unidad complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="unidad">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codigo" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="descripcion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipo" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="tipo_base_datos" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipo_practica_unidad" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unidad", propOrder = {
    "codigo",
    "descripcion",
    "tipo",
    "tipoBaseDatos",
    "tipoPracticaUnidad"
})
public class Unidad {

    // codigo is xs:int here, while Practica.codigo is a string. It is null when the element was
    // absent.
    protected Integer codigo;
    // descripcion is the only text description on this type. Practica has separate complete and
    // reduced descriptions.
    protected String descripcion;
    // tipo is an Integer. It is null, not 0, when the element was absent.
    protected Integer tipo;
    // The wire name is tipo_base_datos. The annotation must keep that spelling, or the element
    // will be ignored on input.
    @XmlElement(name = "tipo_base_datos")
    protected String tipoBaseDatos;
    // tipo_practica_unidad is text. Nothing here ties it to Practica.tipoPracticaOdonto or to
    // TipoPractica.
    @XmlElement(name = "tipo_practica_unidad")
    protected String tipoPracticaUnidad;

    /**
     * Obtiene el valor de la propiedad codigo.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCodigo() {
        return codigo;
    }

    /**
     * Define el valor de la propiedad codigo.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCodigo(Integer value) {
        this.codigo = value;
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

    /**
     * Obtiene el valor de la propiedad tipo.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTipo() {
        return tipo;
    }

    /**
     * Define el valor de la propiedad tipo.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTipo(Integer value) {
        this.tipo = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoBaseDatos.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoBaseDatos() {
        return tipoBaseDatos;
    }

    /**
     * Define el valor de la propiedad tipoBaseDatos.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoBaseDatos(String value) {
        this.tipoBaseDatos = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoPracticaUnidad.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoPracticaUnidad() {
        return tipoPracticaUnidad;
    }

    /**
     * Define el valor de la propiedad tipoPracticaUnidad.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoPracticaUnidad(String value) {
        this.tipoPracticaUnidad = value;
    }

}
