/*
 * Holds the two ids of one fi026 row, as InstanciasManager reads and writes them.
 */
package clases;

public class Instancias {

    private long idJuicio;
//juicio principal
    private long idPisntacia;
//instancia relacionada
    public Instancias() {
        
    }

    public long getIdJuicio() {
        return idJuicio;
    }

    public void setIdJuicio(long idJuicio) {
        this.idJuicio = idJuicio;
    }

    /**
     * Sets both ids; the no-argument constructor leaves both at 0.
     */
    public Instancias(long idJuicio, long pInstancia) {
        this.idJuicio = idJuicio;
        this.idPisntacia = pInstancia;
    }

    public long getIdPisntacia() {
        return idPisntacia;
    }

    public void setIdPisntacia(long idPisntacia) {
        this.idPisntacia = idPisntacia;
    }
    
}
