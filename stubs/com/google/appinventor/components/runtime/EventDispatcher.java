// Stand-in for the App Inventor component runtime's EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Delivers component events to the screens that registered for them, by event name and component
 * name.
 */
public class EventDispatcher {
  private record Delegation(HandlesEventDispatching screen, String componentName) {
  }

  private static final Map<String, Set<Delegation>> DELEGATIONS = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching screen, String componentName, String eventName) {
    DELEGATIONS.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Delegation(screen, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching screen, String componentName, String eventName) {
    Set<Delegation> delegations = DELEGATIONS.get(eventName);
    if (delegations != null) {
      delegations.remove(new Delegation(screen, componentName));
    }
  }

  /**
   * The name a handler is bound under, e.g. Button1$Click.
   */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers a fired event to every screen registered for its name, with the component name it
   * registered; returns true when one of them handled it. A screen may unregister while it is
   * offered the event, so a copy of the registrations is walked.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Delegation delegation : new ArrayList<>(DELEGATIONS.getOrDefault(eventName, Set.of()))) {
      // Unlike App Inventor's dispatcher, this one never first asks a screen canDispatchEvent;
      // every registration is offered the event.
      handled |= delegation.screen().dispatchEvent(component, delegation.componentName(), eventName, args);
    }
    return handled;
  }
}
