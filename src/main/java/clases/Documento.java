/*
 * Pair of an int documentoId and a string documentoDescri, set once by the constructor and exposed
 * only through getters.
 */
package clases;

public class Documento
{
    private int documentoId;
    private String documentoDescri;

    public Documento(int documentoId, String documentoDescri)
    {
        this.documentoId = documentoId;
        this.documentoDescri = documentoDescri;
    }

    public int getDocumentoId() {
        return documentoId;
    }

    public String getDocumentoDescri() {
        return documentoDescri;
    }
}
