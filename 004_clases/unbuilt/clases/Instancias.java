/*
 * Holds one link between two ids, idJuicio and idPisntacia, as plain mutable fields.
 * InstanciasManager builds these objects from table fi026 and writes them back to it.
 */
package clases;

public class Instancias {
  private long idJuicio;
  private long idPisntacia;

  public Instancias() {
  }
  public long getIdJuicio() {
    return idJuicio;
  }
  public void setIdJuicio(long idJuicio) {
    this.idJuicio = idJuicio;
  }
  public Instancias(long idJuicio, long idPisntacia) {
        this.idJuicio = idJuicio;
        this.idPisntacia = idPisntacia;
  }
  public long getIdPisntacia() {
    return idPisntacia;
  }
  public void setIdPisntacia(long idPisntacia) {
    this.idPisntacia = idPisntacia;
  }
  
}
