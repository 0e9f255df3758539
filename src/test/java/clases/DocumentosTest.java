/*
 * Checks that templates stored in ac017 become PDFs. Template 1 is HTML and goes through
 * PlantillaManager.Completarhtml; template 2 is text and goes through Completar, which spreads the
 * listed lines over sheets. Both replace placeholders using the pairs in VOCABULARIO. Each result
 * is parsed back with iText's PdfReader and PdfTextExtractor. The HTML test also saves a document
 * description and the PDF bytes with DocumentoManager and DocImpresoManager, then reads them back.
 */
package clases;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Templates filled with a vocabulary become legal-size PDFs, which are kept. */
class DocumentosTest extends Db {
    /**
     * Each entry pairs a placeholder with its replacement text; here only <nombre> is replaced.
     */
    static final List<String[]> VOCABULARIO = Collections.singletonList(new String[] {"<nombre>", "Pérez"});

    @BeforeAll
    static void base() throws Exception {
        // Row 1 is an HTML template with an HTML comment. Row 2 is a text template whose <lista1>
        // marker is where Completar places the list lines.
        Db.sql("INSERT INTO ac017 VALUES (1, 1, 'intimacion', '<p>Se intima a <nombre> a pagar.</p><!-- borrador -->'),"
                + " (1, 2, 'nota', 'Sr. <nombre>\\n<lista1>fin')");
    }

    @Test
    void htmlTemplateBecomesALegalPdfThatIsKept() throws Exception {
        byte[] pdf = new PlantillaManager(conni, conn).Completarhtml(1, "J77", "F1", VOCABULARIO);
        PdfReader leido = new PdfReader(pdf);
        assertEquals(1, leido.getNumberOfPages());
        assertEquals(PageSize.LEGAL.getHeight(), leido.getPageSize(1).getHeight());
        // htmldoc's spaces come out of iText's extractor as NULs
        assertTrue(new PdfTextExtractor(leido).getTextFromPage(1).replace('\0', ' ').contains("Se intima a Pérez a pagar."));
        // The replacement holds an en dash and the fourth argument is null; the check only needs
        // the page to still carry the template's closing words.
        byte[] guion = new PlantillaManager(conni, conn).Completarhtml(1, "J78", null,
                Collections.singletonList(new String[] {"<nombre>", "Pérez – Gómez"}));
        assertTrue(new PdfTextExtractor(new PdfReader(guion)).getTextFromPage(1).replace('\0', ' ').contains("a pagar."));

        new DocumentoManager(conni, conn).Grabar(new Documento(5, " intimación "));
        // The description is saved with surrounding spaces and read back trimmed.
        assertEquals("intimación", new DocumentoManager(conni, conn).Leer(5).getDocumentoDescri());
        // A second document with the same id 5 must be refused with an SQLException.
        assertThrows(SQLException.class, () -> new DocumentoManager(conni, conn).Grabar(new Documento(5, "otra")));
        DocImpresoManager impresos = new DocImpresoManager(conni, conn);
        impresos.Grabar(5, 1, 77L, null, pdf, "enviada");
        assertArrayEquals(pdf, ((DocImpreso) impresos.Cargar(77).get(0)).getPdfbyte());
    }

    @Test
    void textTemplateIsStampedOnLegalSheetsOfEightyLinesJoinedInOnePdf() throws Exception {
        List<String> lista = new ArrayList<>();
        for (int i = 0; i < 100; i++) lista.add("renglon " + i);
        PdfReader leido = new PdfReader(new PlantillaManager(conn)
                .Completar(2, "J77", null, null, null, VOCABULARIO, lista, null, null, null, false));
        // The heading line "Sr. Pérez" plus 100 list lines make 101 lines. At 80 lines per sheet,
        // page 1 takes the heading and renglon 0 to renglon 78, and page 2 starts at renglon 79
        // with the remaining 21.
        assertEquals(2, leido.getNumberOfPages());
        PdfTextExtractor texto = new PdfTextExtractor(leido);
        assertTrue(texto.getTextFromPage(1).startsWith("Sr. Pérez"));
        assertTrue(texto.getTextFromPage(1).trim().endsWith("renglon 78"));
        assertTrue(texto.getTextFromPage(2).startsWith("renglon 79"));
        // Bytes that are not a PDF make multiplesPDF throw IOException instead of producing
        // output.
        assertThrows(IOException.class, () -> new PlantillaManager(conn).multiplesPDF(new ArrayList<>(List.of("no es un pdf".getBytes()))));
    }

    @Test
    void listItemsWithAPesoSignAreWrittenAsTheyAre() throws Exception {
        // A dollar sign has a meaning in java.util.regex replacement strings; this checks it
        // reaches the PDF unchanged.
        PdfReader leido = new PdfReader(new PlantillaManager(conn)
                .Completar(2, "J77", null, null, null, VOCABULARIO, List.of("Honorarios $ 500"), null, null, null, false));
        assertTrue(new PdfTextExtractor(leido).getTextFromPage(1).contains("Honorarios $ 500"));
    }
}
