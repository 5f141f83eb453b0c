// Stand-in for Kawa 1.x gnu.kawa.reflect.SlotGet.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * (field object name): the value of the object's public field of that name.
 */
public class SlotGet {
  public static final Procedure field = new Procedure() {
    @Override
    public Object apply2(Object object, Object name) throws Throwable {
      // Only a public field is read here; Kawa also tries a getter method.
      return object.getClass().getField(name.toString()).get(object);
    }
  };
}
