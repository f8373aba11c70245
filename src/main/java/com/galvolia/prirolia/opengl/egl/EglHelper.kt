/*
 * Builds and owns the EGL display, config and context used for OpenGL ES 2 rendering, and creates
 * window or pbuffer surfaces against them. init runs strictly in order: connect to the default
 * display, initialize it, choose one config, then create a context. A failure after initialization
 * terminates the display. Surfaces are not stored here; callers keep them and pass them back to
 * attach, swap, release or destroy. destroy unbinds the current surface, destroys the given
 * surfaces and the context, terminates the display, and resets the fields to EGL's "no" values.
 */
package com.galvolia.prirolia.opengl.egl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.view.Surface
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.logger.loge
import java.util.ArrayList

/**
 * 管理EGL环境的辅助类
 */
class EglHelper {

    /**
     * These three fields are null until init, and are set to EGL_NO_DISPLAY, EGL_NO_CONTEXT and
     * null after destroy.
     */
    private var eglDisplay: EGLDisplay? = null
    private var eglConfig: EGLConfig? = null
    private var eglContext: EGLContext? = null

    // 创建
    fun init(): Boolean {
        // 宿主连接
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            loge(this, "Unable to connect window.")
            return false
        } else {
            logi(this, "Connect to window success.")
        }
        // EGLDisplay初始化,输出EGL的主版本号和次版本号
        val version = IntArray(2)
        // The major version is written to index 0 and the minor to index 1; for EGL 1.4 the log
        // shows [1.4].
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            // 如果init失败，选择逻辑在这里
            var msg = "UN_KNOW"
            // Only two error codes get a name; any other code is logged as UN_KNOW.
            when (EGL14.eglGetError()) {
                EGL14.EGL_BAD_DISPLAY -> {
                    msg = "EGL_BAD_DISPLAY"
                }
                EGL14.EGL_NOT_INITIALIZED -> {
                    msg = "EGL_NOT_INITIALIZED"
                }
            }
            loge(this, "Initialize EGL failure.[msg: $msg]")
            return false
        } else {
            logi(this, "Initialize EGL success.version:[${version[0]}.${version[1]}]")
        }
        // The attribute list holds key/value pairs ended by EGL_NONE. It asks for 8-bit RGBA with
        // a 24-bit depth buffer, an 8-bit stencil buffer and ES2 rendering.
        val attributeList = intArrayOf(
            // 指定深度缓存大小,一般设置为24
            EGL14.EGL_DEPTH_SIZE, 24,
            // 表示 EGL surface的缓冲区组成，将 EGL_RED_SIZE、EGL_GREEN_SIZE、EGL_BLUE_SIZE、EGL_ALPHA_SIZE分别替换为你想要 的颜色缓冲区位深度）
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            // 8代表stencil缓冲区的bit数
            EGL14.EGL_STENCIL_SIZE, 8,
            // 指定渲染api类别
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            // 结束
            EGL14.EGL_NONE
        )

        // At most one matching config is requested. The call counts as failed if it returns false,
        // finds zero configs or leaves slot 0 null.
        val numsEGLConfig = IntArray(1)
        val eglConfigs = arrayOfNulls<EGLConfig>(1)
        // 赋值一个EGL
        if (!EGL14.eglChooseConfig(eglDisplay, attributeList, 0, eglConfigs, 0, 1, numsEGLConfig, 0) || numsEGLConfig[0] <= 0 || eglConfigs[0] == null) {
            loge(this, "EglChooseConfig obtain failed.")
            var msg = "UN_KNOW"
            when (EGL14.eglGetError()) {
                EGL14.EGL_NOT_INITIALIZED -> {
                    msg = "EGL_NOT_INITIALIZED"
                }
                EGL14.EGL_BAD_PARAMETER -> {
                    msg = "EGL_BAD_PARAMETER"
                }
            }
            loge(this, "EglChooseConfig obtain failed.[Msg: $msg]")
            // The display was already initialized at this point, so it is terminated before
            // returning false.
            EGL14.eglTerminate(eglDisplay)
            return false
        } else {
            logi(this, "EglChooseConfig obtain success.")
        }
        // Kept for later use by createOnScreenSurface and createOffScreenSurface; it is set only
        // when a config was found.
        eglConfig = eglConfigs[0]

        // Client version 2 matches the EGL_OPENGL_ES2_BIT requested in the config.
        val contextAttributes = intArrayOf(
            // OpenGL ES API 2.0
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            // 结束
            EGL14.EGL_NONE
        )

        // 创建context关联eglDisplay和Config
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttributes, 0)
        // The context is created with EGL_NO_CONTEXT as its share context, so it shares no objects
        // with any other context.
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            if (EGL14.eglGetError() == EGL14.EGL_BAD_CONFIG) {
                loge(this, "Context create failure because of the bad config.")
            } else {
                loge(this, "Context create failure.")
            }
            // Terminating here leaves eglContext holding EGL_NO_CONTEXT, while eglDisplay keeps
            // the handle that was just terminated.
            EGL14.eglTerminate(eglDisplay)
            return false
        } else {
            logi(this, "EglContext create success.")
        }
        return true
    }

    // 计算EGLSurface 传入的surface是一个Surface或者是SurfaceTexture
    fun createOnScreenSurface(surface: Any): EGLSurface? {
        // eglCreateWindowSurface accepts only these two window types, so anything else returns
        // null without an EGL call.
        if (surface !is Surface && surface !is SurfaceTexture) {
            loge(this, "Surface is invalid.")
            return null
        }
        // createWindowSurface 创建原生窗口的EGLSurface
        val surfaceAttributes = intArrayOf(
            // 不指定额外的配置属性
            EGL14.EGL_NONE
        )
        // An attribute list holding only EGL_NONE means the default window surface settings are
        // used.
        val eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, surfaceAttributes, 0)
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            loge(this, "EglSurface is null.[WindowSurface]")
            return null;
        }
        logi(this, "EglSurface is create success.[WindowSurface]")
        return eglSurface
    }

    // 创建离屏渲染的 EGLSurface
    fun createOffScreenSurface(width: Int, height: Int): EGLSurface? {
        // The pbuffer size comes straight from the arguments; for example, 720 and 1280 give a
        // 720x1280 offscreen buffer.
        val surfaceAttributes = intArrayOf(
            EGL14.EGL_WIDTH, width,
            EGL14.EGL_HEIGHT, height,
            // 结束
            EGL14.EGL_NONE
        )
        // createPbufferSurface 创建离屏的像素缓冲区
        var eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttributes, 0)
        // A failed creation may come back as null or as EGL_NO_SURFACE, so both are checked.
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            loge(this, "Egl surface is null.[Pbuffer]")
            return null
        }
        logi(this, "Egl surface is create success.[Pbuffer]")
        return eglSurface
    }


    fun attachEglSurface(eglSurface: EGLSurface?): Boolean {
        // Returning early on null avoids passing a null surface to eglMakeCurrent.
        if (null == eglSurface) {
            loge(this, "EglSurface is null.")
            return false
        }
        // 将EGLSurface与EGLContext绑定到当前线程
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            loge(this, "EGLMakeCurrent failed.")
            return false
        }
        return true
    }

    // 交换图缓冲区的内容(显示图像),本质上是刷新数据
    fun swapBuffers(eglSurface: EGLSurface?): Boolean {
        // This is null only before the first init; after destroy the field holds EGL_NO_DISPLAY
        // and passes this check.
        if (null == eglDisplay) {
            loge(this, "Egl display is null.Please call init function first.")
            return false
        }
        if (null == eglSurface) {
            loge(this, "Egl surface is null.Please call init function first.")
            return false
        }
        // Presents the back buffer of a window surface; the EGL result is passed back to the
        // caller.
        return EGL14.eglSwapBuffers(eglDisplay, eglSurface)
    }

    fun detachEglSurface(): Boolean {
        if (null == eglDisplay) {
            loge(this, "Egl display is null.")
            return false
        }
        // The result of eglMakeCurrent is ignored, so the method returns true whenever a display
        // object exists.
        EGL14.eglMakeCurrent(
            eglDisplay,
            EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_SURFACE,
            EGL14.EGL_NO_CONTEXT
        )
        return true
    }

    /**
     * Wraps an optional single surface; with null, only the detach step runs.
     */
    fun detachAndReleaseEglSurface(eglSurface: EGLSurface?): Boolean {
        val list = mutableListOf<EGLSurface>()
        eglSurface?.let {
            list.add(it)
        }
        return detachAndReleaseEglSurface(list as ArrayList<EGLSurface>)
    }

    fun detachAndReleaseEglSurface(eglSurfaceList: ArrayList<EGLSurface>?): Boolean {
        // The current binding is dropped first, so no surface being destroyed is still current on
        // this thread.
        val result = detachEglSurface()
        if (!result) {
            loge(this, "Detach egl surface failure.")
            return false
        }
        // A null list is logged as size 0 and destroys nothing.
        logi(this, "Need destroy EglSurface size: ${eglSurfaceList?.size ?: 0}")
        eglSurfaceList?.let { list ->
            list.forEach { eglSurface ->
                val releaseResult = EGL14.eglDestroySurface(eglDisplay, eglSurface)
                // A failed eglDestroySurface is only logged; the method still returns true.
                logi(this, "EglSurface destroy result: $releaseResult")
            }
        }
        return true
    }

    fun destroy(eglSurfaceList: ArrayList<EGLSurface>?) {
        // 清除和释放资源
        eglDisplay?.let {
            // Unbinding before destruction lets the surfaces and the context be freed right away
            // rather than deferred while current.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            logi(this, "Need destroy EglSurface size: ${eglSurfaceList?.size ?: 0}")
            eglSurfaceList?.let { list ->
                list.forEach { eglSurface ->
                    val result = EGL14.eglDestroySurface(it, eglSurface)
                    logi(this, "EglSurface destroy result: $result")
                }
            }
            eglContext?.let { context ->
                val result = EGL14.eglDestroyContext(it, context)
                logi(this, "EglContext destroy result: $result")
            }
            // Set even if eglDestroyContext failed, so the helper never reuses the old handle.
            eglContext = EGL14.EGL_NO_CONTEXT
            // Terminate runs after the context and surfaces are destroyed, releasing the display's
            // remaining resources.
            val result = EGL14.eglTerminate(it)
            logi(this, "EglDisplay destroy result: $result")
            // After this, init can rebuild the environment from scratch; eglConfig is cleared
            // along with the display.
            eglDisplay = EGL14.EGL_NO_DISPLAY
            eglConfig = null
        }
    }
}
