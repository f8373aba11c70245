// A stand-in for the maker's native video engine (velvonia): an EGL window surface on a Surface or SurfaceTexture.
package com.yy.velvonia.glcore;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

import com.yy.velvonia.glcore.core.EglCore;

public class WindowSurface {
    private final EglCore eglCore;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public WindowSurface(Object nativeWindow, EglCore eglCore) {
        this.eglCore = eglCore;
        if (nativeWindow != null) surface = eglCore.createWindowSurface(nativeWindow);
    }

    public void reCreate(Object nativeWindow) {
        releaseEglSurface(false);
        surface = eglCore.createWindowSurface(nativeWindow);
    }

    public void releaseEglSurface(boolean releaseWindow) {
        if (surface != null && surface != EGL14.EGL_NO_SURFACE) {
            eglCore.makeNoSurface();
            EGL14.eglDestroySurface(eglCore.getDisplay(), surface);
        }
        surface = EGL14.EGL_NO_SURFACE;
    }

    public void makeNoSurface() {
        eglCore.makeNoSurface();
    }

    public void makeCurrent() {
        eglCore.makeCurrent(surface);
    }

    public boolean swapBuffers() {
        return surface != EGL14.EGL_NO_SURFACE && EGL14.eglSwapBuffers(eglCore.getDisplay(), surface);
    }
}
