/*
 * Holds one court record as five plain fields (two codes, a description, an area number and a
 * position); values come in through the parameterized constructor or the setters and are returned
 * unchanged by the getters, with no checks or conversion.
 */
package clases;

/**
  * Clase para Juzgado.
  */

public class Juzgado{
  /**
    * Constructor parametrizado
    */
  public Juzgado(String codjuz,String dtojuz,String tipjuz,int coarea,int posicion)
  {
    this.codjuz=codjuz;
    this.dtojuz=dtojuz;
    this.tipjuz=tipjuz;
    this.coarea=coarea;
    this.posicion=posicion;
  }
  /**
    * Constructor default
    */
  public Juzgado(){}  
  
  // Métodos  
  // Getters y Setters
public String getcodjuz(){
  return codjuz;
}

public void setcodjuz(String codjuz){
  this.codjuz=codjuz  ;
}

public String getDtojuz(){
  return dtojuz;  
}

public void setDtojuz(String dtojuz){
  this.dtojuz=dtojuz  ;
}

public String getTipjuz(){
  return tipjuz;  
}

/**
 * Stores its argument in tipjuz, whatever the parameter is named.
 */
public void setTipjuz(String dtojuz){
  this.tipjuz=dtojuz  ;
}

public void setCoarea(int coarea){
  this.coarea=coarea;
}

public int getCoarea(){
  return coarea;
}

public void setPosicion(int posicion){
  this.posicion=posicion;
}

public int getPosicion(){
  return posicion;
}
  //Propiedades
  private String codjuz;
  private String dtojuz;
  private String tipjuz;
  private int coarea;
  private int posicion;
}
