/*
 * Runs the ifxsqljc program as a separate Java process, feeds it standard input and checks its
 * merged output. The checks cover the translator options it prints, a -vm script that is run in
 * its place, the password prompt and the connection report, and the usage and missing-file
 * messages. The connection test needs a MariaDB server on localhost whose root password is empty.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IfxsqljcTest {

  /**
   * JUnit gives each test a fresh temporary directory here, so every test can write its own A.sqlj
   * without clashing with the others.
   */
  @TempDir Path dir;

  /** Runs ifxsqljc in its own JVM; its child finds sqlj.tools.Sqlj through CLASSPATH. */
  static String ifxsqljc(String stdin, String... args) throws Exception {
    // The child uses the java binary of the JVM running the tests, so both run the same Java
    // version.
    List<String> cmd = new ArrayList<>(List.of(
        Path.of(System.getProperty("java.home"), "bin", "java").toString(), "ifxsqljc"));
    cmd.addAll(List.of(args));
    // Standard error is merged into standard output, so error messages also show up in the string
    // this method returns.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    // The child gets the test classpath through CLASSPATH, so it can load ifxsqljc and the
    // translator classes.
    pb.environment().put("CLASSPATH", System.getProperty("java.class.path"));
    Process p = pb.start();
    p.getOutputStream().write(stdin.getBytes());
    // Closing stdin gives the child end of input, so a prompt that reads a password does not wait
    // forever.
    p.getOutputStream().close();
    // Output is read to the end before waitFor. If it were read after, a full pipe could block the
    // child, and the child would never exit.
    String out = new String(p.getInputStream().readAllBytes());
    p.waitFor();
    return out;
  }

  @Test void runsTheTranslatorOnItsFiles() throws Exception {
    Path f = Files.writeString(dir.resolve("A.sqlj"), "class A {}");
    // The expected output is the default options, then the -warn=none flag as "option warn=none",
    // then one "file" line per argument.
    assertEquals("option compile=true\noption compiler-executable=javac\noption warn=none\nfile " + f + "\n",
        ifxsqljc("", "-warn=none", f.toString()));
    // This script prints "vm" followed by its arguments, so the output shows the command line that
    // ifxsqljc built. That command line must begin with sqlj.tools.Sqlj.
    Path vm = Files.writeString(dir.resolve("vm"), "#!/bin/sh\necho vm \"$@\"\n");
    vm.toFile().setExecutable(true);
    assertTrue(ifxsqljc("", "-vm=" + vm, f.toString()).startsWith("vm sqlj.tools.Sqlj"));
  }

  @Test void asksForThePasswordAndReportsTheConnection() throws Exception {
    Path f = Files.writeString(dir.resolve("A.sqlj"), "class A {}");
    String[] args = { "-user=root", "-url=jdbc:mariadb://localhost/", f.toString() };
    // A single newline sends an empty password, which the local root account accepts.
    String out = ifxsqljc("\n", args);
    assertTrue(out.contains("Password for root at jdbc:mariadb://localhost/:\nconnected to root@jdbc:mariadb://localhost/\n"), out);
    assertFalse(out.contains("passwd request"), out);
    // A wrong password must produce the "not connected" report followed by the server's "Access
    // denied" message.
    out = ifxsqljc("wrong\n", args);
    assertTrue(out.contains("not connected to root@jdbc:mariadb://localhost/: ") && out.contains("Access denied"), out);
  }

  @Test void errorPaths() throws Exception {
    // With no arguments at all, the only output is the usage line.
    assertEquals("Usage: java ifxsqljc [options] <filename(s)>\n", ifxsqljc(""));
    Path missing = dir.resolve("none.sqlj");
    assertEquals("File Not Found: " + missing + "\n", ifxsqljc("", missing.toString()));
  }
}
