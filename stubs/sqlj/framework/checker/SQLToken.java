/* Stand-in for the SQLJ translator's SQL token (sqlj.framework.checker.SQLToken): type 1 blank or comment, 3 host item, 2 anything else. */
package sqlj.framework.checker;

public class SQLToken {

  private final int m_type;
  private final String m_text;
  private final int m_position;

  public SQLToken(int type, String text, int position) {
    m_type = type; m_text = text; m_position = position;
  }

  public int tokenType()     { return m_type; }
  public String tokenText()  { return m_text; }
  /** Where the token starts in the SQL text. */
  public int tokenPosition() { return m_position; }
}
