/*
 * Turns template text stored in table ac017 into PDF bytes, reading it over the conn connection.
 * LeerPlantilla and NombrePlantilla fetch a template's text or name by id. Each Completar variant
 * replaces the caller's vocabulary pairs and four list markers in that text. The first variant
 * stamps the text in Courier, 80 rows per page, onto copies of a fixed legal-size PDF. The other
 * flows it as justified paragraphs in a new document. Completarhtml treats the text as HTML and
 * passes it through iconv and htmldoc via files in /tmp, and multiplesPDF joins per-page PDF
 * buffers into one document.
 */
package clases;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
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

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;

public class PlantillaManager {

  /**
   * Statement of the query in progress; each reading method assigns a new one and closes it, so
   * the field means nothing between calls.
   */
  private Statement sql;
  /**
   * Connection that every template query in this class runs on.
   */
  private java.sql.Connection conn;
  private java.sql.Connection conni;

  /** Creates a new instance of PlantillaManager */
  public PlantillaManager(java.sql.Connection conni, java.sql.Connection conn) {
    this.conni=conni;
    this.conn=conn;
  }

  /**
   * Returns the textoplantilla column for the id, or null when no row matches; if several rows
   * matched, the loop would keep the last one's text.
   */
  public String LeerPlantilla(int idplantilla) throws java.sql.SQLException {

    String laplantilla=null;

    String textosql = "SELECT idtipo, idplantilla, nombre, textoplantilla FROM ac017 "+
      "WHERE idplantilla="+String.valueOf(idplantilla);
    sql = conn.createStatement();

    ResultSet resulta = sql.executeQuery(textosql);

    while (resulta.next()) {
      laplantilla=resulta.getString(4);
    }
    resulta.close();
    sql.close();

    return laplantilla;
  }

  /**
   * Same query as LeerPlantilla but returns the nombre column, third in the select list, or null
   * when the id has no row.
   */
  public String NombrePlantilla(int idplantilla) throws java.sql.SQLException {

    String laplantilla=null;

    String textosql = "SELECT idtipo, idplantilla, nombre, textoplantilla FROM ac017 "+
      "WHERE idplantilla="+String.valueOf(idplantilla);
    sql = conn.createStatement();

    ResultSet resulta = sql.executeQuery(textosql);

    while (resulta.next()) {
      laplantilla=resulta.getString(3);
    }
    resulta.close();
    sql.close();

    return laplantilla;
  }

  /**
   * Produces one PDF where the substituted template is wrapped at 80 characters and printed 80
   * rows per page in 10 pt Courier over /opt/SDK/archivos/Legal.pdf, with optional Code 128
   * barcodes on every page. An unknown id yields a null template, and the first list replacement
   * then throws NullPointerException.
   */
  public byte[] Completar(int idplantilla, String codigo1, String codigo2, String titulo, String subtitulo,
                java.util.List<String []> vocabulario, List<String> lista1, List<String> lista2, List<String> lista3, List<String> lista4, boolean interlineado)
      throws java.sql.SQLException, java.io.IOException, com.lowagie.text.DocumentException {

    ArrayList<byte[]> todaslashojas = new ArrayList<byte[]>();

    String laplantilla= LeerPlantilla(idplantilla);

    //REEMPLAZO EL VOCABULARIO
    if( vocabulario != null ) {
      // Each pair is {pattern, value}: the key is a regular expression for replaceAll, while
      // quoteReplacement keeps any $ or \ in the value literal. Pairs apply in list order, so text
      // inserted by one pair can be matched by a later key, and list markers produced by a value
      // are expanded below.
      for(int i=0; i< vocabulario.size(); i++) {
        String clave1=vocabulario.get(i)[0];
        String reemplazo=vocabulario.get(i)[1];
        laplantilla = laplantilla.replaceAll(clave1, Matcher.quoteReplacement(reemplazo));
      }
    }

    //REEMPLAZO LA LISTA 1
    if( lista1 != null) {
      // Items are trimmed and each ends with a newline, so the marker expands into one source line
      // per item; e.g. [" a", "b "] becomes "a\nb\n". A null list simply deletes the marker, the
      // same result an empty list gives.
      String reemplazo="";
      for(int i=0; i< lista1.size(); i++) {
        reemplazo=reemplazo+lista1.get(i).trim()+"\n";
      }
      laplantilla = laplantilla.replaceAll("<lista1>",Matcher.quoteReplacement(reemplazo));
    } else {
      laplantilla = laplantilla.replaceAll("<lista1>","");
    }

    //REEMPLAZO LA LISTA 2
    if( lista2 != null) {
      String reemplazo="";
      for(int i=0; i< lista2.size(); i++) {
        reemplazo=reemplazo+lista2.get(i).trim()+"\n";
      }
      laplantilla = laplantilla.replaceAll("<lista2>",Matcher.quoteReplacement(reemplazo));
    } else {
      laplantilla = laplantilla.replaceAll("<lista2>","");
    }

    //REEMPLAZO LA LISTA 3
    if( lista3 != null) {
      String reemplazo="";
      for(int i=0; i< lista3.size(); i++) {
        reemplazo=reemplazo+lista3.get(i).trim()+"\n";
      }
      laplantilla = laplantilla.replaceAll("<lista3>",Matcher.quoteReplacement(reemplazo));
    } else {
      laplantilla = laplantilla.replaceAll("<lista3>","");
    }

    //REEMPLAZO LA LISTA 4
    if( lista4 != null) {
      String reemplazo="";
      for(int i=0; i< lista4.size(); i++) {
        reemplazo=reemplazo+lista4.get(i).trim()+"\n";
      }
      laplantilla = laplantilla.replaceAll("<lista4>",Matcher.quoteReplacement(reemplazo));
    } else {
      laplantilla = laplantilla.replaceAll("<lista4>","");
    }

    // Tabs become eight spaces so the 80-character limit below counts columns of the monospaced
    // font.
    laplantilla = laplantilla.replaceAll("\\t","        ");

    //PARTO LA PLANTILLA EN HOJAS DE 80 RENGLONES

    String lines[] = laplantilla.split("\\n");

    //hago que no haya lineas demasiado largas

    ArrayList <String>ajustado= new ArrayList();

    // Greedy wrap: a word joins the row while row length plus word length stays below 80, each
    // word carrying one trailing space. E.g. a 70-character row takes a 9-character word (79 < 80)
    // but a 10-character word starts a new row. Runs of spaces survive as empty words, an empty
    // source line gives a row of one space, and a word of 80 or more characters is preceded by an
    // empty row.
    for(int i = 0; i < lines.length; i++) {

      int portodoelparrafo=lines[i].length();
      //partir una linea
      //si alguna linea supera los x caracteres la parto en 2
      //y esa nueva parte tengo que partirla en 2 si es mucho mas larga.

        String[] palabras = lines[i].split(" ");

        String reglon = "";

        for(int j = 0; j < palabras.length; j++){

            if((reglon.length() + palabras[j].length()) < 80)
            {
                reglon = reglon.concat(palabras[j] + " ");
            }
            else
            {
                ajustado.add(reglon);

                // create a new reglon that starts with the last word
                // that didn't fit
                reglon = palabras[j] + " ";

            }
        }

        // Flushes the last partial row, so each source line adds at least one row.
        ajustado.add(reglon);
    }
    //INTERLINEADO
    if(interlineado) {
      // Each loop pass inserts one blank and steps past it and the row it follows, for size minus
      // seven passes. E.g. 10 rows: blanks go in at indexes 7, 9 and 11, giving 13 rows, with
      // blanks after the 7th, 8th and 9th original rows and none after the last.
      boolean blanco=false;
      int cantlineas=ajustado.size();
      int reglon=7;
      while(cantlineas>7) {
        if(!blanco) { blanco=true; cantlineas--; }
        if(blanco) {
          blanco=false;
          ajustado.add(reglon,"");
          reglon++;
        }
        reglon++;
      }
    }
    lines = ajustado.toArray(new String[ajustado.size()]);

    int total_lineas=lines.length;
    int lineasxhoja=80;

    // Ceiling of rows / 80: 170 rows give 2, raised to 3 because 160 < 170, and the third page
    // holds 10 rows.
    int hojas=(int)(total_lineas/lineasxhoja);

    if(hojas*lineasxhoja<total_lineas) { hojas++; }

    for (int i=0; i<hojas; i++) {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      // Every page is a separate stamped copy of the base PDF in its own buffer; only its first
      // page receives text.
      PdfReader reader = new PdfReader("/opt/SDK/archivos/Legal.pdf");
      PdfStamper stamp1 = new PdfStamper(reader, buffer);

      PdfContentByte cb;
      cb = stamp1.getOverContent(1);
      cb.beginText();

      // This page prints rows from i*80 up to but not including i*80+80, clipped to the array
      // length.
      int inicio_hoja=i*lineasxhoja;
      int fin_hoja=inicio_hoja+lineasxhoja;

      if(lines.length<fin_hoja) { fin_hoja=lines.length; }

      // el eje cero empieza abajo
      int j;
      BaseFont bf=BaseFont.createFont(BaseFont.COURIER, BaseFont.CP1252, false);
      cb.setFontAndSize(bf, 10);

      // The y axis grows upward; y drops 10 before each row, so baselines run from 840 down to 50
      // for a full page, all at x 80.
      int y=802+48;

      for ( j = inicio_hoja; j < fin_hoja; j++) {
        y=y-10;
        cb.setTextMatrix(80,y);
        cb.showText(lines[j]);
      }

      // Code 128 image 30 units tall with 1-unit modules; its lower-left corner sits at (450, 900)
      // here and at (450, 850) for codigo2, both above the first baseline.
      if(codigo1!=null) {
        Barcode128 code128 = new Barcode128();
        code128.setBarHeight(30);
        code128.setX(1);
        code128.setCode(codigo1);
        Image image128 = code128.createImageWithBarcode(cb, null, null);
        image128.setAbsolutePosition(450,900);
        cb.addImage(image128);
      }
      if(codigo2!=null) {
        Barcode128 code128 = new Barcode128();
        code128.setBarHeight(30);
        code128.setX(1);
        code128.setCode(codigo2);
        Image image128 = code128.createImageWithBarcode(cb, null, null);
        image128.setAbsolutePosition(450,850);
        cb.addImage(image128);
      }

      cb.endText();
      // Flattening turns any form fields of the base PDF into plain content before the page is
      // written to the buffer.
      stamp1.setFormFlattening(true);
      stamp1.close();

      todaslashojas.add(buffer.toByteArray());

    }

    // The per-page buffers are joined in page order into the returned document.
    return multiplesPDF(todaslashojas);

  }

  /**
   * HTML path: after vocabulary replacement and removal of HTML comments, the text is written to a
   * temporary file. iconv converts it from UTF-8 to ISO-8859-1 with transliteration, and htmldoc
   * prints the result as a legal-size PDF. Barcodes are then stamped on the first page only, and
   * the three temporary files are deleted.
   */
  public byte[] Completarhtml(int idplantilla, String codigo1, String codigo2,
                java.util.List<String []> vocabulario)
      throws java.sql.SQLException, java.io.IOException, com.lowagie.text.DocumentException {

    ArrayList<byte[]> todaslashojas = new ArrayList<byte[]>();

    String laplantilla= LeerPlantilla(idplantilla);

    //REEMPLAZO EL VOCABULARIO
    if( vocabulario != null ) {
      for(int i=0; i< vocabulario.size(); i++) {
        String clave1=vocabulario.get(i)[0];
        String reemplazo=vocabulario.get(i)[1];
        laplantilla = laplantilla.replaceAll(clave1, Matcher.quoteReplacement(reemplazo));
       }
    }

      // quito los comentarios html
      String regex="(?s)(<!--)(.*?)(-->)";
      // (?s) lets the dot match newlines and the lazy .*? ends at the first -->, so each comment
      // is removed on its own even across lines.
      laplantilla = laplantilla.replaceAll(regex, "");

      Runtime rt=Runtime.getRuntime();
      GregorianCalendar ahora = new GregorianCalendar();
      // Characters other than letters, digits, underscore and hyphen become underscores so codigo1
      // fits in a file name; a null codigo1 gives the text "null". Both names reuse one timestamp,
      // which keeps the .html and .pdf files paired.
      String nombrecodigo=String.valueOf(codigo1).replaceAll("[^A-Za-z0-9_-]", "_");
      String nombrehtml="/tmp/tmp_"+nombrecodigo+"_"+String.valueOf(ahora.getTimeInMillis())+".html";
      BufferedWriter outhtml = new BufferedWriter(new FileWriter(nombrehtml));
      outhtml.write(laplantilla);
      outhtml.close();

      String nombrepdf="/tmp/tmp_"+nombrecodigo+"_"+String.valueOf(ahora.getTimeInMillis())+".pdf";

      String comando1="iconv -f utf8 -t iso8859-1//TRANSLIT "+nombrehtml+" -o "+nombrehtml+"bis";
      String comando2="htmldoc -t pdf --webpage  --size legal "+
        " --top 5cm" +
        " --bottom 2.5cm" +
        " --left 4cm" +
        " --right 2cm" +
        " --duplex --bodyfont times --fontsize 12 --fontspacing 1.5 -f "+nombrepdf+" "+nombrehtml+"bis";

      Process pr = rt.exec(comando1);
      // htmldoc lee el archivo que genera iconv
      try {
        // htmldoc needs the complete converted file, so iconv must exit first; an interruption is
        // only printed and the run continues.
        pr.waitFor();
      } catch (InterruptedException ex) {
        ex.printStackTrace();
      }
      pr = rt.exec(comando2);

      Document document=new Document();
      document.setPageSize(PageSize.LEGAL);
      document.setMarginMirroring(true);

      // Values in points, ordered left, right, top, bottom: 4 cm, 2 cm, 5 cm and 2.5 cm at about
      // 28.35 points per cm, matching the htmldoc margin flags.
      document.setMargins(113.385826f, 56.692913f, 141.73228f, 70.86614f);

      PdfReader reader = null;

      try {
        // The PDF file is opened only after htmldoc has exited.
        pr.waitFor();
      } catch (InterruptedException ex) {
        ex.printStackTrace();
      }

      //Aca agrego los codigos de barras.
      reader=new PdfReader(nombrepdf);

      int canthojas=reader.getNumberOfPages();
      boolean borrar_ultima=false;
      // With two or more pages, a last page whose content stream is exactly 76 bytes long is
      // dropped by keeping pages 1 to n-1; a single page is always kept.
      if(canthojas>1) {
        if(reader.getPageContent(canthojas).length==76) {
          borrar_ultima=true;
          reader.selectPages("1-"+String.valueOf(canthojas-1));
        }
      }

      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      PdfStamper stamp1 = new PdfStamper(reader, buffer);
      PdfContentByte cb;
      // Only page 1 gets the barcodes, at the same positions as in Completar.
      cb = stamp1.getOverContent(1);
      cb.beginText();
      BaseFont bf=BaseFont.createFont(BaseFont.COURIER, BaseFont.CP1252, false);
      cb.setFontAndSize(bf, 10);
      int y=802+48;

      if(codigo1!=null) {
        Barcode128 code128 = new Barcode128();
        code128.setBarHeight(30);
        code128.setX(1);
        code128.setCode(codigo1);
        Image image128 = code128.createImageWithBarcode(cb, null, null);
        image128.setAbsolutePosition(450,900);
        cb.addImage(image128);
      }
      if(codigo2!=null) {
        Barcode128 code128 = new Barcode128();
        code128.setBarHeight(30);
        code128.setX(1);
        code128.setCode(codigo2);
        Image image128 = code128.createImageWithBarcode(cb, null, null);
        image128.setAbsolutePosition(450,850);
        cb.addImage(image128);
      }

      cb.endText();
      stamp1.setFormFlattening(true);
      stamp1.close();

      // The list holds this one document, so multiplesPDF only copies it.
      todaslashojas.add(buffer.toByteArray());

      //Borro los archivos temporales
      File borror= new File(nombrepdf);
      // Cleanup runs only when every step above succeeded; an earlier exception leaves the files
      // in /tmp.
      borror.delete();

      borror= new File(nombrehtml);
      borror.delete();

      borror= new File(nombrehtml+"bis");
      borror.delete();

    return multiplesPDF(todaslashojas);

  }

  /**
   * Concatenates PDFs given as byte arrays, in list order, through one PdfCopy. The output page
   * size is taken from the first page of the first entry. An empty list leaves document null, so
   * close throws NullPointerException; that and any other error is printed and rethrown.
   */
  public byte[] multiplesPDF(ArrayList args) throws java.io.IOException, com.lowagie.text.DocumentException {
    byte[] flujo=null;
    try {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();

      Document document = null;
      PdfCopy writer = null;
      for (int f = 0; f < args.size(); f++) {
          PdfReader reader = new PdfReader((byte[])(byte[])args.get(f));
          int n = reader.getNumberOfPages();
          if (f == 0) {
              document = new Document(reader.getPageSizeWithRotation(1));
              writer = new PdfCopy(document, buffer);
              document.open();
          }
          for (int i = 0; i < n; ) {
              // PdfReader numbers pages from 1, hence the pre-increment inside the call: pages 1
              // to n are imported.
              PdfImportedPage page = writer.getImportedPage(reader, ++i);
              writer.addPage(page);
          }
      }
      document.close();
      flujo=buffer.toByteArray();
    } catch (Exception e) {
        e.printStackTrace();
        throw e;
    }
    return flujo;
  }

  /**
   * Builds a new legal-size document in memory instead of stamping the base PDF. Each substituted
   * source line becomes its own justified paragraph in the named font and size, and the library
   * wraps lines and breaks pages. Here rows are not cut at 80 characters and no blank rows are
   * inserted.
   */
  public byte[] Completar(int idplantilla, String codigo1, String codigo2, String titulo, String subtitulo,
                java.util.List<String []> vocabulario, List<String> lista1, List<String> lista2, List<String> lista3, List<String> lista4, boolean interlineado,
                String font, int size)
      throws java.sql.SQLException, java.io.IOException, com.lowagie.text.DocumentException {

    ArrayList<byte[]> todaslashojas = new ArrayList<byte[]>();

    String laplantilla= LeerPlantilla(idplantilla);

    //REEMPLAZO EL VOCABULARIO
    if( vocabulario != null ) {
      for(int i=0; i< vocabulario.size(); i++) {
        String clave1=vocabulario.get(i)[0];
        String reemplazo=vocabulario.get(i)[1];
        laplantilla = laplantilla.replaceAll(clave1, Matcher.quoteReplacement(reemplazo));
       }
    }

    //Reemplazo la lista1
    if( lista1 != null) {
      String reemplazo="";
      for(int i=0; i< lista1.size(); i++) {
        reemplazo=reemplazo+lista1.get(i).trim()+"\n";
      }
      laplantilla = laplantilla.replaceAll("<lista1>",Matcher.quoteReplacement(reemplazo));
    } else {
      laplantilla = laplantilla.replaceAll("<lista1>","");
    }

    //Reemplazo la lista2
    if( lista2 != null) {
      String reemplazo="";
      for(int i=0; i< lista2.size(); i++) {
        reemplazo=reemplazo+lista2.get(i).trim()+"\n";
      }
      laplantilla = laplantilla.replaceAll("<lista2>",Matcher.quoteReplacement(reemplazo));
    } else {
      laplantilla = laplantilla.replaceAll("<lista2>","");
    }

    //Reemplazo la lista3
    if( lista3 != null) {
      String reemplazo="";
      for(int i=0; i< lista3.size(); i++) {
        reemplazo=reemplazo+lista3.get(i).trim()+"\n";
      }
      laplantilla = laplantilla.replaceAll("<lista3>",Matcher.quoteReplacement(reemplazo));
    } else {
      laplantilla = laplantilla.replaceAll("<lista3>","");
    }

    //Reemplazo la lista4
    if( lista4 != null) {
      String reemplazo="";
      for(int i=0; i< lista4.size(); i++) {
        reemplazo=reemplazo+lista4.get(i).trim()+"\n";
      }
      laplantilla = laplantilla.replaceAll("<lista4>",Matcher.quoteReplacement(reemplazo));
    } else {
      laplantilla = laplantilla.replaceAll("<lista4>","");
    }

    laplantilla = laplantilla.replaceAll("\\t","        ");

    //PARTO LA PLANTILLA EN RENGLONES

    String lines[] = laplantilla.split("\\n");

    // Margins left, right, top, bottom are 4 cm, 2 cm, 6 cm and 2 cm in points; mirroring swaps
    // left and right on even pages.
    Document document = new Document(PageSize.LEGAL, 113.39f, 56.69f, 170.07f, 56.69f);
    document.setMarginMirroring(true);
    ByteArrayOutputStream elbytearray_os = new ByteArrayOutputStream();

    com.lowagie.text.pdf.PdfWriter writer = null;
    // Se crea un objeto para escribir en el documento
    writer = com.lowagie.text.pdf.PdfWriter.getInstance(document, elbytearray_os);

    document.open();


    // Used only as the target for drawing the barcode images, which are then placed in the
    // document at absolute positions.
    PdfContentByte cb = new PdfContentByte(writer);

    if(codigo1!=null) {
      Barcode128 code128 = new Barcode128();
      code128.setBarHeight(30);
      code128.setX(1);
      code128.setCode(codigo1);
      Image image128 = code128.createImageWithBarcode(cb, null, null);
      image128.setAbsolutePosition(450,900);
      // Se adiciona la imagen al documento.
      document.add(image128);
    }
    if(codigo2!=null) {
      Barcode128 code128 = new Barcode128();
      code128.setBarHeight(30);
      code128.setX(1);
      code128.setCode(codigo2);
      Image image128 = code128.createImageWithBarcode(cb, null, null);
      image128.setAbsolutePosition(450,850);
      // Se adiciona la imagen al documento.
      document.add(image128);
    }

    for (int i=0; i<lines.length; i++) {
      // The font is looked up again for each line, in black at the given size.
      Font font3=com.lowagie.text.FontFactory.getFont(font, size, Font.NORMAL, new Color(0, 0, 0));
      Phrase phrase3 = new Phrase(lines[i],font3);
      Paragraph p = new Paragraph(phrase3);
      p.setAlignment(Paragraph.ALIGN_JUSTIFIED);
      document.add(p);
    }

    document.close();
    return elbytearray_os.toByteArray();
  }
}
