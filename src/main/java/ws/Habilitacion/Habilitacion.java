/*
 * Declares the client-side SOAP contract of a remote service, where each abstract method is one
 * document/literal wrapped operation. JAX-WS builds a dynamic proxy implementing this interface,
 * obtained from Habilitacion_Service.getHabilitacionPort. For each call, the proxy marshals the
 * arguments into the class named in @RequestWrapper, sends it, and unwraps the @ResponseWrapper
 * class into the return value. Operations return either one String or a List<Object>, and the
 * write-style calls send records that end with a list of String codes. Nothing here holds state or
 * validates input, so every rule on values is enforced, if at all, by the server.
 */
package ws.Habilitacion;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name attribute becomes the WSDL portType name, and the namespace qualifies every operation's
 * wrapper element. Both must equal what the server's WSDL declares, or the client still compiles
 * but sends messages the server does not recognise.
 */
@WebService(name = "habilitacion", targetNamespace = "http://caja.ws/")
public interface Habilitacion {


    /**
     * Sends three ints as the unqualified elements tipodni, numerodni and numeroadh inside an
     * informacion wrapper. The String result is whatever the server puts in the response's default
     * return element, unparsed. Because Java int tops out at 2147483647, larger identifiers cannot
     * be sent through this signature.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "informacion", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.Informacion")
    @ResponseWrapper(localName = "informacionResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InformacionResponse")

    public String informacion(
        @WebParam(name = "tipodni", targetNamespace = "")
        int tipodni,
        @WebParam(name = "numerodni", targetNamespace = "")
        int numerodni,
        @WebParam(name = "numeroadh", targetNamespace = "")
        int numeroadh);


    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "grupoFamiliar", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GrupoFamiliar")
    @ResponseWrapper(localName = "grupoFamiliarResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GrupoFamiliarResponse")

    public String grupoFamiliar(
        @WebParam(name = "profesional_id", targetNamespace = "")
        long profesionalId);

    /**
     * Its request shape is identical to grupoFamiliar, so the server tells the two apart only by
     * the wrapper element informacionPorIdProfesional. The localName and className here must stay
     * in step with the wrapper class of that name.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "informacionPorIdProfesional", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InformacionPorIdProfesional")
    @ResponseWrapper(localName = "informacionPorIdProfesionalResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InformacionPorIdProfesionalResponse")

    public String informacionPorIdProfesional(
        @WebParam(name = "profesional_id", targetNamespace = "")
        long profesionalId);


    /**
     * Another single profesional_id lookup returning a String. If the response carries no return
     * element the String is null, so callers should not assume a non-empty result.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "grupoFamiliarHabilitadoEspecial", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GrupoFamiliarHabilitadoEspecial")
    @ResponseWrapper(localName = "grupoFamiliarHabilitadoEspecialResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GrupoFamiliarHabilitadoEspecialResponse")

    public String grupoFamiliarHabilitadoEspecial(
        @WebParam(name = "profesional_id", targetNamespace = "")
        long profesionalId);


    /**
     * Keep the lowercase h in the operation and wrapper names exactly as written. XML element
     * names are case-sensitive, so changing it to match grupoFamiliarHabilitadoEspecial would send
     * an element this operation does not declare.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "grupoFamiliarhabilitadoObraSocial", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GrupoFamiliarhabilitadoObraSocial")
    @ResponseWrapper(localName = "grupoFamiliarhabilitadoObraSocialResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GrupoFamiliarhabilitadoObraSocialResponse")

    public String grupoFamiliarhabilitadoObraSocial(
        @WebParam(name = "profesional_id", targetNamespace = "")
        long profesionalId);


    /**
     * Sends fourteen elements led by codigoPractica and returns the reply as untyped list items.
     * Several Java names differ from their wire names: armnadecodigopractica goes out as codigo,
     * and vigencia goes out as excluida. When building a call, match values to the annotation
     * names. coseguro is a float, holding about seven significant decimal digits, and unidades
     * becomes one unidades element per list entry.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modfPracticaOdoNomencladorGenerico", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ModfPracticaOdoNomencladorGenerico")
    @ResponseWrapper(localName = "modfPracticaOdoNomencladorGenericoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ModfPracticaOdoNomencladorGenericoResponse")

    public List<Object> modfPracticaOdoNomencladorGenerico(
        @WebParam(name = "codigoPractica", targetNamespace = "")
        String codigoPractica,
        @WebParam(name = "codigo", targetNamespace = "")
        String armnadecodigopractica,
        @WebParam(name = "descrip_completa", targetNamespace = "")
        String descripCompleta,
        @WebParam(name = "descrip_reducida", targetNamespace = "")
        String descripReducida,
        @WebParam(name = "excluida", targetNamespace = "")
        String vigencia,
        @WebParam(name = "carencia", targetNamespace = "")
        int carencia,
        @WebParam(name = "coseguro", targetNamespace = "")
        float coseguro,
        @WebParam(name = "usuario", targetNamespace = "")
        int usuario,
        @WebParam(name = "idenDiente", targetNamespace = "")
        String idenDiente,
        @WebParam(name = "tipo", targetNamespace = "")
        String tipo,
        @WebParam(name = "edadMax", targetNamespace = "")
        int edadMax,
        @WebParam(name = "maxFac", targetNamespace = "")
        int maxFac,
        @WebParam(name = "garantia", targetNamespace = "")
        int garantia,
        @WebParam(name = "unidades", targetNamespace = "")
        List<String> unidades);


    /**
     * Four ints and a String. It differs from addUnidadDePractica only by the extra int codigo
     * element. The List<Object> result gives no compile-time type, so each item must be inspected
     * or cast by the caller.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modfUnidadDePractica", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ModfUnidadDePractica")
    @ResponseWrapper(localName = "modfUnidadDePracticaResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ModfUnidadDePracticaResponse")

    public List<Object> modfUnidadDePractica(
        @WebParam(name = "tipoPracticaUnidad", targetNamespace = "")
        int tipoPracticaUnidad,
        @WebParam(name = "codigo", targetNamespace = "")
        int codigo,
        @WebParam(name = "descrip", targetNamespace = "")
        String descrip,
        @WebParam(name = "tipo", targetNamespace = "")
        int tipo);


    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "altaPracticaOdoNomencladorGenerico", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AltaPracticaOdoNomencladorGenerico")
    @ResponseWrapper(localName = "altaPracticaOdoNomencladorGenericoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AltaPracticaOdoNomencladorGenericoResponse")

    public List<Object> altaPracticaOdoNomencladorGenerico(
        @WebParam(name = "codigoPractica", targetNamespace = "")
        String codigoPractica,
        @WebParam(name = "descrip_completa", targetNamespace = "")
        String descripCompleta,
        @WebParam(name = "descrip_reducida", targetNamespace = "")
        String descripReducida,
        @WebParam(name = "excluida", targetNamespace = "")
        String vigencia,
        @WebParam(name = "carencia", targetNamespace = "")
        int carencia,
        @WebParam(name = "coseguro", targetNamespace = "")
        float coseguro,
        @WebParam(name = "usuario", targetNamespace = "")
        int usuario,
        @WebParam(name = "idenDiente", targetNamespace = "")
        String idenDiente,
        @WebParam(name = "tipo", targetNamespace = "")
        String tipo,
        @WebParam(name = "edadMax", targetNamespace = "")
        int edadMax,
        @WebParam(name = "maxFac", targetNamespace = "")
        int maxFac,
        @WebParam(name = "garantia", targetNamespace = "")
        int garantia,
        @WebParam(name = "unidades", targetNamespace = "")
        List<String> unidades);


    /**
     * Twelve elements. Besides codigoPractica, it sends tipo_pract as an int and two String flags
     * whose wire names, fact_mate and fact_urge, differ from the Java names obligatorioFacturar
     * and facturablePorUrgencia. The flags are plain Strings with no constraint here, so the
     * accepted values are defined by the server.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "modfPracticaNomencladorGenerico", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ModfPracticaNomencladorGenerico")
    @ResponseWrapper(localName = "modfPracticaNomencladorGenericoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ModfPracticaNomencladorGenericoResponse")

    public List<Object> modfPracticaNomencladorGenerico(
        @WebParam(name = "codigoPractica", targetNamespace = "")
        String codigoPractica,
        @WebParam(name = "tipo_pract", targetNamespace = "")
        int tipoPract,
        @WebParam(name = "codigo", targetNamespace = "")
        String armnadecodigopractica,
        @WebParam(name = "descrip_completa", targetNamespace = "")
        String descripCompleta,
        @WebParam(name = "descrip_reducida", targetNamespace = "")
        String descripReducida,
        @WebParam(name = "excluida", targetNamespace = "")
        String vigencia,
        @WebParam(name = "carencia", targetNamespace = "")
        int carencia,
        @WebParam(name = "coseguro", targetNamespace = "")
        float coseguro,
        @WebParam(name = "usuario", targetNamespace = "")
        int usuario,
        @WebParam(name = "fact_mate", targetNamespace = "")
        String obligatorioFacturar,
        @WebParam(name = "fact_urge", targetNamespace = "")
        String facturablePorUrgencia,
        @WebParam(name = "unidades", targetNamespace = "")
        List<String> unidades);

    /**
     * A single-int query sent as tipo_practica. The result list holds one Object per result
     * element in the response wrapper, so its size depends entirely on what the server returns.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consultaTipoPractica", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ConsultaTipoPractica")
    @ResponseWrapper(localName = "consultaTipoPracticaResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ConsultaTipoPracticaResponse")

    public List<Object> consultaTipoPractica(
        @WebParam(name = "tipo_practica", targetNamespace = "")
        int tipoPractica);


    /**
     * Same one-int shape as consultaTipoPractica, but under tipo_unidad with its own wrapper
     * class. Its field has the same type, yet the two operations cannot share a wrapper because
     * the element names differ.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consultaUnidad", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ConsultaUnidad")
    @ResponseWrapper(localName = "consultaUnidadResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.ConsultaUnidadResponse")

    public List<Object> consultaUnidad(
        @WebParam(name = "tipo_unidad", targetNamespace = "")
        int tipoUnidad);

    /**
     * Pairs the int tipo_practica with a String codigo_practica. Nothing here rejects a null or
     * empty code, so the result for such input is whatever the server replies.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "informacionPractica", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InformacionPractica")
    @ResponseWrapper(localName = "informacionPracticaResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InformacionPracticaResponse")

    public List<Object> informacionPractica(
        @WebParam(name = "tipo_practica", targetNamespace = "")
        int tipoPractica,
        @WebParam(name = "codigo_practica", targetNamespace = "")
        String codigoPractica);




    /**
     * Carries the eleven fields of altaPracticaNomencladorGenerico plus a leading accion String,
     * twelve elements in all. This interface does not restrict accion, so which values are valid
     * is decided by the server.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "accionPracticaNomenclador", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionPracticaNomenclador")
    @ResponseWrapper(localName = "accionPracticaNomencladorResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionPracticaNomencladorResponse")

    public List<Object> accionPracticaNomenclador(
        @WebParam(name = "accion", targetNamespace = "")
        String accion,
        @WebParam(name = "tipo_pract", targetNamespace = "")
        int tipoPract,
        @WebParam(name = "codigo", targetNamespace = "")
        String armnadecodigopractica,
        @WebParam(name = "descrip_completa", targetNamespace = "")
        String descripCompleta,
        @WebParam(name = "descrip_reducida", targetNamespace = "")
        String descripReducida,
        @WebParam(name = "excluida", targetNamespace = "")
        String vigencia,
        @WebParam(name = "carencia", targetNamespace = "")
        int carencia,
        @WebParam(name = "coseguro", targetNamespace = "")
        float coseguro,
        @WebParam(name = "usuario", targetNamespace = "")
        int usuario,
        @WebParam(name = "fact_mate", targetNamespace = "")
        String obligatorioFacturar,
        @WebParam(name = "fact_urge", targetNamespace = "")
        String facturablePorUrgencia,
        @WebParam(name = "unidades", targetNamespace = "")
        List<String> unidades);

    /**
     * Extends the informacion lookup with two String elements, practica and tipoPractica. Here
     * tipoPractica is sent as a String under that camel-case name, whereas other operations send
     * an int under tipo_practica. Callers must format the value to suit each signature.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "informacionPlanPersona", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InformacionPlanPersona")
    @ResponseWrapper(localName = "informacionPlanPersonaResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InformacionPlanPersonaResponse")

    public String informacionPlanPersona(
        @WebParam(name = "tipodni", targetNamespace = "")
        int tipodni,
        @WebParam(name = "numerodni", targetNamespace = "")
        int numerodni,
        @WebParam(name = "numeroadh", targetNamespace = "")
        int numeroadh,
        @WebParam(name = "practica", targetNamespace = "")
        String practica,
        @WebParam(name = "tipoPractica", targetNamespace = "")
        String tipoPractica);


    /**
     * Filters by the int tipo_practica and a free-text descripcion. The String is passed through
     * unchanged, so any matching rules, such as case or partial text, belong to the server.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getNomencladorEspecifico", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GetNomencladorEspecifico")
    @ResponseWrapper(localName = "getNomencladorEspecificoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GetNomencladorEspecificoResponse")

    public List<Object> getNomencladorEspecifico(
        @WebParam(name = "tipo_practica", targetNamespace = "")
        int tipoPractica,
        @WebParam(name = "descripcion", targetNamespace = "")
        String descripcion);


    /**
     * Takes the same three int identifiers as informacion but returns a List<Object> instead of
     * one String, so results from the two operations must be handled differently.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "infoGrupoFamiliarHabilitado", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InfoGrupoFamiliarHabilitado")
    @ResponseWrapper(localName = "infoGrupoFamiliarHabilitadoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.InfoGrupoFamiliarHabilitadoResponse")

    public List<Object> infoGrupoFamiliarHabilitado(
        @WebParam(name = "tipodni", targetNamespace = "")
        int tipodni,
        @WebParam(name = "numerodni", targetNamespace = "")
        int numerodni,
        @WebParam(name = "numeroadh", targetNamespace = "")
        int numeroadh);



    /**
     * Single-int counterpart of getNomencladorEspecifico, without the descripcion filter.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getNomencladorGenerico", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GetNomencladorGenerico")
    @ResponseWrapper(localName = "getNomencladorGenericoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.GetNomencladorGenericoResponse")

    public List<Object> getNomencladorGenerico(
        @WebParam(name = "tipo_practica", targetNamespace = "")
        int tipoPractica);


    /**
     * Eleven elements, starting with tipo_pract rather than a codigoPractica key; the code travels
     * in codigo through armnadecodigopractica. unidades is the only list. An empty list produces
     * no unidades elements in the request.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "altaPracticaNomencladorGenerico", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AltaPracticaNomencladorGenerico")
    @ResponseWrapper(localName = "altaPracticaNomencladorGenericoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AltaPracticaNomencladorGenericoResponse")

    public List<Object> altaPracticaNomencladorGenerico(
        @WebParam(name = "tipo_pract", targetNamespace = "")
        int tipoPract,
        @WebParam(name = "codigo", targetNamespace = "")
        String armnadecodigopractica,
        @WebParam(name = "descrip_completa", targetNamespace = "")
        String descripCompleta,
        @WebParam(name = "descrip_reducida", targetNamespace = "")
        String descripReducida,
        @WebParam(name = "excluida", targetNamespace = "")
        String vigencia,
        @WebParam(name = "carencia", targetNamespace = "")
        int carencia,
        @WebParam(name = "coseguro", targetNamespace = "")
        float coseguro,
        @WebParam(name = "usuario", targetNamespace = "")
        int usuario,
        @WebParam(name = "fact_mate", targetNamespace = "")
        String obligatorioFacturar,
        @WebParam(name = "fact_urge", targetNamespace = "")
        String facturablePorUrgencia,
        @WebParam(name = "unidades", targetNamespace = "")
        List<String> unidades);



    /**
     * Sends accion followed by the thirteen fields of altaPracticaOdoNomencladorGenerico, fourteen
     * elements in all. Unlike accionPracticaNomenclador it has no tipo_pract and sends the code as
     * codigoPractica. This operation spells Odonto while related ones spell Odo, and each name
     * must match its own wrapper class exactly.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "accionPracticaOdontoNomenclador", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionPracticaOdontoNomenclador")
    @ResponseWrapper(localName = "accionPracticaOdontoNomencladorResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionPracticaOdontoNomencladorResponse")

    public List<Object> accionPracticaOdontoNomenclador(
        @WebParam(name = "accion", targetNamespace = "")
        String accion,
        @WebParam(name = "codigoPractica", targetNamespace = "")
        String codigoPractica,
        @WebParam(name = "descrip_completa", targetNamespace = "")
        String descripCompleta,
        @WebParam(name = "descrip_reducida", targetNamespace = "")
        String descripReducida,
        @WebParam(name = "excluida", targetNamespace = "")
        String vigencia,
        @WebParam(name = "carencia", targetNamespace = "")
        int carencia,
        @WebParam(name = "coseguro", targetNamespace = "")
        float coseguro,
        @WebParam(name = "usuario", targetNamespace = "")
        int usuario,
        @WebParam(name = "idenDiente", targetNamespace = "")
        String idenDiente,
        @WebParam(name = "tipo", targetNamespace = "")
        String tipo,
        @WebParam(name = "edadMax", targetNamespace = "")
        int edadMax,
        @WebParam(name = "maxFac", targetNamespace = "")
        int maxFac,
        @WebParam(name = "garantia", targetNamespace = "")
        int garantia,
        @WebParam(name = "unidades", targetNamespace = "")
        List<String> unidades);


    /**
     * Eight elements. Here the wire names are camel-case (descripcionCompleta, fechaVigencia,
     * usuarioAlta) rather than the underscore style used elsewhere, and the list is practicas, not
     * unidades. fechaVigencia is a plain String, so this signature enforces no date format.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "accionNomencladorEspecifico", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionNomencladorEspecifico")
    @ResponseWrapper(localName = "accionNomencladorEspecificoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionNomencladorEspecificoResponse")

    public List<Object> accionNomencladorEspecifico(
        @WebParam(name = "accion", targetNamespace = "")
        String accion,
        @WebParam(name = "tipoNomen", targetNamespace = "")
        int tipoNomen,
        @WebParam(name = "codigo", targetNamespace = "")
        String armnadecodigopractica,
        @WebParam(name = "descripcionCompleta", targetNamespace = "")
        String descripcioncompleta,
        @WebParam(name = "descripcionReducida", targetNamespace = "")
        String descripcionreducida,
        @WebParam(name = "fechaVigencia", targetNamespace = "")
        String fechaVigencia,
        @WebParam(name = "usuarioAlta", targetNamespace = "")
        int usuarioAlta,
        @WebParam(name = "practicas", targetNamespace = "")
        List<String> practicas);


    /**
     * Same eleven-field layout as altaPracticaNomencladorGenerico, except the code is sent as
     * codigoPractica and the list as practicas. Here the Java names match those wire names, unlike
     * the methods that bind codigo to armnadecodigopractica.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "altaModuloNomencladorGenerico", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AltaModuloNomencladorGenerico")
    @ResponseWrapper(localName = "altaModuloNomencladorGenericoResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AltaModuloNomencladorGenericoResponse")

    public List<Object> altaModuloNomencladorGenerico(
            @WebParam(name = "tipo_pract", targetNamespace = "")
            int tipoPract,
            @WebParam(name = "codigoPractica", targetNamespace = "")
            String codigoPractica,
            @WebParam(name = "descrip_completa", targetNamespace = "")
            String descripCompleta,
            @WebParam(name = "descrip_reducida", targetNamespace = "")
            String descripReducida,
            @WebParam(name = "excluida", targetNamespace = "")
            String vigencia,
            @WebParam(name = "carencia", targetNamespace = "")
            int carencia,
            @WebParam(name = "coseguro", targetNamespace = "")
            float coseguro,
            @WebParam(name = "usuario", targetNamespace = "")
            int usuario,
            @WebParam(name = "fact_mate", targetNamespace = "")
            String obligatorioFacturar,
            @WebParam(name = "fact_urge", targetNamespace = "")
            String facturablePorUrgencia,
            @WebParam(name = "practicas", targetNamespace = "")
            List<String> practicas);



    /**
     * Sends accion plus eleven fields. Unlike altaModuloNomencladorGenerico, its code element is
     * codigo (Java armnadecodigopractica), so the alta and accion module calls carry the code
     * under different element names.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "accionModuloNomenclador", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionModuloNomenclador")
    @ResponseWrapper(localName = "accionModuloNomencladorResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionModuloNomencladorResponse")

    public List<Object> accionModuloNomenclador(
        @WebParam(name = "accion", targetNamespace = "")
        String accion,
        @WebParam(name = "tipo_pract", targetNamespace = "")
        int tipoPract,
        @WebParam(name = "codigo", targetNamespace = "")
        String armnadecodigopractica,
        @WebParam(name = "descrip_completa", targetNamespace = "")
        String descripCompleta,
        @WebParam(name = "descrip_reducida", targetNamespace = "")
        String descripReducida,
        @WebParam(name = "excluida", targetNamespace = "")
        String vigencia,
        @WebParam(name = "carencia", targetNamespace = "")
        int carencia,
        @WebParam(name = "coseguro", targetNamespace = "")
        float coseguro,
        @WebParam(name = "usuario", targetNamespace = "")
        int usuario,
        @WebParam(name = "fact_mate", targetNamespace = "")
        String obligatorioFacturar,
        @WebParam(name = "fact_urge", targetNamespace = "")
        String facturablePorUrgencia,
        @WebParam(name = "practicas", targetNamespace = "")
        List<String> practicas);


    /**
     * Same twelve-element request as accionPracticaNomenclador, differing only in its wrapper
     * names. Routing depends solely on localName, so copying one annotation block onto the other
     * would call the other operation without any compile error.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "accionPracticaBioquimica", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionPracticaBioquimica")
    @ResponseWrapper(localName = "accionPracticaBioquimicaResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AccionPracticaBioquimicaResponse")

    public List<Object> accionPracticaBioquimica(
        @WebParam(name = "accion", targetNamespace = "")
        String accion,
        @WebParam(name = "tipo_pract", targetNamespace = "")
        int tipoPract,
        @WebParam(name = "codigo", targetNamespace = "")
        String armnadecodigopractica,
        @WebParam(name = "descrip_completa", targetNamespace = "")
        String descripCompleta,
        @WebParam(name = "descrip_reducida", targetNamespace = "")
        String descripReducida,
        @WebParam(name = "excluida", targetNamespace = "")
        String vigencia,
        @WebParam(name = "carencia", targetNamespace = "")
        int carencia,
        @WebParam(name = "coseguro", targetNamespace = "")
        float coseguro,
        @WebParam(name = "usuario", targetNamespace = "")
        int usuario,
        @WebParam(name = "fact_mate", targetNamespace = "")
        String obligatorioFacturar,
        @WebParam(name = "fact_urge", targetNamespace = "")
        String facturablePorUrgencia,
        @WebParam(name = "unidades", targetNamespace = "")
        List<String> unidades);

    /**
     * Three elements with no codigo, the counterpart of modfUnidadDePractica. The annotations, not
     * the Java parameter layout, define the message, and the List<Object> items depend entirely on
     * the server reply.
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addUnidadDePractica", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AddUnidadDePractica")
    @ResponseWrapper(localName = "addUnidadDePracticaResponse", targetNamespace = "http://caja.ws/", className = "ws.Habilitacion.AddUnidadDePracticaResponse")

    public List<Object> addUnidadDePractica(
            @WebParam(name = "tipoPracticaUnidad", targetNamespace = "")
                    int tipoPracticaUnidad,
            @WebParam(name = "descrip", targetNamespace = "")
                    String descrip,
            @WebParam(name = "tipo", targetNamespace = "")
                    int tipo);
}
