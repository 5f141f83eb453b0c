// Stand-in for the App Inventor component runtime's Component (that runtime is not served by a
// registry).
package com.google.appinventor.components.runtime;

/**
 * A component of a screen, visible or not, whose events a screen can handle.
 */
public interface Component {
}
