/*
 * JAXB binding of the XML type tForensePractica; having no fields, it carries no content.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tForensePractica")
public class TForensePractica {

}
