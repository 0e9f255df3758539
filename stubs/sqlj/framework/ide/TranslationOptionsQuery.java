/*
 * Stand-in for the SQLJ translator's options query (sqlj.framework.ide.TranslationOptionsQuery):
 * asks the user (or an IDE) for the connection data that the options leave out.
 */
package sqlj.framework.ide;

public interface TranslationOptionsQuery {

  public String getPassword(String user, String url);
  public String getURL(String context);
}
