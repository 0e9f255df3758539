package clases;

import java.util.Date;

public class LibreCargo {

	private long profesio_id;
	private int cuenta;
	private int digcon;
	private Date fecaltalc;
	private float implc;
	private float gaslc;
	private Date fecbajalc;
	/**
	 * The constructor never assigns saldo, so it is 0 until setSaldo is called.
	 */
	private float saldo;
	
	/** Public constructor for the initialization of the LibreCargo object */
	public LibreCargo (long profesioId, int cuenta, int digcon, Date fecaltalc, float implc, float gaslc, Date fecbajalc) {
		this.profesio_id = profesioId;
		this.cuenta = cuenta;
		this.digcon = digcon;
		// The Date arguments are kept by reference, not copied, so changing them through the
		// caller's reference also changes this object.
		this.fecaltalc = fecaltalc;
		this.implc = implc;
		this.gaslc = gaslc;
		this.fecbajalc = fecbajalc;
	}
	
	/**
	 * Getter of profesio_id
	 */
	public long getProfesio_id() {
		return profesio_id;
	}
	
	/**
	 * Set profesio_id
	 * @param profesioId
	 */
	public void setProfesio_id(long profesioId) {
		this.profesio_id = profesioId;
	}
	
	/**
	 * Getter of cuenta
	 */
	public int getCuenta() {
		return cuenta;
	}
	
	/**
	 * Set cuenta
	 * @param cuenta
	 */
	public void setCuenta(int cuenta) {
		this.cuenta = cuenta;
	}
	
	/**
	 * Getter of digcon
	 */
	public int getDigcon() {
		return digcon;
	}
	
	/**
	 * Set digcon
	 * @param digcon
	 */
	public void setDigcon(int digcon) {
		this.digcon = digcon;
	}
	
	/**
	 * Getter of fecaltalc
	 */
	public Date getFecaltalc() {
		// Returns the stored Date itself, so changes made through the returned object alter this
		// LibreCargo as well.
		return fecaltalc;
	}
	
	/**
	 * Set fecaltalc
	 * @param fecaltalc
	 */
	public void setFecaltalc(Date fecaltalc) {
		this.fecaltalc = fecaltalc;
	}
	
	/**
	 * Getter of implc
	 */
	public float getImplc() {
		return implc;
	}
	
	/**
	 * Set implc
	 * @param implc
	 */
	public void setImplc(float implc) {
		this.implc = implc;
	}
	
	/**
	 * Getter of gaslc
	 */
	public float getGaslc() {
		return gaslc;
	}
	
	/**
	 * Set gaslc
	 * @param gaslc
	 */
	public void setGaslc(float gaslc) {
		this.gaslc = gaslc;
	}
	
	/**
	 * Getter of fecbajalc
	 */
	public Date getFecbajalc() {
		return fecbajalc;
	}
	
	/**
	 * Set fecbajalc
	 * @param fecbajalc
	 */
	public void setFecbajalc(Date fecbajalc) {
		this.fecbajalc = fecbajalc;
	}
	
	/**
	 * Getter of saldo
	 */
	public float getSaldo() {
		return saldo;
	}
	
	/**
	 * Set saldo
	 * @param saldo
	 */
	public void setSaldo(float saldo) {
		this.saldo = saldo;
	}
}
