/**
 * Sets the target XML namespace used by this package's JAXB request wrapper types.
 */
@XmlSchema(namespace = "http://caja.ws/")
package ws.selbeDex;

import javax.xml.bind.annotation.XmlSchema;
