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
	public void firstStartPassesTheStartAdToTheCanvasAndResumeRebuildsItWithoutAd() throws Exception {
		final SuperStar star = Emulator.start();
		assertTrue(SuperStar.configHashTable.containsKey("appId_start"));
		Vector commands = Emulator.display(star).getCurrentUI().getCommandsUI();
		StringBuffer labels = new StringBuffer();
		for (int i = 0; i < commands.size(); i++) {
			labels.append(((CommandUI) commands.elementAt(i)).getCommand().getLabel()).append(' ');
		}
		assertEquals("Overview Exit CandidMomemt Flashback Controversy Takefive Trivia Save ", labels.toString());

		final Object canvas = Emulator.display(star).getCurrent();
		Hashtable adSettings = SuperStar.configHashTable;
		MIDletAccess host = MIDletBridge.getMIDletAccess(star);
		host.pauseApp();
		host.startApp();
		Emulator.await("a new canvas", 5000, () -> Emulator.display(star).getCurrent() instanceof SuperStar.CanvasKey
				&& Emulator.display(star).getCurrent() != canvas);
		assertSame("no ad is set up on resume", adSettings, SuperStar.configHashTable);
	}
}
