// Stand-in for Kawa 1.x gnu.lists.Consumer.
package gnu.lists;

/**
 * Receives the values a procedure writes as its result.
 */
public interface Consumer {
  /**
   * Kawa's Consumer has many more write methods than this one.
   */
  void writeObject(Object value);
}
