// Stand-in for App Inventor's component runtime (not served here), written from this app's callers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screens' activity. In classic mode, which a screen sets before its onCreate, the window
 * takes the platform's plain light theme with a title bar.
 */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (classicMode) {
            setTheme(android.R.style.Theme_Light);
        }
        super.onCreate(savedInstanceState);
    }
}
