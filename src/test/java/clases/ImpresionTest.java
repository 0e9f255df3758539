/*
 * Prints through CUPS, which must offer a queue named pdfnull. ac015 lists printer 1, pdfnull, and
 * printer 2, apagada, which CUPS does not offer, and ac014 lists document 5. A print job counts as
 * accepted when the highest pdfnull job number rises.
 */
package clases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.print.PrintService;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A user's printer for a document, among those of ac015 that CUPS offers, gets the PDF. */
class ImpresionTest extends Db {
    /**
     * This is the PDF sent by both print calls, read once from the Legal.pdf resource.
     */
    static byte[] pdf;

    @BeforeAll
    static void base() throws Exception {
        Db.sql("INSERT INTO ac015 VALUES (1, 'pdfnull', 'nula'), (2, 'apagada', 'no esta en CUPS');"
                + " INSERT INTO ac014 VALUES (5, 'intimacion')");
        pdf = ImpresionTest.class.getResourceAsStream("/Legal.pdf").readAllBytes();
    }

    /** The highest job number of the CUPS queue pdfnull, done or not. */
    static int ultimoTrabajo() throws Exception {
        // The flags -W all and -o pdfnull list both finished and pending jobs of that queue.
        Process lpstat = new ProcessBuilder("lpstat", "-W", "all", "-o", "pdfnull").start();
        int ultimo = 0;
        for (String linea : new String(lpstat.getInputStream().readAllBytes()).split("\n"))
            if (linea.startsWith("pdfnull-")) ultimo = Math.max(ultimo, Integer.parseInt(linea.split("[- ]")[1]));
        return ultimo;
    }

    @Test
    void theUsersPrinterForTheDocumentGetsThePdf() throws Exception {
        ImpresoraDocUserManager preferidas = new ImpresoraDocUserManager(conni, conn);
        // Printer 2 and then printer 1 are saved for user 9 and document 5. Afterwards Cargar must
        // return a single entry, naming pdfnull.
        preferidas.Grabar(9, 5, 2);
        preferidas.Grabar(9, 5, 1);
        ImpresoraDocUser[] deljuan = preferidas.Cargar(9);
        assertEquals(1, deljuan.length);
        assertEquals("intimacion pdfnull", deljuan[0].getDocnombre() + " " + deljuan[0].getNombreimp());

        ImpresoraManager impresoras = new ImpresoraManager(conni, conn);
        PrintService servicio = impresoras.getImpresora(9, 5);
        int antes = ultimoTrabajo();
        impresoras.imprimirlpr(servicio, pdf, "intimacion", "legal", "portrait", "one-sided", 0, "juan");
        // A higher job number shows that CUPS took the job.
        assertTrue(ultimoTrabajo() > antes);
        antes = ultimoTrabajo();
        impresoras.imprimirlprconcopias(servicio, pdf, "intimacion", "legal", "landscape", "two-sided-long-edge", 1, 2, "juan");
        assertTrue(ultimoTrabajo() > antes);
    }

    @Test
    void onlyPrintersThatCupsOffersAndOnlyAssignedDocuments() throws Exception {
        ImpresoraManager impresoras = new ImpresoraManager(conni, conn);
        // Only pdfnull is returned, because apagada is not offered by CUPS.
        assertEquals(1, impresoras.getImpresoras().length);
        assertEquals("pdfnull", impresoras.getImpresoras()[0].getServicio().getName());
        new ImpresoraDocUserManager(conni, conn).Grabar(10, 6, 2);
        // User 10's only assigned printer is 2, which CUPS does not offer, so the result is null.
        assertNull(impresoras.getImpresora(10, 6));
        // User 10 has no printer assigned for document 5, so the result is null.
        assertNull(impresoras.getImpresora(10, 5));
    }
}
