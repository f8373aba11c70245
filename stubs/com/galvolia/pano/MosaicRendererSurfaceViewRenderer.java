// A stand-in for the maker's panorama mosaic engine (com.galvolia.pano, native, not in the tree): makes the camera's external texture and reports it; draws no mosaic.
package com.galvolia.pano;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MosaicRendererSurfaceViewRenderer implements GLSurfaceView.Renderer {
    public interface MosaicSurfaceCreateListener {
        void onMosaicSurfaceCreated(int textureName);

        void onMosaicSurfaceChanged();
    }

    final float[] transform = new float[16];
    volatile boolean warping;
    volatile boolean ready;
    private MosaicSurfaceCreateListener listener;

    /** Sets the listener told of the camera texture (the engine's obfuscated name, as its callers use it). */
    public void b(MosaicSurfaceCreateListener listener) { this.listener = listener; }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        if (listener != null) listener.onMosaicSurfaceCreated(textures[0]);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        if (listener != null) listener.onMosaicSurfaceChanged();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        ready = false;
    }
}
