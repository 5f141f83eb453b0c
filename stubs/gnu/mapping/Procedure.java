// Stand-in for Kawa 1.x gnu.mapping.Procedure (Maven Central's Kawa 3.1.1 no longer matches the
// API these screens are compiled against).
package gnu.mapping;

/**
 * Something that can be applied to arguments. Each fixed-arity call goes to applyN unless a
 * subclass takes it sooner, so a procedure only overrides the arities it accepts.
 */
public abstract class Procedure {
  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[]{arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[]{arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[]{arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[]{arg1, arg2, arg3, arg4});
  }

  /**
   * Rejects a call with a number of arguments that the procedure does not take.
   */
  public Object applyN(Object[] args) throws Throwable {
    // A wrong count throws IllegalArgumentException here, where Kawa throws WrongArguments.
    throw new IllegalArgumentException("call to '" + this + "' has the wrong number of arguments (" + args.length + ")");
  }
}
