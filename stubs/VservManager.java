import java.util.Hashtable;

import javax.microedition.midlet.MIDletStateChangeException;

/**
 * Stand-in for the ad library's manager: it shows no ad. Once its (absent) start ad is done it
 * hands on to the app, as the library does, and its end ad ends the MIDlet.
 */
public class VservManager {

	private final SuperStar midlet;

	public VservManager(SuperStar midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() throws MIDletStateChangeException {
		midlet.constructorMainApp();
		midlet.startMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
