/*
 * Tests the ZentaLia_2 XML helpers. XMLtoString accepts a plain path or a file: URL and returns
 * the document's markup. StringtoDOM parses a string using the handler class it is given by name.
 * Both malformed XML and XML that breaks its DTD must reach the caller as SQLException.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ZentaLia.ZentaLia_2;

class ZentaLiaTest {

  /**
   * This inline DTD allows only text inside a. So <a><b/></a> is well-formed but invalid, while
   * <a>x</a> passes.
   */
  static final String DTD = "<!DOCTYPE a [<!ELEMENT a (#PCDATA)>]>";

  @TempDir Path dir;

  @Test void fileFileTargetAndStringToDom() throws Exception {
    Path f = Files.writeString(dir.resolve("a.xml"), "<a>x</a>");
    assertEquals("<a>x</a>", ZentaLia_2.XMLtoString(f.toString()));
    assertEquals("<a>x</a>", ZentaLia_2.XMLtoString("file:" + f));
    assertEquals("x", ZentaLia_2.StringtoDOM(DTD + "<a>x</a>", "ZentaLia.IfxHandler")
        .getDocumentElement().getTextContent());
  }

  @Test void parseErrorsReachTheCaller() throws Exception {
    // The closing tags are out of order, so this file is not well-formed, which is a fatal parse
    // error.
    Path bad = Files.writeString(dir.resolve("bad.xml"), "<a><b></a>");
    assertThrows(SQLException.class, () -> ZentaLia_2.XMLtoString(bad.toString()));
    // invalid against its DTD: a (non-fatal) error, which IfxHandler passes on
    Path invalid = Files.writeString(dir.resolve("invalid.xml"), DTD + "<a><b/></a>");
    assertThrows(SQLException.class, () -> ZentaLia_2.XMLtoString(invalid.toString(), null, true, false));
    assertThrows(SQLException.class, () -> ZentaLia_2.StringtoDOM(DTD + "<a><b/></a>", "ZentaLia.IfxHandler"));
  }
}
