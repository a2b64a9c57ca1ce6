/*
 * Checks what the screen shows once launched. assertShowsTheScreen is static so that
 * LiveDevelopmentTest holds the live-development launch to the same title, orientation, scrolling
 * content area, label and arrangement.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    @Test
    public void opensTheScreen() throws Exception {
        assertShowsTheScreen((Bluetooth_Not_Enabled) Launch.start());
    }

    static void assertShowsTheScreen(Bluetooth_Not_Enabled screen) {
        assertSame(screen, Bluetooth_Not_Enabled.Bluetooth_Not_Enabled);
        assertEquals("Bluetooth_Not_Enabled", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // The path follows Form.Scrollable: under android.R.id.content sits the ScrollView, and
        // inside it the content LinearLayout.
        ScrollView scroller = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout content = (LinearLayout) scroller.getChildAt(0);
        assertEquals(0xFF0000FF, ((ColorDrawable) content.getBackground()).getColor());
        TextView label = (TextView) content.getChildAt(0);
        assertEquals("Please Enable Your Bluetooth Setting And Then Try Back!", label.getText().toString());
        assertTrue(label.getTypeface().isBold());
        assertEquals(0xFF00FFFF, label.getCurrentTextColor());
        LinearLayout arrangement = (LinearLayout) content.getChildAt(1);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
        // Matches what the VerticalArrangement stub computes for -1100: screen * (-1000 - -1100) /
        // 100, that is the full screen height in pixels.
        assertEquals(screen.getResources().getDisplayMetrics().heightPixels, arrangement.getLayoutParams().height);
        assertTrue(arrangement.getBackground() instanceof BitmapDrawable);
    }
}
