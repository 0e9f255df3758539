package sqlj.semantics;

import sqlj.framework.error.Info;
import sqlj.framework.error.JSError;
import sqlj.framework.error.Warning;
import sqlj.syntax.Elem;

/** What the analyzers share: the element, its factory and its ErrorLog. */
abstract class BaseAnalysis
{
    protected Elem elem;
    protected SemanticAnalyzerFactory saf;
    /** Set once the element is found not to be preparable. */
    protected boolean unpreparable = false;

    BaseAnalysis(Elem el, SemanticAnalyzerFactory saf)
    {
        this.elem = el;
        this.saf = saf;
    }

    /**
     * Returns false once unpreparable is set; the base class performs no checks of its own.
     */
    public boolean prepare() {
        return ! unpreparable;
    }

    protected void logError(String msg) {
        elem.getErrorLog().addEntry(new JSError(msg));
    }
    protected void logWarning(String msg) {
        elem.getErrorLog().addEntry(new Warning(msg));
    }
    protected void logInfo(String msg) {
        elem.getErrorLog().addEntry(new Info(msg));
    }

    // Names beginning with "sqlj" are reserved for the translator.
    protected void checkSQLJPrefix(String name) {
        // A null name passes without a check.
        if (name != null && name.startsWith("sqlj"))
            logError("Host item " + name + ": names beginning with \"sqlj\" are reserved.");
    }
}
