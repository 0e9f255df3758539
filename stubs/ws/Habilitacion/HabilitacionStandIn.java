/*
 * Stand-in for the habilitacion web service (the health plan's eligibility and practice catalogue),
 * which can't be had here. Publish it with javax.xml.ws.Endpoint on localhost and reach it through
 * Habilitacion_Service(URL, QName). It keeps the practices, modules, nomenclators and units it is sent
 * in memory and answers the queries from them; it answers the questions about persons and
 * professionals from their input.
 */
package ws.Habilitacion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

@WebService(serviceName = "habilitacion", portName = "habilitacionPort", targetNamespace = "http://caja.ws/",
        endpointInterface = "ws.Habilitacion.Habilitacion")
public class HabilitacionStandIn implements Habilitacion {

    /** practices, modules and nomenclators by code: type, code, then the fields as sent */
    private final Map<String, List<Object>> practicas = new LinkedHashMap<>();
    /** unit descriptions by practice type; a unit's code is its place in the list, from 1 */
    private final Map<Integer, List<Object>> unidades = new HashMap<>();

    private synchronized List<Object> guardar(String anterior, Object tipo, String codigo, Object... campos) {
        practicas.remove(anterior);
        List<Object> practica = new ArrayList<>(Arrays.asList(String.valueOf(tipo), codigo));
        for (Object campo : campos) {
            if (campo instanceof List) {
                practica.addAll((List<?>) campo);
            } else {
                practica.add(campo);
            }
        }
        practicas.put(codigo, practica);
        return practica;
    }

    /** codes of the type's entries whose fields contain texto (all of them when it is null) */
    private synchronized List<Object> codigos(int tipo, String texto) {
        List<Object> codigos = new ArrayList<>();
        for (List<Object> p : practicas.values()) {
            if (p.get(0).equals(String.valueOf(tipo)) && (texto == null || p.toString().contains(texto))) {
                codigos.add(p.get(1));
            }
        }
        return codigos;
    }

    private synchronized List<Object> unidades(int tipo) {
        return unidades.computeIfAbsent(tipo, t -> new ArrayList<>());
    }

    private static String persona(int tipodni, int numerodni, int numeroadh) {
        return tipodni + " " + numerodni + "/" + numeroadh;
    }

    public String informacion(int tipodni, int numerodni, int numeroadh) {
        return persona(tipodni, numerodni, numeroadh);
    }

    public String grupoFamiliar(long profesionalId) {
        return String.valueOf(profesionalId);
    }

    public String informacionPorIdProfesional(long profesionalId) {
        return String.valueOf(profesionalId);
    }

    public String grupoFamiliarHabilitadoEspecial(long profesionalId) {
        return String.valueOf(profesionalId);
    }

    public String grupoFamiliarhabilitadoObraSocial(long profesionalId) {
        return String.valueOf(profesionalId);
    }

    public List<Object> modfPracticaOdoNomencladorGenerico(String codigoPractica, String codigo, String descripCompleta,
            String descripReducida, String vigencia, int carencia, float coseguro, int usuario, String idenDiente,
            String tipo, int edadMax, int maxFac, int garantia, List<String> unidades) {
        return guardar(codigoPractica, tipo, codigo, descripCompleta, descripReducida, vigencia, carencia, coseguro,
                usuario, idenDiente, edadMax, maxFac, garantia, unidades);
    }

    public synchronized List<Object> modfUnidadDePractica(int tipoPracticaUnidad, int codigo, String descrip, int tipo) {
        unidades(tipoPracticaUnidad).set(codigo - 1, descrip);
        return Arrays.asList(codigo, descrip);
    }

    public List<Object> altaPracticaOdoNomencladorGenerico(String codigoPractica, String descripCompleta,
            String descripReducida, String vigencia, int carencia, float coseguro, int usuario, String idenDiente,
            String tipo, int edadMax, int maxFac, int garantia, List<String> unidades) {
        return guardar(null, tipo, codigoPractica, descripCompleta, descripReducida, vigencia, carencia, coseguro,
                usuario, idenDiente, edadMax, maxFac, garantia, unidades);
    }

    public List<Object> modfPracticaNomencladorGenerico(String codigoPractica, int tipoPract, String codigo,
            String descripCompleta, String descripReducida, String vigencia, int carencia, float coseguro, int usuario,
            String obligatorioFacturar, String facturablePorUrgencia, List<String> unidades) {
        return guardar(codigoPractica, tipoPract, codigo, descripCompleta, descripReducida, vigencia, carencia,
                coseguro, usuario, obligatorioFacturar, facturablePorUrgencia, unidades);
    }

    public List<Object> consultaTipoPractica(int tipoPractica) {
        return codigos(tipoPractica, null);
    }

    public synchronized List<Object> consultaUnidad(int tipoUnidad) {
        return new ArrayList<>(unidades(tipoUnidad));
    }

    public synchronized List<Object> informacionPractica(int tipoPractica, String codigoPractica) {
        List<Object> practica = practicas.get(codigoPractica);
        return practica != null && practica.get(0).equals(String.valueOf(tipoPractica)) ? practica : new ArrayList<>();
    }

    public List<Object> accionPracticaNomenclador(String accion, int tipoPract, String codigo, String descripCompleta,
            String descripReducida, String vigencia, int carencia, float coseguro, int usuario,
            String obligatorioFacturar, String facturablePorUrgencia, List<String> unidades) {
        return guardar(null, tipoPract, codigo, descripCompleta, descripReducida, vigencia, carencia, coseguro,
                usuario, obligatorioFacturar, facturablePorUrgencia, unidades);
    }

    public String informacionPlanPersona(int tipodni, int numerodni, int numeroadh, String practica, String tipoPractica) {
        return persona(tipodni, numerodni, numeroadh) + " " + tipoPractica + " " + practica;
    }

    public List<Object> getNomencladorEspecifico(int tipoPractica, String descripcion) {
        return codigos(tipoPractica, descripcion);
    }

    public List<Object> infoGrupoFamiliarHabilitado(int tipodni, int numerodni, int numeroadh) {
        return Arrays.asList(tipodni, numerodni, numeroadh);
    }

    public List<Object> getNomencladorGenerico(int tipoPractica) {
        return codigos(tipoPractica, null);
    }

    public List<Object> altaPracticaNomencladorGenerico(int tipoPract, String codigo, String descripCompleta,
            String descripReducida, String vigencia, int carencia, float coseguro, int usuario,
            String obligatorioFacturar, String facturablePorUrgencia, List<String> unidades) {
        return guardar(null, tipoPract, codigo, descripCompleta, descripReducida, vigencia, carencia, coseguro,
                usuario, obligatorioFacturar, facturablePorUrgencia, unidades);
    }

    public List<Object> accionPracticaOdontoNomenclador(String accion, String codigoPractica, String descripCompleta,
            String descripReducida, String vigencia, int carencia, float coseguro, int usuario, String idenDiente,
            String tipo, int edadMax, int maxFac, int garantia, List<String> unidades) {
        return guardar(null, tipo, codigoPractica, descripCompleta, descripReducida, vigencia, carencia, coseguro,
                usuario, idenDiente, edadMax, maxFac, garantia, unidades);
    }

    public List<Object> accionNomencladorEspecifico(String accion, int tipoNomen, String codigo,
            String descripcioncompleta, String descripcionreducida, String fechaVigencia, int usuarioAlta,
            List<String> practicas) {
        return guardar(null, tipoNomen, codigo, descripcioncompleta, descripcionreducida, fechaVigencia, usuarioAlta,
                practicas);
    }

    public List<Object> altaModuloNomencladorGenerico(int tipoPract, String codigoPractica, String descripCompleta,
            String descripReducida, String vigencia, int carencia, float coseguro, int usuario,
            String obligatorioFacturar, String facturablePorUrgencia, List<String> practicas) {
        return guardar(null, tipoPract, codigoPractica, descripCompleta, descripReducida, vigencia, carencia, coseguro,
                usuario, obligatorioFacturar, facturablePorUrgencia, practicas);
    }

    public List<Object> accionModuloNomenclador(String accion, int tipoPract, String codigo, String descripCompleta,
            String descripReducida, String vigencia, int carencia, float coseguro, int usuario,
            String obligatorioFacturar, String facturablePorUrgencia, List<String> practicas) {
        return guardar(null, tipoPract, codigo, descripCompleta, descripReducida, vigencia, carencia, coseguro,
                usuario, obligatorioFacturar, facturablePorUrgencia, practicas);
    }

    public List<Object> accionPracticaBioquimica(String accion, int tipoPract, String codigo, String descripCompleta,
            String descripReducida, String vigencia, int carencia, float coseguro, int usuario,
            String obligatorioFacturar, String facturablePorUrgencia, List<String> unidades) {
        return guardar(null, tipoPract, codigo, descripCompleta, descripReducida, vigencia, carencia, coseguro,
                usuario, obligatorioFacturar, facturablePorUrgencia, unidades);
    }

    public synchronized List<Object> addUnidadDePractica(int tipoPracticaUnidad, String descrip, int tipo) {
        List<Object> lista = unidades(tipoPracticaUnidad);
        lista.add(descrip);
        return Arrays.asList(lista.size(), descrip);
    }
}
