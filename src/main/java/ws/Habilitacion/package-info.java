/**
 * Sets the target XML namespace that this package's JAXB types and global elements belong to.
 */
@XmlSchema(namespace = "http://caja.ws/")
package ws.Habilitacion;

import javax.xml.bind.annotation.XmlSchema;
