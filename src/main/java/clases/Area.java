/*
 * Value pair of an area code and its description; setcoarea is private, so outside this class the
 * code can be set only through the two-argument constructor.
 */
package clases;

public class Area{


    private int coarea;
    private String dearea;

    public Area(int coarea, String dearea) {
        this.coarea      = coarea;
        this.dearea      = dearea;
    }

    public Area() {

    }

    public int getcoarea() {
        return coarea;
    }

    private void setcoarea(int value) {
        this.coarea = value;
    }

    public String getDearea() { return dearea; }

    public void setDearea(String value) {
        this.dearea = value;
    }



}
