/*
 * Stand-in for the SQLJ translator's semantic messages (sqlj.mesg.SemanticErrors):
 * each member returns its message with its arguments.
 */
package sqlj.mesg;

public class SemanticErrors {

  // connections (sqlj.framework.options.ConnectionFactory)
  public static String promptForPassword(String user, String url) { return "Password for " + user + " at " + url + ":"; }
  public static String connectingTo(String user, String url) { return "Connecting to " + url + " as " + user + "."; }
  public static String cannotLoadJDBCDriver(String driver) { return "Cannot load JDBC driver class " + driver + "."; }
  public static String registeredJDBCDrivers(String drivers) { return "Registered JDBC drivers: " + drivers + "."; }

  // options and cache (sqlj.semantics.SemanticAnalyzerFactory)
  public static String invalidWarnOption(String flag) { return "Invalid -warn flag: " + flag + "."; }
  public static String illegalBooleanOptionEntry(String key, String value) { return "Option " + key + " takes a boolean value, not \"" + value + "\"."; }
  public static String writeCheckingInfo(int count, int fileCount) { return "Read " + count + " of " + fileCount + " cached analyses."; }

  // statements (sqlj.semantics.ExecAnalysis)
  public static String internalError(String where) { return "Internal error in " + where + "."; }
  public static String tooManyContexts() { return "More than one connection context given."; }
  public static String notContextType() { return "The connection context is not of a context type."; }
  public static String notExecutorType() { return "The execution context is not of an ExecutionContext type."; }
  public static String resultMustBeLvalue() { return "The result of the statement must be assigned to a variable."; }
  public static String lhsNotJavaType() { return "The left-hand side does not have a Java type."; }
  public static String expectCursorHostItem() { return "Expected a cursor host item."; }
  public static String invalidFetchCursor() { return "Invalid cursor in FETCH."; }
  public static String noIntoAfterFetch() { return "Expected INTO after FETCH."; }
  public static String expectINTOBindExpression() { return "Expected an INTO host item."; }
  public static String intoListRestriction() { return "An INTO list is not allowed here."; }
  public static String cannotCategorize() { return "Cannot tell what kind of SQL statement this is."; }
  public static String checkerDidNotCategorize() { return "The SQL checker did not tell what kind of statement this is."; }
  public static String unassignedQueryValue() { return "The result of the query is not assigned."; }
  public static String unassignedFunctionValue() { return "The result of the function is not assigned."; }
  public static String noReturn() { return "The statement returns no value."; }
  public static String expectedOdbcFunction() { return "Expected an ODBC function call."; }
  public static String reusingCache() { return "Reusing the cached analysis."; }
  public static String preserveCheckingInfo() { return "Keeping the checking information in the cache."; }
  public static String notLegalAsIn() { return "It is not legal as IN."; }
  public static String notLegalAsOut() { return "It is not legal as OUT."; }
}
