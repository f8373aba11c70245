/*
 * Wraps an external OES GL texture in a SurfaceTexture and a Surface, so a producer can draw
 * frames into the Surface and a GL consumer can sample them. setup builds the texture first, then
 * the SurfaceTexture on the texture's id, then the Surface on that SurfaceTexture, and registers
 * this object as the frame listener. The consumer calls awaitNewImage, which waits on
 * mFrameSyncObject until onFrameAvailable sets the flag. It then calls updateTexImage and
 * getTransformMatrix to latch and map the frame.
 */
package com.zalsaza.svplayer.surface;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.view.Surface;

import com.zalsaza.toolbox.gles.utils.GLTexture;

public class InputSurface implements SurfaceTexture.OnFrameAvailableListener {
    public Surface mSurface;
    public SurfaceTexture mSurfaceTexture;
    public GLTexture mTexture = null;
    public Object mFrameSyncObject = new Object(); // guards mFrameAvailable
    public boolean mFrameAvailable = false;

    public static final String TAG = InputSurface.class.getSimpleName();

    /**
     * Stored only for callers; nothing in this class applies it to the transform matrix.
     */
    public float mRotateAngle = 0f;

    private GLTexture getTexture() {
        return this.mTexture;
    }

    /**
     * Can be called more than once: any earlier texture, SurfaceTexture and Surface are released
     * first. The listener is detached before release so that no callback reaches a released
     * SurfaceTexture.
     */
    public void setup() {
        if (this.mTexture != null) {
            this.mTexture.deInit();
        }
        if (this.mSurfaceTexture != null) {
            this.mSurfaceTexture.setOnFrameAvailableListener(null);
            this.mSurfaceTexture.release();
        }
        this.mTexture = new GLTexture(true);
        this.mSurfaceTexture = new SurfaceTexture(mTexture.getTextureId());
        this.mSurfaceTexture.setOnFrameAvailableListener(this);

        if (this.mSurface != null) {
            this.mSurface.release();
        }
        this.mSurface = new Surface(mSurfaceTexture);
    }

    public void release() {
        if (this.mTexture != null) {
            this.mTexture.deInit();
            this.mTexture = null;
        }
        this.mSurface.release();
        this.mSurfaceTexture.setOnFrameAvailableListener(null);
        this.mSurfaceTexture.release();
        this.mSurface = null;
        this.mSurfaceTexture = null;
    }

    /**
     * Takes the other instance's texture, Surface and SurfaceTexture by reference, so both objects
     * then share them, and a null argument leaves this one unchanged. The listener is not
     * re-registered, so onFrameAvailable keeps firing on the instance that ran setup.
     */
    public void reset(InputSurface texture) {
        if (texture == null) {
            return;
        }

        this.mTexture = texture.getTexture();
        this.mSurface = texture.getSurface();
        this.mSurfaceTexture = texture.getSurfaceTexture();
    }

    public void awaitNewImage() {
        // Waits at most 200ms per round; on timeout or interrupt the frame is treated as available.
        synchronized (mFrameSyncObject) {
            while (!mFrameAvailable) {
                try {
                    mFrameSyncObject.wait(200);
                    if (!mFrameAvailable)
                        mFrameAvailable = true;
                } catch (InterruptedException ie) {
                    mFrameAvailable = true;
                }
            }

            // Clearing the flag consumes the signal, so the next call waits for a newer frame.
            mFrameAvailable = false;
        }
    }


    /**
     * Latches the newest frame into the texture; call it after awaitNewImage, on the thread whose
     * GL context owns the texture.
     */
    public void updateTexImage() {
        this.mSurfaceTexture.updateTexImage();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        // The flag is set under the same lock that awaitNewImage holds, so a frame arriving before
        // the wait starts is not lost.
        synchronized (mFrameSyncObject) {
            mFrameAvailable = true;
            mFrameSyncObject.notifyAll();
        }
    }

    public SurfaceTexture getSurfaceTexture() {
        return this.mSurfaceTexture;
    }

    public Surface getSurface() {
        return this.mSurface;
    }

    public int getTextureId() {
        return this.mTexture.getTextureId();
    }

    public int getTextureTarget()
    {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }


    public void setRotateAngle(float angle) {
        mRotateAngle = angle;
    }

    public float getRotateAngle() {
        return mRotateAngle;
    }


    public void getTransformMatrix(float[] mtx) {
        mSurfaceTexture.getTransformMatrix(mtx);
    }
}
