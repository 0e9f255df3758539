/*
 * Holds one boleta header as plain fields with getters and setters. The full constructor fills the
 * stored data: court code, case number and year, juicio id, the two accounts with their check
 * digits, peso and ius totals, bank-processing dates, user and bank movement number. The
 * display-oriented fields stay at their defaults until their setters are called: the visual
 * strings and date, the professional name, the remaining amount, the liquidation date, caratula
 * and contribution type. Only the professional-name accessors change a value; every other accessor
 * stores and returns it unchanged.
 */
package clases;

import java.util.Date;

public class Boleta_Cabecera {

    private long nroboleta;
    private Date fecha_emision;
	private Date fecha_vencimiento;
    private int tipo_boleta;
	private String codjuz;
	private int año;
	private int numexp;
	private long juicioid;
	/**
	 * The account numbers and their check digits (emisor here, aportante below) are separate ints,
	 * and nothing in this class checks one against the other.
	 */
	private int cuenta_emisor;
	private int digcon_emisor;
	private int cuenta_aportante;
	private int digcon_aportante;
	/**
	 * Totals are float, so they keep about seven significant digits; for example 12345678.9 is
	 * held as 12345679.
	 */
	private float montoTotalPesos;
	private float montoTotalIus;
	private Date fecha_imputacion;
	private Date fecha_recaudacion;
	/**
	 * Not a constructor argument, so it is null until setFecha_aporte_visual is called.
	 */
	private Date fecha_aporte_visual;
	private Date fecha_captura;
	private long usuarioid;
	private long nro_movimiento_bancario;
    private float valorIusreferencial;
	private String nombreProfesional;
	private String juzgVisual;
	private String nroExpVisual;
	private String añoVisual;
    /**
     * Like the other fields declared after valorIusreferencial, this stays 0 or null until its
     * setter runs.
     */
    private float montoRemanente;
    private Date fecha_liquidacion;
	private String caratula;
    private String tipo_aporte;

    /**
     * Leaves every field at 0 or null, for callers that fill the object through the setters.
     */
    public Boleta_Cabecera() {
        super();
    }

	/**
	 * Arguments are positional, and numexp comes before año here although the fields are declared
	 * the other way round; both are int, so swapping them still compiles and silently stores the
	 * wrong values. fecha_aporte_visual and every field after valorIusreferencial are not
	 * parameters and keep their defaults.
	 */
	public Boleta_Cabecera(long nroboleta, Date fecha_emision, Date fecha_vencimiento, int tipo_boleta, String codjuz,int  numexp, int año, long juicioid, int cuenta_emisor, int digcon_emisor, int cuenta_aportante, int digcon_aportante, float montoTotalPesos, float montoTotalIus, Date fecha_imputacion, Date fecha_recaudacion, Date fecha_captura, long usuarioid, long nro_movimiento_bancario, float valorIusreferencial ) {
        super();
        this.nroboleta = nroboleta;
		this.fecha_emision = fecha_emision;
		this.fecha_vencimiento =  fecha_vencimiento;
		this.tipo_boleta = tipo_boleta;
		this.codjuz = codjuz;
		this.numexp = numexp;
		this.año = año;
		this.juicioid = juicioid;
		this.cuenta_emisor = cuenta_emisor;
		this.digcon_emisor = digcon_emisor;
		this.cuenta_aportante = cuenta_aportante;
		this.digcon_aportante = digcon_aportante;
		this.montoTotalPesos = montoTotalPesos;
		this.montoTotalIus = montoTotalIus;
		this.fecha_imputacion = fecha_imputacion;
		this.fecha_recaudacion = fecha_recaudacion;
		this.fecha_captura = fecha_captura;
		this.usuarioid = usuarioid;
		this.nro_movimiento_bancario = nro_movimiento_bancario;
        this.valorIusreferencial = valorIusreferencial;
	}

    public void setNroboleta( long x ) {
        this.nroboleta = x;
    }

    public long getNroboleta() {
       return this.nroboleta;
    }

    public void setFecha_emision( Date x ) {
        this.fecha_emision = x;
    }

    public Date getFecha_emision() {
       return this.fecha_emision;
    }

    public void setFecha_vencimiento( Date x ) {
        this.fecha_vencimiento = x;
    }

    public Date getFecha_vencimiento() {
       return this.fecha_vencimiento;
    }

    public void setTipo_boleta( int x ) {
        this.tipo_boleta = x;
    }

    public int getTipo_boleta() {
       return this.tipo_boleta;
    }

    public void setCodjuz( String x ) {
        this.codjuz = x;
    }

    public String getCodjuz() {
       return this.codjuz;
    }

    public void setAño( int x ) {
        this.año = x;
    }

    public int getAño() {
       return this.año;
    }

    public void setNumexp( int x ) {
        this.numexp = x;
    }

    public int getNumexp() {
       return this.numexp;
    }  

    public void setJuicioid( long x ) {
        this.juicioid = x;
    }

    public long getJuicioid() {
       return this.juicioid;
    }

    public void setCuenta_emisor( int x ) {
        this.cuenta_emisor = x;
    }

    public int getCuenta_emisor() {
       return this.cuenta_emisor;
    }

    public void setDigcon_emisor( int x ) {
        this.digcon_emisor = x;
    }

    public int getDigcon_emisor() {
       return this.digcon_emisor;
    }

    public void setCuenta_aportante( int x ) {
        this.cuenta_aportante = x;
    }

    public int getCuenta_aportante() {
       return this.cuenta_aportante;
    }

    public void setDigcon_aportante( int x ) {
        this.digcon_aportante = x;
    }

    public int getDigcon_aportante() {
       return this.digcon_aportante;
    }

    public void setMontoTotalPesos( float x ) {
        this.montoTotalPesos = x;
    }

    public float getMontoTotalPesos() {
       return this.montoTotalPesos;
    }

    public void setMontoTotalIus( float x ) {
        this.montoTotalIus = x;
    }

    public float getMontoTotalIus() {
       return this.montoTotalIus;
    }

    public void setFecha_imputacion( Date x ) {
        this.fecha_imputacion = x;
    }

    public Date getFecha_imputacion() {
       return this.fecha_imputacion;
    }

    public void setFecha_recaudacion( Date x ) {
        this.fecha_recaudacion = x;
    }

    public Date getFecha_recaudacion() {
       return this.fecha_recaudacion;
    }

    public void setFecha_aporte_visual( Date fecha_aporte ) {
        this.fecha_aporte_visual = fecha_aporte;
    }

	public Date getFecha_aporte_visual() {
		return this.fecha_aporte_visual;
	}

    public void setFecha_captura( Date x ) {
        this.fecha_captura = x;
    }

    public Date getFecha_captura() {
       return this.fecha_captura;
    }

    public void setUsuarioid( long x ) {
        this.usuarioid = x;
    }

    public long getUsuarioid() {
       return this.usuarioid;
    }

    public void setNro_movimiento_bancario( long x ) {
        this.nro_movimiento_bancario = x;
    }

    public long getNro_movimiento_bancario() {
       return this.nro_movimiento_bancario;
    }

	public void setValorIusreferencial( float x ) {
		this.valorIusreferencial = x;
	}

	public float getValorIusreferencial() {
		return this.valorIusreferencial;
	}

	/**
	 * Returns at most 20 characters: a 25-character name comes back as its first 20, and a
	 * 12-character name comes back whole. setNombreProfesional must have run first, because
	 * length() is called on the field directly.
	 */
	public String getNombreProfesional() {
		if ( this.nombreProfesional.length() > 20 ) {
			 return( this.nombreProfesional.substring(0,20) );
		}
		else {
			return( this.nombreProfesional );
		}
	}
	/**
	 * The name is stored upper-cased by the default locale's rules, so the getter's 20-character
	 * cut applies to the upper-cased text. The argument must be non-null, since toUpperCase() is
	 * called on it.
	 */
	public void setNombreProfesional( String nombre ) {
		this.nombreProfesional = nombre.toUpperCase();
	}

	/**
	 * juzgVisual, nroExpVisual and añoVisual are strings set independently of codjuz, numexp and
	 * año; nothing here derives one set from the other.
	 */
	public String getJuzgVisual() {
		return juzgVisual;
	}

	public void setJuzgVisual( String juzgVisual ) {
		this.juzgVisual = juzgVisual;
	}

	public String getNroExpVisual() {
		return nroExpVisual;
	}

	public void setNroExpVisual( String nroExpVisual ) {
		this.nroExpVisual = nroExpVisual;
	}

	public String getAñoVisual() {
		return añoVisual;
	}

	public void setAñoVisual( String añoVisual ) {
		this.añoVisual = añoVisual;
	}
    public float getMontoRemanente() {
        return montoRemanente;
    }

    public void setMontoRemanente(float montoRemanente) {
        this.montoRemanente = montoRemanente;
    }

    public Date getFecha_liquidacion() {
        return fecha_liquidacion;
    }

    public void setFecha_liquidacion(Date fecha_liquidacion) {
        this.fecha_liquidacion = fecha_liquidacion;
    }

	public String getCaratula() {
		return caratula;
	}

	public void setCaratula(String caratu) {
		this.caratula = caratu;
	}

    public String getTipo_aporte() {
        return tipo_aporte;
    }

    public void setTipo_aporte(String tipo_aporte) {
        this.tipo_aporte = tipo_aporte;
    }
}
