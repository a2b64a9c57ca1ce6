/*
 * Opens the screen with the live-development flag set, then checks that it shows the same layout
 * as a normal launch and that its components-to-create list is the empty list. The finally block
 * puts the static flag back so that later tests launch normally.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import static org.junit.Assert.assertSame;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDevelopmentTest {
    @Test
    public void opensTheScreenInLiveDevelopment() throws Exception {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Bluetooth_Not_Enabled screen = (Bluetooth_Not_Enabled) Launch.start();
            ScreenTest.assertShowsTheScreen(screen);
            assertSame(LList.Empty, screen.components$Mnto$Mncreate);
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }
}
