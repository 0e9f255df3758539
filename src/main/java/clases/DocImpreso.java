/*
 * Mutable bean with the ids iddoc, idfisc, idjuicio and idplantilla, the Date momento, the bytes
 * pdfbyte and the text observacion. Every field has a plain setter and getter with no checks.
 */
package clases;

import java.util.Date;

public class DocImpreso
{
    private int iddoc;
    private long idfisc;
    private long idjuicio;
    private int idplantilla;
    private Date momento;
    /**
     * The array is stored and returned by reference, with no copy, so writing into it after
     * setPdfbyte or getPdfbyte changes this bean's content.
     */
    private byte[] pdfbyte;
    private String observacion;

    public void setIddoc(int iddoc) {
        this.iddoc = iddoc;
    }

    public void setIdfisc(long idfisc) {
        this.idfisc = idfisc;
    }

    public void setIdjuicio(long idjuicio) {
        this.idjuicio = idjuicio;
    }

    public void setIdplantilla(int idplantilla) {
        this.idplantilla = idplantilla;
    }

    public void setMomento(Date momento) {
        this.momento = momento;
    }

    public void setPdfbyte(byte[] pdfbyte) {
        this.pdfbyte = pdfbyte;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public int getIddoc() {
        return iddoc;
    }

    public long getIdfisc() {
        return idfisc;
    }

    public long getIdjuicio() {
        return idjuicio;
    }

    public int getIdplantilla() {
        return idplantilla;
    }

    public Date getMomento() {
        return momento;
    }

    public byte[] getPdfbyte() {
        return pdfbyte;
    }

    public String getObservacion() {
        return observacion;
    }
}
