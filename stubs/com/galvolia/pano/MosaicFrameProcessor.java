// A stand-in for the panorama stitching engine (native, not in the tree and served by no registry): it takes frames and stitches none.
package com.galvolia.pano;

public class MosaicFrameProcessor {
    public interface ProgressListener {
        void onProgress(boolean isFinished, float panningRateX, float panningRateY, float progressX, float progressY);
    }

    private ProgressListener progressListener;
    private int frames;

    public MosaicFrameProcessor(int mode) {
    }

    /** Pauses the processor. */
    public void b() {
    }

    /** Builds the final mosaic: -1 when there is none, as here. */
    public int c(boolean highRes) {
        return -1;
    }

    /** The final mosaic as NV21 with its width and height at the tail; none here. */
    public byte[] d() {
        return null;
    }

    /** Sets the preview size and the width of the texture in screens. */
    public void e(int previewWidth, int previewHeight, double widthScale) {
        frames = 0;
    }

    /** Whether the native engine runs on this machine: it never does here. */
    public boolean f() {
        return false;
    }

    /** Takes the frame read back from the GPU; it reports no panning. */
    public void g() {
        frames++;
        if (progressListener != null) {
            progressListener.onProgress(false, 0f, 0f, 0f, 0f);
        }
    }

    /** The progress of the final mosaic in percent: done at once, as nothing is stitched. */
    public int h(boolean highRes, boolean cancel) {
        return 100;
    }

    /** Drops the frames taken. */
    public void i() {
        frames = 0;
    }

    public void j(ProgressListener listener) {
        progressListener = listener;
    }
}
