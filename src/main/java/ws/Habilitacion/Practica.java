package ws.Habilitacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para practica complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="practica">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="carencia" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="codigo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="coseguro" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/>
 *         &lt;element name="descripcion_completa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descripcion_reducida" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="edad_maxima" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="excluida" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="factura_descartable" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="factura_urgencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fecha_ultima_modificacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="garantia" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="identDiente" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="maxima_facturacion" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="tipo" type="{http://caja.ws/}tipoPractica" minOccurs="0"/>
 *         &lt;element name="tipo_base_datos" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipo_practica_odonto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="unidades" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="usuario" type="{http://caja.ws/}usuario" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "practica", propOrder = {
    "carencia",
    "codigo",
    "coseguro",
    "descripcionCompleta",
    "descripcionReducida",
    "edadMaxima",
    "excluida",
    "facturaDescartable",
    "facturaUrgencia",
    "fechaUltimaModificacion",
    "garantia",
    "identDiente",
    "maximaFacturacion",
    "tipo",
    "tipoBaseDatos",
    "tipoPracticaOdonto",
    "unidades",
    "usuario"
})
public class Practica {

    // Every field is a boxed type because every element is optional (minOccurs="0"). An element
    // missing from the XML leaves the field null, not zero, so check for null before unboxing.
    protected Integer carencia;
    // codigo is text here, while Unidad.codigo is an int. The two codes cannot be compared without
    // converting one of them.
    protected String codigo;
    // coseguro maps to xs:float, so it holds only about seven significant digits. For example, 0.1
    // is stored as 0.100000001. Values are not exact decimals.
    protected Float coseguro;
    // The XML element name uses underscores, but propOrder lists the Java field name. Renaming the
    // field means renaming its propOrder entry too, or the binding fails.
    @XmlElement(name = "descripcion_completa")
    protected String descripcionCompleta;
    @XmlElement(name = "descripcion_reducida")
    protected String descripcionReducida;
    @XmlElement(name = "edad_maxima")
    protected Integer edadMaxima;
    // excluida, facturaDescartable and facturaUrgencia are declared xs:string, not xs:boolean.
    // Their text is kept exactly as received, and nothing here converts it to a flag.
    protected String excluida;
    @XmlElement(name = "factura_descartable")
    protected String facturaDescartable;
    @XmlElement(name = "factura_urgencia")
    protected String facturaUrgencia;
    // This is an xs:string, not a date type. The text is stored unparsed, so its format is
    // whatever the peer sends.
    @XmlElement(name = "fecha_ultima_modificacion")
    protected String fechaUltimaModificacion;
    protected Integer garantia;
    protected String identDiente;
    @XmlElement(name = "maxima_facturacion")
    protected Integer maximaFacturacion;
    // tipo is a nested TipoPractica object, which has its own integer tipo field. Do not confuse
    // the two.
    protected TipoPractica tipo;
    @XmlElement(name = "tipo_base_datos")
    protected String tipoBaseDatos;
    @XmlElement(name = "tipo_practica_odonto")
    protected String tipoPracticaOdonto;
    // nillable=true means a null entry in the list is written as an element with xsi:nil="true"
    // rather than being dropped. The element type is anyType, so entries are typed Object. They
    // are not guaranteed to be Unidad instances; check with instanceof before casting.
    @XmlElement(nillable = true)
    protected List<Object> unidades;
    // usuario is a nested Usuario. When set, all of its fields are written inside this element,
    // including clave.
    protected Usuario usuario;

    /**
     * Obtiene el valor de la propiedad carencia.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCarencia() {
        // Returns null when the carencia element was absent.
        return carencia;
    }

    /**
     * Define el valor de la propiedad carencia.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCarencia(Integer value) {
        this.carencia = value;
    }

    /**
     * Obtiene el valor de la propiedad codigo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Define el valor de la propiedad codigo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigo(String value) {
        this.codigo = value;
    }

    /**
     * Obtiene el valor de la propiedad coseguro.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getCoseguro() {
        // Returns null when the coseguro element was absent. Unboxing into a float primitive would
        // then throw.
        return coseguro;
    }

    /**
     * Define el valor de la propiedad coseguro.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setCoseguro(Float value) {
        this.coseguro = value;
    }

    /**
     * Obtiene el valor de la propiedad descripcionCompleta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcionCompleta() {
        return descripcionCompleta;
    }

    /**
     * Define el valor de la propiedad descripcionCompleta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcionCompleta(String value) {
        this.descripcionCompleta = value;
    }

    /**
     * Obtiene el valor de la propiedad descripcionReducida.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcionReducida() {
        return descripcionReducida;
    }

    /**
     * Define el valor de la propiedad descripcionReducida.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcionReducida(String value) {
        this.descripcionReducida = value;
    }

    /**
     * Obtiene el valor de la propiedad edadMaxima.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEdadMaxima() {
        // Returns null when edad_maxima was absent, which is not the same as a value of 0.
        return edadMaxima;
    }

    /**
     * Define el valor de la propiedad edadMaxima.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEdadMaxima(Integer value) {
        this.edadMaxima = value;
    }

    /**
     * Obtiene el valor de la propiedad excluida.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExcluida() {
        return excluida;
    }

    /**
     * Define el valor de la propiedad excluida.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExcluida(String value) {
        this.excluida = value;
    }

    /**
     * Obtiene el valor de la propiedad facturaDescartable.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFacturaDescartable() {
        return facturaDescartable;
    }

    /**
     * Define el valor de la propiedad facturaDescartable.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFacturaDescartable(String value) {
        this.facturaDescartable = value;
    }

    /**
     * Obtiene el valor de la propiedad facturaUrgencia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFacturaUrgencia() {
        return facturaUrgencia;
    }

    /**
     * Define el valor de la propiedad facturaUrgencia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFacturaUrgencia(String value) {
        this.facturaUrgencia = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaUltimaModificacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaUltimaModificacion() {
        return fechaUltimaModificacion;
    }

    /**
     * Define el valor de la propiedad fechaUltimaModificacion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaUltimaModificacion(String value) {
        this.fechaUltimaModificacion = value;
    }

    /**
     * Obtiene el valor de la propiedad garantia.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGarantia() {
        // Returns null when garantia was absent.
        return garantia;
    }

    /**
     * Define el valor de la propiedad garantia.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGarantia(Integer value) {
        this.garantia = value;
    }

    /**
     * Obtiene el valor de la propiedad identDiente.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentDiente() {
        return identDiente;
    }

    /**
     * Define el valor de la propiedad identDiente.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentDiente(String value) {
        this.identDiente = value;
    }

    /**
     * Obtiene el valor de la propiedad maximaFacturacion.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaximaFacturacion() {
        // Returns null when maxima_facturacion was absent.
        return maximaFacturacion;
    }

    /**
     * Define el valor de la propiedad maximaFacturacion.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaximaFacturacion(Integer value) {
        this.maximaFacturacion = value;
    }

    /**
     * Obtiene el valor de la propiedad tipo.
     * 
     * @return
     *     possible object is
     *     {@link TipoPractica }
     *     
     */
    public TipoPractica getTipo() {
        return tipo;
    }

    /**
     * Define el valor de la propiedad tipo.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoPractica }
     *     
     */
    public void setTipo(TipoPractica value) {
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
     * Obtiene el valor de la propiedad tipoPracticaOdonto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoPracticaOdonto() {
        return tipoPracticaOdonto;
    }

    /**
     * Define el valor de la propiedad tipoPracticaOdonto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoPracticaOdonto(String value) {
        this.tipoPracticaOdonto = value;
    }

    /**
     * Gets the value of the unidades property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the unidades property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUnidades().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getUnidades() {
        // The list is created on first access, so this getter never returns null. A missing
        // unidades element and an empty one both give an empty list. There is no setter, so
        // callers change the contents through the returned list.
        if (unidades == null) {
            unidades = new ArrayList<Object>();
        }
        // This is the live list, not a copy. Items added or removed here are marshalled with this
        // Practica.
        return this.unidades;
    }

    /**
     * Obtiene el valor de la propiedad usuario.
     * 
     * @return
     *     possible object is
     *     {@link Usuario }
     *     
     */
    public Usuario getUsuario() {
        return usuario;
    }

    /**
     * Define el valor de la propiedad usuario.
     * 
     * @param value
     *     allowed object is
     *     {@link Usuario }
     *     
     */
    public void setUsuario(Usuario value) {
        this.usuario = value;
    }

}
