/*
 * Holds one lazily created AR game renderer and forwards view sizes and touch events to it once it
 * has been initialised with a context and callback. Sizes that arrive before init are only stored,
 * then replayed when init finishes. The init flag, view size and renderer are read and changed
 * under one lock during size, touch and release calls. Release destroys the renderer and clears
 * the callback and flag, so a later init builds a fresh renderer.
 */
package com.zalsaza.argame;

import android.content.Context;
import android.view.MotionEvent;

import com.yy.webgame.ar.ARGameRenderer;
import com.yy.webgame.ar.IARGameRendererCallback;

public class ArGameManager {

    /** need land marker */
    public static final int FRAME_DATA_REQUEST_FACE_LAND_MARKER = 0x1;

    /** need gesture */
    public static final int FRAME_DATA_REQUEST_GESTURE = 0x2;

    /** need body */
    public static final int FRAME_DATA_REQUEST_BODY = 0x4;

    /** need background segment */
    public static final int FRAME_DATA_REQUEST_BACKGROUND_SEGMENT = 0x8;

    /** need hair segment */
    public static final int FRAME_DATA_REQUEST_HAIR_SEGMENT = 0x10;

    /** need camera */
    public static final int FRAME_DATA_REQUEST_CAMERA_MAT = 0x20;

    /** need none */
    public static final int FRAME_DATA_REQUEST_NONE = 0x0;

    /** need all valid */
    public static final int FRAME_DATA_REQUEST_ALL = 0x7fffffff;

    /**
     * Recreates the renderer when release has set it to null, so init after release works on a new
     * instance.
     */
    public ARGameRenderer rendererInstance() {
        if (mARGameRenderer == null) {
            mARGameRenderer = new ARGameRenderer();
        }

        return mARGameRenderer;
    }

    public static ArGameManager sInstance = null;

    public ArGameManager() {
        mARGameRenderer = new ARGameRenderer();
    }

    public static ArGameManager instance() {
        if (sInstance == null) {
            sInstance = new ArGameManager();
        }

        return sInstance;
    }

    public void initGameRenderer(Context ctx) {
        if (mRendererInited) {
            return;
        }

        // Passes whatever callback is stored now; a callback set later reaches the renderer
        // through setARGameRendererCallback instead.
        rendererInstance().init(ctx, mARGameRendererCallback);

        synchronized (mSyncLock) {
            mRendererInited = true;
        }
        // Replays the last stored size, since earlier size calls were skipped while the flag was
        // false; if none came, this sends 0 by 0.
        onSizeChanged(mViewWidth, mViewHeight, 0, 0);
    }

    /**
     * Only the new width and height are used; the old size arguments are ignored.
     */
    public void onSizeChanged(int width, int height, int ow, int oh) {
        synchronized (mSyncLock) {
            mViewWidth = width;
            mViewHeight = height;

            if (mRendererInited && mARGameRenderer != null) {
                mARGameRenderer.viewSizeChanged(width, height);
            }
        }
    }

    public boolean onTouch(MotionEvent event) {
        synchronized (mSyncLock) {
            if (mRendererInited && mARGameRenderer != null) {
                return mARGameRenderer.touchEvent(event);
            } else {
                // Reports the touch as unhandled until init has finished.
                return false;
            }
        }
    }

    public void release() {
        synchronized (mSyncLock) {
            if (mARGameRenderer != null) {
                mARGameRenderer.destroy();
                mARGameRenderer = null;
                // The callback is cleared too, so it must be set again before the next init or
                // null is passed.
                mARGameRendererCallback = null;
                mRendererInited = false;
            }
        }
    }

    public ARGameRenderer mARGameRenderer = null;
    public IARGameRendererCallback mARGameRendererCallback = null;

    public void setARGameRendererCallback(IARGameRendererCallback callback) {
        mARGameRendererCallback = callback;
        if (mARGameRenderer != null) {
            mARGameRenderer.setARGameRendererCallback(callback);
        }
    }

    public Object mSyncLock = new Object();
    public boolean mRendererInited = false;
    public int mViewWidth = 0;
    public int mViewHeight = 0;
}
