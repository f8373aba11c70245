/*
 * Compresses byte data with a SnappyNative obtained from SnappyLoader when the class loads. A
 * failure there becomes an ExceptionInInitializerError and leaves the class unusable.
 */
package app.snappy;

import com.hiido.snappy.SnappyNative;

import java.io.IOException;

public class SnappyCodec {
	public static SnappyNative snappy;

	static {
		try {
			snappy = SnappyLoader.getInstance();

		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static byte[] compressRaw(Object input, int len) throws IOException {
		// Compresses into a buffer of worst-case size, then copies the first size bytes into an
		// array of exactly that length.
		byte[] buf = new byte[maxCompressedLength(len)];
		int size = snappy.rawCompress(input, 0, len, buf, 0);
		byte[] buf_nonfull = new byte[size];
		System.arraycopy(buf, 0, buf_nonfull, 0, size);
		return buf_nonfull;
	}

	public static byte[] compress(byte[] input) throws IOException {
		return compressRaw(input, input.length);
	}

	public static int maxCompressedLength(int length) {
		return snappy.maxCompressedLength(length);
	}
}
