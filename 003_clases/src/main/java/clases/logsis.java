package clases;

public class logsis
{
    private String comentario;
    private long usuarioid;
    private int tipolog;
    private int coderror;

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
