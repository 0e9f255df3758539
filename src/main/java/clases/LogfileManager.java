/*
 * Appends one event entry to a per-program text file under /opt: a separator line, a line with
 * program, user and the calendar's toString text, then the message. If opening the file for append
 * fails, it creates the file and opens it again.
 */
package clases;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.GregorianCalendar;

public class LogfileManager
{
  public void GrabarLog(String texto, String programa, String usuario) throws IOException
  {
    PrintStream out=null;
    
    try
    {
      out = new PrintStream(new FileOutputStream("/opt/Eventos_"+programa+".txt", true));
    }
    catch(FileNotFoundException ex)
    {
      File elarch = new File("/opt/Eventos_"+programa+".txt");
      elarch.createNewFile();
      out = new PrintStream(new FileOutputStream("/opt/Eventos_"+programa+".txt"));
    }
    out.println("------------------------------");
    out.println(programa+" - "+usuario+" - "+new GregorianCalendar().toString());
    out.println(texto);
    out.close();
  }
}
