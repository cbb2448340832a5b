import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Encodes ARGB pixels as a PNG file: 8-bit RGBA, every row unfiltered, in stored (uncompressed)
 * deflate blocks. Only CLDC 1.1 classes are used, so CRC-32 and Adler-32 are computed here.
 */
public class PNG {

	public static byte[] toPNG(int width, int height, int[] argb) throws IOException {
		// Each row is a filter type byte (0, none) followed by R, G, B, A for each pixel.
		byte[] raw = new byte[height * (1 + 4 * width)];
		int p = 0;
		for (int y = 0; y < height; y++) {
			raw[p++] = 0;
			for (int x = 0; x < width; x++) {
				int c = argb[y * width + x];
				raw[p++] = (byte) (c >> 16);
				raw[p++] = (byte) (c >> 8);
				raw[p++] = (byte) c;
				raw[p++] = (byte) (c >>> 24);
			}
		}

		// zlib stream: header, stored blocks of at most 65535 bytes, Adler-32 of the raw data.
		ByteArrayOutputStream zlib = new ByteArrayOutputStream();
		zlib.write(0x78);
		zlib.write(0x01);
		int off = 0;
		do {
			int len = Math.min(65535, raw.length - off);
			zlib.write(off + len == raw.length ? 1 : 0);
			zlib.write(len);
			zlib.write(len >> 8);
			zlib.write(~len);
			zlib.write(~len >> 8);
			zlib.write(raw, off, len);
			off += len;
		} while (off < raw.length);
		int a = 1, b = 0;
		for (int i = 0; i < raw.length; i++) {
			a = (a + (raw[i] & 0xff)) % 65521;
			b = (b + a) % 65521;
		}
		writeInt(zlib, (b << 16) | a);

		ByteArrayOutputStream header = new ByteArrayOutputStream();
		writeInt(header, width);
		writeInt(header, height);
		header.write(8); // bit depth
		header.write(6); // colour type: RGBA
		header.write(0); // compression
		header.write(0); // filter method
		header.write(0); // no interlace

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' }, 0, 8);
		writeChunk(png, "IHDR", header.toByteArray());
		writeChunk(png, "IDAT", zlib.toByteArray());
		writeChunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void writeChunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] typeBytes = type.getBytes();
		writeInt(out, data.length);
		out.write(typeBytes, 0, 4);
		out.write(data, 0, data.length);
		int crc = crc32(0xffffffff, typeBytes);
		writeInt(out, ~crc32(crc, data));
	}

	private static int crc32(int crc, byte[] data) {
		for (int i = 0; i < data.length; i++) {
			crc ^= data[i] & 0xff;
			for (int k = 0; k < 8; k++) {
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xedb88320 : crc >>> 1;
			}
		}
		return crc;
	}

	private static void writeInt(ByteArrayOutputStream out, int value) throws IOException {
		new DataOutputStream(out).writeInt(value);
	}
}
