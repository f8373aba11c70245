/*
 * Runs on its own handler thread and owns an EGL core plus a window surface, so creating and
 * tearing down GL objects happens on that one thread through messages. start() must run before
 * init, setSurface or release, because it creates the handler they use. init posts MSG_INIT and
 * blocks the caller for up to one second until the EGL core exists. setSurface hands a Surface, or
 * null, to the thread, which then creates, recreates or detaches the window surface. release tears
 * both down, either posted and waited for or run inline.
 */
package com.yy.velvonia;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.yy.velvonia.glcore.WindowSurface;
import com.yy.velvonia.glcore.core.EglCore;
import com.yy.velvonia.glcore.core.EglCoreFactory;

class SkyPlayerGLThread extends HandlerThread implements Handler.Callback {
    private static final int MSG_INIT = 1;
    private static final int MSG_UPDATE_SURFACE = 2;
    private static final int MSG_RELEASE = 3;

    private EglCore mEglCore;
    private WindowSurface mWindowSurface = null;
    private Handler mHandler = null;
    /**
     * Monitor for the init handshake; init() waits on it and initInternal notifies it.
     */
    private Object mInitReady = new Object();
    /**
     * Monitor for the release handshake between release() and the MSG_RELEASE handler.
     */
    private final Object mReleaseDone = new Object();

    public SkyPlayerGLThread(String name) {
        super(name);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {

        // Returns true in every case, so the Handler's own handleMessage is never reached.
        switch (msg.what) {
            case MSG_UPDATE_SURFACE:
                updateSurface(msg.obj);
                break;

            case MSG_INIT:
                initInternal();
                break;

            case MSG_RELEASE:
                releaseInternal();
                // The notify comes after releaseInternal, so a thread waiting in release() wakes
                // only once teardown has finished.
                synchronized (mReleaseDone) {
                    mReleaseDone.notify();
                }
                break;
        }
        return true;
    }

    private void initInternal() {
        mEglCore = EglCoreFactory.createEGL();

        synchronized (mInitReady) {
            mInitReady.notify();
        }
    }

    private void updateSurface(Object obj) {
        // The first update creates the WindowSurface on mEglCore, so init must already have run;
        // later updates reuse the same wrapper.
        if (null == mWindowSurface) {
            mWindowSurface = new WindowSurface(obj, mEglCore);
            SkyLog.info("SkyPlayerGLThread", "create WindowSurface" + mWindowSurface);
        }

        // A null surface releases the EGL surface and leaves the context current with no surface,
        // which keeps the wrapper ready for the next real surface.
        if (obj == null) {
            mWindowSurface.releaseEglSurface(false);
            mWindowSurface.makeNoSurface();
        } else {
            mWindowSurface.reCreate(obj);
        }
    }

    public void init() {
        // 等待Egl创建
        synchronized (mInitReady) {
            // The message is sent while mInitReady is held. The handler thread needs that lock
            // before it can notify, and gets it only once wait() releases it, so the notify cannot
            // fire before the wait begins.
            final Message m = mHandler.obtainMessage();
            m.what = MSG_INIT;
            mHandler.sendMessage(m);

            try {
                // After the one-second timeout the call returns anyway, and mEglCore may still be
                // null.
                mInitReady.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posted to the handler and waited for; runs inline only when no handler thread can take it.
     */
    public void release() {
        // With no handler there is no thread to post to. On the handler's own looper, waiting
        // would block the very thread that must run the message, so teardown runs inline.
        if (mHandler == null || mHandler.getLooper() == Looper.myLooper()) {
            releaseInternal();
            return;
        }
        synchronized (mReleaseDone) {
            final Message m = mHandler.obtainMessage();
            m.what = MSG_RELEASE;
            // sendMessage returns false when the looper is quitting, and then teardown runs on the
            // caller's thread.
            if (!mHandler.sendMessage(m)) {
                releaseInternal();
                return;
            }
            try {
                // The same lock-before-send order as in init makes the notify impossible to miss;
                // the wait is capped at one second.
                mReleaseDone.wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void releaseInternal() {
        if (mWindowSurface != null) {
            mWindowSurface.releaseEglSurface(false);
            mWindowSurface.makeNoSurface();
            mWindowSurface = null;
        }

        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
    }

    public void setSurface(final Surface surface) {
        // This relies on mHandler existing, so it throws if called before start().
        final Message m = Message.obtain();
        m.what = MSG_UPDATE_SURFACE;
        m.obj = surface;
        mHandler.sendMessage(m);
    }

    @Override
    public synchronized void start() {
        super.start();
        // HandlerThread.getLooper blocks until the looper is prepared, so the handler is usable as
        // soon as start returns.
        mHandler = new Handler(this.getLooper(), this);
    }

    public EglCore getGlContext() {
        return mEglCore;
    }

    public WindowSurface getWindowSurface() {
        return mWindowSurface;
    }
}
