// A stand-in for the panorama stitching engine (native, not in the tree and served by no registry): it stitches the camera frames side by side, as they come; the device gives it none here, so only frames a test feeds (feedFrame) are stitched, and with none the final mosaic fails with -1.
package com.galvolia.pano;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class MosaicFrameProcessor {
    public interface ProgressListener {
        void onProgress(boolean isFinished, float panningRateX, float panningRateY, float progressX, float progressY);
    }

    /** A camera frame: NV21 with its size. */
    private static final class Frame {
        final byte[] nv21;
        final int width;
        final int height;

        Frame(byte[] nv21, int width, int height) {
            this.nv21 = nv21;
            this.width = width;
            this.height = height;
        }
    }

    private static final ArrayDeque<Frame> fed = new ArrayDeque<>();

    /** Test-only: the next frame the camera hands the engine (NV21, width x height). */
    public static synchronized void feedFrame(byte[] nv21, int width, int height) {
        fed.add(new Frame(nv21, width, height));
    }

    public static synchronized void clearFed() {
        fed.clear();
    }

    private ProgressListener progressListener;
    private final List<Frame> frames = new ArrayList<>();
    private byte[] mosaic;

    public MosaicFrameProcessor(int mode) {
    }

    /** Pauses the processor. */
    public void pause() {
    }

    /** Builds the final mosaic: the frames taken side by side (0), or -1 when there is none. */
    public int createMosaic(boolean highRes) {
        mosaic = null;
        if (frames.isEmpty()) return -1;
        int height = frames.get(0).height;
        int width = 0;
        for (Frame f : frames) {
            if (f.height != height) return -1;
            width += f.width;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(width * height * 3 / 2 + 8);
        // The luma rows, then the interleaved chroma rows (half as many), each row the frames' rows in turn.
        for (int row = 0; row < height + height / 2; row++) {
            for (Frame f : frames) out.write(f.nv21, row * f.width, f.width);
        }
        for (int v : new int[]{width, height}) {
            out.write(v >>> 24);
            out.write(v >>> 16);
            out.write(v >>> 8);
            out.write(v);
        }
        mosaic = out.toByteArray();
        return 0;
    }

    /** The final mosaic as NV21 with its width and height (big-endian) at the tail; null before createMosaic(). */
    public byte[] getFinalMosaicNV21() {
        return mosaic;
    }

    /** Sets the preview size and the width of the texture in screens. */
    public void initialize(int previewWidth, int previewHeight, double widthScale) {
        frames.clear();
    }

    /** Whether the native engine runs on this machine: it never does here. */
    public boolean f() {
        return false;
    }

    /** Takes the frame read back from the GPU (a fed one, if any); it reports no panning. */
    public void processFrame() {
        Frame frame;
        synchronized (MosaicFrameProcessor.class) {
            frame = fed.poll();
        }
        if (frame != null) frames.add(frame);
        if (progressListener != null) {
            progressListener.onProgress(false, 0f, 0f, 0f, 0f);
        }
    }

    /** The progress of the final mosaic in percent: done at once. */
    public int reportProgress(boolean highRes, boolean cancel) {
        return 100;
    }

    /** Drops the frames taken. */
    public void clear() {
        frames.clear();
        mosaic = null;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }
}
