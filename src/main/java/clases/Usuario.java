/*
 * Data holder for a user account: identity, contact details, document type and number, habili,
 * clave, localiid and an Area. The full constructor sets dearea to "?", and getDearea treats that
 * value as a signal to take the description from the Area instead. Several getters return boxed
 * Long values built from primitive fields.
 */
package clases;

import java.util.Date;

public class Usuario {

    private long usuarioid;
    private String nombre;
    private String login;
    private String titulo;
    private String cargo;
    private String direcc;
    private String telefo;
    private String telcel;
    private Date fecnac;
    private int tpodoc;
    private long nrodoc;
    private String habili;
    private String clave;
    private long localiid;
    private Area area;
    private String dearea;

    public Usuario() {
    }

    /**
     * login comes second and nombre third here, the reverse of the field declaration order, so
     * positional callers must follow this signature.
     */
    public Usuario(long usuarioid, String login, String nombre, String titulo, String cargo, String direcc, String telefo,
            String telcel, Date fecnac, int tpodoc, long nrodoc, String habili, String clave, long localiid, Area area) {
        this.usuarioid = usuarioid;
        this.nombre = nombre;
        this.titulo = titulo;
        this.cargo = cargo;
        this.direcc = direcc;
        this.telefo = telefo;
        this.telcel = telcel;
        this.fecnac = fecnac;
        this.tpodoc = tpodoc;
        this.nrodoc = nrodoc;
        this.habili = habili;
        this.clave = clave;
        this.localiid = localiid;
        this.area = area;
        // "?" marks the area description as not set locally; getDearea then asks area for it.
        this.dearea = "?";
        this.login = login;

    }

    /**
     * Boxes the primitive field, so the result is never null; an unset id reads as 0.
     */
    public Long getUsuarioid() {
        return usuarioid;
    }

    /**
     * A null argument is ignored and the previous id is kept.
     */
    public void setUsuarioid(Long id) {
        if (id != null) {
            this.usuarioid = id;
        }
    }

    public String getLogin() {
        return login;
    }

    public void SetLogin(String Login) {
        this.login = Login;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public String getDirecc() {
        return direcc;
    }

    public void setDirecc(String direcc) {
        this.direcc = direcc;
    }

    public String getTelefo() {
        return telefo;
    }

    public void setTelefo(String telefo) {
        this.telefo = telefo;
    }

    public String getTelcel() {
        return telcel;
    }

    public void setTelcel(String telcel) {
        this.telcel = telcel;
    }

    public Date getFecnac() {
        return fecnac;
    }

    public void setFecnac(Date fecnac) {
        this.fecnac = fecnac;
    }

    public int getTpodoc() {
        return tpodoc;
    }

    public void setTpodoc(int tpodoc) {
        this.tpodoc = tpodoc;
    }

    public Long getNrodoc() {
        return nrodoc;
    }

    /**
     * Unboxing a null nrodoc here throws NullPointerException, unlike setUsuarioid, which checks
     * for null.
     */
    public void setNrodoc(Long nrodoc) {
        this.nrodoc = nrodoc;
    }

    public String getHabili() {
        return habili;
    }

    public void setHabili(String habili) {
        this.habili = habili;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public long getLocaliid() {
        return localiid;
    }

    public void setLocaliid(long localiid) {
        this.localiid = localiid;
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public String getDearea() {
        // Returns the local dearea when there is no area, or when dearea is set and is not "?".
        // Otherwise it delegates to area. For example, dearea "?" with an area gives
        // area.getDearea(). dearea "X" gives "X". A null area with dearea "?" gives "?".
        if (this.area == null || (this.dearea != null && !"?".equals(this.dearea))) {
            return this.dearea;
        }
        return this.area.getDearea();
    }

    public void setDearea(String dearea) {
        this.dearea = dearea;
    }
}
