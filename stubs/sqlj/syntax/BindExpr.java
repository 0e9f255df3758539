/* Stand-in for the SQLJ translator's bind expression (sqlj.syntax): the Java expression of a host item. */
package sqlj.syntax;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import sqlj.util.Parselet;

public class BindExpr {

  private final Vector m_parselets;

  public BindExpr(Parselet... parselets) { m_parselets = new Vector(Arrays.asList(parselets)); }

  public Enumeration getParselets() { return m_parselets.elements(); }
}
