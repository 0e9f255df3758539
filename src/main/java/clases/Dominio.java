/*
 * Mutable bean with a Long id, an Integer año and the strings tomo, folio, numero and depto, each
 * with a plain getter and setter. Being wrapper types, id and año start as null instead of zero,
 * so an unset value can be told apart.
 */
package clases;

public class Dominio
{
    private Long id;
    private String tomo;
    private String folio;
    private String numero;
    private Integer año;
    private String depto;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTomo() {
        return tomo;
    }

    public void setTomo(String tomo) {
        this.tomo = tomo;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Integer getAño() {
        return año;
    }

    public void setAño(Integer año) {
        this.año = año;
    }

    public String getDepto() {
        return depto;
    }

    public void setDepto(String depto) {
        this.depto = depto;
    }
}
