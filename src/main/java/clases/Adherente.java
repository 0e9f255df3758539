/*
 * Plain data holder pairing a titular id with an adherente id, together with the fecalta and
 * fecbaja dates and the ualta and ubaja values recorded with them.
 */
package clases;

import java.util.Date;

public class Adherente {
  private long titular;
  private long adherente;
  private Date fecalta;
  private Date fecbaja;
  private int doctitular;
  private String nombretitular;
  private long ualta;
  private long ubaja;  
  
  /**
   * Sets six of the eight fields; doctitular stays 0 and nombretitular stays null until their
   * setters are called.
   */
  public Adherente(long titular,long adherente,Date fecalta, Date fecbaja,long ualta,long ubaja){
       this.titular = titular;
       this.adherente = adherente;
       // The Date objects are stored as passed, not copied, so later changes made through the
       // caller's reference also show here; the getters hand out the same instances.
       this.fecalta = fecalta;
       this.fecbaja = fecbaja;
       this.ualta = ualta;
       this.ubaja = ubaja;
  }

  public long getTitular() {
    return titular;
  }  
  public void setTitular(long titular) {
    this.titular = titular;
  }  
  public long getAdherente() {
    return adherente;
  }  
  public void setAdherente(long adherente) {
    this.adherente = adherente;
  }  
  public Date getFecalta() {
    return fecalta;
  }  
  public void setFecalta(Date fecalta) {
    this.fecalta = fecalta;
  } 
  public Date getFecbaja() {
    return fecbaja;
  }  
  public void setFecbaja(Date fecbaja) {
    this.fecbaja = fecbaja;
  } 
  public int getDoctitular() {
    return doctitular;
  }  
  public void setDoctitular(int doctitular) {
    this.doctitular = doctitular;
  } 
  public String getNombretitular() {
    return nombretitular;
  }  
  public void setNombretitular(String nombretitular) {
    this.nombretitular = nombretitular;
  } 
  public long getUalta() {
    return ualta;
  }  
  public void setUalta(long ualta) {
    this.ualta = ualta;
  }   
  public long getUbaja() {
    return ubaja;
  }  
  public void setUbaja(long ubaja) {
    this.ubaja = ubaja;
  }   
}
