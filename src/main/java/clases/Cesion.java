package clases;

import java.sql.Timestamp;
import java.util.Date;

public class Cesion {

	private long codcedente;
	private int cuenta_ced;
	private int digcon_ced;
	private String nombreCed;
	private long codcesionario;
	private int cuenta_ces;
	private int digcon_ces;
	private Date fecesion;
	private Date febaja;
	/**
	 * alta and baja are separate flags, so both can be true or both false at once; nothing in this
	 * class keeps them exclusive.
	 */
	private boolean alta;
	private boolean baja;
	private long tregul;
	private char tipo;
	private float valor;
	private Timestamp momento;
	private long usuario;
	
	/**
	 * Fills only the two codes and the two dates, so the accounts, check digits, name and flags
	 * keep their defaults.
	 */
	public Cesion(long codcedente, long codcesionario, Date fecesion, Date febaja) {
		this.codcedente = codcedente;
		this.codcesionario = codcesionario;
		this.fecesion = fecesion;
		this.febaja = febaja;
	}
	
	public long getCodcedente() {
		return codcedente;
	}
	public void setCodcedente(long codcedente) {
		this.codcedente = codcedente;
	}
	public long getCodcesionario() {
		return codcesionario;
	}
	public void setCodcesionario(long codcesionario) {
		this.codcesionario = codcesionario;
	}
	public Date getFecesion() {
		return fecesion;
	}
	public void setFecesion(Date fecesion) {
		this.fecesion = fecesion;
	}
	public Date getFebaja() {
		return febaja;
	}
	public void setFebaja(Date febaja) {
		this.febaja = febaja;
	}
	public int getCuenta_ced() {
		return cuenta_ced;
	}
	public void setCuenta_ced(int cuentaCed) {
		this.cuenta_ced = cuentaCed;
	}
	public int getDigcon_ced() {
		return digcon_ced;
	}
	public void setDigcon_ced(int digconCed) {
		this.digcon_ced = digconCed;
	}
	public String getNombreCed() {
		return nombreCed;
	}
	public void setNombreCed(String nombreCed) {
		this.nombreCed = nombreCed;
	}
	public boolean isAlta() {
		return alta;
	}
	public void setAlta(boolean alta) {
		this.alta = alta;
	}
	public boolean isBaja() {
		return baja;
	}
	public void setBaja(boolean baja) {
		this.baja = baja;
	}
	public int getCuenta_ces() {
		return cuenta_ces;
	}
	public void setCuenta_ces(int cuentaCes) {
		this.cuenta_ces = cuentaCes;
	}
	public int getDigcon_ces() {
		return digcon_ces;
	}
	public void setDigcon_ces(int digconCes) {
		this.digcon_ces = digconCes;
	}

	public Cesion() {
		
	}
	
	/**
	 * Fills the second group except momento; every cedente and cesionario field stays 0, false or
	 * null.
	 */
	public Cesion( long tregul, char tipo, float valor, long usuario ) {
		this.tregul = tregul;
		this.tipo = tipo;
		this.valor = valor;
		this.usuario = usuario;
	}

	public long getTregul() {
		return tregul;
	}

	public void setTregul(long tregul) {
		this.tregul = tregul;
	}

	public char getTipo() {
		return tipo;
	}

	public void setTipo(char tipo) {
		this.tipo = tipo;
	}

	public float getValor() {
		return valor;
	}

	public void setValor(float valor) {
		this.valor = valor;
	}

	public Timestamp getMomento() {
		return momento;
	}

	public void setMomento(Timestamp momento) {
		this.momento = momento;
	}

	public long getUsuario() {
		return usuario;
	}

	public void setUsuario(long usuario) {
		this.usuario = usuario;
	}
	
}
