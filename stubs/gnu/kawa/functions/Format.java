// Stand-in for Kawa 1.x gnu.kawa.functions.Format.
package gnu.kawa.functions;

/**
 * Scheme's format, with the ~A directive.
 */
public class Format {
  /**
   * Replaces each ~A in format with the display form of the next argument.
   */
  public static String formatToString(int column, Object format, Object... args) {
    String text = format.toString();
    StringBuilder out = new StringBuilder();
    int next = 0;
    int start = 0;
    // Only ~A is replaced; Kawa's format also handles ~S, ~D, ~% and more.
    for (int at = text.indexOf("~A"); at >= 0; at = text.indexOf("~A", start)) {
      out.append(text, start, at).append(args[next++]);
      start = at + 2;
    }
    return out.append(text.substring(start)).toString();
  }
}
