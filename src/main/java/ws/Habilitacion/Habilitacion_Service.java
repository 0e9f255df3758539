/*
 * Builds the JAX-WS client for the habilitacion service: it reads a WSDL, by default from a fixed
 * URL resolved once in a static block, and getHabilitacionPort returns a proxy implementing
 * Habilitacion.
 */
package ws.Habilitacion;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "habilitacion", targetNamespace = "http://caja.ws/", wsdlLocation = "http://service-host.example:8080/WSObraSocial/habilitacion?wsdl")
public class Habilitacion_Service
    extends Service
{

    private final static URL HABILITACION_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            url = new URL("http://service-host.example:8080/WSObraSocial/habilitacion?wsdl");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HABILITACION_WSDL_LOCATION = url;
    }

    public Habilitacion_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Fetches the WSDL over the network during construction, so that host must be reachable.
     */
    public Habilitacion_Service() {
        super(HABILITACION_WSDL_LOCATION, new QName("http://caja.ws/", "habilitacion"));
    }

    /**
     *
     * @return
     *     returns Habilitacion
     */
    @WebEndpoint(name = "habilitacionPort")
    public Habilitacion getHabilitacionPort() {
        // getPort throws WebServiceException if this QName is not a port in the WSDL.
        return super.getPort(new QName("http://caja.ws/", "habilitacionPort"), Habilitacion.class);
    }

}
