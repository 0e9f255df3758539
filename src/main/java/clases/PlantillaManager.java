/*
 * Turns template text kept in table ac017 into PDF bytes through a single connection. The
 * Completar variants first replace the vocabulary pairs and the list markers <lista1> to <lista4>
 * in the template. The eleven-argument one then wraps it into 80-character rows and stamps them 80
 * per page onto copies of a base legal-size PDF. The variant with font and size lays the lines out
 * as justified paragraphs instead. Completarhtml runs the text through iconv and htmldoc via
 * temporary files. multiplesPDF concatenates per-page buffers into the final bytes.
 */
package clases;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.Barcode128;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;

public class PlantillaManager {
    /**
     * Reassigned and closed by each query method; it holds no state between calls.
     */
    private Statement sql;
    private Connection conn;

    /**
     * The first connection argument is not stored; both constructors keep only conn, which every
     * query uses.
     */
    public PlantillaManager(Connection conni, Connection conn)
    {
        this.conn = conn;
    }

    public PlantillaManager(Connection conn)
    {
        this.conn = conn;
    }

     /**
      * Returns the template body (fourth selected column) for the id, or null if no row exists;
      * with several matching rows the last one read wins.
      */
     public String LeerPlantilla( int idplantilla ) throws SQLException {
        String laplantilla = null;
        String textosql = "SELECT idtipo, idplantilla, nombre, textoplantilla" +
                               " FROM ac017 WHERE idplantilla="+String.valueOf(idplantilla);
        this.sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while( resulta.next() )
            {
                laplantilla = resulta.getString(4);
            }
        resulta.close();
        sql.close();
        return laplantilla;
    }

     /**
      * Returns the template's nombre column, or null if the id has no row.
      */
     public String NombrePlantilla( int idplantilla ) throws SQLException {
        String laplantilla = null;
        String textosql = "SELECT idtipo, idplantilla, nombre, textoplantilla" +
                               " FROM ac017 WHERE idplantilla="+String.valueOf(idplantilla);
        this.sql = conn.createStatement();
        ResultSet resulta = sql.executeQuery(textosql);
        while( resulta.next() )
            {
                laplantilla = resulta.getString(3);
            }
        resulta.close();
        sql.close();
        return laplantilla;
    }


  

    /**
     * Returns one PDF in 10 pt Courier on copies of /opt/SDK/archivos/Legal.pdf, 80 rows per page,
     * with optional Code 128 barcodes on every page. A null template from an unknown id throws
     * NullPointerException at the first list replacement.
     */
    public byte[] Completar( int idplantilla, String codigo1, String codigo2,
                             String titulo, String subtitulo, List<String[]> vocabulario,
                             List<String> lista1, List<String> lista2,
                             List<String> lista3, List<String> lista4,
                             boolean interlineado )
                      throws SQLException, IOException, DocumentException{
        ArrayList<byte[]> todaslashojas = new ArrayList<byte[]>();
        String laplantilla = LeerPlantilla( idplantilla );
        // Keys are regular expressions and values are quoted so $ and \ stay literal. Replacements
        // run in list order, and they run before the list markers, so a value containing <lista1>
        // gets that list expanded.
        if( vocabulario!= null )
            for( int i=0; i < vocabulario.size(); i++ )
            {
                String clave1 = vocabulario.get(i)[0];
                String reemplazo = vocabulario.get(i)[1];
                laplantilla = laplantilla.replaceAll(clave1, Matcher.quoteReplacement(reemplazo) );
            }
        // Items are trimmed and newline-terminated so each becomes its own source line: [" x ",
        // "y"] turns into "x\ny\n". A null list removes the marker, exactly like an empty one.
        if( lista1 != null ){
            String reemplazo = "";
            for( int i=0; i < lista1.size(); i++ )
            {
                reemplazo += lista1.get(i).trim() + "\n";
            }
            laplantilla = laplantilla.replaceAll("<lista1>", Matcher.quoteReplacement(reemplazo));
        }
        else
            laplantilla = laplantilla.replaceAll("<lista1>", "" );

        if( lista2 != null ){
            String reemplazo = "";
            for( int i=0; i < lista2.size(); i++ )
            {
                reemplazo += lista2.get(i).trim() + "\n";
            }
            laplantilla = laplantilla.replaceAll("<lista2>", Matcher.quoteReplacement(reemplazo));
        }
        else
            laplantilla = laplantilla.replaceAll("<lista2>", "" );

        if( lista3 != null ){
            String reemplazo = "";
            for( int i=0; i < lista3.size(); i++ )
            {
                reemplazo += lista3.get(i).trim() + "\n";
            }
            laplantilla = laplantilla.replaceAll("<lista3>", Matcher.quoteReplacement(reemplazo));
        }
        else
            laplantilla = laplantilla.replaceAll("<lista3>", "" );

        if( lista4 != null ){
            String reemplazo = "";
            for( int i=0; i < lista4.size(); i++ )
            {
                reemplazo += lista4.get(i).trim() + "\n";
            }
            laplantilla = laplantilla.replaceAll("<lista4>", Matcher.quoteReplacement(reemplazo));
        }
        else
            laplantilla = laplantilla.replaceAll("<lista4>", "" );
        
        // Eight spaces per tab keep column counts honest for the fixed-width font and the
        // 80-character limit.
        laplantilla = laplantilla.replaceAll("\\t", "        ");

        // ahora levanto las lineas y las comparo con el tamaño de renglon
        String lines[] = laplantilla.split("\\n");
        ArrayList<String>  ajustado = new ArrayList<String>();
        
        // A row takes the next word while its length plus the word's length is under 80, and each
        // word adds a trailing space. E.g. a 75-character row accepts a 4-character word (79) but
        // not a 5-character one (80). An empty source line gives a one-space row, and a word of 80
        // characters or more is preceded by an empty row.
        for( int i=0; i < lines.length; i++ )
        {
            int largo = lines[i].length();
            
            //primero divido la linea en palabras
            String [] palabras = lines[i].split(" ");

            // ahora voy agregando texto en el reglon
            String reglon = "";
            for( int j=0; j < palabras.length; j++ )
            {
                if( reglon.length() + palabras[j].length() < 80 )
                {
                    reglon = reglon.concat(palabras[j] + " ");
                }
                else
                {
                    ajustado.add(reglon);
                    reglon = palabras[j] + " ";
                }
            }
            // Every source line ends by flushing its last row, so none vanishes.
            ajustado.add(reglon);
        }

        if( interlineado )
        {
            // intercala una linea en blanco despues de cada linea a partir de la septima
            boolean blanco = false;
            // cantlineas only counts passes, size minus seven of them, and each pass inserts one
            // blank then skips it and the row before the next slot. E.g. 9 rows give 2 passes,
            // blanks at indexes 7 and 9, and 11 rows in total.
            int cantlineas = ajustado.size();
            int reglon=7;//offset del puntero
            while( cantlineas > 7 ){
                if( !blanco )
                {
                    blanco = true;
                    cantlineas--;
                }

                if( blanco )
                {
                    blanco = false;
                    ajustado.add(reglon, "");                    
                    reglon++;
                }
                reglon++;
            }
        }

        lines = ajustado.toArray(new String[ajustado.size()]);

        
        // Ahora con las lineas ajustadas y los datos del usuario en la base de datos
        // hago la plantilla.
        // la cantidad máxima de lineas por hoja es 80
        int total_lineas = lines.length;
        int lineasxhoja = 80;
        // Integer division plus one extra page for any remainder: 81 rows give 1, raised to 2,
        // with a single row on the second page.
        int hojas = total_lineas/lineasxhoja;
        if( hojas*lineasxhoja < total_lineas )
            hojas++;

        for( int i=0; i < hojas; i++ )
        {
            ByteArrayOutputStream  buffer = new ByteArrayOutputStream();
            // Each page re-reads the base file and stamps a fresh copy into its own buffer; only
            // page 1 of that copy is written on.
            PdfReader reader = new PdfReader("/opt/SDK/archivos/Legal.pdf");
            PdfStamper stamp1 = new PdfStamper(reader, buffer );
            PdfContentByte cb = stamp1.getOverContent(1);

            cb.beginText();

            // This page covers rows i*80 through i*80+79, clipped to the last row.
            int inicio_hoja = i*lineasxhoja;
            int fin_hoja = inicio_hoja+lineasxhoja;
            if( lines.length < fin_hoja )
                fin_hoja = lines.length;
            
            // Ahora escribo la plantilla nada más
            BaseFont bf = BaseFont.createFont("Courier", BaseFont.CP1252, false);
            cb.setFontAndSize(bf, 10);
            // PDF y grows upward; y is lowered 10 before each row, so a full page prints baselines
            // from 840 down to 50 at x 80.
            int y = 850;
            for( int j=inicio_hoja; j < fin_hoja; j++ )
            {
                y=y-10;
                cb.setTextMatrix(80, y);
                cb.showText(lines[j]);

            }
           
            // Code 128 image 30 units tall with 1-unit bars, lower-left corner at (450, 900);
            // codigo2 goes at (450, 850), both above the first text row.
            if( codigo1 != null )
            {
                // pongo un código 128 en la hoja
                Barcode128 code128 = new Barcode128();
                code128.setBarHeight(30);
                code128.setX(1f);
                code128.setCode(codigo1);
                Image image128 = code128.createImageWithBarcode(cb, null, null);
                image128.setAbsolutePosition( 450, 900 );
                cb.addImage(image128);
            }

             if( codigo2 != null )
            {
                // pongo un código 128 en la hoja
                Barcode128 code128 = new Barcode128();
                code128.setBarHeight(30);
                code128.setX(1f);
                code128.setCode(codigo2);
                Image image128 = code128.createImageWithBarcode(cb, null, null);
                image128.setAbsolutePosition( 450, 850 );
                cb.addImage(image128);
            }
             
            cb.endText();
            // Flattening merges any form fields of the base PDF into page content before the copy
            // is closed into the buffer.
            stamp1.setFormFlattening(true);
            stamp1.close();            
           todaslashojas.add(buffer.toByteArray());
        }
        // Joins the per-page buffers, in order, into the returned document.
        return multiplesPDF(todaslashojas);
    }

    
	/************************************************/
	/* CONVIERTE UN EDITOR HTML EN UN PDF           */
	/************************************************/		
	public byte[] Completarhtml( int idplantilla, String codigo1, String codigo2,
						List<String[]> vocabulario ) throws SQLException, IOException, DocumentException{
        // HTML path: applies the vocabulary, strips HTML comments and writes the text to a
        // temporary file. iconv converts that file to ISO-8859-1 and htmldoc renders it as a
        // legal-size PDF. The method then stamps barcodes on page 1 and deletes the three
        // temporary files.
        ArrayList<byte[]> todaslashojas = new ArrayList<byte[]>();


        String laplantilla = LeerPlantilla( idplantilla );
        if( vocabulario!= null )
            for( int i=0; i < vocabulario.size(); i++ )
            {
                String clave1 = vocabulario.get(i)[0];
                String reemplazo = vocabulario.get(i)[1];
                laplantilla = laplantilla.replaceAll(clave1, Matcher.quoteReplacement(reemplazo) );
            }

		// saco los comentarios html
		String regex = "(?s)(<!--)(.*?)(-->)";
		// (?s) makes the dot cross line breaks and the lazy .*? stops at the first -->, so
		// multi-line comments go and the text between separate comments stays.
		laplantilla = laplantilla.replaceAll(regex, "");
		
		// la mando a guardar en algún lado
		
		Runtime rt = Runtime.getRuntime();		
		
		GregorianCalendar ahora = new GregorianCalendar();
		// codigo1 is reduced to letters, digits, underscore and hyphen so it is usable in a file
		// name, giving "null" when codigo1 is null. One timestamp serves both names, so the .html
		// and .pdf files belong together.
		String nombrecodigo = String.valueOf(codigo1).replaceAll("[^A-Za-z0-9_-]", "_");
		String nombrehtml = "/tmp/tmp_"+nombrecodigo+"_"+String.valueOf(ahora.getTimeInMillis())+".html";		
		BufferedWriter outhtml = new BufferedWriter(new FileWriter(nombrehtml));
		outhtml.write(laplantilla);
		outhtml.close();
		
		/* Ahora la paso por el htmldoc */		
		
		String nombrepdf = "/tmp/tmp_"+nombrecodigo+"_"+String.valueOf(ahora.getTimeInMillis())+".pdf";
		// iconv reads the file as UTF-8 and writes an ISO-8859-1 copy with the suffix bis,
		// transliterating characters that have no exact match.
		String comando1 = "iconv -f utf8 -t iso8859-1//TRANSLIT " + nombrehtml + " -o " + nombrehtml + "bis";
		// Legal paper, duplex, Times 12 pt with 1.5 spacing, and margins top 5 cm, bottom 2.5 cm,
		// left 4 cm, right 2 cm.
		String comando2 = "htmldoc -t pdf --webpage " +
							" --size legal " + 
							" --top 5cm --bottom 2.5cm --left 4cm --right 2cm"+
							" --duplex --bodyfont times --fontsize 12 --fontspacing 1.5" +
							" -f " + nombrepdf + " " + nombrehtml + "bis";
		Process pr = rt.exec(comando1);
		// el htmldoc necesita el archivo convertido completo
		try {
			// An interruption is only printed, and the htmldoc step starts anyway.
			pr.waitFor();
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
		pr = rt.exec(comando2);
		
		Document document = new Document();
                document.setPageSize(PageSize.LEGAL);
                document.setMarginMirroring(true);
                // Points in the order left, right, top, bottom: 4 cm, 2 cm, 5 cm, 2.5 cm at about
                // 28.35 points per cm, the same margins passed to htmldoc.
                document.setMargins(113.3858271937f, 56.6929135969f, 141.7322839921f, 70.8661419920f);
		PdfReader reader = null;
		
		// aquí hay que esperar a que temrine de generar el pdf
		// para eso esta el wait
				
		try {
			pr.waitFor();
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}

	
		// Read only after waiting for htmldoc, so the file is complete.
		reader = new PdfReader(nombrepdf);
		
		/* ahora verifico la última página y si está en blanco la saco */
		
		int canthojas = reader.getNumberOfPages();

		boolean borrar_ultima = false;
		if( canthojas > 1 )
		{					
			// For documents of two or more pages, a final page whose content stream is exactly 76
			// bytes is dropped by selecting pages 1 to n-1.
			if( reader.getPageContent(canthojas).length == 76 )
			{
				borrar_ultima = true;
				reader.selectPages("1-"+String.valueOf(canthojas-1));
			}
		}
		
			ByteArrayOutputStream  buffer = new ByteArrayOutputStream();			
			PdfStamper stamp1 = new PdfStamper(reader, buffer );
			// Only page 1 of the htmldoc output gets barcodes, unlike Completar, which stamps
			// every page.
			PdfContentByte cb = stamp1.getOverContent(1);
						
            cb.beginText();
            
            BaseFont bf = BaseFont.createFont("Courier", BaseFont.CP1252, false);
            cb.setFontAndSize(bf, 10);
            int y = 850;    
			
			if( codigo1 != null )
            {
                // pongo un código 128 en la hoja
                Barcode128 code128 = new Barcode128();
                code128.setBarHeight(30);
                code128.setX(1f);
                code128.setCode(codigo1);
                Image image128 = code128.createImageWithBarcode(cb, null, null);
                image128.setAbsolutePosition( 450, 900 );
                cb.addImage(image128);
            }

             if( codigo2 != null )
            {
                // pongo un código 128 en la hoja
                Barcode128 code128 = new Barcode128();
                code128.setBarHeight(30);
                code128.setX(1f);
                code128.setCode(codigo2);
                Image image128 = code128.createImageWithBarcode(cb, null, null);
                image128.setAbsolutePosition( 450, 850 );
                cb.addImage(image128);
            }
             
			 
            cb.endText();		
            stamp1.setFormFlattening(true);
			
			stamp1.close();            
		    // A single entry goes to multiplesPDF, which copies it unchanged.
		    todaslashojas.add(buffer.toByteArray());
			// Deletion happens only on this success path; an exception earlier leaves the
			// temporary files behind.
			new File(nombrepdf).delete();
			new File(nombrehtml).delete();
			new File(nombrehtml+"bis").delete();
			

        return multiplesPDF( todaslashojas );
    }
	
	
	/**
	 * Appends every page of each PDF in the list, in order, through one PdfCopy. The page size
	 * comes from the first page of the first entry. An empty list leaves document null and close
	 * throws NullPointerException; any error is printed and rethrown to the caller.
	 */
	public byte[] multiplesPDF( java.util.ArrayList args  ) throws IOException, DocumentException
{
	byte[] flujo = null;
        try{
                ByteArrayOutputStream  buffer = new ByteArrayOutputStream();
		Document document = null;
		PdfCopy writer = null;
                PdfReader reader;

                for( int f=0; f < args.size(); f++ )
		{			

			reader = new PdfReader( (byte[])args.get(f) );	
		
			int n = reader.getNumberOfPages();
		
			if( f == 0 )
			{
    			document = new Document(reader.getPageSizeWithRotation(1));
		
                writer = new PdfCopy(document, buffer);
    		document.open();
			}
		
			for (int i=0; i < n; )
			{
				++i;
                // i is already incremented, matching PdfReader's 1-based page numbers.
                PdfImportedPage page = writer.getImportedPage(reader, i);
                writer.addPage(page);
			}
		}
                document.close();
                flujo = buffer.toByteArray();
        }catch(Exception e){
            e.printStackTrace();
            throw e;
        }
		return flujo;
	}

/*
 * Genera la plantilla en un solo documento con texto justificado
 */
	public byte [] Completar( int idplantilla, String codigo1, String codigo2,
							  String titulo, String subtitulo, List<String[]> vocabulario,
							  List<String> lista1, List<String> lista2,
							  List<String> lista3, List<String> lista4,
							  boolean interlineado, String font, int size )
                      throws SQLException, IOException, DocumentException {
        // Writes a new legal-size document instead of stamping the base PDF. After the same
        // replacements as Completar, each line becomes its own justified paragraph in the given
        // font and size, with wrapping and page breaks left to the library. No 80-character cut
        // and no blank-row insertion take place here.
        ArrayList<byte[]> todaslashojas = new ArrayList<byte[]>();
        String laplantilla = LeerPlantilla( idplantilla );
        if( vocabulario!= null )
            for( int i=0; i < vocabulario.size(); i++ )
            {
                String clave1 = vocabulario.get(i)[0];
                String reemplazo = vocabulario.get(i)[1];
                laplantilla = laplantilla.replaceAll(clave1, Matcher.quoteReplacement(reemplazo) );
            }
        if( lista1 != null ){
            String reemplazo = "";
            for( int i=0; i < lista1.size(); i++ )
            {
                reemplazo += lista1.get(i).trim() + "\n";
            }
            laplantilla = laplantilla.replaceAll("<lista1>", Matcher.quoteReplacement(reemplazo));
        }
        else
            laplantilla = laplantilla.replaceAll("<lista1>", "" );

        if( lista2 != null ){
            String reemplazo = "";
            for( int i=0; i < lista2.size(); i++ )
            {
                reemplazo += lista2.get(i).trim() + "\n";
            }
            laplantilla = laplantilla.replaceAll("<lista2>", Matcher.quoteReplacement(reemplazo));
        }
        else
            laplantilla = laplantilla.replaceAll("<lista2>", "" );

        if( lista3 != null ){
            String reemplazo = "";
            for( int i=0; i < lista3.size(); i++ )
            {
                reemplazo += lista3.get(i).trim() + "\n";
            }
            laplantilla = laplantilla.replaceAll("<lista3>", Matcher.quoteReplacement(reemplazo));
        }
        else
            laplantilla = laplantilla.replaceAll("<lista3>", "" );

        if( lista4 != null ){
            String reemplazo = "";
            for( int i=0; i < lista4.size(); i++ )
            {
                reemplazo += lista4.get(i).trim() + "\n";
            }
            laplantilla = laplantilla.replaceAll("<lista4>", Matcher.quoteReplacement(reemplazo));
        }
        else
            laplantilla = laplantilla.replaceAll("<lista4>", "" );

        laplantilla = laplantilla.replaceAll("\\t", "        ");

        // ahora levanto las lineas
        String lines[] = laplantilla.split("\\n");


		
		// Margins left, right, top, bottom: 4 cm, 2 cm, 6 cm, 2 cm; mirroring swaps left and right
		// on even pages.
		Document document = new Document(PageSize.LEGAL,
                                         113.39F,56.69F,170.07F,56.69F);
                document.setMarginMirroring(true);

		//Para hacer un PDF en un Array Binario
		ByteArrayOutputStream elbytearray_os = new ByteArrayOutputStream();
		
		PdfWriter writer = null;

		writer = PdfWriter.getInstance(document, elbytearray_os );

        
		//Creo los objetos para agregar contenido al documento del tipo texto
		PdfContentByte cb = new PdfContentByte(writer);

		// The barcode images are drawn with cb and then added to the document at fixed positions.
		document.open();

		if( codigo1 != null )
            {
                // pongo un código 128 en la hoja
                Barcode128 code128 = new Barcode128();
                code128.setBarHeight(30);
                code128.setX(1f);
                code128.setCode(codigo1);
                com.lowagie.text.Image image128 = code128.createImageWithBarcode(cb, null, null);
                image128.setAbsolutePosition( 450, 900 );
                document.add(image128);
            }

         if( codigo2 != null )
            {
                // pongo un código 128 en la hoja
                Barcode128 code128 = new Barcode128();
                code128.setBarHeight(30);
                code128.setX(1f);
                code128.setCode(codigo2);
				com.lowagie.text.Image image128 = code128.createImageWithBarcode(cb, null, null);
                image128.setAbsolutePosition( 450, 850 );
                document.add(image128);
            }
             

        // One paragraph per source line, so line breaks of the template become paragraph breaks.
        for( int i=0; i < lines.length; i++ )
        {
			Phrase phrase3 = new Phrase(lines[i], FontFactory.getFont (font, size, Font.NORMAL,
														new Color (0, 0, 0)));
            Paragraph p = new Paragraph(phrase3);
            p.setAlignment(Paragraph.ALIGN_JUSTIFIED);
            document.add(p);
        }

		document.close();
		// Convierto a un array de bytes el documento
		return elbytearray_os.toByteArray();        
    }
}
