// Stand-in for the App Inventor component runtime's util.RetValManager. Its other end, the
// companion app that passes results to the blocks editor, is a host not rebuilt here.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues what the live-development screen reports to the blocks editor.
 */
public class RetValManager {
  private static final List<String> ERRORS = new ArrayList<>();

  public static synchronized void sendError(String error) {
    ERRORS.add(error);
  }

  /**
   * Takes the queued errors in the order sent, as the companion would.
   */
  public static synchronized List<String> fetch() {
    // App Inventor's fetch takes a blocking flag and returns JSON text.
    List<String> errors = new ArrayList<>(ERRORS);
    ERRORS.clear();
    return errors;
  }
}
