/* Stand-in for the SQLJ translator's context declaration (sqlj.syntax.ContextElem): #sql context Name; */
package sqlj.syntax;

import sqlj.framework.error.ErrorLog;

public class ContextElem extends Elem {

  public ContextElem(ErrorLog log) { super(log); }
}
