/*
 * Builds objects for the web service binding. The plain factory methods return new empty request,
 * response and data beans. The annotated methods wrap a request or response bean in a JAXBElement
 * tagged with its global element name. Those wrapper methods read the static QName constants, and
 * each @XmlElementDecl namespace and name must match the constant its method passes, or JAXB would
 * declare one element and produce another. Classes such as AccederSistema carry only @XmlType and
 * no @XmlRootElement, so a caller fills a bean from a plain method and then wraps it before
 * marshalling.
 */
package obdeto.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _AccionUnidadResponse_QNAME = new QName("http://sistemaCajaForense.ws/", "accionUnidadResponse");
    private static final QName _AccionNomencladorGenerico_QNAME = new QName("http://sistemaCajaForense.ws/", "accionNomencladorGenerico");
    private static final QName _AccederSistema_QNAME = new QName("http://sistemaCajaForense.ws/", "accederSistema");
    private static final QName _OperationPruebaResponse_QNAME = new QName("http://sistemaCajaForense.ws/", "operationPruebaResponse");
    private static final QName _AccederSistemaResponse_QNAME = new QName("http://sistemaCajaForense.ws/", "accederSistemaResponse");
    private static final QName _AccionNomencladorEspecifico_QNAME = new QName("http://sistemaCajaForense.ws/", "accionNomencladorEspecifico");
    private static final QName _AccionNomencladorEspecificoResponse_QNAME = new QName("http://sistemaCajaForense.ws/", "accionNomencladorEspecificoResponse");
    private static final QName _ConsultarAfiForensePlan_QNAME = new QName("http://sistemaCajaForense.ws/", "consultarAfiForensePlan");
    private static final QName _OperationPrueba_QNAME = new QName("http://sistemaCajaForense.ws/", "operationPrueba");
    private static final QName _AccionNomencladorGenericoResponse_QNAME = new QName("http://sistemaCajaForense.ws/", "accionNomencladorGenericoResponse");
    private static final QName _ConsultarAfiForensePlanResponse_QNAME = new QName("http://sistemaCajaForense.ws/", "consultarAfiForensePlanResponse");
    private static final QName _ConsultarUnidadResponse_QNAME = new QName("http://sistemaCajaForense.ws/", "consultarUnidadResponse");
    private static final QName _ConsultarUnidad_QNAME = new QName("http://sistemaCajaForense.ws/", "consultarUnidad");
    private static final QName _ConsultarTipoPractica_QNAME = new QName("http://sistemaCajaForense.ws/", "consultarTipoPractica");
    private static final QName _AccionUnidad_QNAME = new QName("http://sistemaCajaForense.ws/", "accionUnidad");
    private static final QName _ConsultarTipoPracticaResponse_QNAME = new QName("http://sistemaCajaForense.ws/", "consultarTipoPracticaResponse");

    /**
     * Each plain factory method returns a new object on every call and keeps no shared instance.
     * Callers must set the values they need before marshalling.
     */
    public TForenseDatosAfiliado createTForenseDatosAfiliado() {
        return new TForenseDatosAfiliado();
    }

    /**
     * This shares its name with the one-argument overload further down. The empty form only builds
     * the bean, and its return field stays null until setReturn is called.
     */
    public AccionNomencladorGenericoResponse createAccionNomencladorGenericoResponse() {
        return new AccionNomencladorGenericoResponse();
    }

    public TForenseUsuario createTForenseUsuario() {
        return new TForenseUsuario();
    }

    public TTipoPractica createTTipoPractica() {
        return new TTipoPractica();
    }

    /**
     * A fresh OperationPrueba has parameter at 0 and parameter1 null. The 0 is still marshalled
     * because an int field cannot be absent.
     */
    public OperationPrueba createOperationPrueba() {
        return new OperationPrueba();
    }

    public TDetalleEspecifico createTDetalleEspecifico() {
        return new TDetalleEspecifico();
    }

    public AccederSistemaResponse createAccederSistemaResponse() {
        return new AccederSistemaResponse();
    }

    public TForenseNomenclador createTForenseNomenclador() {
        return new TForenseNomenclador();
    }

    /**
     * A new AccederSistema has a null mensajeUsuario. With field access, JAXB leaves that child
     * element out when marshalling.
     */
    public AccederSistema createAccederSistema() {
        return new AccederSistema();
    }

    public TForenseAfiliado createTForenseAfiliado() {
        return new TForenseAfiliado();
    }

    public TUnidadPractica createTUnidadPractica() {
        return new TUnidadPractica();
    }

    /**
     * The request bean starts with a null mensajeTipoPractica, so the wrapped element goes out
     * empty unless that field is set first.
     */
    public ConsultarTipoPractica createConsultarTipoPractica() {
        return new ConsultarTipoPractica();
    }

    public AccionNomencladorEspecifico createAccionNomencladorEspecifico() {
        return new AccionNomencladorEspecifico();
    }

    /**
     * AccionUnidad and ConsultarUnidad both carry a TForenseUnidadPractica. Picking the right
     * factory method is what chooses the operation, because the element name differs while the
     * content type is the same.
     */
    public AccionUnidad createAccionUnidad() {
        return new AccionUnidad();
    }

    public TNomencladorEspecifico createTNomencladorEspecifico() {
        return new TNomencladorEspecifico();
    }

    public TForensePrograma createTForensePrograma() {
        return new TForensePrograma();
    }

    public ConsultarUnidad createConsultarUnidad() {
        return new ConsultarUnidad();
    }

    public TPerfiles createTPerfiles() {
        return new TPerfiles();
    }

    public TForenseMensaje createTForenseMensaje() {
        return new TForenseMensaje();
    }

    public OperationPruebaResponse createOperationPruebaResponse() {
        return new OperationPruebaResponse();
    }

    public AccionNomencladorEspecificoResponse createAccionNomencladorEspecificoResponse() {
        return new AccionNomencladorEspecificoResponse();
    }

    public ConsultarTipoPracticaResponse createConsultarTipoPracticaResponse() {
        return new ConsultarTipoPracticaResponse();
    }

    public AccionNomencladorGenerico createAccionNomencladorGenerico() {
        return new AccionNomencladorGenerico();
    }

    public TForensePractica createTForensePractica() {
        return new TForensePractica();
    }

    public TForenseTipoPractica createTForenseTipoPractica() {
        return new TForenseTipoPractica();
    }

    public ConsultarAfiForensePlanResponse createConsultarAfiForensePlanResponse() {
        return new ConsultarAfiForensePlanResponse();
    }

    public TForenseNomencladorEspecifico createTForenseNomencladorEspecifico() {
        return new TForenseNomencladorEspecifico();
    }

    public TForenseUnidadPractica createTForenseUnidadPractica() {
        return new TForenseUnidadPractica();
    }

    /**
     * ConsultarAfiForensePlan comes back with its three int fields at 0 and both strings null. All
     * three ints are sent as 0 if left unset.
     */
    public ConsultarAfiForensePlan createConsultarAfiForensePlan() {
        return new ConsultarAfiForensePlan();
    }

    public AccionUnidadResponse createAccionUnidadResponse() {
        return new AccionUnidadResponse();
    }

    public ConsultarUnidadResponse createConsultarUnidadResponse() {
        return new ConsultarUnidadResponse();
    }

    /**
     * Each wrapper passes null as the scope, which makes the element global rather than local to
     * an enclosing type. It also passes the concrete class as the declared type, so JAXB knows
     * which bean to fill on unmarshal.
     */
    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "accionUnidadResponse")
    public JAXBElement<AccionUnidadResponse> createAccionUnidadResponse(AccionUnidadResponse value) {
        return new JAXBElement<AccionUnidadResponse>(_AccionUnidadResponse_QNAME, AccionUnidadResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "accionNomencladorGenerico")
    public JAXBElement<AccionNomencladorGenerico> createAccionNomencladorGenerico(AccionNomencladorGenerico value) {
        return new JAXBElement<AccionNomencladorGenerico>(_AccionNomencladorGenerico_QNAME, AccionNomencladorGenerico.class, null, value);
    }

    /**
     * For example, wrapping an AccederSistema with mensajeUsuario set yields an accederSistema
     * element in the service namespace with one mensajeUsuario child. Handing the bare bean to a
     * Marshaller instead fails for lack of a root element.
     */
    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "accederSistema")
    public JAXBElement<AccederSistema> createAccederSistema(AccederSistema value) {
        return new JAXBElement<AccederSistema>(_AccederSistema_QNAME, AccederSistema.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "operationPruebaResponse")
    public JAXBElement<OperationPruebaResponse> createOperationPruebaResponse(OperationPruebaResponse value) {
        return new JAXBElement<OperationPruebaResponse>(_OperationPruebaResponse_QNAME, OperationPruebaResponse.class, null, value);
    }

    /**
     * Unmarshalling an accederSistemaResponse element returns a JAXBElement of this type. Its
     * getValue gives the AccederSistemaResponse, whose getReturn holds the TForenseUsuario reply.
     */
    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "accederSistemaResponse")
    public JAXBElement<AccederSistemaResponse> createAccederSistemaResponse(AccederSistemaResponse value) {
        return new JAXBElement<AccederSistemaResponse>(_AccederSistemaResponse_QNAME, AccederSistemaResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "accionNomencladorEspecifico")
    public JAXBElement<AccionNomencladorEspecifico> createAccionNomencladorEspecifico(AccionNomencladorEspecifico value) {
        return new JAXBElement<AccionNomencladorEspecifico>(_AccionNomencladorEspecifico_QNAME, AccionNomencladorEspecifico.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "accionNomencladorEspecificoResponse")
    public JAXBElement<AccionNomencladorEspecificoResponse> createAccionNomencladorEspecificoResponse(AccionNomencladorEspecificoResponse value) {
        return new JAXBElement<AccionNomencladorEspecificoResponse>(_AccionNomencladorEspecificoResponse_QNAME, AccionNomencladorEspecificoResponse.class, null, value);
    }

    /**
     * The consultarAfiForensePlan wrapper carries the ConsultarAfiForensePlan fields in propOrder
     * sequence: tipoDocumento, numeroDocumento, numeroAdherente, practica, then tipopractica.
     */
    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "consultarAfiForensePlan")
    public JAXBElement<ConsultarAfiForensePlan> createConsultarAfiForensePlan(ConsultarAfiForensePlan value) {
        return new JAXBElement<ConsultarAfiForensePlan>(_ConsultarAfiForensePlan_QNAME, ConsultarAfiForensePlan.class, null, value);
    }

    /**
     * This wraps OperationPrueba as operationPrueba, whose two children are parameter and then
     * parameter1.
     */
    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "operationPrueba")
    public JAXBElement<OperationPrueba> createOperationPrueba(OperationPrueba value) {
        return new JAXBElement<OperationPrueba>(_OperationPrueba_QNAME, OperationPrueba.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "accionNomencladorGenericoResponse")
    public JAXBElement<AccionNomencladorGenericoResponse> createAccionNomencladorGenericoResponse(AccionNomencladorGenericoResponse value) {
        return new JAXBElement<AccionNomencladorGenericoResponse>(_AccionNomencladorGenericoResponse_QNAME, AccionNomencladorGenericoResponse.class, null, value);
    }

    /**
     * When this element is unmarshalled, the reply's TForenseDatosAfiliado is reached through
     * getValue and then getReturn on the ConsultarAfiForensePlanResponse.
     */
    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "consultarAfiForensePlanResponse")
    public JAXBElement<ConsultarAfiForensePlanResponse> createConsultarAfiForensePlanResponse(ConsultarAfiForensePlanResponse value) {
        return new JAXBElement<ConsultarAfiForensePlanResponse>(_ConsultarAfiForensePlanResponse_QNAME, ConsultarAfiForensePlanResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "consultarUnidadResponse")
    public JAXBElement<ConsultarUnidadResponse> createConsultarUnidadResponse(ConsultarUnidadResponse value) {
        return new JAXBElement<ConsultarUnidadResponse>(_ConsultarUnidadResponse_QNAME, ConsultarUnidadResponse.class, null, value);
    }

    /**
     * The consultarUnidad and accionUnidad wrappers differ only in QName and bean class. Passing
     * the wrong bean type fails to compile because of the generic parameter.
     */
    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "consultarUnidad")
    public JAXBElement<ConsultarUnidad> createConsultarUnidad(ConsultarUnidad value) {
        return new JAXBElement<ConsultarUnidad>(_ConsultarUnidad_QNAME, ConsultarUnidad.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "consultarTipoPractica")
    public JAXBElement<ConsultarTipoPractica> createConsultarTipoPractica(ConsultarTipoPractica value) {
        return new JAXBElement<ConsultarTipoPractica>(_ConsultarTipoPractica_QNAME, ConsultarTipoPractica.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "accionUnidad")
    public JAXBElement<AccionUnidad> createAccionUnidad(AccionUnidad value) {
        return new JAXBElement<AccionUnidad>(_AccionUnidad_QNAME, AccionUnidad.class, null, value);
    }

    @XmlElementDecl(namespace = "http://sistemaCajaForense.ws/", name = "consultarTipoPracticaResponse")
    public JAXBElement<ConsultarTipoPracticaResponse> createConsultarTipoPracticaResponse(ConsultarTipoPracticaResponse value) {
        return new JAXBElement<ConsultarTipoPracticaResponse>(_ConsultarTipoPracticaResponse_QNAME, ConsultarTipoPracticaResponse.class, null, value);
    }

}
