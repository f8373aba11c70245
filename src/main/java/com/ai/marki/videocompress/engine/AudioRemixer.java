/*
 * Three fixed strategies implement remix over 16-bit PCM ShortBuffers. Each reads from in1 and
 * writes to out with relative get and put, so both positions advance, and none writes past out's
 * remaining space.
 */
package com.ai.marki.videocompress.engine;

import java.nio.ShortBuffer;

public interface AudioRemixer {

    public static final AudioRemixer SATURATING_MIXER = new AudioRemixer() {
        @Override
        public void remix(final ShortBuffer in1, final ShortBuffer out) {
            // Each output sample consumes two input samples, so the loop count is the smaller of
            // the input pair count and the output space.
            final int min = Math.min(in1.remaining() / 2, out.remaining());
            for (int i = 0; i < min; i++) {
                final int sum1 = in1.get() + Short.MAX_VALUE + 1;
                final int sum2 = in1.get() + Short.MAX_VALUE + 1;
                int sum;
                if ((sum1 >= Short.MAX_VALUE + 1) && (sum2 >= Short.MAX_VALUE + 1)) {
                    // Both shifted values can reach 65536, so their product can hit 2^32; the long
                    // cast keeps it from overflowing int. Example: two samples of 32767 become
                    // 65535 each, giving 262140 - 131068 - 65535 = 65537, which is clamped below
                    // to 65535 and written as 32767.
                    sum = (sum1 + sum2) * 2 - (int) ((long) sum1 * sum2 / (Short.MAX_VALUE + 1)) - (Short.MAX_VALUE * 2 + 1);
                } else {
                    sum = (sum1 * sum2) / (Short.MAX_VALUE + 1);
                }
                // Keeps 65536 and above from wrapping to negative values in the short cast.
                if (sum >= 65536) {sum = 65535;}
                out.put((short) (sum - Short.MAX_VALUE - 1));
            }
        }
    };

    public static final AudioRemixer MONO_TO_STEREO = new AudioRemixer() {
        @Override
        public void remix(final ShortBuffer in1, final ShortBuffer out) {
            final int min = Math.min(in1.remaining(), out.remaining() / 2);
            for (int i = 0; i < min; i++) {
                final short value = in1.get();
                out.put(value);
                out.put(value);
            }
        }
    };

    public static final AudioRemixer COPY_IF_FITS = new AudioRemixer() {
        @Override
        public void remix(final ShortBuffer in1, final ShortBuffer out) {
            // Copies all of in1 or nothing. Without this check ShortBuffer.put would throw
            // BufferOverflowException when out is too small; here in1 is left unread instead.
            if (out.remaining() >= in1.remaining()) {out.put(in1);}
        }
    };

    /**
     * Remix the input buffer into the output buffer.
     *
     * @param in1 input buffer
     * @param out output buffer
     */
    void remix(ShortBuffer in1, ShortBuffer out);

}
