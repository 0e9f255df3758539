/*
 * Stand-in for the SQLJ translator's messages (sqlj.mesg.TranslatorErrors):
 * each member returns its message with its arguments.
 */
package sqlj.mesg;

public class TranslatorErrors {

  public static String option_not_taggable(String option, String tag) { return "Option " + option + " cannot be qualified with @" + tag + "."; }
}
