/*
 * Holds one set of os_valores figures: three recetario amounts, visita_valor, the vigencia_desde
 * date, tolera_deuda_far and an observacion. All fields are set only by the constructor, and
 * visita_valor is the only one with a getter.
 */
package clases;

import java.util.Date;

public class ObraSocial {
    private float recetario_valor;
    private float recetario_tcc;
    private float recetario_tsc;
    private float visita_valor;
    private Date  vigencia_desde;
    private float tolera_deuda_far;
    private String observacion;
    public ObraSocial(
        float  recetario_valor,
        float  recetario_tcc,
        float  recetario_tsc,
        float  visita_valor,
        Date   vigencia_desde,
        float  tolera_deuda_far,
        String observacion
        )
    {
        this.recetario_valor = recetario_valor;
        this.recetario_tcc = recetario_tcc;
        this.recetario_tsc = recetario_tsc;
        this.visita_valor = visita_valor;
        this.vigencia_desde = vigencia_desde;
        this.tolera_deuda_far = tolera_deuda_far;
        this.observacion = observacion;
    }
    public float getVisitaValor() {
        return visita_valor;
    }
}
