// Stand-in for the App Inventor component runtime's HandlesEventDispatching.
package com.google.appinventor.components.runtime;

/**
 * A screen that receives the events of its components.
 */
public interface HandlesEventDispatching {
  /**
   * Returns true when a handler ran for the event.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
