/*
 * Encodes a 3×2 image and reads it back with ImageIO to compare the pixels. Then it walks the raw
 * chunks, checking each CRC against java.util.zip and inflating the IDAT data.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

import javax.imageio.ImageIO;

import org.junit.Test;

public class PNGTest {

	@Test
	public void everyPixelComesBackAndEveryChecksumHolds() throws Exception {
		// Six pixels fill three columns by two rows. One is half transparent (alpha 0x80) and one
		// is fully transparent.
		int[] argb = { 0xffff0000, 0xff00ff00, 0xff0000ff, 0x80123456, 0xffffffff, 0x00000000 };
		byte[] png = PNG.toPNG(3, 2, argb);

		BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(png));
		assertEquals(3, decoded.getWidth());
		assertEquals(2, decoded.getHeight());
		int[] back = decoded.getRGB(0, 0, 3, 2, null, 0, 3);
		back[5] &= 0xff000000; // a fully transparent pixel may come back with any colour
		assertArrayEquals(argb, back);

		// Skips the 8-byte signature. Each chunk is a length, then the type and data, then a CRC
		// computed over the type and data.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(png, 8, png.length - 8));
		while (in.available() > 0) {
			byte[] chunk = new byte[in.readInt() + 4];
			in.readFully(chunk);
			CRC32 crc = new CRC32();
			crc.update(chunk);
			assertEquals(new String(chunk, 0, 4), crc.getValue(), in.readInt() & 0xffffffffL);
			if (new String(chunk, 0, 4).equals("IDAT")) {
				Inflater inflater = new Inflater();
				inflater.setInput(chunk, 4, chunk.length - 4);
				// Each row is one filter byte plus 3 pixels × 4 bytes, so two rows make 26 bytes.
				// The spare 27th byte would catch any surplus output.
				byte[] rows = new byte[2 * (1 + 3 * 4) + 1];
				assertEquals(rows.length - 1, inflater.inflate(rows)); // throws on a wrong Adler-32
				assertTrue(inflater.finished());
			}
		}
	}
}
