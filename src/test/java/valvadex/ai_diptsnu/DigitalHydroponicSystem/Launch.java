/*
 * start() is what every other test uses to open the screen. launch() can set the live-development
 * flag before calling it, prints the view tree depth first through print, then draws the decor
 * view into a bitmap of the same size and writes it out as PNG.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.youngandroid.runtime;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric runs the app's launcher activity as Android would; this prints what the
 * screen shows and saves a picture of the whole window to target/screen.png, drawn in the native
 * graphics mode that robolectric.properties sets. Run it with mvn -q test -Dtest=Launch, and with
 * -Dlive=true to open the screen in live-development mode. Its name keeps a plain mvn test from
 * running it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Starts the activity that the manifest names as the launcher, through the app's launch
     * intent.
     */
    static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class is found from the manifest through the package manager, so no test
        // names the screen class; getLaunchIntentForPackage gives null when no activity is the
        // launcher, and the next line would then throw NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the returned activity has
        // run onCreate and is attached to its window.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launch() throws Exception {
        // Boolean.getBoolean reads the JVM system property live. The flag is set before start() so
        // that creating the screen already sees it.
        if (Boolean.getBoolean("live")) {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        }
        Activity activity = start();
        System.out.println("Live development: " + runtime.$Stthis$Mnis$Mnthe$Mnrepl$St);
        System.out.println("Title: " + activity.getTitle());
        View window = activity.getWindow().getDecorView();
        print(window, "");
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png (" + picture.getWidth() + "x" + picture.getHeight() + ")");
    }

    /**
     * Prints one line per view, adding two spaces of indent per level. A ColorDrawable background
     * shows as eight hex digits of ARGB and any other drawable by its class name. A TextView adds
     * its text, its colour and a bold mark.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view.getBackground() instanceof ColorDrawable) {
            line.append(String.format(" background #%08X", ((ColorDrawable) view.getBackground()).getColor()));
        } else if (view.getBackground() != null) {
            line.append(" background " + view.getBackground().getClass().getSimpleName());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(String.format(" text \"%s\" colour #%08X%s", text.getText(), text.getCurrentTextColor(),
                    text.getTypeface() != null && text.getTypeface().isBold() ? " bold" : ""));
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
