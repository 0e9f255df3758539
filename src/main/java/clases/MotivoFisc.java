/*
 * Data holder for a MotivoFisc row: numeric id motfisid, text fields drmofi and dtmofi, and
 * integer ndificultad. Its objects move to and from table fi007 through MotivoFiscManager.
 */
package clases;

public class MotivoFisc 
{
    private long motfisid;
    private String drmofi;
    private String dtmofi;
    private int ndificultad;
    
    public MotivoFisc(long motfisid, String drmofi, String dtmofi, int ndificultad) 
    {
        this.motfisid= motfisid;
        this.drmofi= drmofi;
        this.dtmofi= dtmofi;
        this.ndificultad= ndificultad;
    }
    
    public MotivoFisc() 
    {}

    public long getMotfisid() {
        return motfisid;
    }

    /**
     * Private, so outside code can set the id only through the four-argument constructor.
     */
    private void setMotfisid(long id) {
        this.motfisid = id;
    }
    
    public String getDrmofi() {
        return drmofi;
    }

    public void setDrmofi(String drmofi) {
        this.drmofi = drmofi;
    }

    public String getDtmofi() {
        return dtmofi;
    }

    public void setDtmofi(String dtmofi) {
        this.dtmofi = dtmofi;
    }

    public int getNdificultad() {
        return ndificultad;
    }

    public void setNdificultad(int ndificultad) {
        this.ndificultad = ndificultad;
    }

}
