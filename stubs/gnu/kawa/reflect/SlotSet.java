// Stand-in for Kawa 1.x gnu.kawa.reflect.SlotSet.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * (set-field! object name value): stores value in the object's public field of that name.
 */
public class SlotSet {
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object apply3(Object object, Object name, Object value) throws Throwable {
      // Only a public field is set here; Kawa also tries a setter method.
      object.getClass().getField(name.toString()).set(object, value);
      return null;
    }
  };
}
