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

  // host items, contexts, FETCH and CAST (sqlj.semantics.ExecAnalysis)
  private static String item(int pos, String name) { return "host item #" + pos + (name == null ? "" : " (" + name + ")"); }
  public static String invalidJavaTypeForHostItem(int pos, String name) { return "Invalid Java type for " + item(pos, name) + "."; }
  public static String invalidJavaTypeForHostItem(int pos, String type, String name) { return "Java type " + type + " is not legal for " + item(pos, name) + "."; }
  public static String unsupportedJavaTypeForHostItem(int pos, String type, String name) { return "Java type " + type + " of " + item(pos, name) + " is not supported."; }
  public static String inaccessibleJavaTypeForHostItem(int pos, String type, String name) { return "Java type " + type + " of " + item(pos, name) + " is not accessible."; }
  public static String notJdbcHostItem(String type, int pos, String name) { return "Java type " + type + " of " + item(pos, name) + " is not portable JDBC."; }
  public static String unassignedMode(int pos, String name) { return "No mode given for " + item(pos, name) + "."; }
  public static String unassignedAssumeInMode(int pos, String name) { return "No mode given for " + item(pos, name) + ": IN assumed."; }
  public static String repeatedHostItem(String name, int first, int pos) { return "Host item " + name + " at #" + first + " is repeated at #" + pos + "."; }
  public static String invalidJavaTypeForINTOItem(int pos) { return "Invalid Java type for INTO item #" + pos + "."; }
  public static String invalidJavaTypeForINTOItem(int pos, String type) { return "Java type " + type + " is not legal for INTO item #" + pos + "."; }
  public static String unsupportedJavaTypeForINTOItem(int pos, String type) { return "Java type " + type + " of INTO item #" + pos + " is not supported."; }
  public static String inaccessibleJavaTypeForINTOItem(int pos, String type) { return "Java type " + type + " of INTO item #" + pos + " is not accessible."; }
  public static String tooManyINTOItems(int pos, int max) { return "INTO item #" + pos + " is one too many: the iterator has " + max + " columns."; }
  public static String intoTypeMismatch(int pos, String column, String item) { return "INTO item #" + pos + " is " + item + ", the iterator column is " + column + "."; }
  public static String missingIntoElements(String types) { return "Missing INTO item of type " + types + "."; }
  public static String missingIntoElements(int count, String types) { return "Missing " + count + " INTO items of types " + types + "."; }
  public static String notContextType(String type) { return "Type " + type + " is not a connection context type."; }
  public static String notContextSubtype(String type) { return "Type " + type + " is not a declared connection context type."; }
  public static String notExecutorType(String type) { return "Type " + type + " is not an ExecutionContext type."; }
  public static String contextIgnored(String context) { return "The connection context " + context + " is ignored in FETCH."; }
  public static String expectCursorHostItem(String found) { return "Expected a cursor host item, found " + found + "."; }
  public static String expectEndOfFetch(String found) { return "Expected the end of FETCH, found " + found + "."; }
  public static String invalidFetchCursor(String type) { return "Type " + type + " is not a positioned iterator for FETCH."; }
  public static String expectCastResultSet(String found) { return "Expected a ResultSet host item after CAST, found " + found + "."; }
  public static String invalidCastType(String type) { return "CAST needs a ResultSet, not " + type + "."; }
  public static String expectEndOfCast(String found) { return "Expected the end of CAST, found " + found + "."; }
  public static String expectCastAssignmentToIterator(String type) { return "CAST must be assigned to an iterator, not " + type + "."; }
  public static String returnTypeNotVisible(String type) { return "Iterator type " + type + " is not visible here."; }
  public static String returnTypeNotACursor(String type) { return "The query result is assigned to " + type + ", which is not an iterator."; }
}
