package sqlj.semantics;

import sqlj.syntax.CursorElem;

/** Analyzer of an iterator declaration: its SQL is only checked where it is used. */
class CursorAnalysis
extends BaseAnalysis
implements SemanticAnalyzer
{
    /**
     * Adds no checks; prepare comes from BaseAnalysis unchanged.
     */
    CursorAnalysis(CursorElem el, SemanticAnalyzerFactory saf)
    {
        super(el, saf);
    }
}
