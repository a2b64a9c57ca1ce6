/*
 * Checks how the screen reports failures: a YailRuntimeError should become an alert titled with
 * its error type and showing its message, and any other exception an alert titled Runtime Error
 * whose End Application button finishes the activity. It also checks that text passed to sendError
 * appears in the Android log under the tag RetValManager.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    @Test
    public void showsRuntimeErrorsAndEndsTheApplication() throws Exception {
        Bluetooth_Not_Enabled screen = (Bluetooth_Not_Enabled) Launch.start();
        // The second argument is the error type, which the test expects as the dialog's title,
        // with the first argument as its message.
        screen.processException(new YailRuntimeError("No such colour", "Property Setter Error"));
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Property Setter Error", alert.getTitle());
        assertEquals("No such colour", alert.getMessage());

        screen.processException(new IllegalStateException("Out of order"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(dialog).getTitle());
        Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", button.getText().toString());
        button.performClick();
        // performClick only posts the button's message to the main looper, which Robolectric keeps
        // paused, so idling it is what runs the listener's finish() before isFinishing() is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendsErrorsToTheLog() throws Exception {
        Bluetooth_Not_Enabled screen = (Bluetooth_Not_Enabled) Launch.start();
        screen.sendError("Lost the editor");
        assertEquals("Lost the editor", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }
}
