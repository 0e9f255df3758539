// Stand-in for jipsi's de.lohndirekt.print.IppPrintServiceLookup (not served by Maven Central):
// lists the printers of the CUPS server this machine's CUPS client uses, by handing on to the
// JDK's own javax.print lookup. Written from its caller, clases.ImpresoraManager.
package de.lohndirekt.print;

import java.net.URI;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;

public class IppPrintServiceLookup extends PrintServiceLookup {
    private final URI uri;

    public IppPrintServiceLookup(URI uri, String user, String password) {
        this.uri = uri;
    }

    public PrintService[] getPrintServices() {
        return PrintServiceLookup.lookupPrintServices(null, null);
    }

    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        return PrintServiceLookup.lookupPrintServices(flavor, attributes);
    }

    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        return PrintServiceLookup.lookupMultiDocPrintServices(flavors, attributes);
    }

    public PrintService getDefaultPrintService() {
        return PrintServiceLookup.lookupDefaultPrintService();
    }

    public String toString() {
        return "IppPrintServiceLookup " + uri;
    }
}
