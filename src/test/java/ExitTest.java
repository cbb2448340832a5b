/*
 * Checks both ways the MIDlet can end: the Exit command and a destroy call from the host. After
 * each one, the end-ad settings must hold viewMandatory_end "true", and the current MIDlet must be
 * the emulator's Launcher, which shows that this MIDlet has finished.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public class ExitTest {

	@Test
	public void exitCommandAndHostDestroyGoThroughTheEndAdAndEndTheMIDlet() throws Exception {
		final SuperStar star = Emulator.start();
		Emulator.choose(star, "Exit");
		assertEquals("true", SuperStar.configHashTable.get("viewMandatory_end"));
		assertTrue("the MIDlet ended", MIDletBridge.getCurrentMIDlet() instanceof Launcher);

		final SuperStar second = Emulator.start();
		// Setting the table to null first means the assertion after destroyApp can only pass if
		// the destroy path builds its own end-ad settings.
		SuperStar.configHashTable = null;
		MIDletBridge.getMIDletAccess(second).destroyApp(true);
		assertEquals("true", SuperStar.configHashTable.get("viewMandatory_end"));
		assertTrue("the MIDlet ended", MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}
}
