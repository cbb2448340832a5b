/*
 * Presses left and right keys and follows currentIndex, which starts on the splash at 0. The last
 * step waits for the timer to advance the slide by itself.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.DisplayAccess;

public class SlideshowTest {

	@Test
	public void splashFirstThenKeysStepWithWrapAroundAndTheTimerAdvances() throws Exception {
		final SuperStar star = Emulator.start();
		final DisplayAccess display = Emulator.display(star);
		assertEquals("splash first", 0, star.currentIndex);

		Canvas canvas = (Canvas) display.getCurrent();
		int right = canvas.getKeyCode(Canvas.RIGHT), left = canvas.getKeyCode(Canvas.LEFT);
		int[] keys = { left, right, left, right, right, left };
		// Trace: left from 0 wraps to 8, right from 8 wraps to 1 (the splash is skipped), left
		// goes back to 8, right to 1, right to 2, and left to 1.
		int[] slides = { 8, 1, 8, 1, 2, 1 };
		for (int i = 0; i < keys.length; i++) {
			final int slide = slides[i];
			display.keyPressed(keys[i]);
			Emulator.await("slide " + slide, 1000, () -> star.currentIndex == slide);
		}

		// With no key pressed, the timer must move the slide from 1 to 2 within six seconds.
		Emulator.await("the timer's next slide", 6000, () -> star.currentIndex == 2);
	}
}
