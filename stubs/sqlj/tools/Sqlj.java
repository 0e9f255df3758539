/*
 * Stand-in for the SQLJ translator (sqlj.tools.Sqlj), the host program that
 * ifxsqljc runs in a child JVM: it reads its -key=value options and lists the
 * files it was given. It parses no SQLJ and writes no Java.
 */
package sqlj.tools;

public class Sqlj {

  public static void main(String[] args) {
    for (int i = 0; i < args.length; ++i) {
      if (args[i].startsWith("-"))
        System.out.println("option " + args[i].substring(1));
      else
        System.out.println("file " + args[i]);
    }
  }
}
