/*
 * Carries one user-document-printer assignment from table ac016 together with the document and
 * printer names that ImpresoraDocUserManager.Cargar looks up for display.
 */
package clases;

public class ImpresoraDocUser {
    /**
     * Starts false; only setSeleccionado changes it.
     */
    private boolean seleccionado;
    /**
     * Declared long though Cargar fills it from an int column read.
     */
    private long idusuario;
    private String nombreimp;
    private String docnombre;
    private int docid;
    private int idimpresora;
    public boolean isSeleccionado() {
        return seleccionado;
    }
    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }
    public long getIdusuario() {
        return idusuario;
    }
    public void setIdusuario(long idusuario) {
        this.idusuario = idusuario;
    }
    public String getNombreimp() {
        return nombreimp;
    }
    public void setNombreimp(String nombreimp) {
        this.nombreimp = nombreimp;
    }
    public String getDocnombre() {
        return docnombre;
    }
    public void setDocnombre(String docnombre) {
        this.docnombre = docnombre;
    }
    public int getDocid() {
        return docid;
    }
    public void setDocid(int docid) {
        this.docid = docid;
    }
    public int getIdimpresora() {
        return idimpresora;
    }
    public void setIdimpresora(int idimpresora) {
        this.idimpresora = idimpresora;
    }

    
}
