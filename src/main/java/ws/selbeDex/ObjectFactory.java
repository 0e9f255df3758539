package ws.selbeDex;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the ws.selbeDex package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GenerarSeguraEmisorResponse_QNAME = new QName("http://caja.ws/", "generarSeguraEmisorResponse");
    private final static QName _GenerarSeguraResponse_QNAME = new QName("http://caja.ws/", "generarSeguraResponse");
    private final static QName _GenerarSegura_QNAME = new QName("http://caja.ws/", "generarSegura");
    private final static QName _GenerarSeguraEmisor_QNAME = new QName("http://caja.ws/", "generarSeguraEmisor");

    /**
     * Create a new ObjectFactory for the ws.selbeDex package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create a new GenerarSeguraResponse Instance.
     *
     * 
     */
    public GenerarSeguraResponse createGenerarSeguraResponse() {
        // The JAXB runtime finds these no-arg factories through @XmlRegistry. Each one returns a
        // new, empty instance.
        return new GenerarSeguraResponse();
    }

    /**
     * Create a new GenerarSeguraEmisor Instance.
     *
     * 
     */
    public GenerarSeguraEmisor createGenerarSeguraEmisor() {
        return new GenerarSeguraEmisor();
    }

    /**
     * Create a new GenerarSeguraEmisorResponse Instance.
     *
     * 
     */
    public GenerarSeguraEmisorResponse createGenerarSeguraEmisorResponse() {
        return new GenerarSeguraEmisorResponse();
    }

    /**
     * Create a new GenerarSegura Instance.
     *
     * 
     */
    public GenerarSegura createGenerarSegura() {
        return new GenerarSegura();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenerarSeguraEmisorResponse }{@code >}
     * 
     * @param value
     *     the value to wrap
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "generarSeguraEmisorResponse")
    public JAXBElement<GenerarSeguraEmisorResponse> createGenerarSeguraEmisorResponse(GenerarSeguraEmisorResponse value) {
        // A null scope marks this as a global element declaration. The element name comes from the
        // QName constant, not from the class.
        return new JAXBElement<GenerarSeguraEmisorResponse>(_GenerarSeguraEmisorResponse_QNAME, GenerarSeguraEmisorResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenerarSeguraResponse }{@code >}
     * 
     * @param value
     *     the value to wrap
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "generarSeguraResponse")
    public JAXBElement<GenerarSeguraResponse> createGenerarSeguraResponse(GenerarSeguraResponse value) {
        return new JAXBElement<GenerarSeguraResponse>(_GenerarSeguraResponse_QNAME, GenerarSeguraResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenerarSegura }{@code >}
     * 
     * @param value
     *     the value to wrap
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "generarSegura")
    public JAXBElement<GenerarSegura> createGenerarSegura(GenerarSegura value) {
        // Wraps a GenerarSegura so it can be marshalled as a root element named generarSegura.
        return new JAXBElement<GenerarSegura>(_GenerarSegura_QNAME, GenerarSegura.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenerarSeguraEmisor }{@code >}
     * 
     * @param value
     *     the value to wrap
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "generarSeguraEmisor")
    public JAXBElement<GenerarSeguraEmisor> createGenerarSeguraEmisor(GenerarSeguraEmisor value) {
        return new JAXBElement<GenerarSeguraEmisor>(_GenerarSeguraEmisor_QNAME, GenerarSeguraEmisor.class, null, value);
    }

}
