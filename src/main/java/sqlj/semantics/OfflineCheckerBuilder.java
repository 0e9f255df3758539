package sqlj.semantics;

import java.sql.Connection;
import java.util.Enumeration;

import sqlj.framework.checker.SQLChecker;
import sqlj.framework.checker.SQLOperation;
import sqlj.framework.checker.SQLToken;
import sqlj.framework.error.ErrorLog;

/** The offline SQL checker (option offline=sqlj.semantics.OfflineCheckerBuilder):
    it tells the kind of statement from its first keyword or ODBC escape and gives host
    items without a mode the SQLJ default, IN. Its TypeProperties judge the
    host item types.
*/
public class OfflineCheckerBuilder implements SQLChecker
{
    TypeProperties m_tp = new TypeProperties();

    public void describeSQLOperation(ErrorLog log, Connection conn, SQLOperation op) {
        Enumeration tokens = op.tokens();
        SQLToken tok = ExecAnalysis.nextToken(tokens);
        // Leading parentheses are passed over, so "(select ...) union ..." is classed by its
        // select.
        while (tok != null && tok.tokenText().equals("("))
            tok = ExecAnalysis.nextToken(tokens);
        // With no token the keyword is "", which matches nothing and leaves the code at 1023.
        String first = (tok == null) ? "" : tok.tokenText().toLowerCase();
        int code = 1023;
        if (first.equals("{")) {
            // the ODBC escapes { call ... } and { ? = call ... }
            tok = ExecAnalysis.nextToken(tokens);
            // "{ ? = call" is told apart by its "?" alone; any other escape stays 1023.
            if (tok != null && tok.tokenText().equalsIgnoreCase("call"))
                code = 4;
            else if (tok != null && tok.tokenText().equals("?"))
                code = 5;
        } else if (first.equals("select") || first.equals("with"))
            code = 2;
        else if (first.equals("begin") || first.equals("declare"))
            code = 9;
        else if (first.matches("insert|update|delete|merge|create|alter|drop|rename|grant"
                               + "|revoke|set|modify|lock|commit|rollback|truncate"))
            code = 3;
        op.setOperationCode(code);
        // Uncategorized operations keep their host modes as given; the others turn mode 0 into IN
        // (1).
        if (code == 1023) return;
        for (int i = 1; i <= op.hostItemCount(); i++)
            if (op.hostItem(i).getHostItemMode() == 0)
                op.hostItem(i).setHostItemMode(1);
    }
}
