package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, and the elements follow propOrder. Element names equal the field names,
 * since none are renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addUnidadDePractica", propOrder = {
    "tipoPracticaUnidad",
    "descrip",
    "tipo"
})
public class AddUnidadDePractica {

    // Both ints read as 0 when their element is missing, and both are always written. An explicit
    // 0 cannot be told apart from absence.
    protected int tipoPracticaUnidad;
    protected String descrip;
    protected int tipo;

    /**
     * Obtiene el valor de la propiedad tipoPracticaUnidad.
     * 
     */
    public int getTipoPracticaUnidad() {
        return tipoPracticaUnidad;
    }

    /**
     * Define el valor de la propiedad tipoPracticaUnidad.
     * 
     */
    public void setTipoPracticaUnidad(int value) {
        this.tipoPracticaUnidad = value;
    }

    /**
     * Obtiene el valor de la propiedad descrip.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrip() {
        return descrip;
    }

    /**
     * Define el valor de la propiedad descrip.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrip(String value) {
        this.descrip = value;
    }

    /**
     * Obtiene el valor de la propiedad tipo.
     * 
     */
    public int getTipo() {
        return tipo;
    }

    /**
     * Define el valor de la propiedad tipo.
     * 
     */
    public void setTipo(int value) {
        this.tipo = value;
    }

}
