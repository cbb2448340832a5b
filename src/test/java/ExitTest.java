import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public class ExitTest {

	@Test
	public void exitCommandAndHostDestroyGoThroughTheEndAdAndEndTheMIDlet() throws Exception {
		final SuperStar star = Emulator.start();
		final DisplayAccess display = Emulator.display(star);
		Emulator.await("the slideshow canvas", 5000, () -> display.getCurrent() instanceof SuperStar.CanvasKey);
		Emulator.choose(star, "Exit");
		assertEquals("true", SuperStar.configHashTable.get("viewMandatory_end"));
		assertTrue("the MIDlet ended", MIDletBridge.getCurrentMIDlet() instanceof Launcher);

		final SuperStar second = Emulator.start();
		SuperStar.configHashTable = null;
		MIDletBridge.getMIDletAccess(second).destroyApp(true);
		assertEquals("true", SuperStar.configHashTable.get("viewMandatory_end"));
		assertTrue("the MIDlet ended", MIDletBridge.getCurrentMIDlet() instanceof Launcher);
	}
}
