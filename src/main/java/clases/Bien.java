/*
 * Data holder for one fi030 row as BienManager reads and writes it: id, type, verified and
 * declared amounts, description, owning planilla and rectification date. The two amount setters
 * normalise scale on the way in.
 */
package clases;

import java.math.BigDecimal;
import java.util.Date;

public class Bien {
    Long id;
    int tipo;
    BigDecimal verificado;
    BigDecimal denunciado;
    String descripcion;
    Long id_planilla;
    Date fecha_rectificacion;

    public void setId(Long id){
	this.id=id;

    }

    public Long getId(){
	return id;
    }

    public void setId_planilla(Long id){
	this.id_planilla=id;
    }

    public Long getId_planilla(){
	return id_planilla;
    }


    public void setTipo(int t){
	this.tipo=t;
    }


    public int getTipo(){
	return tipo;
    }

    public void setVerificado(BigDecimal v){
        // setScale(2, 4) rounds to two decimals with mode 4, ROUND_HALF_UP, so 10.005 becomes
        // 10.01; null stays null.
        this.verificado=(v==null)?null:v.setScale(2,4);
    }

    public BigDecimal getVerficado(){
	return this.verificado;
    }

    public void setDenunciado(BigDecimal v){
	// Same two-decimal ROUND_HALF_UP rounding as the verified amount.
	this.denunciado=(v==null)?null:v.setScale(2,4);
    }

    public BigDecimal getDenunciado(){
	return this.denunciado;
    }

    public void setDescripcion(String d){
	this.descripcion=d;
    }

    public String getDescripcion(){
	return this.descripcion;
    }

    public void setFecha_rectificacion(Date f){
	this.fecha_rectificacion=f;
    }

    public Date getFecha_rectificacion(){
	return this.fecha_rectificacion;
    }


    /**
     * Always false for this class.
     */
    public boolean isInmueble(){
	return false;
    }

}
