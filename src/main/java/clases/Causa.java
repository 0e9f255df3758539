/*
 * Holds a cause code, as a nullable Integer, and its description, with plain accessors.
 */
package clases;

public class Causa {
	private Integer codcausa;
	private String descausa;
	public Integer getCodcausa() {
		return codcausa;
	}
	public void setCodcausa(Integer cod) {
		this.codcausa = cod;
	}
	public String getDescausa() {
		return descausa;
	}
	public void setDescausa(String des) {
		this.descausa = des;
	}
	
}
