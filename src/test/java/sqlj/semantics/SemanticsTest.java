/*
 * Drives SemanticAnalyzerFactory with option lists, then prepares ExecElem objects built from SQL
 * text, bind expressions, an optional result type and the connection contexts in the contexts
 * field. Each test compares what prepare returns and the exact messages logged on the element
 * against the SemanticErrors texts. Calls run in order: factory builds an analyzer from options
 * and keeps their log in optionsLog, prepare replaces elem, and log() then reads only that latest
 * element's messages.
 */
package sqlj.semantics;

import static org.junit.jupiter.api.Assertions.*;
import static sqlj.mesg.SemanticErrors.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import sqlj.codegen.ParseletFactory;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.options.ConnectionFactory;
import sqlj.framework.options.InvalidOptionException;
import sqlj.framework.options.PropertyListImpl;
import sqlj.mesg.TranslatorErrors;
import sqlj.syntax.BindExpr;
import sqlj.syntax.ExecElem;
import sqlj.syntax.IntoBindExpr;
import sqlj.syntax.ReturnBindExpr;
import sqlj.syntax.SQLClause;
import sqlj.util.ExpressionDescriptor;
import sqlj.util.LValueDescriptor;
import sqlj.util.Parselet;

public class SemanticsTest {

  /**
   * The two getters stand for the iterator's columns, a String and then an int, which FETCH INTO
   * and query results are checked against.
   */
  public interface Iter extends sqlj.runtime.PositionedIterator { String getCol1(); int getCol2(); }
  public interface Ctx extends sqlj.runtime.ConnectionContext {}

  /**
   * Option naming OfflineCheckerBuilder as the offline checker; without it the factory warns with
   * NO_CHECKER.
   */
  static final String CHECKER = "offline=" + OfflineCheckerBuilder.class.getName();
  static final String NO_CHECKER = "Warning: Cannot load SQL checker: Please specify an offline SQL checker!";

  ErrorLog optionsLog;
  Parselet[] contexts = {};
  ExecElem elem;

  /**
   * All options go in as one property tagged "test"; each call keeps a new ErrorLog in optionsLog,
   * so option errors stay apart from analysis messages.
   */
  SemanticAnalyzerFactory factory(String... options) throws InvalidOptionException {
    SemanticAnalyzerFactory saf = new SemanticAnalyzerFactory(new ParseletFactory());
    PropertyListImpl props = new PropertyListImpl();
    props.addProperty(options, "test");
    saf.setOptions(props, optionsLog = new ErrorLog());
    return saf;
  }

  /**
   * p describes an expression of the class's type, as a host item would be; result describes an
   * assignment target, the type a statement's result is stored into.
   */
  static Parselet p(Class c)     { return new Parselet(new ExpressionDescriptor(c.getName())); }
  static BindExpr bind(Class c)  { return new BindExpr(p(c)); }
  static Parselet result(Class c) { return new Parselet(new LValueDescriptor(c.getName())); }

  boolean prepare(SemanticAnalyzerFactory saf, Parselet result, String sql, BindExpr... binds) {
    // Each call builds a new element with its own ErrorLog, so earlier analyses never show up in
    // log().
    elem = new ExecElem(new ErrorLog(), null, result, new SQLClause(sql, binds), contexts);
    return saf.newSemanticAnalyzer(elem).prepare();
  }

  static List<String> log(ErrorLog log) {
    List<String> out = new ArrayList<>();
    for (Object e : Collections.list(log.entries())) out.add(e.toString());
    return out;
  }
  List<String> log() { return log(elem.getErrorLog()); }

  @Test public void queriesAndDmlGetTheirKindAndModes() throws Exception {
    SemanticAnalyzerFactory saf = factory();   // no SQL checker: told by the first keyword, IN assumed
    // The expected log warns only for mat: patron has an explicit IN mode, and the :no after "--"
    // is not counted as a host item.
    assertTrue(prepare(saf, result(Iter.class),
        "SELECT nombre, matricula FROM afiliado WHERE matricula = :mat AND nombre LIKE :IN patron -- :no",
        bind(int.class), bind(String.class)));
    assertEquals(List.of(NO_CHECKER, "Warning: " + checkerDidNotCategorize(),
        "Warning: " + unassignedAssumeInMode(1, "mat")), log());
    // A query assigned to a result gets an extra first bind, QUERY_RETURN, ahead of the given
    // ones.
    assertSame(ReturnBindExpr.QUERY_RETURN, elem.getSQL().getBindExprs().nextElement());

    assertFalse(prepare(saf, null, "UPDATE afiliado SET tipo = :tipo, nombre = ':x' || :IN sqljNombre",
        bind(char.class), bind(String.class)));
    // NO_CHECKER is absent here, so the missing checker is reported only once per factory; ':x'
    // inside quotes is not a host item.
    assertEquals(List.of("Warning: " + checkerDidNotCategorize(),
        "Warning: " + unassignedAssumeInMode(1, "tipo"),
        "Error: " + invalidJavaTypeForHostItem(1, "char", "tipo"),
        "Error: Host item sqljNombre: names beginning with \"sqlj\" are reserved."), log());
  }

  @Test public void fetchAndCastAreCheckedAgainstTheirTypes() throws Exception {
    SemanticAnalyzerFactory saf = factory();
    // INTO items are matched to Iter's columns by count and by type at each position: three items
    // are too many, one leaves the int missing, and long at position 2 does not match int.
    assertTrue(prepare(saf, null, "FETCH :it", bind(Iter.class), new IntoBindExpr(p(String.class), p(int.class))));
    assertEquals(List.of(), log());
    assertFalse(prepare(saf, null, "FETCH :it", bind(Iter.class),
        new IntoBindExpr(p(String.class), p(int.class), p(int.class))));
    assertEquals(List.of("Error: " + tooManyINTOItems(3, 2)), log());
    assertFalse(prepare(saf, null, "FETCH :it", bind(Iter.class), new IntoBindExpr(p(String.class))));
    assertEquals(List.of("Error: " + missingIntoElements("int")), log());
    assertFalse(prepare(saf, null, "FETCH :it", bind(Iter.class), new IntoBindExpr(p(String.class), p(long.class))));
    assertEquals(List.of("Error: " + intoTypeMismatch(2, "int", "long")), log());

    // CAST accepts a ResultSet host item as the source and rejects a String.
    assertTrue(prepare(saf, result(Iter.class), "CAST :rs", bind(ResultSet.class)));
    assertEquals(List.of(), log());
    assertFalse(prepare(saf, result(Iter.class), "CAST :rs", bind(String.class)));
    assertEquals(List.of("Error: " + invalidCastType("java.lang.String")), log());
  }

  @Test public void selectIntoIsCheckedAgainstItsIntoList() throws Exception {
    SemanticAnalyzerFactory saf = factory(CHECKER);   // SELECT nombre INTO :nom ...: INTO list given apart, as for FETCH
    String sql = "SELECT nombre FROM afiliado WHERE matricula = :mat";
    assertTrue(prepare(saf, null, sql, bind(int.class), new IntoBindExpr(p(String.class))));
    assertEquals(List.of(), log());
    assertFalse(prepare(saf, null, sql, bind(int.class), new IntoBindExpr(p(char.class))));
    // char is refused as an INTO target at position 1.
    assertEquals(List.of("Error: " + invalidJavaTypeForINTOItem(1, "char")), log());
  }

  @Test public void anIdenticalAnalysisIsReplayedFromTheCache() throws Exception {
    // The cache file lives in the working folder and is removed before and after, so no run sees
    // another's cache.
    Path file = Path.of("SQLChecker.cache");
    Files.deleteIfExists(file);
    try {
      SemanticAnalyzerFactory saf = factory("cache=on", CHECKER);
      String sql = "SELECT nombre FROM afiliado WHERE matricula = :mat";
      assertTrue(prepare(saf, result(Iter.class), sql, bind(int.class)));
      // The first analysis only notes that its checking is kept; the identical second one is
      // replayed, and the QUERY_RETURN bind is still added.
      assertEquals(List.of("Info: " + preserveCheckingInfo()), log());
      assertTrue(prepare(saf, result(Iter.class), sql, bind(int.class)));
      assertEquals(List.of("Info: " + reusingCache()), log());
      assertSame(ReturnBindExpr.QUERY_RETURN, elem.getSQL().getBindExprs().nextElement());

      // writeCache saves the file, so a new factory with the cache on replays the analysis without
      // having made it.
      saf.writeCache();       // the next run reads it back
      assertTrue(prepare(factory("cache=on", CHECKER), result(Iter.class), sql, bind(int.class)));
      assertEquals(List.of("Info: " + reusingCache()), log());
    } finally {
      Files.deleteIfExists(file);
    }
  }

  @Test public void optionsChangeTheOutcome() throws Exception {
    String block = "BEGIN SELECT nombre INTO :OUT n FROM afiliado; UPDATE afiliado SET nombre = :n; END";
    assertTrue(prepare(factory(CHECKER), null, block, bind(String.class), bind(String.class)));
    assertEquals(List.of(), log());
    // The block uses n as OUT and again as input; the repeat at positions 1 and 2 is reported only
    // under warn=portable.
    assertTrue(prepare(factory(CHECKER, "warn=portable"), null, block, bind(String.class), bind(String.class)));
    assertEquals(List.of("Warning: " + repeatedHostItem("n", 1, 2)), log());

    // the context Ctx connects and is checked online; the default context has no checker
    String ctx = Ctx.class.getName();
    // Both options are tagged with Ctx's class name, so the checker and the login apply only to
    // statements run on that context.
    SemanticAnalyzerFactory saf = factory("online@" + ctx + "=" + OfflineCheckerBuilder.class.getName(),
        "user@" + ctx + "=root/" + ConnectionFactory.EMPTY_PASSWORD + "@jdbc:mariadb://localhost:3306/");
    String delete = "DELETE FROM afiliado WHERE matricula = :mat";
    contexts = new Parselet[] { p(Ctx.class) };
    assertTrue(prepare(saf, null, delete, bind(int.class)));
    assertEquals(List.of(), log());
    contexts = new Parselet[] {};
    // With no context given, the default context has no checker, and the same warnings appear as
    // in the first test.
    assertTrue(prepare(saf, null, delete, bind(int.class)));
    assertEquals(List.of(NO_CHECKER, "Warning: " + checkerDidNotCategorize(),
        "Warning: " + unassignedAssumeInMode(1, "mat")), log());
  }

  @Test public void errorPaths() throws Exception {
    // Three contexts are more than a statement takes, so prepare fails.
    contexts = new Parselet[] { p(Ctx.class), p(Object.class), p(Object.class) };
    assertFalse(prepare(factory(), null, "DELETE FROM afiliado"));
    assertTrue(log().contains("Error: " + tooManyContexts()));

    contexts = new Parselet[] {};
    // Bad option values do not throw; both are logged in optionsLog, cache first and then warn,
    // and the factory can still analyze.
    SemanticAnalyzerFactory saf = factory("warn=loud", "cache=maybe");
    prepare(saf, null, "DELETE FROM afiliado");
    assertEquals(List.of("Error: " + illegalBooleanOptionEntry("cache", "maybe"),
        "Error: " + invalidWarnOption("loud")), log(optionsLog));

    // warn cannot be tagged with a context: the factory throws and also logs option_not_taggable.
    assertThrows(InvalidOptionException.class, () -> factory("warn@" + Ctx.class.getName() + "=all"));
    assertEquals(List.of("Error: " + TranslatorErrors.option_not_taggable("warn", Ctx.class.getName())),
        log(optionsLog));
  }
}
