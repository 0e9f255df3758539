/*
 * Caches, per context, what getConnection and getSQLChecker find in two Hashtables, so a context
 * is resolved once and later calls reuse the stored result, failures included. getSQLChecker
 * depends on getConnection: it asks for the context's connection first, which also opens it, and
 * only then picks a checker class by name.
 */
package sqlj.semantics;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import sqlj.framework.checker.SQLChecker;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.JSError;
import sqlj.framework.error.Warning;
import sqlj.framework.ide.TranslationOptionsQuery;
import sqlj.framework.options.ConnectionFactory;

/** The connection and the SQL checker of each connection context ("" for
    the default one), made once from the factory's options: a connection
    when a user is given; the first online checker that loads when there is
    a connection, else the offline one, else none.
*/
class ConnectionManager
{
    /**
     * Stored in place of a failed connection or checker, since a Hashtable cannot hold null; the
     * failure is then cached and not retried, and both getters turn it back into null.
     */
    private static final Object NONE = new Object();

    private SemanticAnalyzerFactory m_saf;
    private TranslationOptionsQuery m_qp = null;
    private Hashtable m_connections = new Hashtable();
    private Hashtable m_checkers = new Hashtable();

    ConnectionManager(SemanticAnalyzerFactory saf)
    {
        m_saf = saf;
    }

    /**
     * Only connections made after this call use the query; contexts already in m_connections keep
     * what they got.
     */
    void registerOptionsQuery(TranslationOptionsQuery qp) {
        m_qp = qp;
    }

    Connection getConnection(String context, ErrorLog log) {
        Object conn = m_connections.get(context);
        if (conn == null) {
            ConnectionFactory cf = new ConnectionFactory();
            cf.setOptionsQuery(m_qp);
            cf.setDrivers(m_saf.getDrivers());
            cf.setURLPrefix(m_saf.getUrlPrefix());
            cf.setVerbose(m_saf.getVerbose());
            // a context without its own value takes the default one
            cf.setUser(or(m_saf.getUser(context), m_saf.getUser()));
            cf.setPassword(or(m_saf.getPassword(context), m_saf.getPassword()));
            cf.setURL(or(m_saf.getURL(context), m_saf.getURL()));
            // Marked as failed before trying, so a null connection and an SQLException both leave
            // NONE in the cache, and later calls return null without reconnecting.
            conn = NONE;
            try {
                Connection c = cf.getConnection(log);
                if (c != null) conn = c;
            } catch (SQLException exn) {
                log.addEntry(new JSError("Cannot connect to " + cf + ": " + exn.getMessage()));
            }
            m_connections.put(context, conn);
        }
        return (conn == NONE) ? null : (Connection) conn;
    }

    /**
     * Returns the first argument unless it is null: or(null, d) gives d, while or(v, d) gives v
     * for any non-null v.
     */
    private static String or(String value, String other) {
        return (value != null) ? value : other;
    }

    SQLChecker getSQLChecker(String context, ErrorLog log) {
        Object checker = m_checkers.get(context);
        if (checker == null) {
            checker = NONE;
            // Online checkers are tried only with a working connection, in the order the factory
            // lists them, stopping at the first that loads; each failure adds a warning.
            if (getConnection(context, log) != null) {
                Enumeration online = m_saf.getOnline(context);
                while (checker == NONE && online.hasMoreElements())
                    checker = load((String) online.nextElement(), log);
            }
            // Reached with no connection or when no online checker loaded; if the offline one
            // fails too, NONE is cached and null returned.
            if (checker == NONE)
                checker = load(m_saf.getOffline(context), log);
            m_checkers.put(context, checker);
        }
        return (checker == NONE) ? null : (SQLChecker) checker;
    }

    private Object load(String name, ErrorLog log) {
        try {
            // Any failure, such as a missing class, no usable no-arg constructor or a class that
            // is not an SQLChecker (the cast is inside the try), becomes a warning and NONE.
            return (SQLChecker) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception exn) {
            log.addEntry(new Warning("Cannot load SQL checker: " + name));
            return NONE;
        }
    }
}
