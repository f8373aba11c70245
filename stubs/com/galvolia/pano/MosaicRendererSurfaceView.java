// A stand-in for the panorama engine's preview view: a GL view around the stand-in renderer; the GPU-to-CPU read-back is immediate.
package com.galvolia.pano;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class MosaicRendererSurfaceView extends GLSurfaceView {
    private final MosaicRendererSurfaceViewRenderer renderer = new MosaicRendererSurfaceViewRenderer();
    private boolean warping;
    private boolean ready;

    public MosaicRendererSurfaceView(Context context, boolean translucent) {
        super(context);
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public MosaicRendererSurfaceViewRenderer getRenderer() {
        return renderer;
    }

    public void setWarping(boolean warping) {
        this.warping = warping;
    }

    public void preprocess(float[] transformMatrix) {
    }

    public void setReady() {
        ready = true;
    }

    public void lockPreviewReadyFlag() {
        ready = false;
    }

    public void transferGPUtoCPU() {
        ready = true;
    }

    public void waitUntilPreviewReady() {
    }
}
