// Stand-in for Kawa 1.x gnu.mapping.CallContext.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * The per-thread state of a call: where results are written and the matched procedure and
 * arguments.
 */
public class CallContext {
  private static final ThreadLocal<CallContext> CURRENT = ThreadLocal.withInitial(CallContext::new);
  public Consumer consumer;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Procedure proc;
  public int pc;

  public static CallContext getInstance() {
    return CURRENT.get();
  }
}
