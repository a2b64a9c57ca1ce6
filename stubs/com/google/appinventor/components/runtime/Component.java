// Stand-in for App Inventor's component runtime (not served here), written from this app's callers.
package com.google.appinventor.components.runtime;

/**
 * What each component and the form are.
 */
public interface Component {
}
