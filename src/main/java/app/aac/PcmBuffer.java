/*
 * Holds a PCM byte array with its format and derives duration, byte rate and frame rate when data
 * is set. setBigEndian rewrites the bytes in place when the order changes.
 */
package app.aac;

public class PcmBuffer {
	public byte[] data = new byte[0];
	public int sampleRate = 0;    // in Hz
	public int channels = 0;
	public int bitsPerSample = 0;    // per channel
	public boolean bigEndian = true;
	public double durationSeconds;
	public double byteRate;
	public double frameRate;      // in fps

	public PcmBuffer() {
	}

	public int getBitsPerSample() {
		return this.bitsPerSample;
	}

	public int getChannels() {
		return this.channels;
	}

	public byte[] getData() {
		return this.data;
	}

	public int getSampleRate() {
		return this.sampleRate;
	}

	public boolean isBigEndian() {
		return this.bigEndian;
	}

	public void setBigEndian(boolean bigEndian) {
		if (bigEndian != this.bigEndian) {
			// Swap the byte order.
			for (int i = 0; i < data.length; i += 2) {
				byte tmp = data[i];
				data[i] = data[i + 1];
				data[i + 1] = tmp;
			}
			this.bigEndian = bigEndian;
		}
	}

	public void setData(byte[] data, int sampleRate, int channels, int bitsPerSample, int samples) {
		this.data = data;
		this.sampleRate = sampleRate;
		this.channels = channels;
		this.bitsPerSample = bitsPerSample;

		// A zero sample rate zeroes all three derived values rather than dividing by zero.
		if (sampleRate == 0) {
			durationSeconds = 0.0d;
			byteRate = 0.0d;
			frameRate = 0.0d;
		} else {
			// framesPerSecond holds the total frame count. For 16-bit stereo, 176400 bytes at 4
			// bytes per frame give 44100 frames, which is 1.0 s at 44100 Hz with a byte rate of
			// 176400.
			int framesPerSecond = data.length / (bitsPerSample / Byte.SIZE * channels);
			durationSeconds = (double) framesPerSecond / sampleRate;
			byteRate = framesPerSecond * (bitsPerSample / Byte.SIZE) * channels / durationSeconds;
			frameRate = (double) samples / durationSeconds;
		}
	}

}
