/*
 * Models one fee regulation: its honorarium, the contribution due on it and the payments made,
 * each in IUS units and in pesos. The main constructor reads the IUS value twice through
 * JusManager, sums live payments and exemptions, and derives what is still due. For each
 * regulation and payment it picks IUS arithmetic or stored pesos by comparing dates with
 * limiteius. A second constructor merges several regulations of one case into a summary, and a
 * third only stores database ids. Derived fields are computed once at construction, and setters
 * change them without recomputing anything.
 */
package clases;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

public class Regulacion {
    /**
     * Created per instance. Its Leer result is a float that the constructors multiply by IUS
     * amounts to get pesos.
     */
    public JusManager JuzMg=new JusManager();
    /**
     * GregorianCalendar months are zero-based, so 5 is the sixth month. Date.after is strict, so a
     * date equal to limiteius takes the older, pesos-based path.
     */
    GregorianCalendar gc1 = new GregorianCalendar(2008, 5, 22);
    java.util.Date limiteius=gc1.getTime();
    
    
    /**
     * Keeps the integer part and rounds only the fraction to two decimals: 12.3456 gives
     * 0.3456*100 = 34.56, rounded to 35, so 12.35. Negative input works symmetrically because the
     * cast truncates toward zero: -1.237 gives -24 hundredths, so -1.24. The result is a float, so
     * it is not always exactly representable.
     */
    private float dosdecimales(float num){
        float decimal=num-(int)num;
        decimal=decimal*100;
        decimal=Math.round(decimal);
        decimal=(int)decimal;
        decimal=decimal/100;
        return (int)num+decimal;
    }
    
    /**
     * Same scheme at four decimals: 2.123456 gives 1234.56, rounded to 1235, so 2.1235.
     */
    private float cuatrodecimales(float num){
        float decimal=num-(int)num;
        decimal=decimal*10000;
        decimal=Math.round(decimal);
        decimal=(int)decimal;
        decimal=decimal/10000;
        return (int)num+decimal;
    }
    
    /**
     * Only the payment list is ready. nombreprofesio stays null, so getNombreprofesio throws until
     * setNombreprofesio is called, and aportesexceptuados stays null.
     */
    public Regulacion()throws ParseException{
        aportes=new ArrayList<Aporte>();
    }
    
    /**
     * Stores the raw values, including a valorius supplied by the caller, and derives nothing: the
     * IUS and pesos totals stay zero and aportesexceptuados stays null.
     */
    public Regulacion(Long tiporeg2, Long juicioid, long profesio_id, Date fechacarga, Date fregulacion, float honorario,
            float aporte, float valorius, Date factualizacion, String observaciones, char noactualizaius, char decreto){
        this.tiporeg2=tiporeg2;
        this.juicioid=juicioid;
        this.profesio_id=profesio_id;
        this.fechacarga=fechacarga;
        this.fregulacion=fregulacion;
        this.honorario=honorario;
        this.aporte=aporte;
        this.valorius=valorius;
        this.factualizacion=factualizacion;
        this.observaciones=observaciones;
        this.noactualizaius=noactualizaius;
        this.decreto=decreto;
    }
    
    /**
     * Precondition: aportes must be non-null and every live payment needs a non-null Faporte,
     * while a null exemption list is accepted. Order matters. fconformidad is set before the
     * pending amounts because getFaltaAportarIus returns zero once it is set. Both IUS values are
     * read before the payment loop converts with valorius.
     */
    public Regulacion(String caratula,int cuenta, int digcon, String profesional, String codjuz, int año, int numeroexp, int tiporeg,
            Date fregulacion, float honorario, float aporte, Date factualizacion,ArrayList<Aporte> aportes,ArrayList<AporteExcencion> aportesexcenciones,String observaciones, Date fconformidad,String sexoprofesio, char noactualizaius, char decreto, Connection conn) throws SQLException,ParseException{
        // Any flag other than 'S' or 'N' becomes 'N' before it is stored and passed to both Leer
        // calls.
        boolean nostates=(noactualizaius=='S' || noactualizaius=='N')?true:false;
        if (nostates!=true){
            noactualizaius='N';
        }
        NumberFormat nf=NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        this.caratula=caratula;
        this.cuenta=cuenta;
        this.digcon=digcon;
        this.codjuz=codjuz;
        this.año=año;
        this.numeroexp=numeroexp;
        this.tiporeg=tiporeg;
        this.fregulacion=fregulacion;
        this.honorario=honorario;
        this.aporte=aporte;
        this.factualizacion=factualizacion;
        this.observaciones=observaciones;
        this.setNombreprofesio(profesional);
        // The caller's list is kept by reference.
        setAportes(aportes);
        this.noactualizaius=noactualizaius;
        // A null list is replaced by an empty one, so the exemption sum below is zero.
        if(aportesexcenciones == null){
            this.setAportesexceptuados(new ArrayList<AporteExcencion>());
        }else{
            this.setAportesexceptuados(aportesexcenciones);
        }
        this.setFconformidad(fconformidad);
        this.setSexoprofesio(sexoprofesio);
        this.setDecreto(decreto);
        // valorius comes from Leer with fregulacion and the current time; valoriusHistorico comes
        // from Leer with null and fregulacion.
        this.setValorius(JuzMg.Leer(this.fregulacion,new java.util.Date(),noactualizaius,decreto,conn));
        this.setValoriusHistorico(JuzMg.Leer(null, this.fregulacion, noactualizaius,decreto, conn));
        
  
        // Only payments with a null Fdepu count, and their IUS always add up. Pesos use the
        // current valorius for payments dated after limiteius and the recorded peso amount
        // otherwise; for example, 2 IUS at a valorius of 150 add 300 pesos. Both sums start from
        // the field default of zero.
        for (int i=0;i<this.aportes.size();i++){
             if(this.aportes.get(i).getFdepu() == null){
                 sumaAportesIus=sumaAportesIus+aportes.get(i).getAporteius();
                 if(this.aportes.get(i).getFaporte().after(limiteius)){
                    sumaAportesPesos=sumaAportesPesos + this.aportes.get(i).getAporteius() * getValorius();
                 }else{
                    sumaAportesPesos=sumaAportesPesos + this.aportes.get(i).getAporte();
                }
            }
        }
        // Exemption amounts are treated as IUS in both branches below.
        float sumae=0;
        for (int i=0;i<aportesexceptuados.size();i++){
            sumae=sumae + aportesexceptuados.get(i).getMonto();
        }
        // After limiteius, aporte and honorario are already IUS. Pesos use the current valorius
        // and the H variants use valoriusHistorico. With aporte 10, exemptions 2 and 3 paid, 5 IUS
        // are pending, which at a valorius of 150 is 750 pesos.
        if(this.fregulacion.after(limiteius)){
            this.setAporteius(this.getAporte());
            setAportePesos(dosdecimales(this.getAporteius() * this.getValorius()));
            setHonorarioius(this.getHonorario());
            
            //esto es lo q hay q calcular de la misma manera q el aporte
            setHonorariopesos(dosdecimales(this.getHonorario() * this.getValorius()));
            this.setHonorarioHpesos(dosdecimales(this.getHonorario() * this.getValoriusHistorico()));
            this.setAporteHpesos(dosdecimales(this.getAporteius() * this.getValoriusHistorico()));
            this.setSumaAportesExcentuadosPesos(sumae * this.getValorius());
            this.setSumaAportesExcentuados(sumae);
            // This reads the aporteius field directly. The next line goes through
            // getFaltaAportarIus, which gives zero when fconformidad is set.
            setFaltaAportarIus(this.aporteius-getSumaAportesExcentuados() - getSumaAportesIus());
            this.setFaltaAportarPesos(dosdecimales(this.getFaltaAportarIus() * this.getValorius()));
        }else{
            this.setAporteius(this.getAporte()/146.72f);
            setAportePesos(dosdecimales(this.getAporte()));
            setHonorarioius(this.getHonorario()/146.72f);
            setHonorariopesos(dosdecimales(this.getHonorario()));
            this.setHonorarioHpesos(dosdecimales(this.getHonorario()));
            this.setAporteHpesos(dosdecimales(this.getAporte()));
            this.setSumaAportesExcentuados(sumae);
            this.setSumaAportesExcentuadosPesos(sumae * 146.72f);
            setFaltaAportarIus(this.getAporteius()-this.getSumaAportesExcentuados() - getSumaAportesIus());
            this.setFaltaAportarPesos(dosdecimales(this.getFaltaAportarIus() * 146.72f));
        }
        
        
        
        // Copied before the clamp below, so quieroAportar can be negative when payments and
        // exemptions exceed the contribution. faltaAportarIus is not clamped either.
        this.setQuieroAportar(getFaltaAportarPesos());
        // Twenty percent of honorarioius, priced at the current valorius in both branches and left
        // unrounded: 10 IUS at 150 gives 2 IUS and 300 pesos.
        this.setAporteJubilaius(this.getHonorarioius() * 0.2f);
        this.setAporteJubilapesos(this.getAporteJubilaius() * this.getValorius());
        //no estamos permitiendo que el Pendiente a Aportar quede Negativo
        if(getFaltaAportarPesos() < 0){
            setFaltaAportarPesos(0);
        }
        
    }
    
    /**
     * Precondition: lasregulaciones is non-empty, since identity fields are copied from its first
     * element. Totals are summed over all elements, and losaportes may be null.
     */
    public Regulacion(ArrayList<Regulacion> lasregulaciones,ArrayList<Aporte> losaportes,Connection conn)throws SQLException{
        NumberFormat nf=NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        caratula=lasregulaciones.get(0).getCaratula();
        cuenta=lasregulaciones.get(0).getCuenta();
        digcon=lasregulaciones.get(0).getDigcon();
        codjuz=lasregulaciones.get(0).getCodjuz();
        año=lasregulaciones.get(0).getAño();
        numeroexp=lasregulaciones.get(0).getNumeroexp();
        tiporeg=lasregulaciones.get(0).getTiporeg();
        // fregulacion becomes the current time; honorario and aporte are rebuilt from the sums at
        // the end.
        fregulacion=new Date();
        this.honorario=0;
        this.aporte=0;
        factualizacion=null;
        observaciones="";
        setNombreprofesio(lasregulaciones.get(0).getNombreprofesio());
        setSexoprofesio(lasregulaciones.get(0).getSexoprofesio());
        // A fresh list, and aportes comes fresh from its initializer, so the addAll calls below
        // fill this instance's own lists and leave the inputs' lists as they were.
        setAportesexceptuados(new ArrayList<AporteExcencion>());
        for(int i=0;i<lasregulaciones.size();i++){
            setHonorarioius(getHonorarioius()+lasregulaciones.get(i).getHonorarioius());
            setHonorariopesos(dosdecimales(getHonorariopesos()+lasregulaciones.get(i).getHonorariopesos()));
            setAporteius(getAporteius()+lasregulaciones.get(i).getAporteius());
            setAportePesos(dosdecimales(getAportePesos()+lasregulaciones.get(i).getAportePesos()));
            setFaltaAportarIus(getFaltaAportarIus()+lasregulaciones.get(i).getFaltaAportarIus());
            // Pending pesos are recomputed as each regulation's pending IUS times its own valorius
            // rather than by summing its stored pesos. A source clamped to zero can therefore
            // still add a negative amount, while a conformed source adds zero.
            setFaltaAportarPesos(dosdecimales(getFaltaAportarPesos()+lasregulaciones.get(i).getFaltaAportarIus()*lasregulaciones.get(i).getValorius()));
            
            if(lasregulaciones.get(i).getAportes() != null){
                this.aportes.addAll(lasregulaciones.get(i).getAportes());
            }
            // getSumaAportesIus and getSumaAportesPesos declare SQLException, which this
            // constructor passes on.
            setSumaAportesIus(getSumaAportesIus()+lasregulaciones.get(i).getSumaAportesIus());
            setSumaAportesPesos(dosdecimales(getSumaAportesPesos()+lasregulaciones.get(i).getSumaAportesPesos()) );
            if(lasregulaciones.get(i).getAportesexceptuados() != null){
                aportesexceptuados.addAll(lasregulaciones.get(i).getAportesexceptuados());
            }
            setSumaAportesExcentuados(getSumaAportesExcentuados()+lasregulaciones.get(i).getSumaAportesExcentuados());
            setSumaAportesExcentuadosPesos(dosdecimales(getSumaAportesExcentuadosPesos()+lasregulaciones.get(i).getSumaAportesExcentuadosPesos()));
            //Aporte Jubilacion
            this.setAporteJubilaius(this.getAporteJubilaius() + lasregulaciones.get(i).getAporteJubilaius());
            this.setAporteJubilapesos(this.getAporteJubilapesos() + lasregulaciones.get(i).getAporteJubilapesos());
        }
        // A payment counts here only if its tiporeg matches no regulation in the list. Its IUS
        // move from pending to paid, priced by Leer at its Fboleta date with both flags 'N'; Leer
        // is called once on each of the two pesos lines. With regulations of types 1 and 2, a
        // type-3 payment of 4 IUS at 100 adds 400 paid pesos and removes 400 pending.
        if(losaportes != null){
            for(int i=0;i<losaportes.size();i++){
                boolean existe=false;
                for(int j=0;j<lasregulaciones.size();j++){
                    if(lasregulaciones.get(j).getTiporeg() == losaportes.get(i).getTiporeg() ){
                        existe=true;
                    }
                }
                if(!existe){
                    setSumaAportesIus(getSumaAportesIus() + losaportes.get(i).getAporteius());
                    setSumaAportesPesos(dosdecimales(getSumaAportesPesos() + (losaportes.get(i).getAporteius() * JuzMg.Leer(null, losaportes.get(i).getFboleta(), 'N','N', conn)))  );
                    setFaltaAportarIus(getFaltaAportarIus() - losaportes.get(i).getAporteius());
                    setFaltaAportarPesos(dosdecimales(getFaltaAportarPesos() - (losaportes.get(i).getAporteius() * JuzMg.Leer(null, losaportes.get(i).getFboleta(), 'N','N', conn))));
                }
            }
        }
        //no estamos permitiendo que el Pendiente a Aportar quede Negativo
        if(getFaltaAportarPesos() < 0){
            setFaltaAportarPesos(0);
        }
        // honorario ends in IUS while aporte ends in rounded pesos, so in a merged summary the two
        // fields carry different units.
        this.honorario=this.honorarioius;
        this.aporte=dosdecimales(this.aportePesos);
    }

    public int getCuenta() {
        return cuenta;
    }

    public void setCuenta(int cuenta) {
        this.cuenta = cuenta;
    }

    public String getCodjuz() {
        return codjuz;
    }

    public void setCodjuz(String codjuz) {
        this.codjuz = codjuz;
    }

    public int getAño() {
        return año;
    }

    public void setAño(int año) {
        this.año = año;
    }

    public int getNumeroexp() {
        return numeroexp;
    }

    public void setNumeroexp(int numeroexp) {
        this.numeroexp = numeroexp;
    }

    public int getTiporeg() {
        return tiporeg;
    }

    public void setTiporeg(int tiporeg) {
        this.tiporeg = tiporeg;
    }

    public Date getFregulacion() {
        return fregulacion;
    }

    public void setFregulacion(Date fregulacion) {
        this.fregulacion = fregulacion;
    }

    public float getHonorario() {
        return honorario;
    }

    public void setHonorario(float honorario) {
        this.honorario = honorario;
    }

    public float getAporte() {
        return aporte;
    }

    public void setAporte(float aporte) {
        this.aporte = aporte;
    }

    public Date getFactualizacion() {
        return factualizacion;
    }

    public void setFactualizacion(Date factualizacion) {
        this.factualizacion = factualizacion;
    }

    public String getCaratula() {
        return caratula;
    }

    public void setCaratula(String caratula) {
        this.caratula = caratula;
    }

    public int getDigcon() {
        return digcon;
    }

    public void setDigcon(int digcon) {
        this.digcon = digcon;
    }

    private int cuenta;
    private String codjuz;
    private int año;
    private int numeroexp;
    private int tiporeg;
    private Date fregulacion;
    private float honorario;
    private float aporte;
    private Date factualizacion;
    private String caratula;
    private int digcon;
    /**
     * Initialized here so the merging constructor can add to it; the main constructor replaces it
     * with the caller's list.
     */
    private ArrayList<Aporte> aportes=new ArrayList<Aporte>();
    //total de los aportes realizados
    private float sumaAportesIus;
    /**
     * May hold a negative value; only the pesos counterpart is clamped at zero.
     */
    private float faltaAportarIus;
    private String nombreprofesio;
    private float quieroAportar;
    private boolean seleccionado;
    private long profesio_id;
    private ArrayList<AporteExcencion> aportesexceptuados;
    private float sumaAportesExcentuados;
    private String observaciones;
    private float aporteius;
    private float aportePesos;
    private float honorarioius;
    private float honorariopesos;
    private float sumaAportesPesos;
    private float sumaAportesExcentuadosPesos;
    private float faltaAportarPesos;
    private java.util.Date fconformidad;
    private String sexoprofesio;
    private char noactualizaius;
    private float valorius;
    private float aporteJubilaius;
    private float aporteJubilapesos;
    private float valoriusHistorico;
    private float  honorarioHpesos;
    private float aporteHpesos;
    private char decreto;
    private Long tiporeg2;
    private Long juicioid;
    private Date fechacarga;
    /**
     * The display fields below are only set and read through accessors; nothing in this class
     * derives them.
     */
    private boolean chequeJudicial;
    private String juzgVisual;
    private String añoVisual;
    private String nroexpVisual;
    private String nomFisc;
    
    public java.util.ArrayList<Aporte> getAportes() {
        return aportes;
    }

    public void setAportes(java.util.ArrayList<Aporte> aportes) {
        this.aportes = aportes;
    }
    
    public void addAportes(Aporte unAporte){
        this.aportes.add(unAporte);
    }

    /**
     * Declares SQLException although it only returns the field, so callers must handle it.
     */
    public float getSumaAportesIus() throws SQLException{
        return sumaAportesIus;
    }

    public void setSumaAportesIus(float sumaAportesIus) {
        this.sumaAportesIus = sumaAportesIus;
    }
 
    /**
     * Once fconformidad is set, the pending IUS reads as zero whatever is stored, and any amount
     * derived through this getter is zero too.
     */
    public float getFaltaAportarIus() {//La falta aportar (iUS)
        float resultado = 0;
        if(getFconformidad() == null){
            resultado = this.faltaAportarIus;
        }
        return resultado;
    }

    public void setFaltaAportarIus(float faltaAportarIus) {
        this.faltaAportarIus = faltaAportarIus;
    }

    /**
     * Returns at most the first 20 characters; the stored name is unchanged.
     */
    public String getNombreprofesio() {
        if (this.nombreprofesio.length() > 20) {
            return this.nombreprofesio.substring(0, 20);
        }
        return this.nombreprofesio;
    }

    public void setNombreprofesio(String nombreprofesio) {
        this.nombreprofesio = nombreprofesio;
    }

    public float getQuieroAportar() {
        return quieroAportar;
    }

    public void setQuieroAportar(float quieroAportar) {
        this.quieroAportar = quieroAportar;
    }

    public boolean isSeleccionado() {
        return seleccionado;
    }

    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }

    public long getProfesio_id() {
        return profesio_id;
    }

    public void setProfesio_id(long profesio_id) {
        this.profesio_id = profesio_id;
    }

    public ArrayList<AporteExcencion> getAportesexceptuados() {
        return aportesexceptuados;
    }

    public void setAportesexceptuados(ArrayList<AporteExcencion> aportesexceptuados) {
        this.aportesexceptuados = aportesexceptuados;
    }
    
    public float getSumaAportesExcentuados() {
        return this.sumaAportesExcentuados;
    }

    public void setSumaAportesExcentuados(float sumaAportesExcentuados) {
        this.sumaAportesExcentuados = sumaAportesExcentuados;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public float getAporteius() {
        return aporteius;
    }

    public void setAporteius(float aporteius) {
        this.aporteius = aporteius;
    }

    public float getAportePesos() {
        return aportePesos;
    }

    public void setAportePesos(float aportePesos) {
        this.aportePesos = aportePesos;
    }

    public float getHonorarioius() {
        return honorarioius;
    }

    public void setHonorarioius(float honorarioius) {
        this.honorarioius = honorarioius;
    }

    public float getHonorariopesos() {
        return honorariopesos;
    }

    public void setHonorariopesos(float honorariopesos) {
        this.honorariopesos = honorariopesos;
    }

    public float getSumaAportesPesos()throws SQLException {
        return this.sumaAportesPesos;
    }

    public void setSumaAportesPesos(float sumaAportesPesos) {
        this.sumaAportesPesos = sumaAportesPesos;
    }

    public float getSumaAportesExcentuadosPesos() {
        
        return this.sumaAportesExcentuadosPesos;
    }

    public void setSumaAportesExcentuadosPesos(float sumaAportesExcentuadosPesos) {
        this.sumaAportesExcentuadosPesos = sumaAportesExcentuadosPesos;
    }

    public float getFaltaAportarPesos() {
        
        return this.faltaAportarPesos;
    }

    public void setFaltaAportarPesos(float faltaAportarPesos) {
        this.faltaAportarPesos = faltaAportarPesos;
    }

    public Date getFconformidad() {
        return fconformidad;
    }

    public void setFconformidad(Date fconformidad) {
        this.fconformidad = fconformidad;
    }

    public String getSexoprofesio() {
        return sexoprofesio;
    }

    public void setSexoprofesio(String sexoprofesio) {
        this.sexoprofesio = sexoprofesio;
    }

    public char getNoactualizaius() {
        return noactualizaius;
    }

    public void setNoactualizaius(char noactualizaius) {
        this.noactualizaius = noactualizaius;
    }

    public float getValorius() {
        return valorius;
    }

    public void setValorius(float valorius) {
        this.valorius = valorius;
    }

    public float getAporteJubilaius() {
        return aporteJubilaius;
    }

    public void setAporteJubilaius(float aporteJubilaius) {
        this.aporteJubilaius = aporteJubilaius;
    }

    public float getAporteJubilapesos() {
        return aporteJubilapesos;
    }

    public void setAporteJubilapesos(float aporteJubilapesos) {
        this.aporteJubilapesos = aporteJubilapesos;
    }

    public float getValoriusHistorico() {
        return valoriusHistorico;
    }

    public void setValoriusHistorico(float valoriusHistorico) {
        this.valoriusHistorico = valoriusHistorico;
    }

    public float getHonorarioHpesos() {
        return honorarioHpesos;
    }

    public void setHonorarioHpesos(float honorarioHpesos) {
        this.honorarioHpesos = honorarioHpesos;
    }

    public float getAporteHpesos() {
        return aporteHpesos;
    }

    public void setAporteHpesos(float aporteHpesos) {
        this.aporteHpesos = aporteHpesos;
    }

    public char getDecreto() {
        return decreto;
    }

    public void setDecreto(char decreto) {
        this.decreto = decreto;
    }

    public Long getTiporeg2() {
        return tiporeg2;
    }

    public Long getJuicioid() {
        return juicioid;
    }

    public Date getFechacarga() {
        return fechacarga;
    }

    public void setChequeJudicial(boolean chequeJudicial) {
        this.chequeJudicial = chequeJudicial;
    }

    public void setJuzgVisual(String juzgVisual) {
        this.juzgVisual = juzgVisual;
    }

    public void setAñoVisual(String añoVisual) {
        this.añoVisual = añoVisual;
    }

    public void setNroexpVisual(String nroexpVisual) {
        this.nroexpVisual = nroexpVisual;
    }

    public void setNomFisc(String nomFisc) {
        this.nomFisc = nomFisc;
    }

    public boolean isChequeJudicial() {
        return chequeJudicial;
    }

    public String getJuzgVisual() {
        return juzgVisual;
    }

    public String getAñoVisual() {
        return añoVisual;
    }

    public String getNroexpVisual() {
        return nroexpVisual;
    }

    public String getNomFisc() {
        return nomFisc;
    }
    
    
}
