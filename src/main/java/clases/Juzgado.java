package clases;

/**
 * Bean para crear objetos Juzgado y utilizarlos para operar con el sistema
 *
 */ 


public class Juzgado {
  
  private String codjuz;
  
  private String dtojuz;

  private String tipjuz;

  private int coarea;

  /**
   * Both int fields stay 0 after the no-argument constructor until their setters run, and the
   * strings stay null.
   */
  private int posicion;
  
  /**
   * Constructor de la clase
   * @param codjuz Código del Juzgado
   * @param dtojuz descripcion del Juzgado
   * @param tipjuz tipo de Juzgado
   * @param coarea área del Juzgado
   * @param posicion posición del Juzgado
   */
   
public Juzgado(String codjuz, String dtojuz, String tipjuz, int coarea, int posicion) {
  	// Values are stored exactly as given with no validation, so any string, including null, and
  	// any int are accepted.
  	this.codjuz = codjuz;
  	this.dtojuz = dtojuz;
  	this.tipjuz = tipjuz;
  	this.coarea = coarea;
  	this.posicion = posicion;
}

  /**
   * Constructor sin parametros
   */
public Juzgado() {
}

  /**
   * Devuelve el código del Juzgado
   * @return codjuz
   */
  public String getcodjuz() {
    return this.codjuz;
  }

  /**
   * Establece el código del Juzgado
   * @param codjuz codjuz a establecer
   */
  public void setcodjuz(String codjuz) {
    this.codjuz = codjuz;
  }
  
  /**
   * Devuelve la descripcion del Juzgado
   * @return dtojuz
   */
  public String getDtojuz() {
    return this.dtojuz;
  }

  /**
   * Establece la descripción del Juzgado
   * @param dtojuz Descripción a establecer
   */
  public void setDtojuz(String dtojuz) {
    this.dtojuz = dtojuz;
  }
  
  /**
   * Devuelve el tipo del Juzgado
   * @return tipjuz
   */
  public String getTipjuz() {
    return this.tipjuz;
  }

  /**
   * Establece el tipo del Juzgado
   * @param tipjuz tipo a establecer
   */
  public void setTipjuz(String tipjuz) {
    this.tipjuz = tipjuz;
  }
  
  
/**
 * No range check is made here; any int replaces the current area.
 */
public void setCoarea(int coarea){
	this.coarea = coarea;
}

public int getCoarea(){
	return coarea;
}

public void setPosicion(int posicion){
	this.posicion = posicion;
}

public int getPosicion(){
	return posicion;
}
}
