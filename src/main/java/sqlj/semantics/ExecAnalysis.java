/*
 * Runs semantic analysis for one embedded SQL executable statement and reports whether it can be
 * prepared. prepare validates the optional connection-context and execution-context expressions
 * and the result expression, then builds an SQLOperation once and keeps it in m_so. It then takes
 * one of four paths: FETCH and CAST statements are checked here token by token, a cached analysis
 * is replayed, or otherwise the context's SQLChecker describes the operation. Unless a cached
 * analysis was replayed, it assigns host item modes, inserts return bind expressions and rewrites
 * function and procedure calls into ODBC escapes. It also checks positioned UPDATE/DELETE cursors,
 * host item types, repeated portable host items and select-into columns, and may store the outcome
 * in the factory's cache. All messages go to the statement's error log, and the error count there
 * decides the result.
 */
package sqlj.semantics;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;

import sqlj.framework.JSClass;
import sqlj.framework.JSMethod;
import sqlj.framework.checker.SQLChecker;
import sqlj.framework.checker.SQLOperation;
import sqlj.framework.checker.SQLToken;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.JSError;
import sqlj.mesg.SemanticErrors;
import sqlj.syntax.Elem;
import sqlj.syntax.ExecElem;
import sqlj.syntax.IntoBindExpr;
import sqlj.syntax.ReturnBindExpr;
import sqlj.util.ClassDescriptor;
import sqlj.util.ExpressionDescriptor;
import sqlj.util.LValueDescriptor;
import sqlj.util.Parselet;
import sqlj.util.TypeDescriptor;

/**
 * Semantic analyzer for SQLJ executable statements (ExecElem).
 * It obtains SQL checking information through the connection manager
 * and checks the host items in the SQL text against their Java types.
 */
class ExecAnalysis
extends BaseAnalysis
implements SemanticAnalyzer{
    
    /**
     * Built on the first prepare call and kept afterwards; while it is non-null, prepare does not
     * re-examine the result expression, so result_type stays null on later calls.
     */
    private SQLOperation m_so;
    /**
     * The statement's own error log; prepare compares its warning count before and after analysis,
     * and its error count at the end decides preparability.
     */
    private ErrorLog m_el;
    /**
     * The analyzed element viewed as an ExecElem; prepare reads its context expressions, result
     * expression and SQL, and rewrites that SQL in place.
     */
    private ExecElem exec_elem;
    
    /**
     * Create a new SemanticAnalyzer from an ExecElem.
     * @param el The ExecElem to analyze.
     * @param saf The factory that creates instances of this analyzer
     */
    ExecAnalysis( Elem el,
    SemanticAnalyzerFactory saf )
    {
        // The superclass constructor has to run first, so the type check can only come after it; a
        // non-ExecElem still reaches the base class before the exception is thrown.
        super(el, saf);
        if (el instanceof ExecElem)
            exec_elem = (ExecElem) el;
        else
            throw new IllegalArgumentException
            ("ExecAnalysis(el): el not ExecElem");
        // The SQLOperation, the checker and this analyzer all log into this one log, so their
        // errors together decide the outcome of prepare.
        m_el = exec_elem.getErrorLog();
        m_so = null;
    }
    
    /**
     * First keywords that make an uncategorized statement (operation code 1023) count as operation
     * code 3. The lookup uses the lower-cased first token, so every entry must be lower case.
     */
    private static final String dml_tokens[] = {
        "alter",
        "create",
        "delete",
        "drop",
        "grant",
        "insert",
        "modify",
        "rename",
        "revoke",
        "set",
        "update"
    };
    
    /**
     * Only the presence of a key in dml is tested, so any non-null value would do here.
     */
    private static final Boolean yes = new Boolean( true );
    
    /**
     * Filled once by the static initializer and only read afterwards.
     */
    private static final Hashtable dml = new Hashtable();
    
    static {
        for (int i=0; i < dml_tokens.length; i++)
            dml.put(dml_tokens[i], yes);
    }
    
    /**
     * Returns the next token whose type is not 1, skipping any run of type-1 tokens. It returns
     * null if the enumeration is already exhausted or yields a null element, and callers treat
     * null as the end of the statement.
     */
    static SQLToken nextToken(Enumeration e) {
        SQLToken tok = null;
        
        // skip tokens of type 1
        while (e.hasMoreElements() &&
        ((tok = (SQLToken) e.nextElement()) != null) &&
        (tok.tokenType() == 1)) ;
        
        return tok;
    }
    
    /**
     * Checks one Java type against a TypeProperties table. With intoList set, the type must be a
     * cursor column type. Otherwise the mode decides what is needed: mode 1 needs an input-legal
     * type, mode 4 an output-legal type, and modes 2 and 0 need both; any other mode passes. A
     * failing primitive type is always an error. A failing non-primitive type is an error or a
     * warning, as tp.errorOnUnsupportedTypes chooses.
     */
    private void checkHostItemType(JSClass type, TypeProperties tp,
    int mode, int pos, String name, boolean intoList) {
        // A null type is skipped without any message.
        if (type == null) return;
        if (intoList) {
            // A primitive that is not a cursor column type is always an error; a non-primitive may
            // be downgraded to a warning.
            if (! tp.isCursorColumnType(type)) {
                if (type.isPrimitive())
                    logError(SemanticErrors.invalidJavaTypeForINTOItem(pos, tp.printJavaType(type)));
                else {
                    if (tp.errorOnUnsupportedTypes())
                        logError(SemanticErrors.unsupportedJavaTypeForINTOItem(pos, tp.printJavaType(type)));
                    else
                        logWarning(SemanticErrors.unsupportedJavaTypeForINTOItem(pos, tp.printJavaType(type)));
                }
            }
            else if (saf.getPortable() && (! saf.m_tp.isCursorColumnType(type)))
                logWarning(SemanticErrors.notJdbcHostItem(tp.printJavaType(type), pos, null));
        } else {
            boolean in_legal = tp.isHostItemInType(type);
            boolean out_legal = tp.isHostItemOutType(type);
            
            // Example: mode 4 with a type that is input-legal but not output-legal fails here.
            // Mode 2 with the same type also fails, because it needs both directions.
            if ( ( (mode == 1) && ! in_legal) ||
            ( (mode == 4) && ! out_legal) ||
            ( ( (mode == 2)
            || (mode == 0)) &&
            (! (out_legal && in_legal))) ) {
                if (type.isPrimitive())
                    logError(SemanticErrors.invalidJavaTypeForHostItem(pos,
                    tp.printJavaType(type),
                    name));
                else {
                    String message = SemanticErrors.unsupportedJavaTypeForHostItem(pos,
                    tp.printJavaType(type),
                    name);
                    // The suffix names the one direction that is illegal; when both directions
                    // fail, no suffix is added.
                    if (in_legal && ! out_legal)
                        message = message + " " + SemanticErrors.notLegalAsOut();
                    else if ( (! in_legal) && out_legal)
                        message = message + " " + SemanticErrors.notLegalAsIn();
                    if (tp.errorOnUnsupportedTypes())
                        logError(message);
                    else
                        logWarning(message);
                }
            } else
                if (saf.getPortable()) {
                // The flags are recomputed against saf.m_tp, and the same mode rule is applied
                // again; this round only produces warnings.
                in_legal = saf.m_tp.isHostItemInType(type);
                out_legal = saf.m_tp.isHostItemOutType(type);
                if ( ( (mode == 1) && ! in_legal) ||
                ( (mode == 4) && ! out_legal) ||
                ( ( (mode == 2)
                || (mode == 0) ) &&
                (! (out_legal && in_legal))) ) {
                    String message = SemanticErrors.notJdbcHostItem(tp.printJavaType(type), pos, name);
                    if (in_legal && ! out_legal)
                        message = message + " " + SemanticErrors.notLegalAsOut();
                    else if ( (! in_legal) && out_legal)
                        message = message + " " + SemanticErrors.notLegalAsIn();
                    logWarning(message);
                }
            }
        }
    }
    
    
    
    /**
     * Build the SQLOperation for the statement, run the semantic checks
     * and rewrite the SQL text where needed.
     * @return true if the statement can be prepared
     */
    public boolean prepare() {
        // The base class's return value is ignored; preparability is decided only by unpreparable
        // and the error count at the end.
        super.prepare();
        
        // Both names stay empty when no such expression is given. The context name is later the
        // key for the URL, user and connection lookups, and an empty name suppresses the FETCH
        // contextIgnored warning.
        String context = "";
        String executor = "";
        Enumeration contextExprs = exec_elem.getContextExprList();
        Parselet context_parselet = null;
        Parselet executor_parselet = null;
        
        // The first expression is taken as the connection context and the second as the execution
        // context. A third logs tooManyContexts, but analysis goes on with the first two.
        if (contextExprs.hasMoreElements()) {
            context_parselet = (Parselet) contextExprs.nextElement();
            if (contextExprs.hasMoreElements()) {
                executor_parselet = (Parselet) contextExprs.nextElement();
                if (contextExprs.hasMoreElements())
                    logError(SemanticErrors.tooManyContexts());
            }
        }
        try {
            // A lone expression whose type is an ExecutionContext is moved to the executor slot.
            // Any failure while resolving its type is swallowed, and the expression then stays a
            // connection context and is checked below.
            if ((context_parselet != null)
            && (executor_parselet == null)) {
                JSClass aClass = ((ExpressionDescriptor)context_parselet.getDescriptor()).getReflection();
                // An expression of null_TYPE is not moved, so it stays a connection context and is
                // rejected below as not a context type.
                if ((aClass != JSClass.null_TYPE)
                && JSClass.ExecutionContext_TYPE.isAssignableFrom(aClass)) {
                    executor_parselet = context_parselet;
                    context_parselet = null;
                }
            }
        }
        catch (Exception exn) {
            // ignore
        }
        if (context_parselet!=null) {
            try {
                JSClass ctx = ((ExpressionDescriptor)context_parselet.getDescriptor()).getReflection();
                context = ctx.getName();
                // The type must be a ConnectionContext subtype other than null_TYPE; the base
                // ConnectionContext type itself is rejected separately, so a declared subtype is
                // needed.
                if ((! (JSClass.ConnectionContext_TYPE.isAssignableFrom(ctx)))
                || ctx == JSClass.null_TYPE)
                    logError(SemanticErrors.notContextType(context));
                else {
                    if (ctx == JSClass.ConnectionContext_TYPE)
                        logError(SemanticErrors.notContextSubtype(context));
                }
            }
            catch (ClassNotFoundException exn) {
                // The type could not be resolved, so context is still empty and the variant of the
                // message without a name is used.
                logError(SemanticErrors.notContextType());
            }
        }
        if (executor_parselet!=null) {
            try {
                JSClass ctx = ((ExpressionDescriptor)executor_parselet.getDescriptor()).getReflection();
                executor = ctx.getName();
                // Only assignability to ExecutionContext is required; unlike the connection
                // context, the base type itself is accepted.
                if ((! (JSClass.ExecutionContext_TYPE.isAssignableFrom(ctx)))
                || ctx == JSClass.null_TYPE)
                    logError(SemanticErrors.notExecutorType(executor));
            }
            catch (ClassNotFoundException exn) {
                logError(SemanticErrors.notExecutorType());
            }
        }
        JSClass result_type = null;
        // The result type is read only while m_so is still null. An unresolvable left-hand side
        // gets the Invalid_TYPE sentinel, so the later CAST and iterator checks skip it instead of
        // reporting it again.
        if ((m_so == null) && (exec_elem.getResultExpr() != null)) {
            try {
                ExpressionDescriptor resultDescriptor =
                (ExpressionDescriptor)
                exec_elem.getResultExpr().getDescriptor();
                result_type = resultDescriptor.getReflection();
                if (! (resultDescriptor instanceof LValueDescriptor))
                    logError(SemanticErrors.resultMustBeLvalue());
            }
            catch (ClassNotFoundException exn) {
                logError(SemanticErrors.lhsNotJavaType());
                result_type = TypeProperties.Invalid_TYPE;
            }
        }// result_type == null means it is a <void> statement
        // now get the SQLOperation
        if (m_so == null)
            m_so = new SQLOperationImpl( m_el,
            exec_elem.getSQL(),
            result_type, saf);
        
        if ( m_so == null )
            throw new IllegalArgumentException
            ( "ExecAnalysis.prepare(): SQLOperation is null" );
        
        boolean invalid_sql_operation = false;
        // Host items are numbered from 1. A null type at any position marks the operation invalid,
        // which disables both the cache key and the checker call below.
        for (int i = 1; i <= m_so.hostItemCount(); i++) {
            JSClass type  = m_so.hostItem( i ).getHostItemType();
            if (type == null) {
                logError(SemanticErrors.invalidJavaTypeForHostItem(i,
                m_so.hostItem( i ).getHostItemName()));
                
                invalid_sql_operation = true;
            }
        }
        // Depending on which operation this is, some of the semantic
        // analysis is done right here.
        Enumeration tokenEnum = m_so.tokens();
        // The first significant token decides whether this is a FETCH or a CAST statement; the
        // same enumeration is then advanced inside those branches.
        SQLToken startToken = nextToken(tokenEnum);
        AnalysisCache ac = null;
        String ckey = null;
        String orig_sql = null;
        int[] orig_modes = null;
        boolean did_prepend = false;
        // This count is taken before any checking, so the analysis is cached only if it adds no
        // warnings.
        int warning_count = m_el.warningCount();
        String url = null;
        
        // The cache is loaded lazily on first use. The key combines the SQLOperation with
        // "user@url", where each part falls back from the per-context value to the global one and
        // then to an empty string; for example, user U and no URL at all give "U@".
        if (saf.getCacheing()) {
            if (saf.cachedAnalyses == null)
                saf.readCache();
            
            url = saf.getURL(context);
            if (url == null) {
                url = saf.getURL();
                if (url == null)
                    url = "";
            }
            String user = saf.getUser(context);
            if (user == null) {
                user = saf.getUser();
                if (user == null)
                    user = "";
            }
            url = user + "@" + url;
            if (! invalid_sql_operation) {
                // The SQL text and the per-item modes are saved before analysis changes them:
                // modes get defaulted and the SQL may be rewritten. They are passed to
                // AnalysisCache at the end together with did_prepend.
                ckey = AnalysisCache.key(m_so, url, saf);
                orig_sql = m_so.getSQLString();
                orig_modes = new int[m_so.hostItemCount()];
                for (int i = 0; i < orig_modes.length; i++)
                    orig_modes[i] = m_so.hostItem(i+1).getHostItemMode();
            }
        }
        
        //--------------------------------------------------------------------v
        // ...  at this point we have the SQLOperation object.  Call the
        // appropriate methods to do the actual semantic analysis.
        //----------------------------------------------------------------------
        SQLChecker checker = null;
        // FETCH must be followed by exactly one token of type 3 (the iterator host item), then an
        // optional ";", and nothing more. This branch always runs, even with caching on, because
        // it is tested before the cache lookup.
        if ((startToken != null)
        && (startToken.tokenText().equalsIgnoreCase("FETCH"))) {
            // -----------------------------------------------
            // A FETCH statement: the single host item is the iterator,
            // which is read with mode IN.
            // ----------------------------------------------------
            m_so.setOperationCode(1022);
            startToken = nextToken(tokenEnum);
            if (startToken == null)
                logError(SemanticErrors.expectCursorHostItem());
            else if (startToken.tokenType() != 3)
                logError(SemanticErrors.expectCursorHostItem(startToken.tokenText()));
            else {
                startToken = nextToken(tokenEnum);
                if ((startToken != null) && (startToken.tokenText().equals(";")))
                    // ignore trailing semicolon, if any
                    startToken = nextToken(tokenEnum); 
                if (startToken != null)
                    logError(SemanticErrors.expectEndOfFetch(startToken.tokenText()));
                else {
                    // The single host item is the iterator, and it is forced to mode 1. The INTO
                    // targets are read from the second bind expression, not from the host items.
                    if (m_so.hostItemCount() != 1)
                        logError(SemanticErrors.internalError("ExecAnalysis-1"));
                    else {
                        JSClass curtype = m_so.hostItem(1).getHostItemType();
                        m_so.hostItem(1).setHostItemMode(1);
                        if (curtype == null)
                            logError(SemanticErrors.invalidFetchCursor());
                        else{
                            // Column types come from the iterator's declared zero-parameter
                            // getCol<N> methods, stored at index N-1, and maxindex becomes the
                            // largest N. The loop stops at the first method that does not match,
                            // so these methods must come first in declared order. Example: getCol1
                            // returning int and getCol2 returning String give maxindex 2.
                            if (JSClass.PositionedIterator_TYPE.isAssignableFrom(curtype)) {
                                // Collect the column types from the iterator's getColN() methods.
                                JSClass[] columnTypes = null;
                                int maxindex = 0;
                                JSMethod[] methods = curtype.getDeclaredMethods();
                                columnTypes = new JSClass[methods.length];
                                for (int i = 0; i < methods.length; i++) {
                                    String name = methods[i].getName();
                                    int num_params = methods[i].getParameterTypes().length;
                                    JSClass javaType = methods[i].getReturnType();
                                    if ((num_params <= 0) && (name.startsWith("getCol"))) {
                                        Integer pos = Integer.valueOf(name.substring(6));
                                        int j = 0;
                                        if (pos != null)
                                            j = pos.intValue();
                                        if ((j < 1) || (j > methods.length))
                                            logError(SemanticErrors.internalError("ExecAnalysis-2"));
                                        if (j > maxindex)
                                            maxindex = j;
                                        columnTypes[j-1] = javaType;
                                    } else
                                        break;
                                }
                                // Now check that the INTO items match the column types.
                                Enumeration bindExprs = exec_elem.getSQL().getBindExprs();
                                
                                try {
                                    bindExprs.nextElement();
                                }
                                catch (Exception exn) {
                                    logError(SemanticErrors.noIntoAfterFetch());
                                }
                                
                                IntoBindExpr ibe = null;
                                int intoCount = 0;
                                try {
                                    ibe = (IntoBindExpr) bindExprs.nextElement();
                                    Enumeration parselets = ibe.getParselets();
                                    // A fresh TypeProperties is used here only to print type
                                    // names, and it reports into the element's error log.
                                    TypeProperties tp = new TypeProperties();
                                    tp.setErrorLog(elem.getErrorLog());
                                    while (parselets.hasMoreElements()) {
                                        intoCount++;
                                        JSClass itemType = null;
                                        try {
                                            TypeDescriptor itemDescriptor =
                                            ((Parselet) parselets.nextElement()).getDescriptor();
                                            // If the descriptor is missing, is not an expression,
                                            // or throws, itemType stays null, and the item is
                                            // reported as having an invalid Java type.
                                            if (itemDescriptor != null && itemDescriptor instanceof ExpressionDescriptor)
                                                itemType = ((ExpressionDescriptor)itemDescriptor).getReflection();
                                        }
                                        catch (Exception ex) {
                                            // itemType stays null and is reported below
                                        }
                                        // Each item beyond maxindex is reported on its own, and
                                        // none of them is compared to a column type.
                                        if ((columnTypes != null) && (intoCount > maxindex))
                                            logError(SemanticErrors.tooManyINTOItems(intoCount, maxindex));
                                        
                                        if (itemType == null)
                                            logError(SemanticErrors.invalidJavaTypeForINTOItem(intoCount));
                                        else if (!JSClass.ResultSet_TYPE.hasAccessTo(itemType))
                                            logError(SemanticErrors.inaccessibleJavaTypeForINTOItem(intoCount,
                                            tp.printJavaType(itemType)));
                                        
                                        if ((columnTypes != null)
                                        && (intoCount <= maxindex)
                                        && (itemType != null)) {
                                            // This is a reference comparison, so only the
                                            // identical JSClass matches; no conversion or subtype
                                            // is accepted. For example, an int column with a long
                                            // target is a mismatch.
                                            if (columnTypes[intoCount-1] != itemType)
                                                logError(SemanticErrors.intoTypeMismatch(intoCount,
                                                columnTypes[intoCount-1].getName(),
                                                itemType.getName()));
                                        }
                                    }
                                }
                                catch (Exception exn) {
                                    logError(SemanticErrors.expectINTOBindExpression());
                                }
                                
                                // The types of the unfilled columns are listed, separated by
                                // commas. Example: maxindex 3 and intoCount 1 list columns 2 and 3
                                // and use the form of the message that carries the count, 2.
                                if ((columnTypes != null)
                                && (maxindex > intoCount)) {
                                    StringBuffer signature = new StringBuffer();
                                    for (int i = intoCount; i < maxindex; i++) {
                                        signature.append(columnTypes[i].getName());
                                        if (i < maxindex-1)
                                            signature.append(", ");
                                    }
                                    if ((maxindex - intoCount) == 1)
                                        logError(SemanticErrors.missingIntoElements(signature.toString()));
                                    else
                                        logError(SemanticErrors.missingIntoElements((maxindex - intoCount), signature.toString()));
                                }
                            }
                            else {
                                logError(SemanticErrors.invalidFetchCursor(curtype.getName()));
                            }
                        }
                        
                        // FETCH does not use the connection context, so a given context only earns
                        // a warning.
                        if (context != null && !context.equals(""))
                            logWarning(SemanticErrors.contextIgnored(context));
                    }
                }
            }
        } else if ((startToken != null)
        && (startToken.tokenText().equalsIgnoreCase("CAST"))) {
            // ----------------------------------------------
            // We are dealing with code like:
            //    iter = #sql { CAST :rs };
            // ("rs" is a ResultSet.  Both sides are checked later on.)
            // ----------------------
            m_so.setOperationCode(18);
            // the first host item supplies the result
            m_so.setResultParamIndex(1);
            
            // CAST must be followed by exactly one host item token and nothing else; operation
            // code 18 and result parameter 1 are set even when this fails.
            startToken = nextToken(tokenEnum);
            if (startToken == null)
                logError(SemanticErrors.expectCastResultSet(null));
            else if (startToken.tokenType() != 3)
                logError(SemanticErrors.expectCastResultSet(startToken.tokenText()));
            else {
                // The ResultSet host item is only read, so it gets mode 1; its type must be
                // assignable to ResultSet.
                m_so.hostItem(1).setHostItemMode(1);
                JSClass casttype = m_so.hostItem(1).getHostItemType();
                if (casttype == null)
                    logError(SemanticErrors.invalidCastType(null));
                else if (! JSClass.ResultSet_TYPE.isAssignableFrom(casttype))
                    logError(SemanticErrors.invalidCastType(casttype.getName()));
                
                startToken = nextToken(tokenEnum);
                if (startToken != null)
                    logError(SemanticErrors.expectEndOfCast(startToken.tokenText()));
            }
            // The assignment target must be an iterator type accessible from ResultSet_TYPE.
            // Invalid_TYPE is skipped because it was already reported when the result expression
            // was resolved.
            JSClass lhs = m_so.getResultType();
            if (lhs == null)
                logError(SemanticErrors.expectCastAssignmentToIterator(null));
            else if (lhs != TypeProperties.Invalid_TYPE) {
                if (! saf.m_tp.isCursorType(lhs))
                    logError(SemanticErrors.expectCastAssignmentToIterator(lhs.getName()));
                else if (! JSClass.ResultSet_TYPE.hasAccessTo(lhs))
                    logError(SemanticErrors.returnTypeNotVisible(saf.m_tp.printJavaType(lhs)));
            }
        } else if ((ckey != null) &&
        ((ac = (AnalysisCache) saf.cachedAnalyses.get(ckey)) != null)) {
            // On a cache hit, the stored analysis is replayed onto m_so and the SQL, and no
            // database connection or checker is used. Because ac is then non-null, all checks
            // below and re-caching are skipped.
            logInfo(SemanticErrors.reusingCache());
            ac.replay(m_so, exec_elem.getSQL());
        } else if (!invalid_sql_operation) {
            //------------------------------------------------------------------
            // This is a "normal" operation.  Perform the checking.
            //------------------------------------------------------------------
            Connection conn = saf.m_cm.getConnection(context, m_el);
            checker = saf.m_cm.getSQLChecker(context, m_el);
            if (checker != null)
                checker.describeSQLOperation(m_el, conn, m_so);
        }
        // Operation code 2 (query) is refined by the assignment target: a ForUpdate result type
        // makes it 7, and a ResultSetIterator result makes it 19.
        if (ac == null) {
            //-----------------------------------------------------------------
            // Make sure the statement returns something appropriate for the
            // context.
            if ((result_type != null) && (m_so.getOperationCode() == 2) &&
            JSClass.ForUpdate_TYPE.isAssignableFrom(result_type))
                m_so.setOperationCode(7);
            // ... a ResultSetIterator result makes this an assigned select ...
            if ((m_so.getOperationCode() == 2) &&
            (result_type != null) &&
            (m_so.getResultType() == JSClass.ResultSetIterator_TYPE))
                m_so.setOperationCode(19);
            
            // A result type with no assignment target turns a query (2) into a select-into (8).
            // Any other code below 1024, except 1022 and 1023, is an error; codes from 1024 up
            // pass without an error.
            if ((result_type == null) && (m_so.getResultType() != null)) {
                // could be selectinto or function call
                // with no assignment
                int oper = m_so.getOperationCode();
                if (oper == 2)
                    m_so.setOperationCode(8);
                else if ((oper < 1024) &&
                (oper != 1022) &&
                (oper != 1023)) {
                    // not a function call
                    m_el.addEntry(new JSError(SemanticErrors.intoListRestriction()));
                }
            }
            
            int statement_type = m_so.getOperationCode();
            
            // Find the first keyword of the statement, skipping opening parentheses.
            String image = null;
            
            // The first keyword is found after any opening parentheses and lower-cased, so
            // "((SELECT" gives "select". With no tokens, the placeholder "<EMPTY-STATEMENT>" is
            // used, which matches no keyword.
            Enumeration tokens = m_so.tokens();
            SQLToken tok;
            for (tok = nextToken(tokens);
            (tok != null) && (tok.tokenText().equals("("));
            tok = nextToken(tokens)) {}
            if (tok != null && tok.tokenText() != null)
                image = tok.tokenText().toLowerCase();
            else
                image = "<EMPTY-STATEMENT>";
            
            // Categorization, mode defaulting and SQL rewriting run only while no error has been
            // logged. Otherwise the statement is marked unpreparable, but the cursor scan and host
            // item checks below still run.
            if (! unpreparable && (m_el.errorCount() == 0)) {
                // When the checker leaves the code at 1023, the first keyword decides: "select"
                // gives 2 and any dml keyword gives 3. A statement that is still 1023 is an error;
                // one that is now categorized only gets a warning.
                if (statement_type == 1023) {
                    // Fall back to categorizing by the first keyword:
                    if (image.equals("select"))
                        m_so.setOperationCode(2);
                    else if (dml.get(image) != null)
                        m_so.setOperationCode(3);
                    statement_type = m_so.getOperationCode();
                    if (statement_type == 1023) {
                        // Translator checker couldn't categorize this...
                        logError(SemanticErrors.cannotCategorize());
                    } else
                        logWarning(SemanticErrors.checkerDidNotCategorize());
                }
                
                if (statement_type != 1023) {
                    // An item left in mode 0 is an error for codes 4, 5 and 9. For every other
                    // code it defaults to mode 1 with a warning, which is one reason the original
                    // modes are saved for the cache.
                    for (int i = 1; i <= m_so.hostItemCount(); i++) {
                        if (m_so.hostItem(i).getHostItemMode() == 0) {
                            if ((statement_type == 4) ||
                            (statement_type == 5) ||
                            (statement_type == 9))
                                logError(SemanticErrors.unassignedMode(i,
                                m_so.hostItem(i).getHostItemName()));
                            else {
                                logWarning(SemanticErrors.unassignedAssumeInMode(i,
                                m_so.hostItem(i).getHostItemName()));
                                m_so.hostItem(i).setHostItemMode(1);
                            }
                        }
                    }
                }
                
                // Codes 2, 7, 19 and 5 produce a value. Without an assignment target this is only
                // a warning. With one, a return bind expression is inserted: at position 1 for
                // queries and functions, and after all host items for code 19.
                boolean result_present = (exec_elem.getResultExpr() != null);
                if ((statement_type == 2) ||
                (statement_type == 7) ||
                (statement_type == 19) ||
                (statement_type == 5)) {
                    if (! result_present) {
                        if ((statement_type == 2) ||
                        (statement_type == 7) ||
                        (statement_type == 19))
                            logWarning(SemanticErrors.unassignedQueryValue());
                        else
                            logWarning(SemanticErrors.unassignedFunctionValue());
                    } else {
                        // Insert a return bind expression for the result.
                        if ((statement_type == 2) ||
                        (statement_type == 7))
                            exec_elem.getSQL().insertBindExprAt(ReturnBindExpr.QUERY_RETURN, 1);
                        else if (statement_type == 19)
                            exec_elem.getSQL().insertBindExprAt(ReturnBindExpr.COLUMN_RETURN, m_so.hostItemCount() + 1);
                        else
                            exec_elem.getSQL().insertBindExprAt(ReturnBindExpr.COLUMN_RETURN, 1); 
                        // Recorded for AnalysisCache, since the inserted bind expression changes
                        // the SQL's bind list.
                        did_prepend = true;
                        
                        if ((statement_type == 2)||
                        (statement_type == 19) ||
                        (statement_type == 7)) {
                            // The result must be an iterator type that is visible
                            // from the enclosing class.
                            JSClass inhClass = m_so.getResultType();
                            // The result type of a query must be an iterator type that the
                            // enclosing class can access. If the enclosing class cannot be
                            // resolved, the visibility check is skipped.
                            if (inhClass == null) {
                                logError(SemanticErrors.internalError("ExecAnalysis-4"));
                            } else if (inhClass != TypeProperties.Invalid_TYPE) {
                                if (saf.m_tp.isCursorType(inhClass)) {
                                    JSClass enclosing = null;
                                    try {
                                        enclosing = ( (ClassDescriptor)
                                        exec_elem.getScope().getEnclosingClass().getDescriptor()
                                        ).getReflection();
                                    }
                                    catch (Exception exn) {
                                        // enclosing stays null and the visibility check is skipped
                                    }
                                    if ((enclosing != null) && (! enclosing.hasAccessTo(inhClass)))
                                        logError(SemanticErrors.returnTypeNotVisible(saf.m_tp.printJavaType(inhClass)));
                                }
                                else
                                    logError(SemanticErrors.returnTypeNotACursor(saf.m_tp.printJavaType(inhClass)));
                            } 
                        }
                    }
                } else if (result_present && (statement_type != 1023) &&
                (statement_type != 18) && (statement_type != 4) &&
                (statement_type < 1024)) {
                    logError(SemanticErrors.noReturn());
                }
                
                // A function call (code 5) must end up in the form "{ ? = call ... }". An existing
                // "{ ? = call" prefix is only verified. A "{ call" prefix gets "{ ? = " put in
                // front of the text from "call" on. Bare text is wrapped, so "f(:x)" becomes "{ ?
                // = call f(:x)\n}".
                if (statement_type == 5) {
                    // create and if necessary, finish the ODBC escape sequence
                    Enumeration tokens1 = m_so.tokens();
                    SQLToken tok1 = nextToken(tokens1);
                    SQLToken tok2 = nextToken(tokens1);
                    SQLToken tok3 = nextToken(tokens1);
                    if ((tok1 != null) && (tok1.tokenText().equals("{"))) {
                        if ((tok2 != null) && (tok2.tokenText().equals("?"))) {
                            // The user provided the ODBC escape:
                            SQLToken tok4 = nextToken(tokens1);
                            if ((tok3 == null) || (! tok3.tokenText().equals("="))
                            || (tok4 == null) || (! tok4.tokenText().equalsIgnoreCase("call"))) {
                                logError(SemanticErrors.expectedOdbcFunction());
                            }
                        } else if ((tok2 != null) && tok2.tokenText().equalsIgnoreCase("call")) {
                            // tokenPosition is used as a character offset into the SQL text, so
                            // the text before "call" (the opening brace) is replaced by the new
                            // prefix.
                            String odbc_sql = "{ ? = " + 
                            exec_elem.getSQL().getSQL().substring(tok2.tokenPosition());
                            exec_elem.getSQL().setSQL(odbc_sql);
                        } else
                            logError(SemanticErrors.expectedOdbcFunction()); 
                    } else {
                        String odbc_sql = "{ ? = call " + exec_elem.getSQL().getSQL() + "\n}";
                        exec_elem.getSQL().setSQL(odbc_sql);
                    }
                }
                
                // Code 4 is wrapped as "{ call ...\n}" unless it already starts with "{". In that
                // case the next token must be exactly "call", compared with case.
                if (statement_type == 4) {
                    Enumeration tokens1 = m_so.tokens();
                    SQLToken tok1 = nextToken(tokens1);
                    SQLToken tok2 = nextToken(tokens1);
                    
                    if ((tok1 != null) && (tok1.tokenText().equals("{"))) {
                        if ((tok2 == null) || (! tok2.tokenText().equals("call")))
                            logError(SemanticErrors.expectedOdbcFunction());
                    } else {
                        String odbc_sql = "{ call " + exec_elem.getSQL().getSQL()
                        + "\n}";
                        exec_elem.getSQL().setSQL(odbc_sql);
                    }
                }
            } else
                unpreparable = true;
            
            // Look for a positioned UPDATE or DELETE (WHERE CURRENT OF :iter)
            // and check the type of the cursor host item.
            int hostPos = 0;
            // The scan runs for UPDATE and DELETE whatever the error state. hostPos counts the
            // type-3 tokens seen so far, so when WHERE CURRENT OF :it is found, hostPos is its
            // 1-based host item index. Example: "UPDATE t SET a = :a WHERE CURRENT OF :it" counts
            // :a first, giving hostPos 2 for :it.
            if ((image != null) && (image.equals("update") || image.equals("delete"))) {
                Enumeration remaining = m_so.tokens();
                SQLToken t = nextToken(remaining);
                
                while (t != null) {
                    if (t.tokenText().equalsIgnoreCase("WHERE")) {
                        t = nextToken(remaining);
                        if (t != null && t.tokenText().equalsIgnoreCase("CURRENT")) {
                            t = nextToken(remaining);
                            if (t != null && t.tokenText().equalsIgnoreCase("OF")) {
                                if ((t = nextToken(remaining)) != null
                                && (t.tokenType()==3)) {
                                    hostPos++;
                                    logInfo("[Found WHERE CURRENT OF as host item#"+hostPos+
                                    " at position "+t.tokenPosition()+"]");
                                    // Record the position of the cursor host item.
                                    exec_elem.getSQL().setDescriptor(new Integer(hostPos));
                                    JSClass wco = (m_so.hostItem(hostPos)).getHostItemType();
                                    if (wco == null) {
                                        logError("Invalid Java type in cursor for WHERE CURRENT OF");
                                        break;
                                    } else if ((!JSClass.ForUpdate_TYPE.isAssignableFrom(wco)) &&
                                    (wco != JSClass.ForUpdate_TYPE)
                                    ) {
                                        logError("Cursor for WHERE CURRENT OF has illegal type "
                                        + wco.getName() + ". It must implement ForUpdate.");
                                        break;
                                    } else {
                                        // It's OK.  Set the type and stop looking for other hostvars.
                                        m_so.setOperationCode(6);
                                        break;
                                    }
                                } else {
                                    logError("Expected: WHERE CURRENT OF :hostvar. Found: WHERE CURRENT OF "
                                    + (t==null ? "" : t.tokenText()) + " ...");
                                }
                            } else {
                                logError("Expected: WHERE CURRENT OF :hostvar. Found: WHERE CURRENT "
                                + (t==null ? "" : t.tokenText()) + " ...");
                            }
                        }
                    }
                    // Tokens reached inside the WHERE branch are still counted here, so host items
                    // that directly follow WHERE or CURRENT keep hostPos in step.
                    if (t != null) {
                        if (t.tokenType()==3) {
                            hostPos++;
                        }
                        t = nextToken(remaining);
                    }
                }
            }
            //-----------------------------------------------------------------
            // Determine which TypeProperties object is "right".
            // The offline checker carries its own; otherwise use the factory's.
            
            TypeProperties m_tp = null;
            // The offline checker carries its own type table; with any other checker, or with
            // none, the factory's table is used.
            if ((checker != null) && (checker instanceof OfflineCheckerBuilder))
                m_tp = (( OfflineCheckerBuilder ) checker).m_tp;
            else
                m_tp = saf.m_tp;
            
            // FETCH (1022) skips these checks because its single item is the iterator. For each
            // item, the name is checked for the reserved prefix first. A null type stops the loop,
            // since it was already reported when the host items were first read.
            if (m_so.getOperationCode() != 1022 ) // then no need for checking hostItems
                for (int i = 1; i <= m_so.hostItemCount(); i++) {
                    //-------------------------------------------------------------
                    // Check any host variables for names that begin with "sqlj" and
                    // are thus reserved...
                    checkSQLJPrefix(m_so.hostItem(i).getHostItemName());
                    
                    // ------------------------------------------------------------
                    // For each hostItem, we check that the Java type is legal in
                    // the particular mode available.
                    //-------------------------------------------------------------
                    JSClass type  = m_so.hostItem( i ).getHostItemType();
                    if (type == null)
                        break;
                    int mode = m_so.hostItem( i ).getHostItemMode();
                    
                    // items that are not IN must have an accessible type
                    if ((mode != 1) && (! JSClass.ResultSet_TYPE.hasAccessTo(type)))
                        logError(SemanticErrors.inaccessibleJavaTypeForHostItem(i,
                        m_tp.printJavaType(type),
                        m_so.hostItem( i ).getHostItemName()));
                    
                    if (i == hostPos)
                        // This is a hack for the WHERE CURRENT OF Cursor... expression
                        break;
                    
                    // Now check the type conversions
                    
                    if ((m_so.getOperationCode() < 1024)
                    && (m_so.getOperationCode() != 18)) {
                        checkHostItemType(type, m_tp, mode, i, m_so.hostItem(i).getHostItemName(), false);
                    }
                    
                    
                }
            // We check for duplicate host items if we are supposed to be portable:
            if ( ((saf.getPortable()) &&
            (m_so.getOperationCode() == 9))
            ) {
                Hashtable namesIn = new Hashtable();
                Hashtable namesOut = new Hashtable();
                
                for (int i = 1; i <= m_so.hostItemCount(); i++) {
                    String name = m_so.hostItem(i).getHostItemName();
                    if (name != null) {
                        int first_pos = -1;
                        int mode = m_so.hostItem(i).getHostItemMode();
                        // Each map keeps the latest position of each name, so a warning cites the
                        // most recent earlier use.
                        if (mode == 1) {
                            if (namesOut.get(name) != null) {
                                first_pos = ((Integer)namesOut.get(name)).intValue();
                            }
                            namesIn.put(name, new Integer(i));
                        } else if ((mode == 4)  || (mode == 2)) {
                            if (namesOut.get(name) != null) {
                                first_pos = ((Integer)namesOut.get(name)).intValue();
                            } else if (namesIn.get(name) != null) {
                                first_pos = ((Integer)namesIn.get(name)).intValue();
                            }
                            namesOut.put(name, new Integer(i));
                        }
                        if (first_pos >= 0) {
                            logWarning(SemanticErrors.repeatedHostItem(name, first_pos, i));
                        }
                    }
                }
            }
            
            // OK, now check the SelectInto statements for correctness...
            if (m_so.getOperationCode() == 8) {
                JSClass intoList = m_so.getResultType();
                JSMethod[] methods = intoList.getDeclaredMethods();
                
                for (int i = 0; i < methods.length; i++) {
                    String name = methods[i].getName();
                    int num_params = methods[i].getParameterTypes().length;
                    if (num_params > 0)
                        break;
                    int j = 0;
                    if (name.startsWith("getCol"))
                        try {
                            j = Integer.parseInt(name.substring(6));
                        }
                        catch (Exception exn) {
                            // j stays 0 and the item is skipped
                        }
                    else
                        break;
                    JSClass javaType = methods[i].getReturnType();
                    
                    if (j > 0)
                        checkHostItemType(javaType, m_tp, 4,
                        j, null, true);
                }
            }
            
            //-------------------------------------------------------------------------
            // Finally, cache the analysis results, if we are configured for this behavior:
            
            
            if ((ckey != null) && invalid_sql_operation == false &&
            (unpreparable == false) && (warning_count == m_el.warningCount()) &&
            // only analyses that produced no warnings are cached
            ((m_so.getOperationCode() != 1022 ) )) {
                ac = new AnalysisCache( m_so, url, orig_sql, orig_modes, did_prepend, saf );
                saf.cachedAnalyses.put(ckey, ac);
                logInfo(SemanticErrors.preserveCheckingInfo());
            }
        }
        // Any error in the statement's log, from any step above, makes it unpreparable; the method
        // returns the opposite of that flag.
        if (unpreparable == false)
            if (m_el.errorCount() > 0) {
            unpreparable = true;
        }
        return ! unpreparable;
    }
    
    
}
