package sqlj.semantics;

import sqlj.syntax.ContextElem;

/** Analyzer of a connection context declaration: it holds no SQL to check. */
class ContextAnalysis
extends BaseAnalysis
implements SemanticAnalyzer
{
    /**
     * Adds no checks; prepare comes from BaseAnalysis and returns true unless unpreparable was
     * set.
     */
    ContextAnalysis(ContextElem el, SemanticAnalyzerFactory saf)
    {
        super(el, saf);
    }
}
