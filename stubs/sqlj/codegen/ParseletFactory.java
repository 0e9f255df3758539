/* Stand-in for the SQLJ translator's ParseletFactory (sqlj.codegen): the analyzers only keep it. */
package sqlj.codegen;

public class ParseletFactory {
}
