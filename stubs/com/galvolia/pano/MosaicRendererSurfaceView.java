// A stand-in for the maker's panorama mosaic engine (com.galvolia.pano, native, not in the tree): the view hands its GL camera texture out; nothing is warped or stitched.
package com.galvolia.pano;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.ConditionVariable;

public class MosaicRendererSurfaceView extends GLSurfaceView {
    private final MosaicRendererSurfaceViewRenderer renderer;
    private final ConditionVariable previewReady = new ConditionVariable(true);

    public MosaicRendererSurfaceView(Context context, boolean isOpaque) {
        super(context);
        if (!isOpaque) {
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
        setEGLContextClientVersion(2);
        renderer = new MosaicRendererSurfaceViewRenderer();
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public MosaicRendererSurfaceViewRenderer getRenderer() { return renderer; }

    public void setWarping(boolean warping) { renderer.warping = warping; }

    public void preprocess(float[] transformMatrix) {
        if (transformMatrix != null) {
            System.arraycopy(transformMatrix, 0, renderer.transform, 0, Math.min(16, transformMatrix.length));
        }
    }

    public void setReady() { renderer.ready = true; }

    public void lockPreviewReadyFlag() { previewReady.close(); }

    /** With no engine to read the frame into, the GL thread only marks the frame as handed over. */
    public void transferGPUtoCPU() { queueEvent(previewReady::open); }

    public void waitUntilPreviewReady() { previewReady.block(); }
}
