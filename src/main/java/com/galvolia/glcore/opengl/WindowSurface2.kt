/*
 * Creates an EGL window surface from a Surface or SurfaceTexture as soon as it is constructed, and
 * can release the native window when the surface is destroyed. Size is queried from EGL on each
 * call, and swapBuffers presents the frame.
 */
package com.galvolia.glcore.opengl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLExt
import android.os.Build
import android.view.Surface
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class WindowSurface2 : EglSurfaceBase {

    private val nativeWindow: SurfaceWrapper

    private val releaseNativeWindow: Boolean

    /**
     * Both constructors set their fields before createSurface, since that call reads nativeWindow.
     */
    constructor(state: EglState, nativeWindow: Surface, releaseNativeWindow: Boolean) : super(state) {
        this.nativeWindow = SurfaceWrapper(nativeWindow)
        this.releaseNativeWindow = releaseNativeWindow
        createSurface()
    }

    constructor(state: EglState, nativeWindow: SurfaceTexture, releaseNativeWindow: Boolean) : super(state) {
        this.nativeWindow = SurfaceWrapper(nativeWindow)
        this.releaseNativeWindow = releaseNativeWindow
        createSurface()
    }

    /**
     * The native window is released only after the EGL surface is gone, and the method returns
     * true whatever super.destroy returns.
     */
    override fun destroy(): Boolean {
        super.destroy()

        if (releaseNativeWindow) {
            nativeWindow.release()
        }

        return true
    }

    private fun createSurface() {
        val attribs = intArrayOf(EGL14.EGL_NONE)
        val surface = EGL14.eglCreateWindowSurface(state.display, state.config, nativeWindow.getTarget(), attribs, 0)
        EglCore2.errorChecker.checkError("eglCreateWindowSurface")
        // A null result is stored as EGL_NO_SURFACE.
        setEglSurface(surface ?: EGL14.EGL_NO_SURFACE)
    }

    /**
     * Queried live, so the value follows the window's current size.
     */
    override fun getWidth(): Int {
        return querySurface(EGL14.EGL_WIDTH)
    }

    override fun getHeight(): Int {
        return querySurface(EGL14.EGL_HEIGHT)
    }

    override fun getType(): SurfaceType {
        return SurfaceType.Window
    }

    /** Stamps the next frame sent to the window (an encoder's input) with [nsecs]. */
    fun setPresentationTime(nsecs: Long) {
        EGLExt.eglPresentationTimeANDROID(state.display, eglSurface, nsecs)
    }

    /**
     * Returns EGL's result, which is false when the swap fails.
     */
    fun swapBuffers(): Boolean {
        return EGL14.eglSwapBuffers(state.display, eglSurface)
    }
}
