/*
 * Mutable bean pairing an int id with a string documento through plain setters and getters; unset
 * fields stay 0 or null.
 */
package clases;

public class DocImpresoTipo
{
    private int id;
    private String documento;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }
}
