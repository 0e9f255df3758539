package ws.Habilitacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request holding one long. propOrder lists the Java field name, not the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "informacionPorIdProfesional", propOrder = {
    "profesionalId"
})
public class InformacionPorIdProfesional {

    // The element on the wire is profesional_id, so renaming the field does not change the XML. A
    // missing element leaves 0.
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
