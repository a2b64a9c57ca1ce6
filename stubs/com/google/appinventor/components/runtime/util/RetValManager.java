// Stand-in for App Inventor's component runtime (not served here): the return channel to the
// live-development editor, a host program that is not here. Errors go to the Android log instead,
// under the tag RetValManager.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
