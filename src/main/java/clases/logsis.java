/*
 * Value built in one constructor call from a comentario, a long usuarioid, an int tipolog and an
 * int coderror; with only getters, it cannot change after construction.
 */
package clases;

public class logsis
{
    private String comentario;
    private long usuarioid;
    private int tipolog;
    private int coderror;

    public logsis(String comentario, long usuarioid, int tipolog, int coderror) {
        this.comentario = comentario;
        this.usuarioid = usuarioid;
        this.tipolog = tipolog;
        this.coderror = coderror;
    }

    public String getComentario() {
        return comentario;
    }

    public long getUsuarioid() {
        return usuarioid;
    }

    public int getTipolog() {
        return tipolog;
    }

    public int getCoderror() {
        return coderror;
    }
}
