/*
 * The activity that Retry's online branch starts; ButtonsTest resolves the started intent to this
 * class, and returning false from dispatchEvent tells EventDispatcher that no handler ran.
 */
package com.calsanix.theruralpower.VOClasses;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * The app's first screen, which Retry opens once the network is back. Its contents are not part
 * of these sources, so its description is empty and it handles no events.
 */
public class Screen1 extends Form {
  @Override
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }
}
