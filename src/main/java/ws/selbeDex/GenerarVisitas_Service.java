/*
 * Builds the JAX-WS client service for generarVisitas and hands out typed GenerarVisitas proxies.
 */
package ws.selbeDex;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "generarVisitas", targetNamespace = "http://caja.ws/", wsdlLocation = "http://ws-host.example:8080/WSObraSocial/generarVisitas?wsdl")
public class GenerarVisitas_Service
    extends Service
{

    private final static URL GENERARVISITAS_WSDL_LOCATION;

    static {
        // A malformed URL leaves url null, and the exception is only printed, so class loading
        // still completes.
        URL url = null;
        try {
            url = new URL("http://ws-host.example:8080/WSObraSocial/generarVisitas?wsdl");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        GENERARVISITAS_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply another WSDL location and service name.
     */
    public GenerarVisitas_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public GenerarVisitas_Service() {
        // Uses the WSDL URL resolved at class load together with the fixed service QName.
        super(GENERARVISITAS_WSDL_LOCATION, new QName("http://caja.ws/", "generarVisitas"));
    }

    /**
     * 
     * @return
     *     returns GenerarVisitas
     */
    @WebEndpoint(name = "generarVisitasPort")
    public GenerarVisitas getGenerarVisitasPort() {
        // The port QName must match a port declared in the WSDL.
        return super.getPort(new QName("http://caja.ws/", "generarVisitasPort"), GenerarVisitas.class);
    }

}
