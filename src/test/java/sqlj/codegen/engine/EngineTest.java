/*
 * Builds Java source from the code generator's declaration, statement and expression objects,
 * streams it through an IndentationWriter into a string, and checks the exact text. One test also
 * writes the generated class to a temporary folder and compiles it with the system Java compiler,
 * so that the output is proved valid Java and not just of the expected shape.
 */
package sqlj.codegen.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.tools.ToolProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EngineTest
{
  /**
   * Streams s from the given starting indentation; the writer is flushed before reading, and line
   * separators become "\n", so the expected strings hold on any platform.
   */
  static String write(Streamable s, int indent) throws Exception
  {
    StringWriter out = new StringWriter();
    IndentationWriter w = new IndentationWriter(out, indent);
    s.stream(w);
    w.flush();
    return out.toString().replace(System.lineSeparator(), "\n");
  }

  @Test
  void writesAClassThatCompiles(@TempDir Path dir) throws Exception
  {
    ClassDecl c = new ClassDecl();
    c.modifiers(Modifiers.PUBLIC);
    c.name("Greeter");
    c.superClass("Object");
    c.addImplements("java.io.Serializable");
    c.docComment(new DocComment("Says hello"));

    FieldDecl f = new FieldDecl();
    f.modifiers(Modifiers.STATIC_PRIVATE_FINAL);
    f.type(new Type("int"));
    f.name("LIMIT");
    f.initializer(new Initializer(new ObjectExpression("3")));
    c.addBodyDecl(f);

    BaseMethodDecl m = new BaseMethodDecl(false);
    m.modifiers(new Modifiers(Modifier.PUBLIC | Modifier.STATIC));
    m.type(new Type("String"));
    m.name("greet");
    m.addParameter(new Type("String"), "who");
    m.addParameter(new Type("int"), "n");
    m.addException("java.io.IOException");
    m.addException("java.sql.SQLException");
    m.addStatement(new IfStatement(new ObjectExpression("n > LIMIT"),
        new StatementBlock(new ReturnStatement(new ObjectExpression("\"too many\""))),
        new StatementBlock(new ReturnStatement(new ChainedExpression(new ObjectExpression("who"))
            .addExpression(new FunctionCall("trim"))))));
    c.addBodyDecl(m);

    String src = write(c, 0);
    assertTrue(src.startsWith("/**\n * Says hello\n **/\npublic class Greeter extends Object"
        + " implements java.io.Serializable\n{\n  private static final int LIMIT = 3;\n  \n"
        + "  public static String greet(String who, int n) \n"
        + "    throws java.io.IOException, java.sql.SQLException \n  {\n    if (n > LIMIT)\n"
        + "    {\n      return \"too many\";\n    }\n    else\n"), src);
    Files.writeString(dir.resolve("Greeter.java"), src);
    // run returns 0 only when compiling succeeds; null streams leave the compiler on the standard
    // input, output and error.
    assertEquals(0, ToolProvider.getSystemJavaCompiler()
        .run(null, null, null, "-d", dir.toString(), dir.resolve("Greeter.java").toString()));
  }

  @Test
  void listsDelimitersAndEmptyLists() throws Exception
  {
    FunctionCall call = new FunctionCall("f");
    assertEquals("f()", write(call, 0));
    call.addParameter(new ObjectExpression("a"));
    call.addParameter(new ObjectExpression("b"));
    assertEquals("f(a, b)", write(call, 0));

    Expression x = new ObjectExpression("x");
    // A cast to the same type prints the expression unchanged; a cast to another type wraps both
    // the type and the expression in parentheses.
    assertEquals("x", write(new CastExpression(x, new Type("int"), new Type("int")), 0));
    assertEquals("((long)(x))", write(new CastExpression(x, new Type("int"), new Type("long")), 0));

    ArrayInit arr = new ArrayInit(new Type("int[]"));
    // An empty initializer stays on one line as "{}"; with elements, each goes on its own line,
    // indented and followed by a comma except the last.
    assertEquals("new int[]  {}", write(arr, 0));
    arr.addInit(new ObjectExpression("1"));
    arr.addInit(new ObjectExpression("2"));
    assertEquals("x = new int[]  {\n  1,\n  2\n};\n",
        write(new AssignmentStatement(new ObjectExpression("x"), arr), 0));

    BaseMethodDecl abs = new BaseMethodDecl(true);
    abs.name("run");
    // BaseMethodDecl(true) gives a method with no body, ending in " ;".
    assertEquals("run() ;\n", write(abs, 0));
    InterfaceDecl i = new InterfaceDecl();
    i.name("I");
    // With no super types the extends clause is left out; with two it lists them separated by a
    // comma.
    assertEquals("interface I\n{\n}\n", write(i, 0));
    i.addSuperClass("A");
    i.addSuperClass("B");
    i.addBodyDecl(abs);
    assertEquals("interface I extends A, B\n{\n  run() ;\n}\n", write(i, 0));
  }

  @Test
  void blocksBraceAndGroupsDoNotAndIndentationFollowsBraces() throws Exception
  {
    Statement s = new ObjectStatement("go();");
    // A group writes its statements bare, while a block adds braces and indents its content by
    // two; nested blocks from indent 2 reach 2, 4 and 6.
    assertEquals("go();\n", write(new StatementGroup(s), 0));
    assertEquals("{\n  go();\n}\n", write(new StatementBlock(s), 0));
    assertEquals("  {\n    {\n      go();\n    }\n  }\n",
        write(new StatementBlock(new StatementBlock(s)), 2));

    ClassInitializer init = new ClassInitializer(true);
    init.addStatement(new IfStatement(new ObjectExpression("ok"), s));
    // The if body is a single statement, not a block, and comes out at the same indentation as the
    // if.
    assertEquals("static {\n  if (ok)\n  go();\n}\n", write(init, 0));

    StringWriter out = new StringWriter();
    IndentationWriter w = new IndentationWriter(out);
    // With indentation off, blocks still write their braces but put no spaces before lines.
    w.indentation(false);
    new StatementBlock(s).stream(w);
    w.flush();
    assertEquals("{\ngo();\n}\n", out.toString().replace(System.lineSeparator(), "\n"));
  }
}
