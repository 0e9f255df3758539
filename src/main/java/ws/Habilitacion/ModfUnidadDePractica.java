package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes these fields directly rather than through the
 * accessors, in the propOrder sequence below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modfUnidadDePractica", propOrder = {
    "tipoPracticaUnidad",
    "codigo",
    "descrip",
    "tipo"
})
public class ModfUnidadDePractica {

    // These are primitive ints, so an element missing from the XML leaves 0. That cannot be told
    // apart from an explicit zero. Only descrip can be null.
    protected int tipoPracticaUnidad;
    protected int codigo;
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
     * Obtiene el valor de la propiedad codigo.
     * 
     */
    public int getCodigo() {
        return codigo;
    }

    /**
     * Define el valor de la propiedad codigo.
     * 
     */
    public void setCodigo(int value) {
        this.codigo = value;
    }

    /**
     * Obtiene el valor de la propiedad descrip.
     * 
     */
    public String getDescrip() {
        return descrip;
    }

    /**
     * Define el valor de la propiedad descrip.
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
