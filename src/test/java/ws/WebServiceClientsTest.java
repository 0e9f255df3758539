/*
 * Checks the generated web-service clients and JAXB classes end to end on this machine. Each
 * service test publishes a HabilitacionStandIn or GenerarVisitasStandIn object with JAX-WS
 * Endpoint on a free localhost port. It then builds the generated client from that endpoint's WSDL
 * and asserts the replies of its operations. The AfterEach hook stops whatever endpoint the test
 * published. The JAXB test needs no server: it marshals an AccederSistema element to XML text and
 * reads it back.
 */
package ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import obdeto.ws.AccederSistema;
import obdeto.ws.ObjectFactory;
import ws.Habilitacion.Habilitacion;
import ws.Habilitacion.HabilitacionStandIn;
import ws.Habilitacion.Habilitacion_Service;
import ws.selbeDex.GenerarVisitas;
import ws.selbeDex.GenerarVisitasStandIn;
import ws.selbeDex.GenerarVisitas_Service;

class WebServiceClientsTest {

    /**
     * Set by publicar and stopped by parar; JUnit makes a new instance per test, so it stays null
     * in a test that publishes nothing.
     */
    private Endpoint endpoint;

    /** publishes the stand-in on a free local port and gives the service's WSDL address */
    private URL publicar(Object standIn, String servicio) throws Exception {
        int puerto;
        // Port 0 lets the system pick a free port; try-with-resources closes the socket before
        // Endpoint.publish binds that same port.
        try (ServerSocket libre = new ServerSocket(0)) {
            puerto = libre.getLocalPort();
        }
        String direccion = "http://localhost:" + puerto + "/WSObraSocial/" + servicio;
        endpoint = Endpoint.publish(direccion, standIn);
        return new URL(direccion + "?wsdl");
    }

    @AfterEach
    void parar() {
        // The check covers the JAXB test, which publishes nothing; stopping releases the port
        // after each service test.
        if (endpoint != null) {
            endpoint.stop();
        }
    }

    @Test
    void habilitacionAnswersThroughTheGeneratedClient() throws Exception {
        URL wsdl = publicar(new HabilitacionStandIn(), "habilitacion");
        // The QName's namespace and local name must match a service in the published WSDL for the
        // generated service class to build a port.
        Habilitacion port = new Habilitacion_Service(wsdl, new QName("http://caja.ws/", "habilitacion")).getHabilitacionPort();
        assertEquals("1 20123456/3", port.informacion(1, 20123456, 3));
        assertEquals(List.of(1, "Consulta"), port.addUnidadDePractica(7, "Consulta", 0));
        assertEquals(List.of("Consulta"), port.consultaUnidad(7));
    }

    @Test
    void generarVisitasAnswersThroughTheGeneratedClient() throws Exception {
        URL wsdl = publicar(new GenerarVisitasStandIn(), "generarVisitas");
        GenerarVisitas port = new GenerarVisitas_Service(wsdl, new QName("http://caja.ws/", "generarVisitas")).getGenerarVisitasPort();
        assertEquals("101:2,102:5", port.generarSegura("101,102", "2,5"));
        assertEquals("caja 101:2 103:1:P9", port.generarSeguraEmisor("101", "2", "caja", "103", "1", "P9"));
    }

    @Test
    void accederSistemaMarshalsAndBack() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        AccederSistema acceso = factory.createAccederSistema();
        acceso.setMensajeUsuario(factory.createTForenseUsuario());
        JAXBContext contexto = JAXBContext.newInstance(ObjectFactory.class);
        StringWriter xml = new StringWriter();
        // createAccederSistema(acceso) wraps the value in a JAXBElement, which gives the
        // marshaller the element name to write.
        contexto.createMarshaller().marshal(factory.createAccederSistema(acceso), xml);
        // The cast expects the unmarshaller to return that element wrapper again, so its name and
        // value can be checked below.
        JAXBElement<?> leido = (JAXBElement<?>) contexto.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals(new QName("http://sistemaCajaForense.ws/", "accederSistema"), leido.getName());
        // Confirms that the nested mensajeUsuario is written and read back, not only the outer
        // element.
        assertNotNull(((AccederSistema) leido.getValue()).getMensajeUsuario());
    }
}
