/*
 * Drives the screen through its Kawa procedure fields instead of its Java methods: binding, lookup
 * with and without a default, the bound test, exception alerts and event dispatch. A plain String
 * where a symbol is wanted should fail with WrongType. The static appendSymbols joins symbol names
 * into one symbol.
 */
package valvadex.ai_diptsnu.DigitalHydroponicSystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SchemeProceduresTest {
    @Test
    public void callsTheFormThroughItsProcedures() throws Throwable {
        Bluetooth_Not_Enabled screen = (Bluetooth_Not_Enabled) Launch.start();
        SimpleSymbol bound = misc.string$To$Symbol("global-level");
        SimpleSymbol unbound = misc.string$To$Symbol("global-unset");
        screen.add$Mnto$Mnform$Mnenvironment.apply2(bound, "high");
        assertEquals("high", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(bound));
        // apply2 passes a default, which comes back because global-unset was never bound.
        assertEquals("low", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "low"));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(bound));
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));

        screen.process$Mnexception.apply1(new IllegalStateException("Out of order"));
        assertEquals("Out of order", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        Recorder handler = new Recorder();
        screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Label1$Click"), handler);
        // apply4 passes the component, its name, the event and an argument array; the handler
        // receives only the array's elements, and the result is Boolean.TRUE.
        Object handled = screen.dispatchEvent.apply4(screen.Label1, "Label1", "Click", new Object[] {"tap"});
        assertEquals(Boolean.TRUE, handled);
        assertArrayEquals(new Object[] {"tap"}, handler.args);

        // The procedure checks its argument's type, so a String in place of a SimpleSymbol throws
        // WrongType.
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("global-level"));
    }

    @Test
    public void appendsSymbols() throws Throwable {
        SimpleSymbol label = misc.string$To$Symbol("Label1");
        SimpleSymbol click = misc.string$To$Symbol("Click");
        // assertSame holds because string->symbol interns, so the joined name Label1Click gives
        // the very symbol that appendSymbols returns.
        assertSame(misc.string$To$Symbol("Label1Click"), Bluetooth_Not_Enabled.appendSymbols(new Object[] {label, click}));
        assertThrows(WrongType.class, () -> Bluetooth_Not_Enabled.appendSymbols(new Object[] {label, "Click"}));
    }
}
