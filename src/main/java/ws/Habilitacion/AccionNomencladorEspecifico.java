package ws.Habilitacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, and the elements follow propOrder. A field that is added must also be listed
 * there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accionNomencladorEspecifico", propOrder = {
    "accion",
    "tipoNomen",
    "codigo",
    "descripcionCompleta",
    "descripcionReducida",
    "fechaVigencia",
    "usuarioAlta",
    "practicas"
})
public class AccionNomencladorEspecifico {

    // These fields have no XmlElement names, so the elements are named descripcionCompleta and so
    // on. The Accion classes with tipo_pract use descrip_completa instead, so the two shapes are
    // not interchangeable.
    protected String accion;
    protected int tipoNomen;
    protected String codigo;
    protected String descripcionCompleta;
    protected String descripcionReducida;
    // This is a plain String, so no date format is checked when reading or writing. The text
    // passes through as it is.
    protected String fechaVigencia;
    // This is a primitive int: a missing element reads as 0, and marshalling always writes the
    // element.
    protected int usuarioAlta;
    // A null entry is written as an xsi:nil element, not skipped.
    @XmlElement(nillable = true)
    protected List<String> practicas;

    /**
     * Obtiene el valor de la propiedad accion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccion() {
        return accion;
    }

    /**
     * Define el valor de la propiedad accion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccion(String value) {
        this.accion = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoNomen.
     * 
     */
    public int getTipoNomen() {
        return tipoNomen;
    }

    /**
     * Define el valor de la propiedad tipoNomen.
     * 
     */
    public void setTipoNomen(int value) {
        this.tipoNomen = value;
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
     * Obtiene el valor de la propiedad fechaVigencia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaVigencia() {
        return fechaVigencia;
    }

    /**
     * Define el valor de la propiedad fechaVigencia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaVigencia(String value) {
        this.fechaVigencia = value;
    }

    /**
     * Obtiene el valor de la propiedad usuarioAlta.
     * 
     */
    public int getUsuarioAlta() {
        return usuarioAlta;
    }

    /**
     * Define el valor de la propiedad usuarioAlta.
     * 
     */
    public void setUsuarioAlta(int value) {
        this.usuarioAlta = value;
    }

    /**
     * Gets the value of the practicas property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the practicas property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPracticas().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPracticas() {
        // The list is created lazily, so this is never null. Entries are added to the live list,
        // because there is no setter.
        if (practicas == null) {
            practicas = new ArrayList<String>();
        }
        return this.practicas;
    }

}
