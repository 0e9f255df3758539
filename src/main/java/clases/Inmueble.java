/*
 * A Bien for real estate that adds antecedent text and lists of partida numbers and dominios;
 * isInmueble reports true.
 */
package clases;

import java.util.ArrayList;

public class Inmueble extends Bien{
    String antecedentes;
    ArrayList nropartidas;
    ArrayList dominios;
    public void setAntecedentes(String antecedente){
        antecedentes=antecedente;
    }
    public String getAntecedentes(){
        return antecedentes;
    }
    
    @Override
    public boolean isInmueble(){
        return true;
    }
    
    /**
     * Keeps the given list itself, so later changes by the caller show through getNropartidas.
     */
    public void setNropartidas(ArrayList partidas){
        nropartidas=partidas;
    }
    public ArrayList getNropartidas(){
        return nropartidas;
    }

    public void setDominios(ArrayList dominios) {
        this.dominios = dominios;
    }

    public ArrayList getDominios() {
        return dominios;
    }

}
