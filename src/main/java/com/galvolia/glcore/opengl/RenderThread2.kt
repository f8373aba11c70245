/*
 * Runs one EGL context on its own Looper thread and forwards frame and window events to the
 * renderer. run() prepares the looper, creates the handler and initialises EGL, then signals
 * readyLock so waitForLooper returns; in pixel-buffer mode it also makes an offscreen surface
 * current before looping. The handle methods swap the current EGL surface as windows come and go,
 * and handleWindowCreated signals windowLock for waitWindowCreated. After quitLooper ends the
 * loop, run calls onEGLRelease if onEGLCreated ran, then destroys the surface and the context.
 */
package com.galvolia.glcore.opengl

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import com.galvolia.glcore.utils.Logger2

/**
 * 渲染线程
 * @param renderer 用户自定义的渲染器
 */
@SuppressLint("NewApi")
internal class RenderThread2(private val renderer: GLClient.Renderer, private val parameters: SurfaceParams) :
    Thread("GLClient:RenderThread") {
    companion object {
        private const val TAG = "RenderThread"
    }

    /**
     * Guarded by readyLock: set after looper, handler and EGL are ready, and cleared again after
     * the loop ends.
     */
    private var looperReady = false
    private var eglCreated = false //renderer.onEGLCreated()已被调用，反之未调用；
    /**
     * Read and written only inside windowLock, so a thread blocked in waitWindowCreated sees the
     * change made on the render thread.
     */
    private var windowCreated = false //窗口已创建，反之未创建；
    /**
     * Set on the render thread in run and cleared after the loop exits; other threads should read
     * it only after waitForLooper returns.
     */
    var looper: Looper? = null
        private set
    var handler: RenderHandler2? = null
        private set
    /**
     * A single context serves every surface this thread creates; it is initialised in run and
     * released only after the loop ends.
     */
    private val eglCore: EglCore2 = EglCore2()
    /**
     * Null until a window or pixel buffer surface exists, and set back to null when the window is
     * destroyed.
     */
    private var eglSurface: EglSurfaceBase? = null
    private val readyLock = Object()
    private val windowLock = Object()

    /**
     * Uses the configured size for both the surface and onSurfaceChanged; eglCreated is set before
     * the size callback, so a later window only triggers onSurfaceChanged.
     */
    private fun initPixelBuffer() {
        val surface = eglCore.createOffscreenSurface(parameters.width, parameters.height)
        eglCore.makeCurrent(surface)//context需要激活
        renderer.onEGLCreated(eglCore!!, surface)
        eglCreated = true
        renderer.onSurfaceChanged(eglCore!!, surface, parameters.width, parameters.height)
        eglSurface = surface
    }

    /**
     * Every call pairs onDrawFrameBegin with exactly one onDrawFrameEnd; the result is false when
     * there is no surface to draw on.
     */
    fun handleRequestRender() {
        parameters.frameCallback?.onDrawFrameBegin()

        val surface = eglSurface
        if (surface == null) {
            Logger2.d(TAG, "handleRequestRenderMessage EGL还未关联EGLSurface, 需先调用notifyWindowCreated")
            parameters.frameCallback?.onDrawFrameEnd(false)
            return
        }

        renderer.onDrawFrame(eglCore, surface)

        // Only window surfaces are swapped; in pixel-buffer mode the frame stays in the offscreen
        // buffer.
        if (parameters.type == SurfaceType.Window) {
            (surface as? WindowSurface2)?.swapBuffers()
        }

        parameters.frameCallback?.onDrawFrameEnd(true)
    }

    /**
     * Clears windowCreated first, so waiters keep blocking while the old surface is replaced.
     */
    fun handleWindowCreated(nativeWindow: Any, width: Int, height: Int) {
        synchronized(windowLock) {
            windowCreated = false
        }

        Logger2.d(TAG, "handleWindowCreatedMessage start")

        //先取消激活context与创建了的EGLSurface
        eglCore.unmakeCurrent()
        // Releases the context before destroying the old surface; the field is then overwritten
        // with the new surface further down.
        eglSurface?.destroy()

        // Any object that is not a Surface is cast to SurfaceTexture, so any other type throws
        // ClassCastException here.
        val newSurface = if (nativeWindow is Surface) {
            eglCore.createWindowSurface(nativeWindow, parameters.isReleaseNativeWindow)
        } else {
            eglCore.createWindowSurface(nativeWindow as SurfaceTexture, parameters.isReleaseNativeWindow)
        }
        //绑定context与新创建的EGLSurface
        eglCore.makeCurrent(newSurface)
        // onEGLCreated runs once per context, so a second window only gets onSurfaceChanged.
        if (!eglCreated) {
            renderer.onEGLCreated(eglCore!!, newSurface)
            eglCreated = true
        }

        // A zero or negative size, for example 0x0, skips onSurfaceChanged while still making the
        // new surface current.
        if (width > 0 && height > 0) {
            renderer.onSurfaceChanged(eglCore!!, newSurface, width, height)
        }

        eglSurface = newSurface

        Logger2.d(TAG, "handleWindowCreatedMessage end")

        // notifyAll wakes every thread waiting in waitWindowCreated once the new surface is
        // current.
        synchronized(windowLock) {
            try {
                windowCreated = true
                Logger2.i(TAG, "handleWindowCreatedMessage notifyAll")
                windowLock.notifyAll()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * eglCreated stays true here, so a later window does not repeat onEGLCreated, and teardown
     * still calls onEGLRelease.
     */
    fun handleWindowDestroyed(nativeWindow: Any) {
        Logger2.d(TAG, "handleWindowDestroyedMessage start")

        eglCore.unmakeCurrent()
        eglSurface?.destroy()
        eglSurface = null

        synchronized(windowLock) {
            windowCreated = false
        }

        Logger2.d(TAG, "handleWindowDestroyedMessage end")
    }

    /**
     * Size changes that arrive with no surface are dropped, not queued.
     */
    fun handleSurfaceChanged(nativeWindow: Any, width: Int, height: Int) {
        val surface = eglSurface
        if (surface != null) {
            renderer.onSurfaceChanged(eglCore, surface, width, height)
        }
    }

    /**
     * Interrupts are swallowed, so the caller keeps waiting until run signals readiness.
     */
    fun waitForLooper() {
        synchronized(readyLock) {
            while (!looperReady) {
                try {
                    readyLock.wait()
                } catch (ie: InterruptedException) {
                    // ignore
                }
            }
        }
    }

    /**
     * Like waitForLooper, this keeps waiting after an interrupt, until handleWindowCreated sets
     * the flag.
     */
    fun waitWindowCreated() {
        synchronized(windowLock) {
            while (!windowCreated) {
                try {
                    Logger2.i(TAG, "waitWindowCreated wait")
                    windowLock.wait()
                } catch (ie: InterruptedException) {
                    // ignore
                }
            }
        }
    }

    override fun run() {
        Looper.prepare()
        Logger2.d(TAG, "looper prepare")

        looper = Looper.myLooper()
        handler = RenderHandler2(this)

        // EGL is initialised before looperReady is signalled, so after waitForLooper the context
        // exists.
        eglCore.init(recordable = parameters.isRecordable)

        //通知主线程looper已就绪，主线程可以继续往下执行
        synchronized(readyLock) {
            looperReady = true
            readyLock.notifyAll()
        }

        //为离屏渲染创建无窗口的EGLSurface
        if (parameters.type == SurfaceType.PixelBuffer)
            initPixelBuffer()

        //循环，结束前不会往下执行
        Looper.loop()

        Logger2.d(TAG, "looper quit")

        // With no surface left after a window was destroyed, a 1x1 pixel buffer is created so
        // onEGLRelease runs with a current context.
        if (eglCreated) {
            // A destroyed window leaves no surface current, so a pixel buffer stands in for it.
            val surface = eglSurface ?: eglCore.createOffscreenSurface(1, 1).also { eglSurface = it }
            eglCore.makeCurrent(surface)
            renderer.onEGLRelease(eglCore)
        }

        // For a window surface built with releaseNativeWindow, this also releases the native
        // window.
        eglSurface?.destroy()

        eglCore.release()

        // Resetting all state lets the flags again reflect a thread whose loop has ended.
        looper = null
        handler = null
        synchronized(readyLock) {
            looperReady = false
        }

        eglCreated = false
    }

    /**
     * Looper.quit stops the loop without handling pending messages, and run then continues with
     * teardown.
     */
    fun quitLooper() {
        looper?.quit()
    }
}
