/* Stand-in for the SQLJ translator's iterator declaration (sqlj.syntax.CursorElem): #sql iterator Name (...); */
package sqlj.syntax;

import sqlj.framework.error.ErrorLog;

public class CursorElem extends Elem {

  public CursorElem(ErrorLog log) { super(log); }
}
