/*
 * Holder of pantallaid, nombre, titulo and descripcion, all set by the constructor. Only
 * pantallaid can change afterwards, through setPantallaid; the three strings are read-only once
 * built.
 */
package clases;

public class Pantalla
{
    private long pantallaid;
    private String nombre;
    private String titulo;
    private String descripcion;

    public Pantalla(long pantallaid, String nombre, String titulo, String descripcion)
    {
        this.pantallaid = pantallaid;
        this.nombre = nombre;
        this.titulo = titulo;
        this.descripcion = descripcion;
    }

    public long getPantallaid() {
        return pantallaid;
    }

    public void setPantallaid(long pantallaid) {
        this.pantallaid = pantallaid;
    }

    public String getNombre() {
        return nombre;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
