package sqlj.semantics;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import sqlj.framework.checker.SQLOperation;
import sqlj.syntax.ReturnBindExpr;
import sqlj.syntax.SQLClause;

/** The outcome of an analysis that found nothing to report, kept under the
    key of its statement (in memory and in the SQLChecker.cache file) and
    replayed on the next statement with the same key.
*/
class AnalysisCache
{
    /** The format of the SQLChecker.cache file. */
    static final Integer version = new Integer(1);

    private String m_orig_sql;
    private String m_sql;
    private int[] m_orig_modes;
    private int[] m_modes;
    private int m_code;
    private boolean m_did_prepend;
    private Object m_descriptor;

    /** What the analysis of a statement depends on: the connection
        (user@url), the checker options, the SQL text, the result type and
        the types and modes of the host items. */
    static String key(SQLOperation so, String url, SemanticAnalyzerFactory saf) {
        // Every input that can change the analysis belongs in the key; an input left out would let
        // a stale result be replayed.
        StringBuffer key = new StringBuffer(url);
        key.append('\n').append(saf.getOffline()).append(' ').append(saf.getPortable());
        key.append('\n').append(so.getSQLString());
        key.append('\n').append(so.getResultType() == null ? "void" : so.getResultType().getName());
        for (int i = 1; i <= so.hostItemCount(); i++)
            key.append('\n').append(so.hostItem(i).getHostItemType().getName())
               .append(' ').append(so.hostItem(i).getHostItemMode());
        return key.toString();
    }

    AnalysisCache(SQLOperation so, String url, String orig_sql, int[] orig_modes,
                  boolean did_prepend, SemanticAnalyzerFactory saf)
    {
        m_orig_sql = orig_sql;
        m_sql = so.getSQLString();
        m_orig_modes = orig_modes;
        // Host items are numbered from 1, so index i here holds the mode of item i+1.
        m_modes = new int[so.hostItemCount()];
        for (int i = 0; i < m_modes.length; i++)
            m_modes[i] = so.hostItem(i + 1).getHostItemMode();
        m_code = so.getOperationCode();
        m_did_prepend = did_prepend;
        m_descriptor = ((SQLOperationImpl) so).getSQL().getDescriptor();
    }

    AnalysisCache(ObjectInputStream in, SemanticAnalyzerFactory saf)
        throws IOException, ClassNotFoundException
    {
        // Fields are read in exactly the order writeObject writes them; changing one order without
        // the other, or without raising version, breaks reading an existing cache file.
        m_orig_sql = (String) in.readObject();
        m_sql = (String) in.readObject();
        m_orig_modes = (int[]) in.readObject();
        m_modes = (int[]) in.readObject();
        m_code = in.readInt();
        m_did_prepend = in.readBoolean();
        m_descriptor = in.readObject();
    }

    void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(m_orig_sql);
        out.writeObject(m_sql);
        out.writeObject(m_orig_modes);
        out.writeObject(m_modes);
        out.writeInt(m_code);
        out.writeBoolean(m_did_prepend);
        out.writeObject(m_descriptor);
    }

    /** Does to so and sql what the analysis did to its statement. */
    void replay(SQLOperation so, SQLClause sql) {
        so.setOperationCode(m_code);
        // Only modes the analysis changed are written back; the others keep the values the fresh
        // statement has.
        for (int i = 0; i < m_modes.length; i++)
            if (m_modes[i] != m_orig_modes[i])
                so.hostItem(i + 1).setHostItemMode(m_modes[i]);
        if (! m_sql.equals(m_orig_sql))
            sql.setSQL(m_sql);
        // Re-inserts the return bind expression at the position ExecAnalysis.prepare uses for this
        // code; the two must stay in step.
        if (m_did_prepend) {
            if ((m_code == 2) || (m_code == 7))
                sql.insertBindExprAt(ReturnBindExpr.QUERY_RETURN, 1);
            else if (m_code == 19)
                sql.insertBindExprAt(ReturnBindExpr.COLUMN_RETURN, so.hostItemCount() + 1);
            else
                sql.insertBindExprAt(ReturnBindExpr.COLUMN_RETURN, 1);
        }
        if (m_descriptor != null)
            sql.setDescriptor(m_descriptor);
    }
}
