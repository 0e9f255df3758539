/*
 * Holds one affiliate record as read from ap001, plus optional contact details, behind plain
 * getters and setters. The no-argument constructor only allocates the affiliation arrays. The
 * 15-argument constructor takes contact data and trims its strings, and the 13-argument one takes
 * the ap001 columns used by the manager's readers. Each affiliation array is allocated once per
 * object and filled in place by its setter, so a getter hands out the object's own array and
 * changes made through it alter the record.
 */
package clases;

import java.util.Date;

public class Profesio {

    private Long profesio_id;
    private String libro;
    private int folio;
    private int matri;
    private String colegiocirc;
    private int tipdoc;
    private int numdoc;
    private String nombre;
    private char sexo;
    private String domlegal;
    private String telefolegal;
    private String email;
    private String activo;
    private String celular;
    private Long localidad_id;
    private Date fecnac;
    private String comentarios;
    private int [] afiliado;
    /**
     * Each of these three arrays holds {cuenta, digcon}. All three constructors create them, so
     * the setters below can copy into them without a null check.
     */
    private int [] afiliadoAportes;
    private int [] afiliadoDeudasPrestamos;
    private int [] afiliadoIngresante;
    private int cuenta;
    private int digcon;
    private int tipoafiliado;
    /**
     * No constructor sets tdocut, ndocut, adhnrot, plan, cprofe or fultng, so these stay 0 or null
     * until their setters run.
     */
    private int tdocut;
    private int ndocut;
    private int adhnrot;
    private int plan;
    private int cprofe;
    private Date fultng;

    /**
     * Leaves afiliado null and allocates only the three affiliation arrays.
     */
    public Profesio() {
    	this.afiliadoAportes = new int[2];
        this.afiliadoDeudasPrestamos = new int[2];
        this.afiliadoIngresante = new int[2];
    }

    /**
     * nombre, domlegal and activo are trimmed without a null check, so they must not be null.
     * telefolegal, email, celular and comentarios are trimmed when present and stored as null
     * otherwise. This constructor sets none of cuenta, digcon or tipoafiliado, which therefore
     * stay 0.
     */
    public Profesio (Long id, String libro, int folio, int matri, int tipdoc, int numdoc, String nombre, String domlegal, String telefolegal, String email, String activo, String celular, Long locali, Date fecnac, String comentarios) {
       profesio_id = id;
       this.libro = libro;
       this.folio = folio;
       this.matri = matri;
       this.tipdoc = tipdoc;
       this.numdoc = numdoc;
       this.nombre = nombre.trim();
       this.domlegal = domlegal.trim();
       if (telefolegal != null) this.telefolegal = telefolegal.trim();
       else { this.telefolegal = null; }
       if (email != null) this.email = email.trim();
       else { this.email = null; }
       this.activo = activo.trim();
       if (celular != null) this.celular = celular.trim();
       else { this.celular = null; }
       localidad_id = locali;
       this.fecnac = fecnac;
       if (comentarios != null) this.comentarios = comentarios.trim();
       else { this.comentarios = null; }
       this.afiliadoAportes = new int[2];
       this.afiliadoDeudasPrestamos = new int[2];
       this.afiliadoIngresante = new int[2];
    }

    /**
     * Stores every argument as given, without trimming; this is the constructor ProfesioManager
     * uses for each ap001 row. It also allocates afiliado, which the other constructors leave
     * null.
     */
    public Profesio (Long profesio_id, String libro, int folio, int matri, int tipdoc, int numdoc, String nombre, Date fecnac, int cuenta, int digcon, int tipoafiliado, String colegiocirc, char sexo) {
       this.profesio_id = profesio_id;
       this.libro = libro;
       this.folio = folio;
       this.matri = matri;
       this.tipdoc = tipdoc;
       this.numdoc = numdoc;
       this.nombre = nombre;
       this.fecnac = fecnac;
       this.cuenta = cuenta;
       this.digcon = digcon;
       this.tipoafiliado = tipoafiliado;
       this.colegiocirc = colegiocirc;
       this.sexo = sexo;
       this.afiliado = new int[2];
       this.afiliadoAportes = new int[2];
       this.afiliadoDeudasPrestamos = new int[2];
       this.afiliadoIngresante = new int[2];
    }

    public Long getProfesio_id() { return this.profesio_id; }

    public void setProfesio_id(Long id) { this.profesio_id = id; }

    public String getLibro() { return this.libro; }

    public void setLibro(String libro) { this.libro = libro; }

    public int getFolio() { return this.folio; }

    public void setFolio(int folio) { this.folio = folio; }

    public int getMatri() { return this.matri; }

    public void setMatri(int matri) { this.matri = matri; }
    
    public String getColegiocirc() { return this.colegiocirc; }

    public void setColegiocirc(String colegiocirc) { this.colegiocirc = colegiocirc; }

    public int getTipdoc() { return this.tipdoc; }

    public void setTipdoc(int tipdoc) { this.tipdoc = tipdoc; }

    public int getNumdoc() { return this.numdoc; }

    public void setNumdoc(int numdoc) { this.numdoc = numdoc; }

    public String getNombre() { return this.nombre; }

    public void setNombre(String nombre) { this.nombre = nombre; }

    public String getDomlegal() { return this.domlegal; }

    public void setDomlegal(String domlegal) { this.domlegal = domlegal; }

    public String getTelefolegal() { return this.telefolegal; }

    public void setTelefolegal(String telefolegal) { this.telefolegal = telefolegal; }

    public String getEmail() { return this.email; }

    public void setEmail(String email) { this.email = email; }

    public String getCelular() { return this.celular; }

    public void setCelular(String celular) { this.celular = celular; }

    public String getActivo() { return this.activo; }

    public void setActivo(String activo) { this.activo = activo; }

    public Long getLocalidad_id() { return this.localidad_id; }

    public void setLocalidad_id(Long locali) { this.localidad_id = locali; }

    public Date getFecnac() { return this.fecnac; }

    public void setFecnac(Date fecnac) { this.fecnac = fecnac; }

    public String getComentarios() { return this.comentarios; }

    public void setComentarios(String comentarios) { this.comentarios = comentarios; }

    /**
     * Returns the internal array itself, so writes through it change this record.
     */
    public int[] getAfiliadoAportes() { return this.afiliadoAportes; }
    
    /**
     * Copies slots 0 and 1 of elafi into this object's own array, so the caller may reuse elafi
     * afterwards. elafi needs at least two slots; any further slots, such as the tipo in a
     * three-slot array, are ignored.
     */
    public void setAfiliadoAportes(int[] elafi) {
        this.afiliadoAportes[0] = elafi[0];
        this.afiliadoAportes[1] = elafi[1];
    }
    
    public int[] getAfiliadoDeudasPrestamos() { return this.afiliadoDeudasPrestamos; }
    
    /**
     * Uses the same element copy as setAfiliadoAportes: two slots are read and any extra ones are
     * ignored.
     */
    public void setAfiliadoDeudasPrestamos(int[] elafi) {
        this.afiliadoDeudasPrestamos[0] = elafi[0];
        this.afiliadoDeudasPrestamos[1] = elafi[1];
    }
    
    public int[] getAfiliadoIngresante() { return this.afiliadoIngresante; }
    
    /**
     * Follows the same copy rule: slots 0 and 1 go into this object's own array.
     */
    public void setAfiliadoIngresante(int[] elafi) {
        this.afiliadoIngresante[0] = elafi[0];
        this.afiliadoIngresante[1] = elafi[1];
    }
    
    public int getCuenta() { return this.cuenta; }
    
    public void setCuenta(int cuenta) { this.cuenta = cuenta; }
    
    public int getDigcon() { return this.digcon; }
    
    public void setDigcon(int digcon) { this.digcon = digcon; }
    
    /**
     * The accessors are named TipoAfiliado while the field is tipoafiliado; ProfesioManager fills
     * it from the ap001 tipo column.
     */
    public int getTipoAfiliado() { return this.tipoafiliado; }
    
    public void setTipoAfiliado(int tipo) { this.tipoafiliado = tipo; }
    
    /**
     * Holds '?' when ProfesioManager read a null sexo column.
     */
    public char getSexo() { return this.sexo; }
    
    public void setSexo(char sexo) { this.sexo = sexo; }
    
    public void setTdocut(int td) { this.tdocut = td; }
    
    public int getTdocut() { return this.tdocut; }
    
    public void setNdocut(int nd) { this.ndocut = nd; }
    
    public int getNdocut() { return this.ndocut; }
    
    public void setAdhnrot(int adh) { this.adhnrot = adh; }
    
    public int getAdhnrot() { return this.adhnrot; }
    
    public void setPlan(int plan) { this.plan = plan; }
    
    public int getPlan() { return this.plan; }
    
    public void setCprofe(int cprofe) { this.cprofe = cprofe; }
    
    public int getCprofe() { return this.cprofe; }
    
    public void setFultng(Date fultng) { this.fultng = fultng; }
    
    public Date getFultng() { return this.fultng; }
    
}
