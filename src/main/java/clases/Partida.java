/*
 * Holds one row of table fi036 as PartidaManager reads and writes it: an id, a number and two
 * decimal amounts. All fields are object types, so any of them may be null.
 */
package clases;

import java.math.BigDecimal;

public class Partida
{
	/**
	 * PartidaManager sets this to -1 when an insert cannot read back a new id or a lookup finds no
	 * row.
	 */
	Long id;
    String nropartida;
    BigDecimal verificado;
    BigDecimal denunciado;
     
	public void setId(Long id) { this.id = id; }
	public Long getId() { return this.id; }
                                
    public void setNropartida(String nropartida) { this.nropartida = nropartida; }    
    public String getNropartida() { return this.nropartida; }
    
    public void setVerificado(BigDecimal verificado) { this.verificado = verificado; }
    public BigDecimal getVerificado() { return this.verificado; }
    
    public void setDenunciado(BigDecimal denunciado) { this.denunciado = denunciado; }
    public BigDecimal getDenunciado() { return this.denunciado; }
      
}
