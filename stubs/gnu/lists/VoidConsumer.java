// Stand-in for Kawa 1.x gnu.lists.VoidConsumer.
package gnu.lists;

/**
 * A consumer that discards what it is given, for results nobody reads.
 */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
