/*
 * Wraps one EglHelper behind an isRunning flag. init sets the flag from the helper's result. Each
 * surface operation and destroy first checks the flag, and while it is false they log, then return
 * null, false or nothing. The expected order is init, then create an on-screen or off-screen
 * surface, attach it to make it current, update once per frame, and finally release surfaces or
 * destroy. destroy clears the flag, so init can build a new environment afterwards.
 */
package com.galvolia.prirolia.opengl.egl

import android.opengl.EGLSurface
import android.view.Surface
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.logger.loge
import java.util.ArrayList

/**
 * EGL V1.4 控制类
 */
class EglController {

    /**
     * Owned solely by this controller; it holds the display, config and context, while surfaces
     * are returned to callers.
     */
    private val eglHelper = EglHelper()
    /**
     * Mirrors whether eglHelper.init last succeeded; it is reset only by destroy, never by surface
     * release.
     */
    private var isRunning = false

    // 创建
    fun init() {
        // A second init while running is refused, so an existing context is never overwritten and
        // leaked.
        if (isRunning) {
            loge(this, "Current thread had create egl environment.")
            return
        }
        // On failure the flag stays false, so every later call is refused until init succeeds.
        isRunning = eglHelper.init()
        logi(this, "Egl create result: $isRunning")
    }

    // 与Surface关联创建 EGLSurface
    fun createOnScreenSurface(surface: Surface): EGLSurface? {
        if (!isRunning) {
            loge(this, "Current thread didn't create egl environment.")
            return null
        }
        // The created surface is not current yet; attachEglSurface must bind it before any
        // drawing.
        return eglHelper.createOnScreenSurface(surface)
    }

    // 离屏渲染创建 EGLSurface
    fun createOffScreenSurface(width: Int, height: Int): EGLSurface? {
        if (!isRunning) {
            loge(this, "Current thread didn't create egl environment.")
            return null
        }
        return eglHelper.createOffScreenSurface(width, height)
    }

    // 使EGLSurface与当前显示上下文关联
    fun attachEglSurface(eglSurface: EGLSurface?): Boolean {
        if (!isRunning) {
            loge(this, "Current thread didn't create egl environment.")
            return false
        }
        // Binds the surface as both draw and read target together with the helper's context on the
        // calling thread.
        return eglHelper.attachEglSurface(eglSurface)
    }

    // 交换图缓冲区的内容(显示图像),本质上是刷新数据
    fun update(eglSurface: EGLSurface?) {
        if (!isRunning) {
            loge(this, "Current thread didn't create egl environment.")
            return
        }
        // The helper's swap result is dropped here, so the caller cannot see a failed swap.
        eglHelper.swapBuffers(eglSurface)
    }

    fun detachEglSurface(): Boolean {
        if (!isRunning) {
            loge(this, "Current thread didn't create egl environment.")
            return false
        }
        return eglHelper.detachEglSurface()
    }

    fun releaseEGLSurface(eglSurface: EGLSurface?): Boolean {
        if (!isRunning) {
            loge(this, "Current thread didn't create egl environment.")
            return false
        }
        // Unbinds the current surface before destroying the given one; the context and display
        // stay alive.
        return eglHelper.detachAndReleaseEglSurface(eglSurface)
    }

    fun releaseEGLSurface(eglSurfaceList: ArrayList<EGLSurface>?): Boolean {
        if (!isRunning) {
            loge(this, "Current thread didn't create egl environment.")
            return false
        }
        return eglHelper.detachAndReleaseEglSurface(eglSurfaceList)
    }

    /**
     * Wraps an optional single surface in a list; a null surface still tears down the context and
     * display.
     */
    fun destroy(eglSurface: EGLSurface?) {
        val list = mutableListOf<EGLSurface>()
        eglSurface?.let {
            list.add(it)
        }
        destroy(list as ArrayList<EGLSurface>)
    }

    // 销毁
    fun destroy(eglSurfaceList: ArrayList<EGLSurface>) {
        if (!isRunning) {
            loge(this, "Current thread didn't create egl environment.")
            return
        }
        // Cleared before teardown, so calls made after this point are refused even if the helper's
        // cleanup partly fails.
        isRunning = false
        eglHelper.destroy(eglSurfaceList)
    }

    /**
     * 是否已创建
     */
    fun isRunning(): Boolean {
        return isRunning
    }

}
