/*
 * Splits the SQL text of a clause into tokens in a single left-to-right scan in the constructor,
 * and records a host item for each colon-prefixed item it meets. Token kinds are numbered: 1 for
 * whitespace and comments, 3 for host items, and 2 for everything else. Each host item takes its
 * type from the clause's bind expressions through one shared cursor, so the items and the binds
 * are paired in text order. The result type is either the given one or a type built from the INTO
 * list. Accessors then expose the tokens, the host items (numbered from 1), the operation code and
 * the result type.
 */
package sqlj.semantics;

import java.util.Enumeration;
import java.util.Vector;

import sqlj.framework.JSClass;
import sqlj.framework.JSMethod;
import sqlj.framework.checker.SQLOperation;
import sqlj.framework.checker.SQLToken;
import sqlj.framework.error.ErrorLog;
import sqlj.syntax.BindExpr;
import sqlj.syntax.IntoBindExpr;
import sqlj.syntax.ReturnBindExpr;
import sqlj.syntax.SQLClause;
import sqlj.util.Parselet;

/** The SQLOperation of a statement, read from its SQL clause: the tokens of
    the text, and a host item for each :item, typed by its bind expression.
    The operation code starts as 1023 (not categorized).
*/
class SQLOperationImpl implements SQLOperation
{
    private SQLClause m_sql;
    private JSClass m_result_type;
    private int m_code = 1023;
    private Vector m_tokens = new Vector();
    private Vector m_items = new Vector();
    /**
     * Shared cursor over the bind expressions. Each call to nextType advances it, so the first
     * :item in the text gets the first eligible bind, the second item gets the second, and so on.
     */
    private Enumeration m_binds;

    SQLOperationImpl(ErrorLog log, SQLClause sql, JSClass result_type,
                     SemanticAnalyzerFactory saf)
    {
        m_sql = sql;
        // A null result type falls back to the INTO list. The result stays null when the clause
        // has no INTO bind.
        m_result_type = (result_type == null) ? intoList(sql) : result_type;
        // Must be set before the scan below, because hostItem reads it through nextType.
        m_binds = sql.getBindExprs();
        String s = sql.getSQL();
        int n = s.length();
        int i = 0;
        while (i < n) {
            char c = s.charAt(i);
            int start = i;
            // Words, quoted literals and single punctuation characters keep kind 2. The branches
            // below override it.
            int type = 2;
            if (Character.isWhitespace(c)) {
                while (i < n && Character.isWhitespace(s.charAt(i))) i++;
                type = 1;
            } else if (s.startsWith("--", i)) {
                // A line comment stops before its newline, which then begins a whitespace token.
                // Without a newline it takes the rest of the text.
                i = s.indexOf('\n', i);
                if (i < 0) i = n;
                type = 1;
            } else if (s.startsWith("/*", i)) {
                i = s.indexOf("*/", i + 2);
                i = (i < 0) ? n : i + 2;
                type = 1;
            } else if (c == '\'' || c == '"') {
                // A literal ends at the next matching quote, so 'it''s' yields two literal tokens,
                // 'it' and 's'. An unclosed quote takes the rest of the text.
                i = s.indexOf(c, i + 1);
                i = (i < 0) ? n : i + 1;
            } else if (c == ':' && i + 1 < n
                       && (Character.isJavaIdentifierStart(s.charAt(i + 1)) || s.charAt(i + 1) == '(')) {
                // Only a colon before an identifier start or '(' opens a host item; any other
                // colon is a one-character token. The token text includes the colon because start
                // points at it.
                i = hostItem(s, i + 1);
                type = 3;
            } else if (Character.isJavaIdentifierPart(c)) {
                while (i < n && Character.isJavaIdentifierPart(s.charAt(i))) i++;
            } else
                i++;
            // The third argument is the offset of the token's first character in the SQL text.
            m_tokens.addElement(new SQLToken(type, s.substring(start, i), start));
        }
    }

    // Reads the host item that starts at i, after its colon; returns where it ends.
    private int hostItem(String s, int i) {
        int n = s.length();
        int j = i;
        while (j < n && Character.isJavaIdentifierPart(s.charAt(j))) j++;
        String word = s.substring(i, j).toUpperCase();
        int k = j;
        while (k < n && Character.isWhitespace(s.charAt(k))) k++;
        int mode = 0;
        // A mode word counts only before '(' or, after some whitespace, an identifier. So ":OUT x"
        // gets mode 4 and the name x, while a bare ":in" or ":INx" is an ordinary name.
        if ((word.equals("IN") || word.equals("OUT") || word.equals("INOUT")) && k < n
            && (s.charAt(k) == '(' || (k > j && Character.isJavaIdentifierStart(s.charAt(k))))) {
            // IN maps to 1, OUT to 4 and INOUT to 2. Without a mode word the mode stays 0.
            mode = word.equals("IN") ? 1 : word.equals("OUT") ? 4 : 2;
            i = k;
        }
        String name = null;
        // A parenthesised expression gets no name. Depth counting stops after the matching ')':
        // ":(a(b))" reaches depths 1, 2, 1, 0. An unbalanced expression takes the rest of the
        // text.
        if (s.charAt(i) == '(') {
            int depth = 0;
            do {
                if (s.charAt(i) == '(') depth++;
                else if (s.charAt(i) == ')') depth--;
                i++;
            } while (i < n && depth > 0);
        } else {
            // A name may contain dots, so ":a.b" yields the name "a.b".
            j = i;
            while (i < n && (Character.isJavaIdentifierPart(s.charAt(i)) || s.charAt(i) == '.')) i++;
            name = s.substring(j, i);
        }
        // The type is null when the binds are exhausted or the type cannot be read.
        m_items.addElement(new Item(name, mode, nextType()));
        return i;
    }

    // The type of the next bind expression that is neither an INTO list nor a result.
    private JSClass nextType() {
        while (m_binds.hasMoreElements()) {
            BindExpr b = (BindExpr) m_binds.nextElement();
            // INTO and result binds are skipped because they do not appear as :items in the text.
            if (b instanceof IntoBindExpr || b instanceof ReturnBindExpr) continue;
            return type(b.getParselets());
        }
        return null;
    }

    // The type of the next parselet, null if it is not known.
    private static JSClass type(Enumeration parselets) {
        try {
            // Reads only the next parselet. Any exception, including none remaining, gives null.
            return ((Parselet) parselets.nextElement()).getDescriptor().getReflection();
        } catch (Exception exn) {
            return null;
        }
    }

    // The INTO list, if there is one, as a type whose getCol1..n return its items' types;
    // named by those types, which the analysis cache keys on.
    private static JSClass intoList(SQLClause sql) {
        // Only the first INTO bind is used.
        for (Enumeration e = sql.getBindExprs(); e.hasMoreElements(); ) {
            BindExpr b = (BindExpr) e.nextElement();
            if (! (b instanceof IntoBindExpr)) continue;
            Vector cols = new Vector();
            String name = "INTO";
            for (Enumeration p = b.getParselets(); p.hasMoreElements(); ) {
                JSClass t = type(p);
                // Columns are numbered from 1 in parselet order, so two parselets give getCol1 and
                // getCol2.
                cols.addElement(new JSMethod("getCol" + (cols.size() + 1), t));
                // An unknown type contributes the word null: an int column then an unknown one
                // gives "INTO int null".
                name += " " + (t == null ? null : t.getName());
            }
            return new JSClass(name, (JSMethod[]) cols.toArray(new JSMethod[0]));
        }
        return null;
    }

    SQLClause getSQL() { return m_sql; }

    public String getSQLString() { return m_sql.getSQL(); }
    public Enumeration tokens() { return m_tokens.elements(); }
    public int hostItemCount() { return m_items.size(); }
    /**
     * Numbered from 1, so hostItem(1) is the first :item in the text.
     */
    public HostItem hostItem(int i) { return (HostItem) m_items.elementAt(i - 1); }
    public int getOperationCode() { return m_code; }
    public void setOperationCode(int code) { m_code = code; }
    public JSClass getResultType() { return m_result_type; }
    /** Nothing here reads which host item gives the result. */
    public void setResultParamIndex(int i) { }

    /**
     * The name is null for a parenthesised expression, and the type is null when it is unknown.
     */
    static class Item implements HostItem
    {
        private String m_name;
        private int m_mode;
        private JSClass m_type;

        Item(String name, int mode, JSClass type) {
            m_name = name;
            m_mode = mode;
            m_type = type;
        }
        public JSClass getHostItemType() { return m_type; }
        public String getHostItemName() { return m_name; }
        public int getHostItemMode() { return m_mode; }
        public void setHostItemMode(int mode) { m_mode = mode; }
    }
}
