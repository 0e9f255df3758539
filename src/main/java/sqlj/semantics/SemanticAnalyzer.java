package sqlj.semantics;

/** The semantic analysis of one SQLJ element, as the factory hands it out. */
public interface SemanticAnalyzer
{
    /**
    * Analyze the element, logging into its ErrorLog.
    * @return true if the element can be prepared
    */
    boolean prepare();
}
