package com.galvolia.glcore.opengl

import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A render thread with its own EGL context. create() draws into the window handed over with
 * onSurfaceCreated; create(width, height) draws into a pixel buffer and starts once it has a
 * renderer. Frames are drawn on requestRender, or one after another when continuous.
 */
class GLClient private constructor(private val params: SurfaceParams) {

    interface Renderer {
        fun onEGLCreated(eglCore: EglCore2, eglSurface: EglSurfaceBase)
        fun onSurfaceChanged(eglCore: EglCore2, eglSurface: EglSurfaceBase, width: Int, height: Int)
        fun onDrawFrame(eglCore: EglCore2, eglSurface: EglSurfaceBase)
        fun onEGLRelease(eglCore: EglCore2)
    }

    interface FrameCallback {
        fun onDrawFrameBegin()
        fun onDrawFrameEnd(success: Boolean)
    }

    companion object {
        private const val WINDOW_RELEASE_TIMEOUT_MS = 1000L

        @JvmStatic
        fun create(): GLClient = GLClient(SurfaceParams(SurfaceType.Window))

        @JvmStatic
        fun create(width: Int, height: Int): GLClient = GLClient(SurfaceParams(SurfaceType.PixelBuffer, width, height))
    }

    private var renderer: Renderer? = null
    private var thread: RenderThread2? = null
    private var userFrameCallback: FrameCallback? = null
    @Volatile
    private var continuous = false

    /** A window handed over before the thread runs; sent to it when it starts. */
    private var pendingWindow: Any? = null
    private var pendingWidth = -1
    private var pendingHeight = -1
    /** Events queued before the thread starts (a view's settings before its window exists); dropped on release. */
    private val pendingEvents = mutableListOf<Runnable>()
    private var released = false

    init {
        params.frameCallback = object : FrameCallback {
            override fun onDrawFrameBegin() {
                userFrameCallback?.onDrawFrameBegin()
            }

            override fun onDrawFrameEnd(success: Boolean) {
                userFrameCallback?.onDrawFrameEnd(success)
                if (continuous) requestRender()
            }
        }
    }

    val looper: Looper?
        get() = thread?.looper

    @Synchronized
    fun setRenderer(renderer: Renderer) {
        this.renderer = renderer
        if (params.type == SurfaceType.PixelBuffer) start()
    }

    fun setFrameCallback(callback: FrameCallback?) {
        userFrameCallback = callback
    }

    fun setContinuous(continuous: Boolean) {
        this.continuous = continuous
        if (continuous) requestRender()
    }

    /** Starts the render thread once there is a renderer; later calls do nothing. */
    @Synchronized
    fun start() {
        if (thread != null || released) return
        val renderer = renderer ?: return
        val renderThread = RenderThread2(renderer, params)
        renderThread.start()
        renderThread.waitForLooper()
        thread = renderThread
        pendingWindow?.let { renderThread.handler?.sendSurfaceCreated(it, pendingWidth, pendingHeight) }
        pendingWindow = null
        pendingEvents.forEach { renderThread.handler?.post(it) }
        pendingEvents.clear()
        if (continuous) requestRender()
    }

    @Synchronized
    fun onSurfaceCreated(nativeWindow: Any, width: Int = -1, height: Int = -1) {
        val handler = thread?.handler
        if (handler != null) {
            handler.sendSurfaceCreated(nativeWindow, width, height)
        } else {
            pendingWindow = nativeWindow
            pendingWidth = width
            pendingHeight = height
            start()
        }
    }

    @Synchronized
    fun onSurfaceChanged(nativeWindow: Any, width: Int, height: Int) {
        val handler = thread?.handler
        if (handler != null) {
            handler.sendSurfaceChanged(nativeWindow, width, height)
        } else if (pendingWindow === nativeWindow) {
            pendingWidth = width
            pendingHeight = height
        }
    }

    /** Waits (at most a second) until the EGL surface on [nativeWindow] is gone. */
    fun onSurfaceDestroyed(nativeWindow: Any) {
        val handler = synchronized(this) {
            if (pendingWindow === nativeWindow) pendingWindow = null
            thread?.handler
        } ?: return
        handler.sendReleaseWindow(nativeWindow)
        val done = CountDownLatch(1)
        if (handler.post { done.countDown() }) {
            done.await(WINDOW_RELEASE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        }
    }

    fun requestRender() {
        thread?.handler?.requestRender()
    }

    @Synchronized
    fun queueEvent(event: Runnable): Boolean = thread?.handler?.post(event) ?: (!released && pendingEvents.add(event))

    fun post(event: Runnable): Boolean = queueEvent(event)

    /** Ends the render thread; it releases the renderer's GL objects and the context on its way out. */
    @Synchronized
    fun release() {
        continuous = false
        released = true
        pendingEvents.clear()
        thread?.handler?.sendRelease()
        thread = null
        pendingWindow = null
    }
}
