/*
 * Plain data holder for one row read by IngresanteManager. It carries the ta58 columns (cuenta,
 * digcon, plan, ncuota, mes, ano, importe, fpago, nemi, feuemi), an optional profesio_id, and a
 * boletaConfeccionada text that only its setter fills.
 */
package clases;

import java.util.Date;

public class Ingresante {
    /**
     * Stays 0 unless set, because the ten-argument constructor never assigns it.
     */
    private long profesio_id;
    private int ta58cuenta;
    private int ta58digcon;
    /**
     * Boxed, unlike the other numeric fields, so it can be null. It is null after the no-argument
     * constructor and is set from an int by the other two constructors.
     */
    private Integer ta58plan;
    private int ta58ncuota;
    private int ta58mes;
    private int ta58ano;
    /**
     * Held as a float, so a decimal amount may not be stored exactly.
     */
    private float ta58importe;
    private Date ta58fpago;
    private int ta58nemi;
    private Date ta58feuemi;
    private String boletaConfeccionada;
    
    /**
     * Leaves every field at its default: zero for primitives, and null for ta58plan, the dates and
     * boletaConfeccionada.
     */
    public Ingresante() {
        
    }
    
    /**
     * Used for rows that carry no profesio_id, which stays 0; boletaConfeccionada stays null.
     */
    public Ingresante(int cuenta, int digcon, int plan, int ncuota, int mes, int ano, float importe, Date fpago, int nemi, Date feuemi) {
        this.ta58cuenta = cuenta;
        this.ta58digcon = digcon;
        this.ta58plan = plan;
        this.ta58ncuota = ncuota;
        this.ta58mes = mes;
        this.ta58ano = ano;
        this.ta58importe = importe;
        this.ta58fpago = fpago;
        this.ta58nemi = nemi;
        this.ta58feuemi = feuemi;
    }

    /**
     * Same as the ten-argument form plus profesio_id; the int plan is autoboxed into ta58plan.
     */
    public Ingresante(long profesio_id, int ta58cuenta, int ta58digcon, int ta58plan, int ta58ncuota, int ta58mes, int ta58ano, float ta58importe, Date ta58fpago, int ta58nemi, Date ta58feuemi) {
        this.profesio_id = profesio_id;
        this.ta58cuenta = ta58cuenta;
        this.ta58digcon = ta58digcon;
        this.ta58plan = ta58plan;
        this.ta58ncuota = ta58ncuota;
        this.ta58mes = ta58mes;
        this.ta58ano = ta58ano;
        this.ta58importe = ta58importe;
        this.ta58fpago = ta58fpago;
        this.ta58nemi = ta58nemi;
        this.ta58feuemi = ta58feuemi;
    }

    public long getProfesio_id() {
        return profesio_id;
    }

    public void setProfesio_id(long profesio_id) {
        this.profesio_id = profesio_id;
    }

    public int getTa58cuenta() {
        return ta58cuenta;
    }

    public void setTa58cuenta(int ta58cuenta) {
        this.ta58cuenta = ta58cuenta;
    }

    public int getTa58digcon() {
        return ta58digcon;
    }

    public void setTa58digcon(int ta58digcon) {
        this.ta58digcon = ta58digcon;
    }

    /**
     * Returns null when no plan has been assigned or when null was passed to the setter.
     */
    public Integer getTa58plan() {
        return ta58plan;
    }

    public void setTa58plan(Integer ta58plan) {
        this.ta58plan = ta58plan;
    }

    public int getTa58ncuota() {
        return ta58ncuota;
    }

    public void setTa58ncuota(int ta58ncuota) {
        this.ta58ncuota = ta58ncuota;
    }

    public int getTa58mes() {
        return ta58mes;
    }

    public void setTa58mes(int ta58mes) {
        this.ta58mes = ta58mes;
    }

    public int getTa58ano() {
        return ta58ano;
    }

    public void setTa58ano(int ta58ano) {
        this.ta58ano = ta58ano;
    }

    public float getTa58importe() {
        return ta58importe;
    }

    public void setTa58importe(float ta58importe) {
        this.ta58importe = ta58importe;
    }

    public Date getTa58fpago() {
        return ta58fpago;
    }

    public void setTa58fpago(Date ta58fpago) {
        this.ta58fpago = ta58fpago;
    }

    public int getTa58nemi() {
        return ta58nemi;
    }

    public void setTa58nemi(int ta58nemi) {
        this.ta58nemi = ta58nemi;
    }

    public Date getTa58feuemi() {
        return ta58feuemi;
    }

    public void setTa58feuemi(Date ta58feuemi) {
        this.ta58feuemi = ta58feuemi;
    }

    public String getBoletaConfeccionada() {
        return boletaConfeccionada;
    }

    public void setBoletaConfeccionada(String boletaConfeccionada) {
        this.boletaConfeccionada = boletaConfeccionada;
    }

    
}
