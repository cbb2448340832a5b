import static org.junit.Assert.fail;

import java.util.Vector;

import javax.microedition.lcdui.Command;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Starts SuperStar in headless MicroEmulator, as the README's start does, and works its screen. */
class Emulator {

	/** Starts SuperStar and waits for its slideshow canvas. */
	static SuperStar start() throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", "--impl", "org.microemu.cldc.file.FileSystem", "SuperStar" });
		final SuperStar star = (SuperStar) MIDletBridge.getCurrentMIDlet();
		await("the slideshow canvas", 5000, () -> display(star).getCurrent() instanceof SuperStar.CanvasKey);
		return star;
	}

	static DisplayAccess display(SuperStar star) {
		return MIDletBridge.getMIDletAccess(star).getDisplayAccess();
	}

	/** Chooses the command with this label on the current screen, as the phone's menu does. */
	static void choose(SuperStar star, String label) {
		DisplayAccess display = display(star);
		Vector commands = display.getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (c.getLabel().equals(label)) {
				display.commandAction(c, display.getCurrent());
				return;
			}
		}
		fail("no command " + label);
	}

	interface Condition {
		boolean holds() throws Exception;
	}

	static void await(String what, long millis, Condition condition) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}
}
