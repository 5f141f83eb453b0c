// Stand-in for Kawa 1.x gnu.expr.Language.
package gnu.expr;

/**
 * A programming language; setDefaults makes one the language of the running code.
 */
public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
