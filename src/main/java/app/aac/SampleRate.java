package app.aac;

public final class SampleRate {
	public final int index;
	public final int frequency;
	public final int[] longBandParams;
	public final int[] shortBandParams;

	/**
	 * Creates a sample rate table entry.
	 *
	 * @param index  The table index.
	 * @param freq   The frequency in Hz.
	 * @param swb_l  The long band parameters: band count and band size.
	 * @param swb_s  The short band parameters.
	 */
	public SampleRate(int index, int freq, int[] swb_l, int[] swb_s) {
		this.index = index;
		frequency = freq;
		longBandParams = swb_l;
		shortBandParams = swb_s;
	}

	/**
	 * Each index matches the constant's position in VALUES, which fromIndex depends on.
	 */
	public static final SampleRate RATE_96000 = new SampleRate(0x0, 96000,
			new int[]{33, 512}, new int[]{31, 9}),

			RATE_88200 = new SampleRate(0x1, 88200,
			new int[]{33, 512}, new int[]{31, 9}),

			RATE_64000 = new SampleRate(0x2, 64000,
					new int[]{38, 664}, new int[]{34, 10}),

			RATE_48000 = new SampleRate(0x3, 48000,
					new int[]{40, 672}, new int[]{40, 14}),

			RATE_44100 = new SampleRate(0x4, 44100,
					new int[]{40, 672}, new int[]{42, 14}),

			RATE_32000 = new SampleRate(0x5, 32000,
					new int[]{40, 672}, new int[]{51, 14}),

			RATE_24000 = new SampleRate(0x6, 24000,
					new int[]{41, 652}, new int[]{46, 14}),

			RATE_22050 = new SampleRate(0x7, 22050,
					new int[]{41, 652}, new int[]{46, 14}),

			RATE_16000 = new SampleRate(0x8, 16000,
					new int[]{37, 664}, new int[]{42, 14}),

			RATE_12000 = new SampleRate(0x9, 12000,
					new int[]{37, 664}, new int[]{42, 14}),

			RATE_11025 = new SampleRate(0xa, 11025,
					new int[]{37, 664}, new int[]{42, 14}),

			RATE_8000 = new SampleRate(0xb, 8000,
					new int[]{34, 664}, new int[]{39, 14}),

			UNKNOWN = new SampleRate(-1, 0,
					new int[]{0, 0}, new int[]{0, 0});
	/**
	 * The order must follow each constant's index. UNKNOWN sits last at position 12, outside the
	 * range both lookups scan.
	 */
	public static final SampleRate[] VALUES = new SampleRate[]{
			RATE_96000,
			RATE_88200,
			RATE_64000,
			RATE_48000,
			RATE_44100,
			RATE_32000,
			RATE_24000,
			RATE_22050,
			RATE_16000,
			RATE_12000,
			RATE_11025,
			RATE_8000,
			UNKNOWN
	};

	/**
	 * Returns the frequency in Hz as an int.
	 *
	 * @return frequency in Hz
	 */
	public int getFrequency() {
		return frequency;
	}

	/**
	 * Returns the index of this table.
	 *
	 * @return the index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Returns the number of long bands.
	 *
	 * @return long band count
	 */
	public int getLongBandCount() {
		return longBandParams[0];
	}

	/**
	 * Returns the long band size.
	 *
	 * @return long band size
	 */
	public int getLongBandSize() {
		return longBandParams[1];
	}

	/**
	 * This returns the shared array itself, so changing its elements changes every lookup.
	 */
	public static SampleRate[] values() {
		return VALUES;
	}

	public static SampleRate fromFrequency(int frequency) {
		SampleRate result = null;
		SampleRate[] values = SampleRate.values();
		// Only the 12 real rates are scanned, so frequency 0 never matches UNKNOWN. Unmatched
		// frequencies give UNKNOWN, never null.
		for (int i = 0; result == null && i < 12; i++) {
			if (frequency == values[i].frequency) {
				result = values[i];
			}
		}
		return result == null?SampleRate.UNKNOWN:result;
	}

	public static SampleRate fromIndex(int index) {
		// For example, 3 gives RATE_48000, while -1, 12 or 15 give UNKNOWN.
		return (index < 0 || index >= 12)?UNKNOWN:SampleRate.values()[index];
	}
	/**
	 * Get a human readable string.
	 *
	 * @return human readable string
	 */
	@Override
	public String toString() {
		return Integer.toString(frequency);
	}
}
