/*
 * Stand-in for the generarVisitas web service, which can't be had here. Publish it with
 * javax.xml.ws.Endpoint on localhost and reach it through GenerarVisitas_Service(URL, QName).
 * It answers from its input: the comma-separated professionals, each with the count (and, for the
 * plan, the code) in the same place of the other lists.
 */
package ws.selbeDex;

import java.util.StringJoiner;

import javax.jws.WebService;

@WebService(serviceName = "generarVisitas", portName = "generarVisitasPort", targetNamespace = "http://caja.ws/",
        endpointInterface = "ws.selbeDex.GenerarVisitas")
public class GenerarVisitasStandIn implements GenerarVisitas {

    public String generarSegura(String profesionales, String cantidades) {
        return emparejar(profesionales, cantidades);
    }

    public String generarSeguraEmisor(String profesionales, String cantidades, String emisor, String profesionalesPlan,
            String cantidadesPlan, String codigosPlan) {
        return emisor + " " + emparejar(profesionales, cantidades) + " "
                + emparejar(profesionalesPlan, cantidadesPlan, codigosPlan);
    }

    /** pairs the lists place by place: "1,2" and "5,6" give "1:5,2:6" */
    private static String emparejar(String... listas) {
        String[][] partes = new String[listas.length][];
        for (int i = 0; i < listas.length; i++) {
            partes[i] = listas[i] == null || listas[i].isEmpty() ? new String[0] : listas[i].split(",");
        }
        StringJoiner visitas = new StringJoiner(",");
        for (int j = 0; j < partes[0].length; j++) {
            StringJoiner visita = new StringJoiner(":");
            for (String[] parte : partes) {
                visita.add(j < parte.length ? parte[j].trim() : "");
            }
            visitas.add(visita.toString());
        }
        return visitas.toString();
    }
}
