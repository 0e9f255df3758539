package ws.Habilitacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modfPracticaNomencladorGenerico", propOrder = {
    "codigoPractica",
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
public class ModfPracticaNomencladorGenerico {

    // codigoPractica has no @XmlElement, so its element is codigoPractica, while the other
    // compound fields use underscored names.
    protected String codigoPractica;
    // The wire name is tipo_pract. As an int, a missing element leaves 0.
    @XmlElement(name = "tipo_pract")
    protected int tipoPract;
    protected String codigo;
    @XmlElement(name = "descrip_completa")
    protected String descripCompleta;
    @XmlElement(name = "descrip_reducida")
    protected String descripReducida;
    protected String excluida;
    // An int left out of a received message stays 0, as with any primitive field.
    protected int carencia;
    // coseguro is a float, so it is bound as an XML float. A value with no exact float form is
    // rounded on unmarshal.
    protected float coseguro;
    protected int usuario;
    // The wire names are fact_mate and fact_urge. Both are strings and are null when omitted.
    @XmlElement(name = "fact_mate")
    protected String factMate;
    @XmlElement(name = "fact_urge")
    protected String factUrge;
    // nillable means a null entry in the list is written as an element with xsi:nil rather than
    // being dropped.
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
     * Obtiene el valor de la propiedad factMate.
     * 
     */
    public String getFactMate() {
        return factMate;
    }

    /**
     * Define el valor de la propiedad factMate.
     * 
     */
    public void setFactMate(String value) {
        this.factMate = value;
    }

    /**
     * Obtiene el valor de la propiedad factUrge.
     * 
     */
    public String getFactUrge() {
        return factUrge;
    }

    /**
     * Define el valor de la propiedad factUrge.
     * 
     */
    public void setFactUrge(String value) {
        this.factUrge = value;
    }

    /**
     * Gets the value of the unidades property.
     * 
     */
    public List<String> getUnidades() {
        // Created on first access and returned live, so units are added to this list. There is no
        // setter.
        if (unidades == null) {
            unidades = new ArrayList<String>();
        }
        return this.unidades;
    }

}
