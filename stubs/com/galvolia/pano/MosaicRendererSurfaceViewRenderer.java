// A stand-in for the panorama engine's preview renderer: it makes the camera texture and draws no mosaic.
package com.galvolia.pano;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MosaicRendererSurfaceViewRenderer implements GLSurfaceView.Renderer {
    public interface MosaicSurfaceCreateListener {
        void onMosaicSurfaceCreated(int textureName);

        void onMosaicSurfaceChanged();
    }

    private MosaicSurfaceCreateListener listener;

    /** Sets who is told of the surface. */
    public void setMosaicSurfaceCreateListener(MosaicSurfaceCreateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        if (listener != null) {
            listener.onMosaicSurfaceCreated(textures[0]);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        if (listener != null) {
            listener.onMosaicSurfaceChanged();
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
