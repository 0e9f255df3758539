package ws.Habilitacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder gives all fourteen fields in wire order by Java name. Unlike
 * ModfPracticaNomencladorGenerico, there is no tipoPract field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modfPracticaOdoNomencladorGenerico", propOrder = {
    "codigoPractica",
    "codigo",
    "descripCompleta",
    "descripReducida",
    "excluida",
    "carencia",
    "coseguro",
    "usuario",
    "idenDiente",
    "tipo",
    "edadMax",
    "maxFac",
    "garantia",
    "unidades"
})
public class ModfPracticaOdoNomencladorGenerico {

    // codigoPractica and codigo carry no @XmlElement, so each element is named like its field.
    protected String codigoPractica;
    protected String codigo;
    // The wire names are descrip_completa and descrip_reducida. Renaming the fields leaves the XML
    // unchanged.
    @XmlElement(name = "descrip_completa")
    protected String descripCompleta;
    @XmlElement(name = "descrip_reducida")
    protected String descripReducida;
    protected String excluida;
    // Primitive fields such as carencia and usuario cannot be null, so an omitted element reads as
    // 0.
    protected int carencia;
    // Bound as an XML float, so a value with no exact float form is rounded when read.
    protected float coseguro;
    protected int usuario;
    // idenDiente, tipo, edadMax, maxFac and garantia use their Java names as element names.
    protected String idenDiente;
    protected String tipo;
    // The ints edadMax, maxFac and garantia read as 0 when their element is absent.
    protected int edadMax;
    protected int maxFac;
    protected int garantia;
    // A null entry in the list is written as an xsi:nil element instead of being left out.
    @XmlElement(nillable = true)
    protected List<String> unidades;

    /**
     * Obtiene el valor de la propiedad codigoPractica.
     * 
     */
    public String getCodigoPractica() {
        return codigoPractica;
    }

    /**
     * Define el valor de la propiedad codigoPractica.
     * 
     */
    public void setCodigoPractica(String value) {
        this.codigoPractica = value;
    }

    /**
     * Obtiene el valor de la propiedad codigo.
     * 
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Define el valor de la propiedad codigo.
     * 
     */
    public void setCodigo(String value) {
        this.codigo = value;
    }

    /**
     * Obtiene el valor de la propiedad descripCompleta.
     * 
     */
    public String getDescripCompleta() {
        return descripCompleta;
    }

    /**
     * Define el valor de la propiedad descripCompleta.
     * 
     */
    public void setDescripCompleta(String value) {
        this.descripCompleta = value;
    }

    /**
     * Obtiene el valor de la propiedad descripReducida.
     * 
     */
    public String getDescripReducida() {
        return descripReducida;
    }

    /**
     * Define el valor de la propiedad descripReducida.
     * 
     */
    public void setDescripReducida(String value) {
        this.descripReducida = value;
    }

    /**
     * Obtiene el valor de la propiedad excluida.
     * 
     */
    public String getExcluida() {
        return excluida;
    }

    /**
     * Define el valor de la propiedad excluida.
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
     * Obtiene el valor de la propiedad idenDiente.
     * 
     */
    public String getIdenDiente() {
        return idenDiente;
    }

    /**
     * Define el valor de la propiedad idenDiente.
     * 
     */
    public void setIdenDiente(String value) {
        this.idenDiente = value;
    }

    /**
     * Obtiene el valor de la propiedad tipo.
     * 
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * Define el valor de la propiedad tipo.
     * 
     */
    public void setTipo(String value) {
        this.tipo = value;
    }

    /**
     * Obtiene el valor de la propiedad edadMax.
     * 
     */
    public int getEdadMax() {
        return edadMax;
    }

    /**
     * Define el valor de la propiedad edadMax.
     * 
     */
    public void setEdadMax(int value) {
        this.edadMax = value;
    }

    /**
     * Obtiene el valor de la propiedad maxFac.
     * 
     */
    public int getMaxFac() {
        return maxFac;
    }

    /**
     * Define el valor de la propiedad maxFac.
     * 
     */
    public void setMaxFac(int value) {
        this.maxFac = value;
    }

    /**
     * Obtiene el valor de la propiedad garantia.
     * 
     */
    public int getGarantia() {
        return garantia;
    }

    /**
     * Define el valor de la propiedad garantia.
     * 
     */
    public void setGarantia(int value) {
        this.garantia = value;
    }

    /**
     * Gets the value of the unidades property.
     * 
     */
    public List<String> getUnidades() {
        // Created on first access and returned live. Callers add units here because there is no
        // setter.
        if (unidades == null) {
            unidades = new ArrayList<String>();
        }
        return this.unidades;
    }

}
