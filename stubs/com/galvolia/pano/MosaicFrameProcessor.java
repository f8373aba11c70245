// A stand-in for the maker's panorama mosaic engine (com.galvolia.pano, native, not in the tree): frames are counted but not stitched, so making the final mosaic fails with -1.
package com.galvolia.pano;

public class MosaicFrameProcessor {
    public interface ProgressListener {
        void onProgress(boolean isFinished, float panningRateX, float panningRateY, float progressX, float progressY);
    }

    private ProgressListener progressListener;
    private int previewWidth;
    private int previewHeight;
    private double widthScale;
    private int framesFed;

    public MosaicFrameProcessor(int mode) { }

    /** Whether the engine's 64-bit library is loaded: there is none here. */
    public boolean f() { return false; }

    /** Sets up for frames of the given preview size and mosaic width scale. */
    public void e(int previewWidth, int previewHeight, double widthScale) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.widthScale = widthScale;
        framesFed = 0;
    }

    /** Pause: nothing runs in the background here. */
    public void b() { }

    /** Reset for the next sweep. */
    public void i() { framesFed = 0; }

    /** Takes one frame of the sweep; with no engine it is only counted, and no progress is made. */
    public void g() {
        framesFed++;
        if (progressListener != null) progressListener.onProgress(false, 0f, 0f, 0f, 0f);
    }

    public void j(ProgressListener listener) { progressListener = listener; }

    /** Progress of making the final mosaic: done at once, since there is nothing to stitch. */
    public int h(boolean highRes, boolean cancel) { return 100; }

    /** Makes the final mosaic: -1, the engine's error code, as no frames can be stitched here. */
    public int c(boolean highRes) { return -1; }

    /** The final mosaic's NV21 bytes: none. */
    public byte[] d() { return null; }
}
