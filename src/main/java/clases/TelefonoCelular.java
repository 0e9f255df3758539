/*
 * Data holder for one mobile-phone row. It pairs the four values that
 * TelefonoCelularManager.ObtenerCelular filters on (profesio_id, cuenta, digcon, adherentenro)
 * with the row number ordcel, an observation, the phone number and a one-character state.
 */
package clases;

public class TelefonoCelular {
	
	private Long profesio_id;
	private int cuenta;
	private int digcon;
	private int adherentenro;
	private Long ordcel;
	private String obscel;
	private String numcel;
	/**
	 * The manager writes this as a one-character string and reads back only the first character of
	 * the column.
	 */
	private char estcel;

    /**
     * Leaves every field at its default: null for the Long and String fields, 0 for the ints, and
     * the zero char for estcel.
     */
    public TelefonoCelular(){
    	
    }
	/**
	 * Stores the arguments as given, with no checks; the manager passes ordcel read from column 5
	 * of ap022.
	 */
	public TelefonoCelular(Long profesio_id, int cuenta, int digcon, int adherentenro,
			Long ordcel, String obscel, String numcel, char estcel) {
		super();
		this.profesio_id = profesio_id;
		this.cuenta = cuenta;
		this.digcon = digcon;
		this.adherentenro = adherentenro;
		this.ordcel = ordcel;
		this.obscel = obscel;
		this.numcel = numcel;
		this.estcel = estcel;
	}
	public Long getProfesio_id() {
		return profesio_id;
	}
	public void setProfesio_id(Long profesio_id) {
		this.profesio_id = profesio_id;
	}
	public int getCuenta() {
		return cuenta;
	}
	public void setCuenta(int cuenta) {
		this.cuenta = cuenta;
	}
	public int getDigcon() {
		return digcon;
	}
	public void setDigcon(int digcon) {
		this.digcon = digcon;
	}
	public int getAdherentenro() {
		return adherentenro;
	}
	public void setAdherentenro(int adherentenro) {
		this.adherentenro = adherentenro;
	}
	public Long getOrdcel() {
		return ordcel;
	}
	public void setOrdcel(Long ordcel) {
		this.ordcel = ordcel;
	}
	public String getObscel() {
		return obscel;
	}
	public void setObscel(String obscel) {
		this.obscel = obscel;
	}
	public String getNumcel() {
		return numcel;
	}
	public void setNumcel(String numcel) {
		this.numcel = numcel;
	}
	public char getEstcel() {
		return estcel;
	}
	public void setEstcel(char estcel) {
		this.estcel = estcel;
	}
	
}
