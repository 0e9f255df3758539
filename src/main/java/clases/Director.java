/*
 * Mutable bean with an int orden and the strings cargo, nombre and titulo, each written by a
 * setter and read by a getter with no checks; unset fields stay 0 or null.
 */
package clases;

public class Director
{
    private int orden;
    private String cargo;
    private String nombre;
    private String titulo;

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public int getOrden() {
        return orden;
    }

    public String getCargo() {
        return cargo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getTitulo() {
        return titulo;
    }
}
