/*
 * Matches printers recorded in ac015 against the services offered by an IPP server, then prints
 * PDF bytes through the system lp and lpr commands. The constructor reads the service list once
 * into services, and getImpresoras and getImpresora both use that snapshot. Each database lookup
 * reuses the one sql field. The print methods write the PDF to a temporary file, run the command,
 * wait for it and delete the file.
 */
package clases;

import de.lohndirekt.print.IppPrintServiceLookup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

public class ImpresoraManager {
    private Connection conni;
    private Connection conn;
    private PrintService[] services;
    private Statement sql;
    private Impresora[] impresoras;

    public ImpresoraManager(Connection conni, Connection conn) throws SQLException {
        System.out.println("Estoy dentro de ImpresoraManager.");
        this.conni = conni;
        this.conn = conn;
        IppPrintServiceLookup lookup = null;
        try {
            lookup = new IppPrintServiceLookup(new URI("ipp://" + System.getProperty("clases.ImpresoraManager.host", "127.0.0.1") + ":631"),"","");
            System.out.println("Lookup PrintService = "+ lookup);
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        }
        services = ((PrintServiceLookup) lookup).getPrintServices();
        // Solo quedan las impresoras de la base que el servidor de impresión ofrece.
        ArrayList<Impresora> lasimpresorasactivas = new ArrayList<Impresora>();
        ArrayList<Impresora> impresorasbase = this.getImpresorasbase();
        // A database printer is kept only if a service name equals its trimmed nombreimpresora
        // exactly, case included; the result keeps the ac015 order by name.
        for (int i=0; i<impresorasbase.size(); i++){
            boolean encontrada=false;
            for (int j=0; j<services.length; j++){
                if (services[j].getName().equals(impresorasbase.get(i).getNombre().trim())){
                    lasimpresorasactivas.add(new Impresora(impresorasbase.get(i).getIdimpresora(),impresorasbase.get(i).getNombre(),impresorasbase.get(i).getDescripcion(),services[j]));
                    encontrada=true;
                }
            }
        }
        impresoras = lasimpresorasactivas.toArray(new Impresora[lasimpresorasactivas.size()]);
    }

    public Impresora[] getImpresoras() {
            return impresoras;
    }
    
    /**
     * Returns the first printer assigned in ac016 to the user and document whose trimmed name is
     * among the services seen at construction. Returns null when there is no assignment or no
     * offered service has that name.
     */
    public PrintService getImpresora(long usuarioid, int iddoc) throws SQLException {
        String textosql = "SELECT ac015.idimpresora, ac015.nombreimpresora FROM ac015 "
                + "INNER JOIN ac016 ON ac015.idimpresora=ac016.idimpresora AND ac016.usuarioid="+String.valueOf(usuarioid)+" "
                + "AND ac016.iddoc="+String.valueOf(iddoc);
        sql=conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()){
            String nombreimpresora=resulta.getString(2).trim();
            for (int i=0; i<services.length; i++){
                    if (services[i].getName().equals(nombreimpresora)){
                        resulta.close();
                        sql.close();
                        return services[i];
                    }
            }
        }
        resulta.close();
        sql.close();
        return null;
    }
    
    private ArrayList getImpresorasbase() throws SQLException {
        String textosql = "SELECT idimpresora, nombreimpresora, descripcion FROM ac015 ORDER BY nombreimpresora";
        sql=conn.createStatement();
        ArrayList<Impresora> enbase = new ArrayList<Impresora>();
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) {
            Impresora unaimpre = new Impresora(resulta.getInt(1),resulta.getString(2),resulta.getString(3),null);
            enbase.add(unaimpre);
        }
        resulta.close();
        sql.close();
        return enbase;
    }

    /**
     * Returns the ac015 row with no PrintService attached, or null when the id is absent.
     */
    public Impresora LeerImpresorabase(int idprinter) throws SQLException{
        String textosql="SELECT idimpresora, nombreimpresora, descripcion FROM ac015 WHERE idimpresora="+String.valueOf(idprinter);
        sql=conn.createStatement();
        Impresora laprinter=null;
        ResultSet resulta = sql.executeQuery(textosql);
        while (resulta.next()) {
            laprinter = new Impresora(resulta.getInt(1),resulta.getString(2),resulta.getString(3),null);
        }
        resulta.close();
        sql.close();

        return laprinter;
    }
    
    /**
     * Saves myPdf as /tmp/titulo_usuario_millis.pdf and waits for the command to finish before
     * deleting the file. Runtime.exec splits the command at whitespace, so every argument piece
     * must be free of spaces.
     */
    public void imprimirlpr(PrintService service, byte[] myPdf,String titulo, String tamhoja, String orientacion, String sides, int hoja, String usuario) throws FileNotFoundException,IOException,InterruptedException{
        Runtime rt = Runtime.getRuntime();
        GregorianCalendar ahora=new GregorianCalendar();
        String nombrearch = "/tmp/"+titulo+"_"+usuario+"_"+String.valueOf(ahora.getTimeInMillis())+".pdf";
        OutputStream out = new FileOutputStream(nombrearch);
        out.write(myPdf);
        out.close();
        // Esta impresora invierte la orientación.
        if (service.getName().equals("DHP9050Legal")) {
            if (orientacion.equals("portrait")){
                orientacion="landscape";
            } else {
                orientacion="portrait";
            }
        }
        String comando="";
        // With hoja above 0, lp prints only that page, so hoja 3 gives -P 3. Otherwise lpr sends
        // the whole file, and there -P names the printer.
        if (hoja > 0){
            comando="/usr/bin/lp -d" + service.getName() + " -o sides=" + sides + " -o " + orientacion + " -o media=" + tamhoja + " -P "+String.valueOf(hoja)+" " + nombrearch;
        } else {
            comando="/usr/bin/lpr -P" + service.getName() + " -o sides=" + sides + " -o " + orientacion + " -o media=" + tamhoja + " " + nombrearch;
        }
        System.out.println(comando);
        Process pr = rt.exec(comando);
        pr.waitFor();
        (new File(nombrearch)).delete();

    }
  
    
    /**
     * Same as imprimirlpr, but requests nrocopias copies, with -n for lp and -# for lpr.
     */
    public void imprimirlprconcopias(PrintService service, byte[] myPdf,String titulo, String tamhoja, String orientacion, String sides, int hoja, int nrocopias, String usuario) throws FileNotFoundException,IOException,InterruptedException{
        Runtime rt = Runtime.getRuntime();
        GregorianCalendar ahora=new GregorianCalendar();
        String nombrearch = "/tmp/"+titulo+"_"+usuario+"_"+String.valueOf(ahora.getTimeInMillis())+".pdf";
        OutputStream out = new FileOutputStream(nombrearch);
        out.write(myPdf);
        out.close();
        // Esta impresora invierte la orientación.
        if (service.getName().equals("DHP9050Legal")) {
            if (orientacion.equals("portrait")){
                orientacion="landscape";
            } else {
                orientacion="portrait";
            }
        }
        String comando="";
        if (hoja > 0){
            comando="/usr/bin/lp -d" + service.getName()+" -n"+String.valueOf(nrocopias)  + " -o sides=" + sides + " -o " + orientacion + " -o media=" + tamhoja + " -P "+String.valueOf(hoja)+" " + nombrearch;
        } else {
            comando="/usr/bin/lpr -P" + service.getName() + " -#"+String.valueOf(nrocopias) +" -o sides=" + sides + " -o " + orientacion + " -o media=" + tamhoja + " " + nombrearch;
        }
        System.out.println(comando);
        Process pr = rt.exec(comando);
        pr.waitFor();
        (new File(nombrearch)).delete();

    }
   
}
