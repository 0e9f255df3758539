/*
 * Holds one printer as the application knows it: its ac015 id, name and description, plus the
 * PrintService it was matched to, which ImpresoraManager leaves null for objects built straight
 * from database rows.
 */
package clases;

import javax.print.PrintService;

public class Impresora {
    private String nombre;
    private String descripcion;
    private PrintService servicio;
    /**
     * Not set by the constructor, so it starts false until setSeleccionado changes it.
     */
    private boolean seleccionado;
    private int idimpresora;
    public Impresora(int idimpresora ,String nombre, String descripcion, PrintService servicio) {
        this.setIdimpresora(idimpresora);
        this.setNombre(nombre);
        this.setDescripcion(descripcion);
        this.setServicio(servicio);
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public PrintService getServicio() {
        return servicio;
    }

    public void setServicio(PrintService servicio) {
        this.servicio = servicio;
    }

    public boolean isSeleccionado() {
        return seleccionado;
    }

    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }

    public int getIdimpresora() {
        return idimpresora;
    }

    public void setIdimpresora(int idimpresora) {
        this.idimpresora = idimpresora;
    }
}
