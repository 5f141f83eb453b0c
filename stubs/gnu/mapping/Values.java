// Stand-in for Kawa 1.x gnu.mapping.Values.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple return values. The screens only use empty, the result of a procedure that returns
 * nothing.
 */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /**
   * Writes a result to out; no values write nothing.
   */
  public static void writeValues(Object value, Consumer out) {
    if (!(value instanceof Values)) {
      out.writeObject(value);
    }
  }
}
