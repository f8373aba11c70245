package com.galvolia.glcore.opengl

import android.opengl.EGL14
import android.opengl.EGLSurface

/**
 * An EGL surface of one EGL set-up ([state]): a window or a pixel buffer. Subclasses create the
 * surface and hand it over with [setEglSurface].
 */
abstract class EglSurfaceBase(val state: EglState) {

    var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE
        private set

    protected fun setEglSurface(surface: EGLSurface) {
        eglSurface = surface
    }

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    abstract fun getType(): SurfaceType

    fun width(): Int = getWidth()

    fun height(): Int = getHeight()

    protected fun querySurface(what: Int): Int {
        val value = IntArray(1)
        EGL14.eglQuerySurface(state.display, eglSurface, what, value, 0)
        return value[0]
    }

    fun isCurrent(): Boolean =
        eglSurface != EGL14.EGL_NO_SURFACE && EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW) == eglSurface

    fun makeCurrent(): Boolean =
        EGL14.eglMakeCurrent(state.display, eglSurface, eglSurface, state.context)

    /** Destroys the EGL surface; false when there was none or EGL refused. */
    open fun destroy(): Boolean {
        if (eglSurface == EGL14.EGL_NO_SURFACE) return false
        val result = EGL14.eglDestroySurface(state.display, eglSurface)
        eglSurface = EGL14.EGL_NO_SURFACE
        return result
    }
}
