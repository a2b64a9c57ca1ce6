/*
 * Checks the two ways an event reaches a handler. A handler bound under Label1$Click and
 * registered for delegation gets exactly the event's arguments. A generic any$Label$Click handler
 * gets the component, a flag and then those arguments.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {
    @Test
    public void deliversAnEventToTheComponentsHandler() throws Throwable {
        Bluetooth_Not_Enabled screen = (Bluetooth_Not_Enabled) Launch.start();
        Recorder handler = new Recorder();
        screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Label1$Click"), handler);
        EventDispatcher.registerEventForDelegation(screen, "Label1", "Click");
        assertTrue(EventDispatcher.dispatchEvent(screen.Label1, "Click", "tap", 2));
        assertArrayEquals(new Object[] {"tap", 2}, handler.args);
    }

    @Test
    public void deliversAnEventToTheGenericHandler() throws Throwable {
        Bluetooth_Not_Enabled screen = (Bluetooth_Not_Enabled) Launch.start();
        Recorder handler = new Recorder();
        screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("any$Label$Click"), handler);
        EventDispatcher.dispatchEvent(screen.Label1, "Click", "tap");
        // Boolean.TRUE is the notAlreadyHandled flag, which dispatchEvent passes as !handled when
        // no registered form handled the event.
        assertArrayEquals(new Object[] {screen.Label1, Boolean.TRUE, "tap"}, handler.args);
    }
}
