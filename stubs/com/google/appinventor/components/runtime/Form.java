// Stand-in for App Inventor's component runtime (not served here), written from this app's callers.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A screen. onCreate lays out a vertical content area that the components are placed in, makes
 * this the active form and calls $define(), which the screen's own class writes. Its properties
 * are set by name through the runtime module.
 */
public abstract class Form extends AppInventorCompatActivity implements Component {
    private static Form activeForm;

    LinearLayout content;
    private String appName;
    private String sizing;
    private String openScreenAnimation;
    private String closeScreenAnimation;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        activeForm = this;
        $define();
    }

    /**
     * The form that the runtime looks component names up in.
     */
    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

    public abstract void addToFormEnvironment(Symbol name, Object value);

    /**
     * Raises the form's own PermissionDenied event.
     */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    /**
     * Calls the component's Initialize() where its class has one.
     */
    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void BackgroundColor(int argb) {
        content.setBackgroundColor(argb);
    }

    /**
     * Puts the content area inside a ScrollView, or takes it out of one.
     */
    public void Scrollable(boolean scrollable) {
        ((ViewGroup) content.getParent()).removeView(content);
        if (scrollable) {
            ScrollView scroller = new ScrollView(this);
            scroller.setFillViewport(true);
            scroller.addView(content);
            setContentView(scroller);
        } else {
            setContentView(content);
        }
    }

    /**
     * Only "portrait" and "landscape" are matched, case-sensitively, and any other name gives
     * UNSPECIFIED in this stub; App Inventor's Form also maps names such as "sensor" and "user"
     * and reports an unknown name as an error.
     */
    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * The title bar's colour.
     */
    public void PrimaryColor(int argb) {
        View title = findViewById(android.R.id.title);
        if (title != null) {
            ((View) title.getParent()).setBackgroundColor(argb);
        }
    }

    /**
     * The status bar's colour.
     */
    public void PrimaryColorDark(int argb) {
        getWindow().setStatusBarColor(argb);
    }

    // The next four act on the app as a whole and on moving to other screens; this app has one
    // screen, so they are kept.

    public void AppName(String appName) {
        this.appName = appName;
    }

    public void Sizing(String sizing) {
        this.sizing = sizing;
    }

    public void OpenScreenAnimation(String animation) {
        this.openScreenAnimation = animation;
    }

    public void CloseScreenAnimation(String animation) {
        this.closeScreenAnimation = animation;
    }
}
