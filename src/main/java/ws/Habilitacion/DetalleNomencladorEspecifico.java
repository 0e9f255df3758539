package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para detalleNomencladorEspecifico complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="detalleNomencladorEspecifico"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="codigo_practica" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="detalleEnBd" type="detallesNomencladorEspecifico" minOccurs="0"/&gt;
 *         &lt;element name="fecha_ultima_modificacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="modulo" type="moduloDePracticas" minOccurs="0"/&gt;
 *         &lt;element name="practica" type="practica" minOccurs="0"/&gt;
 *         &lt;element name="tipo_practica" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="usuario_ultima_modificacion" type="usuario" minOccurs="0"/&gt;
 *         &lt;element name="valor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detalleNomencladorEspecifico", propOrder = {
    "codigoPractica",
    "detalleEnBd",
    "fechaUltimaModificacion",
    "modulo",
    "practica",
    "tipoPractica",
    "usuarioUltimaModificacion",
    "valor"
})
public class DetalleNomencladorEspecifico {

    // Every element here is optional, so every field is a reference type and null means the
    // element is left out. That is why tipoPractica is an Integer here while the request classes
    // use int.
    @XmlElement(name = "codigo_practica")
    protected String codigoPractica;
    // detalleEnBd is typed as DetallesNomencladorEspecifico, which adds no fields to BaseDeDatos.
    // When set it marshals as an empty element, and when null it is omitted.
    protected DetallesNomencladorEspecifico detalleEnBd;
    // The last-modification date travels as a plain string. Nothing here parses or checks its
    // format.
    @XmlElement(name = "fecha_ultima_modificacion")
    protected String fechaUltimaModificacion;
    // modulo, practica and usuarioUltimaModificacion are nested complex types. The setters store
    // the given reference, so later changes to that object show up in this one.
    protected ModuloDePracticas modulo;
    protected Practica practica;
    // A null value leaves the element out. Unboxing a null from getTipoPractica into an int throws
    // NullPointerException.
    @XmlElement(name = "tipo_practica")
    protected Integer tipoPractica;
    @XmlElement(name = "usuario_ultima_modificacion")
    protected Usuario usuarioUltimaModificacion;
    // valor is carried as a string, so any numeric reading of it happens outside this class.
    protected String valor;

    /**
     * Obtiene el valor de la propiedad codigoPractica.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodigoPractica() {
        return codigoPractica;
    }

    /**
     * Define el valor de la propiedad codigoPractica.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodigoPractica(String value) {
        this.codigoPractica = value;
    }

    /**
     * Obtiene el valor de la propiedad detalleEnBd.
     *
     * @return
     *     possible object is
     *     {@link DetallesNomencladorEspecifico }
     *
     */
    public DetallesNomencladorEspecifico getDetalleEnBd() {
        return detalleEnBd;
    }

    /**
     * Define el valor de la propiedad detalleEnBd.
     *
     * @param value
     *     allowed object is
     *     {@link DetallesNomencladorEspecifico }
     *
     */
    public void setDetalleEnBd(DetallesNomencladorEspecifico value) {
        this.detalleEnBd = value;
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
     * Obtiene el valor de la propiedad modulo.
     *
     * @return
     *     possible object is
     *     {@link ModuloDePracticas }
     *
     */
    public ModuloDePracticas getModulo() {
        return modulo;
    }

    /**
     * Define el valor de la propiedad modulo.
     *
     * @param value
     *     allowed object is
     *     {@link ModuloDePracticas }
     *
     */
    public void setModulo(ModuloDePracticas value) {
        this.modulo = value;
    }

    /**
     * Obtiene el valor de la propiedad practica.
     *
     * @return
     *     possible object is
     *     {@link Practica }
     *
     */
    public Practica getPractica() {
        return practica;
    }

    /**
     * Define el valor de la propiedad practica.
     *
     * @param value
     *     allowed object is
     *     {@link Practica }
     *
     */
    public void setPractica(Practica value) {
        this.practica = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoPractica.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getTipoPractica() {
        return tipoPractica;
    }

    /**
     * Define el valor de la propiedad tipoPractica.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setTipoPractica(Integer value) {
        this.tipoPractica = value;
    }

    /**
     * Obtiene el valor de la propiedad usuarioUltimaModificacion.
     *
     * @return
     *     possible object is
     *     {@link Usuario }
     *
     */
    public Usuario getUsuarioUltimaModificacion() {
        return usuarioUltimaModificacion;
    }

    /**
     * Define el valor de la propiedad usuarioUltimaModificacion.
     *
     * @param value
     *     allowed object is
     *     {@link Usuario }
     *
     */
    public void setUsuarioUltimaModificacion(Usuario value) {
        this.usuarioUltimaModificacion = value;
    }

    /**
     * Obtiene el valor de la propiedad valor.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValor() {
        return valor;
    }

    /**
     * Define el valor de la propiedad valor.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValor(String value) {
        this.valor = value;
    }

}
