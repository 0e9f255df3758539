/*
 * Carries one member row between the program and table ap001: eighteen fields, each with a plain
 * getter and setter. AfiliadoManager builds one with the full constructor from columns 1 to 18 of
 * a query. It reads the getters back to compose its INSERT and UPDATE statements, and a null date
 * there becomes SQL NULL.
 */
package clases;

import java.util.Date;

/**
 * 		Clase que representa los afiliados
 *
 */
public class Afiliado 
{
	/**
	 * Leaves all fields at Java defaults: 0 for numbers, null for strings and dates, and the zero
	 * character for sexo.
	 */
	public Afiliado( )
	{
		
	}
	
	/**
	 * Parameters follow the ap001 column order that AfiliadoManager uses (cuenta, digcon,
	 * adherentenro, nombre, and so on through codrsp and plan), not the field order below. With so
	 * many adjacent ints, a swapped pair still compiles, so keep every call site aligned with this
	 * list.
	 */
	public Afiliado( int cuenta, int digcon,int adherentenro, String nombre, int tdocu, int ndocu, int zona, int cprofe, int tipoafiliado,
			String nimgan, Date fantig, Date fnacim, char sexo, Date fultng, Date fmatri, Date fprifo, int codrsp, int plan )
	{
		this.cuenta = cuenta;
		this.digcon = digcon;
		this.plan = plan;
		this.nombre = nombre;
		this.sexo = sexo;
		this.adherentenro = adherentenro;
		this.tdocu = tdocu;
		this.ndocu = ndocu;
		this.zona = zona;
		this.cprofe = cprofe;
		this.tipoafiliado = tipoafiliado;
		this.nimgan = nimgan;
		this.fantig = fantig;
		this.fnacim = fnacim;
		this.fultng = fultng;
		this.fmatri = fmatri;
		this.fprifo = fprifo;
		this.codrsp = codrsp;
	}

    public int getCuenta()
    {
        return this.cuenta;
    }

    public void setCuenta(int cuenta)
    {
        this.cuenta = cuenta;
    }
    public int getDigcon()
    {
        return this.digcon;
    }

    public void setDigcon(int digcon)
    {
        this.digcon = digcon;
    }
    public int getPlan()
    {
        return this.plan;
    }

    public void setPlan(int plan)
    {
        this.plan = plan;
    }
    public String getNombre()
    {
        return this.nombre;
    }

    public void setNombre(String nombre)
    {
        this.nombre = nombre;
    }
    public char getSexo()
    {
        return this.sexo;
    }

    public void setSexo(char sexo)
    {
        this.sexo = sexo;
    }
    public int getAdherentenro()
    {
        return this.adherentenro;
    }

    public void setAdherentenro(int adherentenro)
    {
        this.adherentenro = adherentenro;
    }
    public int getTdocu()
    {
        return this.tdocu;
    }

    public void setTdocu(int tdocu)
    {
        this.tdocu = tdocu;
    }
    public int getNdocu()
    {
        return this.ndocu;
    }

    public void setNdocu(int ndocu)
    {
        this.ndocu = ndocu;
    }
    public int getZona()
    {
        return this.zona;
    }

    public void setZona(int zona)
    {
        this.zona = zona;
    }
    public int getCprofe()
    {
        return this.cprofe;
    }

    public void setCprofe(int cprofe)
    {
        this.cprofe = cprofe;
    }
    public int getTipoafiliado()
    {
        return this.tipoafiliado;
    }

    public void setTipoafiliado(int tipoafiliado)
    {
        this.tipoafiliado = tipoafiliado;
    }
    public String getNimgan()
    {
        return this.nimgan;
    }

    public void setNimgan(String nimgan)
    {
        this.nimgan = nimgan;
    }
    public Date getFantig()
    {
        return this.fantig;
    }

    public void setFantig(Date fantig)
    {
        this.fantig = fantig;
    }
    public Date getFnacim()
    {
        return this.fnacim;
    }

    public void setFnacim(Date fnacim)
    {
        this.fnacim = fnacim;
    }
    public Date getFultng()
    {
        return this.fultng;
    }

    public void setFultng(Date fultng)
    {
        this.fultng = fultng;
    }
    public Date getFmatri()
    {
        return this.fmatri;
    }

    public void setFmatri(Date fmatri)
    {
        this.fmatri = fmatri;
    }
    
    public Date getFprifo(){
        return this.fprifo;
    }

    public void setFprifo(Date fprifo){
        this.fprifo = fprifo;
    }
    public int getCodrsp(){
        return this.codrsp;
    }

    public void setCodrsp(int codrsp){
        this.codrsp = codrsp;
    }
	
	/**
	 * Together with digcon and adherentenro, this forms the key that AfiliadoManager uses to read,
	 * update and delete a row.
	 */
	private int cuenta;
	private int digcon;
	private int plan;
	private String nombre;
	/**
	 * Stored as a single character. AfiliadoManager writes it inside quotes and reads back only
	 * the first character of column 13.
	 */
	private char sexo;
	private int adherentenro;
	private int tdocu;
	private int ndocu;
	private int zona;
	private int cprofe;
	/**
	 * Written to the ap001 column named tipo, not tipoafiliado.
	 */
	private int tipoafiliado;
	private String nimgan;
	/**
	 * A null in this or any other date field is written as SQL NULL by AfiliadoManager; otherwise
	 * it is written as a quoted year-month-day string with zero-padded month and day.
	 */
	private Date fantig;
	private Date fnacim;
	private Date fultng;
	private Date fmatri;
	private Date fprifo;
	private int codrsp;
	
}
