/*
 * Checks what the first start leaves in place: the start-ad settings, the canvas's commands in
 * order, and one slideshow thread. Then a pause and a resume must keep the same canvas, the same
 * thread count and the same settings table.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

public class LaunchTest {

	@Test
	public void firstStartPassesTheStartAdToTheCanvasAndResumeKeepsItAndItsSlideshowWithoutAd() throws Exception {
		final SuperStar star = Emulator.start();
		assertTrue(SuperStar.configHashTable.containsKey("appId_start"));
		Vector commands = Emulator.display(star).getCurrentUI().getCommandsUI();
		StringBuffer labels = new StringBuffer();
		for (int i = 0; i < commands.size(); i++) {
			labels.append(((CommandUI) commands.elementAt(i)).getCommand().getLabel()).append(' ');
		}
		// The commands are listed in the order the emulator's UI returns them, and each label is
		// followed by a space.
		assertEquals("Overview Exit CandidMomemt Flashback Controversy Takefive Trivia Save ", labels.toString());

		final Object canvas = Emulator.display(star).getCurrent();
		Hashtable adSettings = SuperStar.configHashTable;
		MIDletAccess host = MIDletBridge.getMIDletAccess(star);
		// A pause followed by startApp is how the host resumes the MIDlet. The sleep gives any
		// thread started by startApp time to appear before the count.
		host.pauseApp();
		host.startApp();
		Thread.sleep(500);
		assertSame("resume keeps the canvas", canvas, Emulator.display(star).getCurrent());
		int slideshows = 0;
		// Counts every live Threadimage thread in the JVM, not only those this MIDlet owns.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof SuperStar.CanvasKey.Threadimage) {
				slideshows++;
			}
		}
		assertEquals("one slideshow thread", 1, slideshows);
		assertSame("no ad is set up on resume", adSettings, SuperStar.configHashTable);
	}
}
