/* Stand-in for the SQLJ translator's translation context (sqlj.util.TranslationContext): what a translation run shares. */
package sqlj.util;

import sqlj.framework.ide.TranslationOptionsQuery;

public class TranslationContext {

  private final TranslationOptionsQuery m_query;
  private final Disposable.Disposer m_disposer = new Disposable.Disposer();

  public TranslationContext(TranslationOptionsQuery query) { m_query = query; }

  public TranslationOptionsQuery getOptionsQuery() { return m_query; }
  /** Disposed when the translation ends. */
  public Disposable.Disposer getDisposer()          { return m_disposer; }
}
