/*
 * Exercises the failure paths of event dispatch through the EventDispatcher stub. The @Before
 * method opens the screen, binds a Recorder under Label1$Click and registers Label1 for Click.
 * Each test then changes one thing, such as the binding of a component name, the handler's failure
 * or a permission handler. It then checks what dispatchEvent returned, the arguments the Recorder
 * got or the message of the latest alert.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchErrorsTest {
    private Bluetooth_Not_Enabled screen;
    private final Recorder handler = new Recorder();

    @Before
    public void openWithClickHandler() throws Exception {
        screen = (Bluetooth_Not_Enabled) Launch.start();
        screen.addToFormEnvironment(misc.string$To$Symbol("Label1$Click"), handler);
        // Without this registration the stub's dispatchEvent offers Click to no form, and only the
        // generic handler would run.
        EventDispatcher.registerEventForDelegation(screen, "Label1", "Click");
    }

    @Test
    public void ignoresANameBoundToAnotherObject() {
        // Label1 now names a different component, so the event's source no longer matches the
        // name, and the test expects the handler not to run and dispatchEvent to give false.
        screen.addToFormEnvironment(misc.string$To$Symbol("Label1"), screen.VerticalArrangement1);
        assertFalse(EventDispatcher.dispatchEvent(screen.Label1, "Click"));
        assertNull(handler.args);
    }

    @Test
    public void unregistersANameThatIsNotBound() {
        screen.addToFormEnvironment(misc.string$To$Symbol("Label2$Click"), handler);
        EventDispatcher.registerEventForDelegation(screen, "Label2", "Click");
        EventDispatcher.dispatchEvent(screen.Label1, "Click", "first");
        screen.addToFormEnvironment(misc.string$To$Symbol("Label1"), null);
        screen.addToFormEnvironment(misc.string$To$Symbol("Label2"), screen.Label1);
        // False is expected although Label2 now names Label1's component and Label2$Click is
        // bound, the expectation being that the first dispatch, made while Label2 was unbound,
        // dropped Label2's registration.
        assertFalse(EventDispatcher.dispatchEvent(screen.Label1, "Click", "second"));
        assertArrayEquals(new Object[] {"first"}, handler.args);
    }

    @Test
    public void showsAFailingHandlersMessage() {
        handler.failure = new IllegalStateException("Handler failed");
        assertFalse(EventDispatcher.dispatchEvent(screen.Label1, "Click"));
        assertEquals("Handler failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void raisesPermissionDenied() {
        Recorder denied = new Recorder();
        screen.addToFormEnvironment(misc.string$To$Symbol("Bluetooth_Not_Enabled$PermissionDenied"), denied);
        EventDispatcher.registerEventForDelegation(screen, "Bluetooth_Not_Enabled", "PermissionDenied");
        handler.failure = new PermissionException("BLUETOOTH_CONNECT");
        assertFalse(EventDispatcher.dispatchEvent(screen.Label1, "Click"));
        // The form raises PermissionDenied with the component, the event name as the function name
        // and the permission from the exception, the three extra arguments Form.PermissionDenied
        // passes on to dispatchEvent.
        assertArrayEquals(new Object[] {screen.Label1, "Click", "BLUETOOTH_CONNECT"}, denied.args);
    }

    @Test
    public void showsAPermissionFailureOfTheFormsOwnPermissionNeeded() {
        Recorder needed = new Recorder();
        needed.failure = new PermissionException("BLUETOOTH_SCAN");
        screen.addToFormEnvironment(misc.string$To$Symbol("Bluetooth_Not_Enabled$PermissionNeeded"), needed);
        EventDispatcher.registerEventForDelegation(screen, "Bluetooth_Not_Enabled", "PermissionNeeded");
        assertFalse(EventDispatcher.dispatchEvent(screen, "PermissionNeeded"));
        assertEquals("Permission needed: BLUETOOTH_SCAN", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void showsAFailingGenericHandlersMessage() {
        Recorder generic = new Recorder();
        generic.failure = new IllegalStateException("Generic handler failed");
        // No registration is needed here, since the stub's dispatchEvent always ends by calling
        // the active form's dispatchGenericEvent.
        screen.addToFormEnvironment(misc.string$To$Symbol("any$Label$Click"), generic);
        EventDispatcher.dispatchEvent(screen.Label1, "Click");
        assertEquals("Generic handler failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
