// Stand-in for Kawa 1.x kawa.standard.Scheme.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

/**
 * The Scheme language and its apply procedures.
 */
public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  /**
   * (apply proc list): calls proc with the list's elements as its arguments.
   */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object apply2(Object proc, Object list) throws Throwable {
      // Only (apply proc list) is taken here; Kawa also accepts arguments before the final list.
      return procedure(proc).applyN(((LList) list).toArray());
    }
  };

  /**
   * (proc arg ...): calls the first argument with the others.
   */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return procedure(args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return INSTANCE;
  }

  /**
   * Only a procedure can be applied; #f, the value of a missing handler, cannot.
   */
  private static Procedure procedure(Object value) {
    if (value instanceof Procedure) {
      return (Procedure) value;
    }
    throw new IllegalArgumentException("not a procedure: " + (value == Boolean.FALSE ? "#f" : value));
  }
}
