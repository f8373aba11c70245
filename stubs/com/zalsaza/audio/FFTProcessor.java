// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): a spectrum of the PCM fed to it (a plain DFT of the last block, magnitudes scaled to 0..1).
package com.zalsaza.audio;

public class FFTProcessor {
    private int size;
    private boolean enabled;
    private float[] samples = new float[0];

    public void init(int size) {
        this.size = size;
        samples = new float[size];
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public void deinit() {
        samples = new float[0];
    }

    /** Takes 16-bit little-endian PCM (the channels mixed down). */
    public void process(byte[] data, int offset, int length, int channels) {
        if (!enabled || size == 0) return;
        int frame = 2 * Math.max(1, channels);
        int n = Math.min(size, length / frame);
        for (int i = 0; i < n; i++) {
            int p = offset + i * frame;
            samples[i] = (short) ((data[p] & 0xff) | (data[p + 1] << 8)) / 32768f;
        }
        for (int i = n; i < size; i++) samples[i] = 0f;
    }

    /** Fills out[0..count) with the magnitudes of the first count frequency bins. */
    public void frequencyData(float[] out, int count) {
        int n = samples.length;
        for (int k = 0; k < count && k < out.length; k++) {
            double re = 0, im = 0;
            for (int t = 0; t < n; t++) {
                double a = 2 * Math.PI * k * t / Math.max(1, n);
                re += samples[t] * Math.cos(a);
                im -= samples[t] * Math.sin(a);
            }
            out[k] = n == 0 ? 0f : (float) Math.min(1.0, Math.sqrt(re * re + im * im) / n * 2);
        }
    }
}
