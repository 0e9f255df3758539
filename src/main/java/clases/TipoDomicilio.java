/*
 * Data holder pairing the number tipdom with its description dtipdo; the two-argument constructor
 * stores its descri argument into dtipdo.
 */
package clases;

public class TipoDomicilio {
	
	private int tipdom;
	private String dtipdo;
	
	public TipoDomicilio() {
		
	}

	public TipoDomicilio(int tipdom, String descri) {
		super();
		this.tipdom = tipdom;
		this.dtipdo = descri;
	}

	public int getTipdom() {
		return tipdom;
	}

	public void setTipdom(int tipdom) {
		this.tipdom = tipdom;
	}

	public String getDtipdo() {
		return dtipdo;
	}

	public void setDtipdo(String dtipdo) {
		this.dtipdo = dtipdo;
	}

}
