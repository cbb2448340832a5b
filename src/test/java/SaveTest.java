/*
 * Chooses Save twice and checks both times that the file written is a PNG of the slide being
 * shown. The first save goes to the first file-system root. The second goes to the directory named
 * by fileconn.dir.photos.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SaveTest {

	@Test
	public void saveWritesTheShownSlideAsPngToTheFirstRootOrThePhotosDirectory() throws Exception {
		final SuperStar star = Emulator.start();
		// Maps the first file-system root to its directory on the host disk, under
		// user.home/.microemulator/filesystem.
		File root = new File(System.getProperty("user.home") + "/.microemulator/filesystem",
				(String) FileSystemRegistry.listRoots().nextElement());

		Emulator.choose(star, "Save");
		assertSavedSlide(star, new File(root, star.fileName + ".png"));

		File photos = new File(root, "photos");
		photos.mkdirs();
		// The property is cleared in the finally block so that later tests save to the root again.
		System.setProperty("fileconn.dir.photos", "file:///" + root.getName() + "/photos/");
		try {
			Emulator.choose(star, "Save");
			assertSavedSlide(star, new File(photos, star.fileName + ".png"));
		} finally {
			System.clearProperty("fileconn.dir.photos");
		}
	}

	private static void assertSavedSlide(SuperStar star, File file) throws Exception {
		// downloadImage is the slide the saved file must match, both in size and in every ARGB
		// pixel.
		Image slide = star.downloadImage;
		BufferedImage png = ImageIO.read(file);
		assertEquals(star.finalRoot, slide.getWidth(), png.getWidth());
		assertEquals(slide.getHeight(), png.getHeight());
		int[] expected = new int[slide.getWidth() * slide.getHeight()];
		// Comparing full ARGB values means that alpha, not just colour, must survive the save.
		slide.getRGB(expected, 0, slide.getWidth(), 0, 0, slide.getWidth(), slide.getHeight());
		assertArrayEquals(expected, png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth()));
	}
}
