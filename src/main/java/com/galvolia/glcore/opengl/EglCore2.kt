/*
 * Holds the EGL set-up in state, which stays null until init has passed every step. The surface
 * factories throw while it is null. makeCurrent records the surface it bound so currentSurface can
 * return it. release unbinds, destroys the context, terminates the display and clears state, so
 * init can run again.
 */
package com.galvolia.glcore.opengl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.view.Surface
import com.galvolia.glcore.utils.Logger2

/**
 * One EGL display and GLES 2 context, with the surfaces made on it and the one that is current.
 * Call init first; every surface made here shares the context.
 */
class EglCore2 {

    companion object {
        private const val TAG = "EglCore2"
        /**
         * Attribute key added to the config request with value 1 when init is asked for a
         * recordable config.
         */
        private const val EGL_RECORDABLE_ANDROID = 0x3142

        @JvmStatic
        val errorChecker = ErrorChecker()
    }

    /** Logs EGL errors; each check returns true when there was none. */
    class ErrorChecker {
        fun checkEglError(tag: String): Boolean {
            val error = EGL14.eglGetError()
            if (error != EGL14.EGL_SUCCESS) {
                Logger2.e(TAG, "$tag: EGL error 0x${Integer.toHexString(error)}")
                return false
            }
            return true
        }

        fun checkError(tag: String): Boolean = checkEglError(tag)
    }

    var state: EglState? = null
        private set

    private var current: EglSurfaceBase? = null

    val isInitialized: Boolean
        get() = state != null

    /** Sets up the display and a context (shared with [sharedContext] when given). */
    fun init(sharedContext: EGLContext? = null, recordable: Boolean = false): Boolean {
        // Once set up, a later init returns true and ignores its new arguments.
        if (state != null) return true
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (display == EGL14.EGL_NO_DISPLAY) return false
        val version = IntArray(2)
        // version receives the major EGL version at index 0 and the minor at index 1.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            errorChecker.checkEglError("eglInitialize")
            return false
        }
        // Asks for RGBA 8888, GLES 2 rendering, and both window and pbuffer surfaces, so both
        // kinds of surface can use the one config.
        val attribs = mutableListOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT or EGL14.EGL_PBUFFER_BIT
        )
        if (recordable) {
            attribs += listOf(EGL_RECORDABLE_ANDROID, 1)
        }
        // The attribute list must end with EGL_NONE.
        attribs += EGL14.EGL_NONE
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only one config is asked for. A failed call or a count of zero fails init.
        if (!EGL14.eglChooseConfig(display, attribs.toIntArray(), 0, configs, 0, 1, count, 0) || count[0] == 0) {
            errorChecker.checkEglError("eglChooseConfig")
            return false
        }
        val config = configs[0] ?: return false
        val context = EGL14.eglCreateContext(
            display, config, sharedContext ?: EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            errorChecker.checkEglError("eglCreateContext")
            return false
        }
        // State is set only after every step succeeded, so any failure leaves isInitialized false.
        state = EglState(display, config, context)
        return true
    }

    private fun requireState(): EglState = state ?: throw IllegalStateException("EGL is not initialised")

    fun createOffscreenSurface(width: Int, height: Int): EglSurfaceBase =
        PbufferEglSurface(requireState(), width, height)

    fun createWindowSurface(surface: Surface, releaseNativeWindow: Boolean): WindowSurface2 =
        WindowSurface2(requireState(), surface, releaseNativeWindow)

    fun createWindowSurface(surface: SurfaceTexture, releaseNativeWindow: Boolean): WindowSurface2 =
        WindowSurface2(requireState(), surface, releaseNativeWindow)

    fun createSurfaceFromTexture(surfaceTexture: SurfaceTexture, releaseNativeWindow: Boolean): WindowSurface2 =
        createWindowSurface(surfaceTexture, releaseNativeWindow)

    fun makeCurrent(surface: EglSurfaceBase?): Boolean {
        if (surface == null) return false
        val made = surface.makeCurrent()
        // A failed bind keeps the previously recorded current surface.
        if (made) current = surface else errorChecker.checkEglError("eglMakeCurrent")
        return made
    }

    fun unmakeCurrent() {
        val state = state ?: return
        // Unbinds surfaces and context on the calling thread. It does nothing before init.
        EGL14.eglMakeCurrent(state.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        current = null
    }

    fun currentSurface(): EglSurfaceBase? = current

    fun getCurrentSurface(): EglSurfaceBase? = current

    /** Releases the context and the display; surfaces must be destroyed first. */
    fun release() {
        val state = state ?: return
        // The context is unbound before it is destroyed.
        unmakeCurrent()
        EGL14.eglDestroyContext(state.display, state.context)
        // Frees EGL's per-thread state once the context is gone.
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(state.display)
        // Clearing state makes isInitialized false and lets init set everything up again.
        this.state = null
    }
}
