package ws.Habilitacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field. Element order follows propOrder, which must list every bound field under its
 * Java name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accionPracticaNomenclador", propOrder = {
    "accion",
    "tipoPract",
    "codigo",
    "descripCompleta",
    "descripReducida",
    "excluida",
    "carencia",
    "coseguro",
    "usuario",
    "factMate",
    "factUrge",
    "unidades"
})
public class AccionPracticaNomenclador {

    protected String accion;
    // The element is tipo_pract. The two descriptions and the fact fields below are also renamed
    // to snake_case.
    @XmlElement(name = "tipo_pract")
    protected int tipoPract;
    protected String codigo;
    @XmlElement(name = "descrip_completa")
    protected String descripCompleta;
    @XmlElement(name = "descrip_reducida")
    protected String descripReducida;
    protected String excluida;
    // The primitive fields hold 0 when their element is missing, and marshalling always emits
    // them. An explicit 0 looks the same as absence.
    protected int carencia;
    protected float coseguro;
    protected int usuario;
    @XmlElement(name = "fact_mate")
    protected String factMate;
    @XmlElement(name = "fact_urge")
    protected String factUrge;
    // A null entry in the list is written as an xsi:nil element, so positions are kept.
    @XmlElement(nillable = true)
    protected List<String> unidades;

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
     * Obtiene el valor de la propiedad tipoPract.
     * 
     */
    public int getTipoPract() {
        return tipoPract;
    }

    /**
     * Define el valor de la propiedad tipoPract.
     * 
     */
    public void setTipoPract(int value) {
        this.tipoPract = value;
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
     * Obtiene el valor de la propiedad descripCompleta.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripCompleta() {
        return descripCompleta;
    }

    /**
     * Define el valor de la propiedad descripCompleta.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripCompleta(String value) {
        this.descripCompleta = value;
    }

    /**
     * Obtiene el valor de la propiedad descripReducida.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripReducida() {
        return descripReducida;
    }

    /**
     * Define el valor de la propiedad descripReducida.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripReducida(String value) {
        this.descripReducida = value;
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
     * Obtiene el valor de la propiedad carencia.
     * 
     */
    public int getCarencia() {
        return carencia;
    }

    /**
     * Define el valor de la propiedad carencia.
     * 
     */
    public void setCarencia(int value) {
        this.carencia = value;
    }

    /**
     * Obtiene el valor de la propiedad coseguro.
     * 
     */
    public float getCoseguro() {
        return coseguro;
    }

    /**
     * Define el valor de la propiedad coseguro.
     * 
     */
    public void setCoseguro(float value) {
        this.coseguro = value;
    }

    /**
     * Obtiene el valor de la propiedad usuario.
     * 
     */
    public int getUsuario() {
        return usuario;
    }

    /**
     * Define el valor de la propiedad usuario.
     * 
     */
    public void setUsuario(int value) {
        this.usuario = value;
    }

    /**
     * Obtiene el valor de la propiedad factMate.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFactMate() {
        return factMate;
    }

    /**
     * Define el valor de la propiedad factMate.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFactMate(String value) {
        this.factMate = value;
    }

    /**
     * Obtiene el valor de la propiedad factUrge.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFactUrge() {
        return factUrge;
    }

    /**
     * Define el valor de la propiedad factUrge.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFactUrge(String value) {
        this.factUrge = value;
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
     * {@link String }
     * 
     * 
     */
    public List<String> getUnidades() {
        // The list is created lazily, so this is never null. Entries go into the live list,
        // because there is no setter.
        if (unidades == null) {
            unidades = new ArrayList<String>();
        }
        return this.unidades;
    }

}
