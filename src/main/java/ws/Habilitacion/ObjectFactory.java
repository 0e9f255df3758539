package ws.Habilitacion;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface 
 * generated in the ws.Habilitacion package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation 
 * for XML content. The Java representation of XML content can consist of schema derived interfaces 
 * and classes representing the binding of schema type definitions, element declarations and model 
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GrupoFamiliar_QNAME = new QName("http://caja.ws/", "grupoFamiliar");
    /**
     * QName is immutable, so these static instances can be shared by every call and every thread.
     */
    private final static QName _AddUnidadDePractica_QNAME = new QName("http://caja.ws/", "addUnidadDePractica");
    private final static QName _AccionModuloNomencladorResponse_QNAME = new QName("http://caja.ws/", "accionModuloNomencladorResponse");
    /**
     * Elements and classes use both "Odo" and "Odonto" as written (modfPracticaOdo...,
     * accionPracticaOdonto...). They are separate names, and neither may be rewritten to match the
     * other.
     */
    private final static QName _ModfPracticaOdoNomencladorGenericoResponse_QNAME = new QName("http://caja.ws/", "modfPracticaOdoNomencladorGenericoResponse");
    private final static QName _ConsultaUnidad_QNAME = new QName("http://caja.ws/", "consultaUnidad");
    private final static QName _ConsultaTipoPractica_QNAME = new QName("http://caja.ws/", "consultaTipoPractica");
    /**
     * The lowercase "h" in this local part is part of the element name and matches its annotation.
     * XML names are case-sensitive, so it must not be changed to the capitalised form used by
     * grupoFamiliarHabilitadoEspecialResponse.
     */
    private final static QName _GrupoFamiliarhabilitadoObraSocialResponse_QNAME = new QName("http://caja.ws/", "grupoFamiliarhabilitadoObraSocialResponse");
    private final static QName _InformacionPracticaResponse_QNAME = new QName("http://caja.ws/", "informacionPracticaResponse");
    private final static QName _AltaPracticaNomencladorGenerico_QNAME = new QName("http://caja.ws/", "altaPracticaNomencladorGenerico");
    private final static QName _GrupoFamiliarResponse_QNAME = new QName("http://caja.ws/", "grupoFamiliarResponse");
    private final static QName _GrupoFamiliarHabilitadoEspecialResponse_QNAME = new QName("http://caja.ws/", "grupoFamiliarHabilitadoEspecialResponse");
    private final static QName _ModfUnidadDePracticaResponse_QNAME = new QName("http://caja.ws/", "modfUnidadDePracticaResponse");
    private final static QName _ModfUnidadDePractica_QNAME = new QName("http://caja.ws/", "modfUnidadDePractica");
    private final static QName _InformacionPorIdProfesionalResponse_QNAME = new QName("http://caja.ws/", "informacionPorIdProfesionalResponse");
    private final static QName _AccionNomencladorEspecifico_QNAME = new QName("http://caja.ws/", "accionNomencladorEspecifico");
    private final static QName _AccionPracticaOdontoNomenclador_QNAME = new QName("http://caja.ws/", "accionPracticaOdontoNomenclador");
    private final static QName _AccionNomencladorEspecificoResponse_QNAME = new QName("http://caja.ws/", "accionNomencladorEspecificoResponse");
    private final static QName _AltaPracticaNomencladorGenericoResponse_QNAME = new QName("http://caja.ws/", "altaPracticaNomencladorGenericoResponse");
    private final static QName _GetNomencladorEspecificoResponse_QNAME = new QName("http://caja.ws/", "getNomencladorEspecificoResponse");
    private final static QName _GetNomencladorEspecifico_QNAME = new QName("http://caja.ws/", "getNomencladorEspecifico");
    private final static QName _AltaPracticaOdoNomencladorGenericoResponse_QNAME = new QName("http://caja.ws/", "altaPracticaOdoNomencladorGenericoResponse");
    private final static QName _AccionPracticaBioquimica_QNAME = new QName("http://caja.ws/", "accionPracticaBioquimica");
    private final static QName _InformacionPractica_QNAME = new QName("http://caja.ws/", "informacionPractica");
    private final static QName _InfoGrupoFamiliarHabilitadoResponse_QNAME = new QName("http://caja.ws/", "infoGrupoFamiliarHabilitadoResponse");
    /**
     * This is the request counterpart of the capitalised "Habilitado" response element above. Both
     * keep the same capitalisation.
     */
    private final static QName _GrupoFamiliarHabilitadoEspecial_QNAME = new QName("http://caja.ws/", "grupoFamiliarHabilitadoEspecial");
    private final static QName _AccionPracticaOdontoNomencladorResponse_QNAME = new QName("http://caja.ws/", "accionPracticaOdontoNomencladorResponse");
    /**
     * This has the same lowercase "h" as its response element, and the request and response names
     * both keep it.
     */
    private final static QName _GrupoFamiliarhabilitadoObraSocial_QNAME = new QName("http://caja.ws/", "grupoFamiliarhabilitadoObraSocial");
    private final static QName _AccionModuloNomenclador_QNAME = new QName("http://caja.ws/", "accionModuloNomenclador");
    /**
     * infoGrupoFamiliarHabilitado is a separate element from grupoFamiliarHabilitadoEspecial and
     * grupoFamiliarhabilitadoObraSocial, each with its own class and QName. The shared stem does
     * not make any of their wrappers interchangeable.
     */
    private final static QName _InfoGrupoFamiliarHabilitado_QNAME = new QName("http://caja.ws/", "infoGrupoFamiliarHabilitado");
    private final static QName _Informacion_QNAME = new QName("http://caja.ws/", "informacion");
    private final static QName _InformacionPlanPersona_QNAME = new QName("http://caja.ws/", "informacionPlanPersona");
    private final static QName _InformacionPorIdProfesional_QNAME = new QName("http://caja.ws/", "informacionPorIdProfesional");
    private final static QName _InformacionResponse_QNAME = new QName("http://caja.ws/", "informacionResponse");
    private final static QName _ConsultaTipoPracticaResponse_QNAME = new QName("http://caja.ws/", "consultaTipoPracticaResponse");
    private final static QName _AddUnidadDePracticaResponse_QNAME = new QName("http://caja.ws/", "addUnidadDePracticaResponse");
    private final static QName _AccionPracticaBioquimicaResponse_QNAME = new QName("http://caja.ws/", "accionPracticaBioquimicaResponse");
    private final static QName _AltaModuloNomencladorGenerico_QNAME = new QName("http://caja.ws/", "altaModuloNomencladorGenerico");
    private final static QName _ModfPracticaNomencladorGenerico_QNAME = new QName("http://caja.ws/", "modfPracticaNomencladorGenerico");
    private final static QName _AccionPracticaNomenclador_QNAME = new QName("http://caja.ws/", "accionPracticaNomenclador");
    private final static QName _AccionPracticaNomencladorResponse_QNAME = new QName("http://caja.ws/", "accionPracticaNomencladorResponse");
    private final static QName _ModfPracticaOdoNomencladorGenerico_QNAME = new QName("http://caja.ws/", "modfPracticaOdoNomencladorGenerico");
    private final static QName _ModfPracticaNomencladorGenericoResponse_QNAME = new QName("http://caja.ws/", "modfPracticaNomencladorGenericoResponse");
    private final static QName _AltaModuloNomencladorGenericoResponse_QNAME = new QName("http://caja.ws/", "altaModuloNomencladorGenericoResponse");
    private final static QName _ConsultaUnidadResponse_QNAME = new QName("http://caja.ws/", "consultaUnidadResponse");
    private final static QName _AltaPracticaOdoNomencladorGenerico_QNAME = new QName("http://caja.ws/", "altaPracticaOdoNomencladorGenerico");
    private final static QName _GetNomencladorGenerico_QNAME = new QName("http://caja.ws/", "getNomencladorGenerico");
    private final static QName _InformacionPlanPersonaResponse_QNAME = new QName("http://caja.ws/", "informacionPlanPersonaResponse");
    /**
     * The order of these constants carries no meaning. The context finds each element through the
     * annotated method, not through its position in this list.
     */
    private final static QName _GetNomencladorGenericoResponse_QNAME = new QName("http://caja.ws/", "getNomencladorGenericoResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes 
     * for package: ws.Habilitacion
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DetallesNomencladorEspecifico }
     * 
     */
    public DetallesNomencladorEspecifico createDetallesNomencladorEspecifico() {
        // This type has only a no-argument creator, with no QName or element declaration in this
        // factory. The same holds for Practica, MensajeError, BaseDeDatos, NomencladorEspecifico,
        // ModuloDePracticas, ModulosDePracticas, Usuario, TipoPractica,
        // DetalleNomencladorEspecifico and Unidad. Writing one of them as a document root
        // therefore needs a JAXBElement built with a name the caller supplies.
        return new DetallesNomencladorEspecifico();
    }

    /**
     * Create an instance of {@link ConsultaTipoPracticaResponse }
     * 
     */
    public ConsultaTipoPracticaResponse createConsultaTipoPracticaResponse() {
        // Every no-argument creator returns a new object from its own constructor. Nothing is
        // cached or pooled, so callers never share an instance obtained from this factory.
        return new ConsultaTipoPracticaResponse();
    }

    /**
     * Create an instance of {@link InfoGrupoFamiliarHabilitadoResponse }
     * 
     */
    public InfoGrupoFamiliarHabilitadoResponse createInfoGrupoFamiliarHabilitadoResponse() {
        return new InfoGrupoFamiliarHabilitadoResponse();
    }

    /**
     * Create an instance of {@link AccionPracticaNomenclador }
     * 
     */
    public AccionPracticaNomenclador createAccionPracticaNomenclador() {
        return new AccionPracticaNomenclador();
    }

    /**
     * Create an instance of {@link GetNomencladorGenerico }
     * 
     */
    public GetNomencladorGenerico createGetNomencladorGenerico() {
        return new GetNomencladorGenerico();
    }

    /**
     * Create an instance of {@link InformacionPlanPersonaResponse }
     * 
     */
    public InformacionPlanPersonaResponse createInformacionPlanPersonaResponse() {
        return new InformacionPlanPersonaResponse();
    }

    /**
     * Create an instance of {@link ModuloDePracticas }
     * 
     */
    public ModuloDePracticas createModuloDePracticas() {
        // ModuloDePracticas (singular) and ModulosDePracticas (plural) are distinct types with
        // separate creators. The one-letter difference in the method name chooses between them.
        return new ModuloDePracticas();
    }

    /**
     * Create an instance of {@link ConsultaTipoPractica }
     * 
     */
    public ConsultaTipoPractica createConsultaTipoPractica() {
        return new ConsultaTipoPractica();
    }

    /**
     * Create an instance of {@link InformacionPorIdProfesional }
     * 
     */
    public InformacionPorIdProfesional createInformacionPorIdProfesional() {
        return new InformacionPorIdProfesional();
    }

    /**
     * Create an instance of {@link AltaPracticaNomencladorGenerico }
     * 
     */
    public AltaPracticaNomencladorGenerico createAltaPracticaNomencladorGenerico() {
        // AltaPracticaNomencladorGenerico and AltaPracticaOdoNomencladorGenerico are separate
        // types with separate elements. The same split exists for the Modf and Accion operations,
        // so a change to one variant does not carry over to the other.
        return new AltaPracticaNomencladorGenerico();
    }

    /**
     * Create an instance of {@link AccionPracticaNomencladorResponse }
     * 
     */
    public AccionPracticaNomencladorResponse createAccionPracticaNomencladorResponse() {
        return new AccionPracticaNomencladorResponse();
    }

    /**
     * Create an instance of {@link AltaModuloNomencladorGenerico }
     * 
     */
    public AltaModuloNomencladorGenerico createAltaModuloNomencladorGenerico() {
        return new AltaModuloNomencladorGenerico();
    }

    /**
     * Create an instance of {@link InformacionPracticaResponse }
     * 
     */
    public InformacionPracticaResponse createInformacionPracticaResponse() {
        return new InformacionPracticaResponse();
    }

    /**
     * Create an instance of {@link GrupoFamiliar }
     * 
     */
    public GrupoFamiliar createGrupoFamiliar() {
        // This overload returns the bare bean. The one-argument createGrupoFamiliar further down
        // wraps a bean under the grupoFamiliar element name. Java tells the two apart by argument
        // count alone, which is why both can share one name.
        return new GrupoFamiliar();
    }

    /**
     * Create an instance of {@link Practica }
     * 
     */
    public Practica createPractica() {
        return new Practica();
    }

    /**
     * Create an instance of {@link MensajeError }
     * 
     */
    public MensajeError createMensajeError() {
        return new MensajeError();
    }

    /**
     * Create an instance of {@link BaseDeDatos }
     * 
     */
    public BaseDeDatos createBaseDeDatos() {
        return new BaseDeDatos();
    }

    /**
     * Create an instance of {@link NomencladorEspecifico }
     * 
     */
    public NomencladorEspecifico createNomencladorEspecifico() {
        return new NomencladorEspecifico();
    }

    /**
     * Create an instance of {@link GetNomencladorEspecifico }
     * 
     */
    public GetNomencladorEspecifico createGetNomencladorEspecifico() {
        return new GetNomencladorEspecifico();
    }

    /**
     * Create an instance of {@link AccionNomencladorEspecificoResponse }
     * 
     */
    public AccionNomencladorEspecificoResponse createAccionNomencladorEspecificoResponse() {
        return new AccionNomencladorEspecificoResponse();
    }

    /**
     * Create an instance of {@link ModulosDePracticas }
     * 
     */
    public ModulosDePracticas createModulosDePracticas() {
        return new ModulosDePracticas();
    }

    /**
     * Create an instance of {@link AltaPracticaNomencladorGenericoResponse }
     * 
     */
    public AltaPracticaNomencladorGenericoResponse createAltaPracticaNomencladorGenericoResponse() {
        return new AltaPracticaNomencladorGenericoResponse();
    }

    /**
     * Create an instance of {@link ConsultaUnidadResponse }
     * 
     */
    public ConsultaUnidadResponse createConsultaUnidadResponse() {
        return new ConsultaUnidadResponse();
    }

    /**
     * Create an instance of {@link GrupoFamiliarHabilitadoEspecial }
     * 
     */
    public GrupoFamiliarHabilitadoEspecial createGrupoFamiliarHabilitadoEspecial() {
        return new GrupoFamiliarHabilitadoEspecial();
    }

    /**
     * Create an instance of {@link InformacionPlanPersona }
     * 
     */
    public InformacionPlanPersona createInformacionPlanPersona() {
        return new InformacionPlanPersona();
    }

    /**
     * Create an instance of {@link GetNomencladorGenericoResponse }
     * 
     */
    public GetNomencladorGenericoResponse createGetNomencladorGenericoResponse() {
        return new GetNomencladorGenericoResponse();
    }

    /**
     * Create an instance of {@link Usuario }
     * 
     */
    public Usuario createUsuario() {
        return new Usuario();
    }

    /**
     * Create an instance of {@link Informacion }
     * 
     */
    public Informacion createInformacion() {
        // This follows the same overload pairing as GrupoFamiliar. This method builds the bean,
        // and the one-argument createInformacion wraps it as the informacion element.
        return new Informacion();
    }

    /**
     * Create an instance of {@link AccionModuloNomencladorResponse }
     * 
     */
    public AccionModuloNomencladorResponse createAccionModuloNomencladorResponse() {
        return new AccionModuloNomencladorResponse();
    }

    /**
     * Create an instance of {@link TipoPractica }
     * 
     */
    public TipoPractica createTipoPractica() {
        return new TipoPractica();
    }

    /**
     * Create an instance of {@link AccionNomencladorEspecifico }
     * 
     */
    public AccionNomencladorEspecifico createAccionNomencladorEspecifico() {
        return new AccionNomencladorEspecifico();
    }

    /**
     * Create an instance of {@link ModfPracticaNomencladorGenerico }
     * 
     */
    public ModfPracticaNomencladorGenerico createModfPracticaNomencladorGenerico() {
        return new ModfPracticaNomencladorGenerico();
    }

    /**
     * Create an instance of {@link AccionPracticaBioquimica }
     * 
     */
    public AccionPracticaBioquimica createAccionPracticaBioquimica() {
        return new AccionPracticaBioquimica();
    }

    /**
     * Create an instance of {@link ModfUnidadDePracticaResponse }
     * 
     */
    public ModfUnidadDePracticaResponse createModfUnidadDePracticaResponse() {
        return new ModfUnidadDePracticaResponse();
    }

    /**
     * Create an instance of {@link InformacionPractica }
     * 
     */
    public InformacionPractica createInformacionPractica() {
        return new InformacionPractica();
    }

    /**
     * Create an instance of {@link DetalleNomencladorEspecifico }
     * 
     */
    public DetalleNomencladorEspecifico createDetalleNomencladorEspecifico() {
        // DetalleNomencladorEspecifico (singular) is a different type from
        // DetallesNomencladorEspecifico, which the first creator in this class builds.
        return new DetalleNomencladorEspecifico();
    }

    /**
     * Create an instance of {@link GrupoFamiliarHabilitadoEspecialResponse }
     * 
     */
    public GrupoFamiliarHabilitadoEspecialResponse createGrupoFamiliarHabilitadoEspecialResponse() {
        return new GrupoFamiliarHabilitadoEspecialResponse();
    }

    /**
     * Create an instance of {@link AccionPracticaOdontoNomenclador }
     * 
     */
    public AccionPracticaOdontoNomenclador createAccionPracticaOdontoNomenclador() {
        return new AccionPracticaOdontoNomenclador();
    }

    /**
     * Create an instance of {@link InfoGrupoFamiliarHabilitado }
     * 
     */
    public InfoGrupoFamiliarHabilitado createInfoGrupoFamiliarHabilitado() {
        return new InfoGrupoFamiliarHabilitado();
    }

    /**
     * Create an instance of {@link ModfPracticaOdoNomencladorGenericoResponse }
     * 
     */
    public ModfPracticaOdoNomencladorGenericoResponse createModfPracticaOdoNomencladorGenericoResponse() {
        return new ModfPracticaOdoNomencladorGenericoResponse();
    }

    /**
     * Create an instance of {@link GrupoFamiliarhabilitadoObraSocialResponse }
     * 
     */
    public GrupoFamiliarhabilitadoObraSocialResponse createGrupoFamiliarhabilitadoObraSocialResponse() {
        return new GrupoFamiliarhabilitadoObraSocialResponse();
    }

    /**
     * Create an instance of {@link AltaPracticaOdoNomencladorGenericoResponse }
     * 
     */
    public AltaPracticaOdoNomencladorGenericoResponse createAltaPracticaOdoNomencladorGenericoResponse() {
        return new AltaPracticaOdoNomencladorGenericoResponse();
    }

    /**
     * Create an instance of {@link GrupoFamiliarhabilitadoObraSocial }
     * 
     */
    public GrupoFamiliarhabilitadoObraSocial createGrupoFamiliarhabilitadoObraSocial() {
        return new GrupoFamiliarhabilitadoObraSocial();
    }

    /**
     * Create an instance of {@link AccionPracticaBioquimicaResponse }
     * 
     */
    public AccionPracticaBioquimicaResponse createAccionPracticaBioquimicaResponse() {
        return new AccionPracticaBioquimicaResponse();
    }

    /**
     * Create an instance of {@link AltaPracticaOdoNomencladorGenerico }
     * 
     */
    public AltaPracticaOdoNomencladorGenerico createAltaPracticaOdoNomencladorGenerico() {
        return new AltaPracticaOdoNomencladorGenerico();
    }

    /**
     * Create an instance of {@link ModfPracticaOdoNomencladorGenerico }
     * 
     */
    public ModfPracticaOdoNomencladorGenerico createModfPracticaOdoNomencladorGenerico() {
        return new ModfPracticaOdoNomencladorGenerico();
    }

    /**
     * Create an instance of {@link GetNomencladorEspecificoResponse }
     * 
     */
    public GetNomencladorEspecificoResponse createGetNomencladorEspecificoResponse() {
        return new GetNomencladorEspecificoResponse();
    }

    /**
     * Create an instance of {@link Unidad }
     * 
     */
    public Unidad createUnidad() {
        // Unidad has no element of its own here. The consultaUnidad, addUnidadDePractica and
        // modfUnidadDePractica elements each use their own wrapper types instead.
        return new Unidad();
    }

    /**
     * Create an instance of {@link AccionModuloNomenclador }
     * 
     */
    public AccionModuloNomenclador createAccionModuloNomenclador() {
        return new AccionModuloNomenclador();
    }

    /**
     * Create an instance of {@link ModfUnidadDePractica }
     * 
     */
    public ModfUnidadDePractica createModfUnidadDePractica() {
        return new ModfUnidadDePractica();
    }

    /**
     * Create an instance of {@link InformacionResponse }
     * 
     */
    public InformacionResponse createInformacionResponse() {
        return new InformacionResponse();
    }

    /**
     * Create an instance of {@link AccionPracticaOdontoNomencladorResponse }
     * 
     */
    public AccionPracticaOdontoNomencladorResponse createAccionPracticaOdontoNomencladorResponse() {
        return new AccionPracticaOdontoNomencladorResponse();
    }

    /**
     * Create an instance of {@link AddUnidadDePractica }
     * 
     */
    public AddUnidadDePractica createAddUnidadDePractica() {
        return new AddUnidadDePractica();
    }

    /**
     * Create an instance of {@link ConsultaUnidad }
     * 
     */
    public ConsultaUnidad createConsultaUnidad() {
        return new ConsultaUnidad();
    }

    /**
     * Create an instance of {@link GrupoFamiliarResponse }
     * 
     */
    public GrupoFamiliarResponse createGrupoFamiliarResponse() {
        return new GrupoFamiliarResponse();
    }

    /**
     * Create an instance of {@link ModfPracticaNomencladorGenericoResponse }
     * 
     */
    public ModfPracticaNomencladorGenericoResponse createModfPracticaNomencladorGenericoResponse() {
        return new ModfPracticaNomencladorGenericoResponse();
    }

    /**
     * Create an instance of {@link InformacionPorIdProfesionalResponse }
     * 
     */
    public InformacionPorIdProfesionalResponse createInformacionPorIdProfesionalResponse() {
        return new InformacionPorIdProfesionalResponse();
    }

    /**
     * Create an instance of {@link AddUnidadDePracticaResponse }
     * 
     */
    public AddUnidadDePracticaResponse createAddUnidadDePracticaResponse() {
        return new AddUnidadDePracticaResponse();
    }

    /**
     * Create an instance of {@link AltaModuloNomencladorGenericoResponse }
     * 
     */
    public AltaModuloNomencladorGenericoResponse createAltaModuloNomencladorGenericoResponse() {
        return new AltaModuloNomencladorGenericoResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrupoFamiliar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "grupoFamiliar")
    public JAXBElement<GrupoFamiliar> createGrupoFamiliar(GrupoFamiliar value) {
        // The null third argument is the scope. JAXBElement replaces null with its GlobalScope
        // marker, which makes this a top-level element rather than one local to an enclosing type.
        // GrupoFamiliar.class is the declared type the element is bound to. A new wrapper is
        // returned on every call, even for the same value.
        return new JAXBElement<GrupoFamiliar>(_GrupoFamiliar_QNAME, GrupoFamiliar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUnidadDePractica }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "addUnidadDePractica")
    public JAXBElement<AddUnidadDePractica> createAddUnidadDePractica(AddUnidadDePractica value) {
        // addUnidadDePractica and addUnidadDePracticaResponse are separate elements with separate
        // QNames and methods. Adding or renaming an operation means changing both a request entry
        // and a response entry, in the constant list and in the method list.
        return new JAXBElement<AddUnidadDePractica>(_AddUnidadDePractica_QNAME, AddUnidadDePractica.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionModuloNomencladorResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionModuloNomencladorResponse")
    public JAXBElement<AccionModuloNomencladorResponse> createAccionModuloNomencladorResponse(AccionModuloNomencladorResponse value) {
        // A null value is accepted. JAXBElement.isNil() then reports true, so the result still
        // carries the element name even though it has no content.
        return new JAXBElement<AccionModuloNomencladorResponse>(_AccionModuloNomencladorResponse_QNAME, AccionModuloNomencladorResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModfPracticaOdoNomencladorGenericoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "modfPracticaOdoNomencladorGenericoResponse")
    public JAXBElement<ModfPracticaOdoNomencladorGenericoResponse> createModfPracticaOdoNomencladorGenericoResponse(ModfPracticaOdoNomencladorGenericoResponse value) {
        return new JAXBElement<ModfPracticaOdoNomencladorGenericoResponse>(_ModfPracticaOdoNomencladorGenericoResponse_QNAME, ModfPracticaOdoNomencladorGenericoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultaUnidad }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "consultaUnidad")
    public JAXBElement<ConsultaUnidad> createConsultaUnidad(ConsultaUnidad value) {
        return new JAXBElement<ConsultaUnidad>(_ConsultaUnidad_QNAME, ConsultaUnidad.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultaTipoPractica }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "consultaTipoPractica")
    public JAXBElement<ConsultaTipoPractica> createConsultaTipoPractica(ConsultaTipoPractica value) {
        // The declared type stays ConsultaTipoPractica even if the value is an instance of a
        // subclass. In that case the marshaller records the runtime class with an xsi:type
        // attribute so the subclass can be restored on reading.
        return new JAXBElement<ConsultaTipoPractica>(_ConsultaTipoPractica_QNAME, ConsultaTipoPractica.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrupoFamiliarhabilitadoObraSocialResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "grupoFamiliarhabilitadoObraSocialResponse")
    public JAXBElement<GrupoFamiliarhabilitadoObraSocialResponse> createGrupoFamiliarhabilitadoObraSocialResponse(GrupoFamiliarhabilitadoObraSocialResponse value) {
        // This uses the lowercase-"h" constant. The generic type, the class literal and the QName
        // must all refer to the same element, or the wrapper would label one type with another's
        // name.
        return new JAXBElement<GrupoFamiliarhabilitadoObraSocialResponse>(_GrupoFamiliarhabilitadoObraSocialResponse_QNAME, GrupoFamiliarhabilitadoObraSocialResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformacionPracticaResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "informacionPracticaResponse")
    public JAXBElement<InformacionPracticaResponse> createInformacionPracticaResponse(InformacionPracticaResponse value) {
        // The QName passed here must be the one whose local part equals this method's annotation
        // name. Pairing it with a neighbouring constant would still compile but would marshal
        // under the wrong element name.
        return new JAXBElement<InformacionPracticaResponse>(_InformacionPracticaResponse_QNAME, InformacionPracticaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AltaPracticaNomencladorGenerico }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "altaPracticaNomencladorGenerico")
    public JAXBElement<AltaPracticaNomencladorGenerico> createAltaPracticaNomencladorGenerico(AltaPracticaNomencladorGenerico value) {
        return new JAXBElement<AltaPracticaNomencladorGenerico>(_AltaPracticaNomencladorGenerico_QNAME, AltaPracticaNomencladorGenerico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrupoFamiliarResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "grupoFamiliarResponse")
    public JAXBElement<GrupoFamiliarResponse> createGrupoFamiliarResponse(GrupoFamiliarResponse value) {
        return new JAXBElement<GrupoFamiliarResponse>(_GrupoFamiliarResponse_QNAME, GrupoFamiliarResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrupoFamiliarHabilitadoEspecialResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "grupoFamiliarHabilitadoEspecialResponse")
    public JAXBElement<GrupoFamiliarHabilitadoEspecialResponse> createGrupoFamiliarHabilitadoEspecialResponse(GrupoFamiliarHabilitadoEspecialResponse value) {
        // This uses the capitalised "Habilitado" spelling. The constant, the annotation and the
        // class literal all share it.
        return new JAXBElement<GrupoFamiliarHabilitadoEspecialResponse>(_GrupoFamiliarHabilitadoEspecialResponse_QNAME, GrupoFamiliarHabilitadoEspecialResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModfUnidadDePracticaResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "modfUnidadDePracticaResponse")
    public JAXBElement<ModfUnidadDePracticaResponse> createModfUnidadDePracticaResponse(ModfUnidadDePracticaResponse value) {
        return new JAXBElement<ModfUnidadDePracticaResponse>(_ModfUnidadDePracticaResponse_QNAME, ModfUnidadDePracticaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModfUnidadDePractica }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "modfUnidadDePractica")
    public JAXBElement<ModfUnidadDePractica> createModfUnidadDePractica(ModfUnidadDePractica value) {
        return new JAXBElement<ModfUnidadDePractica>(_ModfUnidadDePractica_QNAME, ModfUnidadDePractica.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformacionPorIdProfesionalResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "informacionPorIdProfesionalResponse")
    public JAXBElement<InformacionPorIdProfesionalResponse> createInformacionPorIdProfesionalResponse(InformacionPorIdProfesionalResponse value) {
        return new JAXBElement<InformacionPorIdProfesionalResponse>(_InformacionPorIdProfesionalResponse_QNAME, InformacionPorIdProfesionalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionNomencladorEspecifico }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionNomencladorEspecifico")
    public JAXBElement<AccionNomencladorEspecifico> createAccionNomencladorEspecifico(AccionNomencladorEspecifico value) {
        return new JAXBElement<AccionNomencladorEspecifico>(_AccionNomencladorEspecifico_QNAME, AccionNomencladorEspecifico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionPracticaOdontoNomenclador }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionPracticaOdontoNomenclador")
    public JAXBElement<AccionPracticaOdontoNomenclador> createAccionPracticaOdontoNomenclador(AccionPracticaOdontoNomenclador value) {
        // accionPracticaOdontoNomenclador uses "Odonto", whereas the alta and modf elements use
        // "Odo". Each wrapper must use its own constant, spelled exactly as written.
        return new JAXBElement<AccionPracticaOdontoNomenclador>(_AccionPracticaOdontoNomenclador_QNAME, AccionPracticaOdontoNomenclador.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionNomencladorEspecificoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionNomencladorEspecificoResponse")
    public JAXBElement<AccionNomencladorEspecificoResponse> createAccionNomencladorEspecificoResponse(AccionNomencladorEspecificoResponse value) {
        return new JAXBElement<AccionNomencladorEspecificoResponse>(_AccionNomencladorEspecificoResponse_QNAME, AccionNomencladorEspecificoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AltaPracticaNomencladorGenericoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "altaPracticaNomencladorGenericoResponse")
    public JAXBElement<AltaPracticaNomencladorGenericoResponse> createAltaPracticaNomencladorGenericoResponse(AltaPracticaNomencladorGenericoResponse value) {
        return new JAXBElement<AltaPracticaNomencladorGenericoResponse>(_AltaPracticaNomencladorGenericoResponse_QNAME, AltaPracticaNomencladorGenericoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNomencladorEspecificoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "getNomencladorEspecificoResponse")
    public JAXBElement<GetNomencladorEspecificoResponse> createGetNomencladorEspecificoResponse(GetNomencladorEspecificoResponse value) {
        return new JAXBElement<GetNomencladorEspecificoResponse>(_GetNomencladorEspecificoResponse_QNAME, GetNomencladorEspecificoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNomencladorEspecifico }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "getNomencladorEspecifico")
    public JAXBElement<GetNomencladorEspecifico> createGetNomencladorEspecifico(GetNomencladorEspecifico value) {
        return new JAXBElement<GetNomencladorEspecifico>(_GetNomencladorEspecifico_QNAME, GetNomencladorEspecifico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AltaPracticaOdoNomencladorGenericoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "altaPracticaOdoNomencladorGenericoResponse")
    public JAXBElement<AltaPracticaOdoNomencladorGenericoResponse> createAltaPracticaOdoNomencladorGenericoResponse(AltaPracticaOdoNomencladorGenericoResponse value) {
        return new JAXBElement<AltaPracticaOdoNomencladorGenericoResponse>(_AltaPracticaOdoNomencladorGenericoResponse_QNAME, AltaPracticaOdoNomencladorGenericoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionPracticaBioquimica }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionPracticaBioquimica")
    public JAXBElement<AccionPracticaBioquimica> createAccionPracticaBioquimica(AccionPracticaBioquimica value) {
        return new JAXBElement<AccionPracticaBioquimica>(_AccionPracticaBioquimica_QNAME, AccionPracticaBioquimica.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformacionPractica }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "informacionPractica")
    public JAXBElement<InformacionPractica> createInformacionPractica(InformacionPractica value) {
        return new JAXBElement<InformacionPractica>(_InformacionPractica_QNAME, InformacionPractica.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InfoGrupoFamiliarHabilitadoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "infoGrupoFamiliarHabilitadoResponse")
    public JAXBElement<InfoGrupoFamiliarHabilitadoResponse> createInfoGrupoFamiliarHabilitadoResponse(InfoGrupoFamiliarHabilitadoResponse value) {
        return new JAXBElement<InfoGrupoFamiliarHabilitadoResponse>(_InfoGrupoFamiliarHabilitadoResponse_QNAME, InfoGrupoFamiliarHabilitadoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrupoFamiliarHabilitadoEspecial }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "grupoFamiliarHabilitadoEspecial")
    public JAXBElement<GrupoFamiliarHabilitadoEspecial> createGrupoFamiliarHabilitadoEspecial(GrupoFamiliarHabilitadoEspecial value) {
        // This uses the capitalised form again. Only the ObraSocial pair uses the lowercase "h".
        return new JAXBElement<GrupoFamiliarHabilitadoEspecial>(_GrupoFamiliarHabilitadoEspecial_QNAME, GrupoFamiliarHabilitadoEspecial.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionPracticaOdontoNomencladorResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionPracticaOdontoNomencladorResponse")
    public JAXBElement<AccionPracticaOdontoNomencladorResponse> createAccionPracticaOdontoNomencladorResponse(AccionPracticaOdontoNomencladorResponse value) {
        return new JAXBElement<AccionPracticaOdontoNomencladorResponse>(_AccionPracticaOdontoNomencladorResponse_QNAME, AccionPracticaOdontoNomencladorResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrupoFamiliarhabilitadoObraSocial }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "grupoFamiliarhabilitadoObraSocial")
    public JAXBElement<GrupoFamiliarhabilitadoObraSocial> createGrupoFamiliarhabilitadoObraSocial(GrupoFamiliarhabilitadoObraSocial value) {
        // This uses the lowercase "h" constant, which matches its annotation name exactly.
        return new JAXBElement<GrupoFamiliarhabilitadoObraSocial>(_GrupoFamiliarhabilitadoObraSocial_QNAME, GrupoFamiliarhabilitadoObraSocial.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionModuloNomenclador }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionModuloNomenclador")
    public JAXBElement<AccionModuloNomenclador> createAccionModuloNomenclador(AccionModuloNomenclador value) {
        return new JAXBElement<AccionModuloNomenclador>(_AccionModuloNomenclador_QNAME, AccionModuloNomenclador.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InfoGrupoFamiliarHabilitado }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "infoGrupoFamiliarHabilitado")
    public JAXBElement<InfoGrupoFamiliarHabilitado> createInfoGrupoFamiliarHabilitado(InfoGrupoFamiliarHabilitado value) {
        return new JAXBElement<InfoGrupoFamiliarHabilitado>(_InfoGrupoFamiliarHabilitado_QNAME, InfoGrupoFamiliarHabilitado.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Informacion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "informacion")
    public JAXBElement<Informacion> createInformacion(Informacion value) {
        // This is the only one-argument createInformacion, so a literal null argument resolves
        // here. It yields an element with no value rather than a bare Informacion.
        return new JAXBElement<Informacion>(_Informacion_QNAME, Informacion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformacionPlanPersona }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "informacionPlanPersona")
    public JAXBElement<InformacionPlanPersona> createInformacionPlanPersona(InformacionPlanPersona value) {
        return new JAXBElement<InformacionPlanPersona>(_InformacionPlanPersona_QNAME, InformacionPlanPersona.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformacionPorIdProfesional }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "informacionPorIdProfesional")
    public JAXBElement<InformacionPorIdProfesional> createInformacionPorIdProfesional(InformacionPorIdProfesional value) {
        return new JAXBElement<InformacionPorIdProfesional>(_InformacionPorIdProfesional_QNAME, InformacionPorIdProfesional.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformacionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "informacionResponse")
    public JAXBElement<InformacionResponse> createInformacionResponse(InformacionResponse value) {
        // informacion and informacionResponse differ only by the suffix. Each wrapper fixes its
        // own class literal, so a request bean cannot be wrapped as the response element without a
        // compile error.
        return new JAXBElement<InformacionResponse>(_InformacionResponse_QNAME, InformacionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultaTipoPracticaResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "consultaTipoPracticaResponse")
    public JAXBElement<ConsultaTipoPracticaResponse> createConsultaTipoPracticaResponse(ConsultaTipoPracticaResponse value) {
        return new JAXBElement<ConsultaTipoPracticaResponse>(_ConsultaTipoPracticaResponse_QNAME, ConsultaTipoPracticaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUnidadDePracticaResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "addUnidadDePracticaResponse")
    public JAXBElement<AddUnidadDePracticaResponse> createAddUnidadDePracticaResponse(AddUnidadDePracticaResponse value) {
        // addUnidadDePractica has no Response twin under a shared name other than this one. Keep
        // the suffix exactly "Response", since that is the local part this factory declares.
        return new JAXBElement<AddUnidadDePracticaResponse>(_AddUnidadDePracticaResponse_QNAME, AddUnidadDePracticaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionPracticaBioquimicaResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionPracticaBioquimicaResponse")
    public JAXBElement<AccionPracticaBioquimicaResponse> createAccionPracticaBioquimicaResponse(AccionPracticaBioquimicaResponse value) {
        return new JAXBElement<AccionPracticaBioquimicaResponse>(_AccionPracticaBioquimicaResponse_QNAME, AccionPracticaBioquimicaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AltaModuloNomencladorGenerico }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "altaModuloNomencladorGenerico")
    public JAXBElement<AltaModuloNomencladorGenerico> createAltaModuloNomencladorGenerico(AltaModuloNomencladorGenerico value) {
        return new JAXBElement<AltaModuloNomencladorGenerico>(_AltaModuloNomencladorGenerico_QNAME, AltaModuloNomencladorGenerico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModfPracticaNomencladorGenerico }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "modfPracticaNomencladorGenerico")
    public JAXBElement<ModfPracticaNomencladorGenerico> createModfPracticaNomencladorGenerico(ModfPracticaNomencladorGenerico value) {
        return new JAXBElement<ModfPracticaNomencladorGenerico>(_ModfPracticaNomencladorGenerico_QNAME, ModfPracticaNomencladorGenerico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionPracticaNomenclador }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionPracticaNomenclador")
    public JAXBElement<AccionPracticaNomenclador> createAccionPracticaNomenclador(AccionPracticaNomenclador value) {
        // accionPracticaNomenclador has no "Odo" or "Bioquimica" qualifier. The three
        // accionPractica elements are independent, and each has its own QName and wrapper.
        return new JAXBElement<AccionPracticaNomenclador>(_AccionPracticaNomenclador_QNAME, AccionPracticaNomenclador.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccionPracticaNomencladorResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "accionPracticaNomencladorResponse")
    public JAXBElement<AccionPracticaNomencladorResponse> createAccionPracticaNomencladorResponse(AccionPracticaNomencladorResponse value) {
        return new JAXBElement<AccionPracticaNomencladorResponse>(_AccionPracticaNomencladorResponse_QNAME, AccionPracticaNomencladorResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModfPracticaOdoNomencladorGenerico }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "modfPracticaOdoNomencladorGenerico")
    public JAXBElement<ModfPracticaOdoNomencladorGenerico> createModfPracticaOdoNomencladorGenerico(ModfPracticaOdoNomencladorGenerico value) {
        return new JAXBElement<ModfPracticaOdoNomencladorGenerico>(_ModfPracticaOdoNomencladorGenerico_QNAME, ModfPracticaOdoNomencladorGenerico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModfPracticaNomencladorGenericoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "modfPracticaNomencladorGenericoResponse")
    public JAXBElement<ModfPracticaNomencladorGenericoResponse> createModfPracticaNomencladorGenericoResponse(ModfPracticaNomencladorGenericoResponse value) {
        return new JAXBElement<ModfPracticaNomencladorGenericoResponse>(_ModfPracticaNomencladorGenericoResponse_QNAME, ModfPracticaNomencladorGenericoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AltaModuloNomencladorGenericoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "altaModuloNomencladorGenericoResponse")
    public JAXBElement<AltaModuloNomencladorGenericoResponse> createAltaModuloNomencladorGenericoResponse(AltaModuloNomencladorGenericoResponse value) {
        return new JAXBElement<AltaModuloNomencladorGenericoResponse>(_AltaModuloNomencladorGenericoResponse_QNAME, AltaModuloNomencladorGenericoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultaUnidadResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "consultaUnidadResponse")
    public JAXBElement<ConsultaUnidadResponse> createConsultaUnidadResponse(ConsultaUnidadResponse value) {
        return new JAXBElement<ConsultaUnidadResponse>(_ConsultaUnidadResponse_QNAME, ConsultaUnidadResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AltaPracticaOdoNomencladorGenerico }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "altaPracticaOdoNomencladorGenerico")
    public JAXBElement<AltaPracticaOdoNomencladorGenerico> createAltaPracticaOdoNomencladorGenerico(AltaPracticaOdoNomencladorGenerico value) {
        return new JAXBElement<AltaPracticaOdoNomencladorGenerico>(_AltaPracticaOdoNomencladorGenerico_QNAME, AltaPracticaOdoNomencladorGenerico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNomencladorGenerico }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "getNomencladorGenerico")
    public JAXBElement<GetNomencladorGenerico> createGetNomencladorGenerico(GetNomencladorGenerico value) {
        return new JAXBElement<GetNomencladorGenerico>(_GetNomencladorGenerico_QNAME, GetNomencladorGenerico.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformacionPlanPersonaResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "informacionPlanPersonaResponse")
    public JAXBElement<InformacionPlanPersonaResponse> createInformacionPlanPersonaResponse(InformacionPlanPersonaResponse value) {
        return new JAXBElement<InformacionPlanPersonaResponse>(_InformacionPlanPersonaResponse_QNAME, InformacionPlanPersonaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNomencladorGenericoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://caja.ws/", name = "getNomencladorGenericoResponse")
    public JAXBElement<GetNomencladorGenericoResponse> createGetNomencladorGenericoResponse(GetNomencladorGenericoResponse value) {
        // Each annotated method's name equals its QName's local part with the first letter raised,
        // and its parameter type matches the class literal. For example,
        // getNomencladorGenericoResponse becomes createGetNomencladorGenericoResponse with
        // GetNomencladorGenericoResponse.class. Keeping this one-to-one pattern lets every
        // constant be matched to its method by eye.
        return new JAXBElement<GetNomencladorGenericoResponse>(_GetNomencladorGenericoResponse_QNAME, GetNomencladorGenericoResponse.class, null, value);
    }

}
