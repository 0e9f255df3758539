package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para grupoFamiliarHabilitadoEspecial complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="grupoFamiliarHabilitadoEspecial"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="profesional_id" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "grupoFamiliarHabilitadoEspecial", propOrder = {
    "profesionalId"
})
public class GrupoFamiliarHabilitadoEspecial {

    // profesional_id is a required long, so it is sent as 0 when unset and read back as 0 when
    // missing. This type has the same shape as grupoFamiliar but a different schema name.
    @XmlElement(name = "profesional_id")
    protected long profesionalId;

    /**
     * Obtiene el valor de la propiedad profesionalId.
     *
     */
    public long getProfesionalId() {
        return profesionalId;
    }

    /**
     * Define el valor de la propiedad profesionalId.
     *
     */
    public void setProfesionalId(long value) {
        this.profesionalId = value;
    }

}
