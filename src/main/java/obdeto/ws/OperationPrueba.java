/*
 * Carries the operationPrueba request: an int and a String, written as parameter then parameter1
 * in that fixed order.
 */
package obdeto.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationPrueba", propOrder = {
    "parameter",
    "parameter1"
})
public class OperationPrueba {

    // Being an int, parameter is always marshalled, as 0 when unset. A missing parameter1 string
    // stays null and is omitted.
    protected int parameter;
    protected String parameter1;

    public int getParameter() {
        return parameter;
    }

    public void setParameter(int value) {
        this.parameter = value;
    }

    public String getParameter1() {
        return parameter1;
    }

    public void setParameter1(String value) {
        this.parameter1 = value;
    }

}
