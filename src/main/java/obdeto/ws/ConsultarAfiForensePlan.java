/*
 * Carries the consultarAfiForensePlan request: three numeric values and two strings, written in
 * the fixed order given by propOrder.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarAfiForensePlan", propOrder = {
    "tipoDocumento",
    "numeroDocumento",
    "numeroAdherente",
    "practica",
    "tipopractica"
})
public class ConsultarAfiForensePlan {

    // The three int fields always marshal, even at 0, because a primitive cannot be absent. An
    // element missing on unmarshal leaves the field at 0.
    protected int tipoDocumento;
    protected int numeroDocumento;
    protected int numeroAdherente;
    // The String fields start null, and a null value is left out of the marshalled element instead
    // of being written empty.
    protected String practica;
    protected String tipopractica;

    public int getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(int value) {
        this.tipoDocumento = value;
    }

    public int getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(int value) {
        this.numeroDocumento = value;
    }

    public int getNumeroAdherente() {
        return numeroAdherente;
    }

    public void setNumeroAdherente(int value) {
        this.numeroAdherente = value;
    }

    public String getPractica() {
        return practica;
    }

    public void setPractica(String value) {
        this.practica = value;
    }

    public String getTipopractica() {
        return tipopractica;
    }

    public void setTipopractica(String value) {
        this.tipopractica = value;
    }

}
