/*
 * JAXB binding for the infoGrupoFamiliarHabilitadoResponse type, whose single return element is a
 * list of untyped values bound through the field.
 */
package ws.Habilitacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infoGrupoFamiliarHabilitadoResponse", propOrder = {
    "_return"
})
public class InfoGrupoFamiliarHabilitadoResponse {

    @XmlElement(name = "return")
    protected List<Object> _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public List<Object> getReturn() {
        // The list is created on first read and has no setter, so callers fill the returned live
        // list.
        if (_return == null) {
            _return = new ArrayList<Object>();
        }
        return this._return;
    }

}
