/*
 * Opens each of the six section commands in turn. Each form must hold five items in alternating
 * order: text, image, text, image, text, with no text blank and no image null. Choosing back must
 * return to the very same canvas object.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.DisplayAccess;

public class SectionsTest {

	@Test
	public void eachSectionOpensItsFormAndBackReturnsToTheSlideshow() throws Exception {
		final SuperStar star = Emulator.start();
		final DisplayAccess display = Emulator.display(star);
		final Object canvas = display.getCurrent();

		String[] sections = { "Overview", "Takefive", "Controversy", "Flashback", "CandidMomemt", "Trivia" };
		for (int i = 0; i < sections.length; i++) {
			Emulator.choose(star, sections[i]);
			Emulator.await(sections[i] + " form", 5000, () -> display.getCurrent() instanceof Form);
			Form form = (Form) display.getCurrent();
			assertEquals(sections[i], 5, form.size());
			assertTrue(((StringItem) form.get(0)).getText().trim().length() > 0);
			assertTrue(((ImageItem) form.get(1)).getImage() != null);
			assertTrue(((StringItem) form.get(2)).getText().trim().length() > 0);
			assertTrue(((ImageItem) form.get(3)).getImage() != null);
			assertTrue(((StringItem) form.get(4)).getText().trim().length() > 0);
			// isfirstform is false while a form is shown, which stops the slideshow repainting
			// under it, and it is true again once the canvas is back.
			assertFalse("the slideshow does not repaint under a form", star.isfirstform);

			Emulator.choose(star, "back");
			// The check uses identity, so building a new canvas would fail it.
			Emulator.await("the slideshow after " + sections[i], 5000, () -> display.getCurrent() == canvas);
			assertTrue(star.isfirstform);
		}
	}
}
