/*
 * Declares the SOAP operations a JAX-WS client calls through the port handed out by
 * GenerarVisitas_Service. The runtime packs each method's arguments into the request wrapper bean
 * named in its annotation (GenerarSegura or GenerarSeguraEmisor), and that bean's propOrder fixes
 * the element order. The reply is unwrapped from the matching response bean into a single String.
 * Parameters and results use an empty namespace, so they go unqualified inside the namespaced
 * wrapper element.
 */
package ws.selbeDex;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and target namespace identify the WSDL port type this interface is bound to when a
 * proxy is requested.
 */
@WebService(name = "generarVisitas", targetNamespace = "http://caja.ws/")
public interface GenerarVisitas {


    /**
     * 
     * @param profesionales
     * @param cantidades
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generarSegura", targetNamespace = "http://caja.ws/", className = "ws.selbeDex.GenerarSegura")
    @ResponseWrapper(localName = "generarSeguraResponse", targetNamespace = "http://caja.ws/", className = "ws.selbeDex.GenerarSeguraResponse")
    public String generarSegura(
        @WebParam(name = "profesionales", targetNamespace = "")
        String profesionales,
        @WebParam(name = "cantidades", targetNamespace = "")
        String cantidades);

    /**
     * 
     * @param emisor
     * @param profesionalesPlan
     * @param cantidadesPlan
     * @param cantidades
     * @param profesionales
     * @param codigosPlan
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generarSeguraEmisor", targetNamespace = "http://caja.ws/", className = "ws.selbeDex.GenerarSeguraEmisor")
    @ResponseWrapper(localName = "generarSeguraEmisorResponse", targetNamespace = "http://caja.ws/", className = "ws.selbeDex.GenerarSeguraEmisorResponse")
    public String generarSeguraEmisor(
        @WebParam(name = "profesionales", targetNamespace = "")
        String profesionales,
        @WebParam(name = "cantidades", targetNamespace = "")
        String cantidades,
        @WebParam(name = "emisor", targetNamespace = "")
        String emisor,
        @WebParam(name = "profesionalesPlan", targetNamespace = "")
        String profesionalesPlan,
        @WebParam(name = "cantidadesPlan", targetNamespace = "")
        String cantidadesPlan,
        @WebParam(name = "codigosPlan", targetNamespace = "")
        String codigosPlan);

}
