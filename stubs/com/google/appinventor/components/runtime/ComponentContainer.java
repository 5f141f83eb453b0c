// Stand-in for the App Inventor component runtime's ComponentContainer.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

/**
 * What a component is built in: the screen or an arrangement.
 */
public interface ComponentContainer {
  Activity $context();

  /**
   * Shows a component's view inside this container.
   */
  void $add(View view);
}
