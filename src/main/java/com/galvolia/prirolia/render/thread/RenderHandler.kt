package com.galvolia.prirolia.render.thread

import android.graphics.BitmapFactory
import android.opengl.EGLSurface
import android.os.Handler
import android.os.Looper
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.RenderError
import com.galvolia.prirolia.opengl.egl.EglController
import com.galvolia.prirolia.opengl.model.texture.Texture
import com.galvolia.prirolia.render.PriroLiaFilter
import com.galvolia.prirolia.render.RenderResult
import com.galvolia.prirolia.render.exception.RenderException
import com.galvolia.prirolia.render.filter.OriginalFilter
import com.galvolia.prirolia.render.getOriginalBitmap
import com.galvolia.prirolia.render.renderMainLayout
import com.galvolia.prirolia.render.renderOuterFinalBitmap

/**
 * The off-screen render thread's handler. It keeps one EGL context with a 1x1 pbuffer made
 * current; every image is drawn into frame buffers of its own size and read back.
 */
class RenderHandler(looper: Looper) : Handler(looper) {

    private val eglController = EglController()
    private var eglSurface: EGLSurface? = null
    private var originalFilter: OriginalFilter? = null

    /** Makes the context current, creating it on first use; throws RenderException on failure. */
    private fun ensureEgl() {
        if (eglSurface != null) return
        eglController.init()
        if (!eglController.isRunning()) throw RenderException(10001, RenderError.getMsg(10001))
        val surface = eglController.createOffScreenSurface(1, 1)
            ?: throw RenderException(10002, RenderError.getMsg(10002))
        if (!eglController.attachEglSurface(surface)) {
            eglController.destroy(surface)
            throw RenderException(10003, RenderError.getMsg(10003))
        }
        eglSurface = surface
        originalFilter = OriginalFilter().apply { init() }
    }

    /**
     * Renders [model] over its original image, then adds the outer layout (with padding when
     * [isNeedPadding]). With [supportErasing] the erase layer [eraseBmp] is drawn as the mark
     * texture and the result tells where the mark differs, so that it can be taken off later.
     */
    fun render(
        model: PriroLiaModel,
        isNeedPadding: Boolean,
        supportErasing: Boolean,
        eraseBmp: String?
    ): RenderResult? {
        ensureEgl()
        val original = getOriginalBitmap(model) ?: run {
            loge(this, "No original image in $model")
            return null
        }
        val filter = PriroLiaFilter(PriroLiaModel.Builder(model).emptyOriginal().build())
        val originalTexture = Texture()
        val markTexture = if (supportErasing) eraseBmp?.let { BitmapFactory.decodeFile(it) } else null
        val mark = markTexture?.let { Texture().apply { initTexture(bitmap = it, recycle = true) } }
        val tempFBO = Texture()
        val outputFBO = Texture()
        try {
            filter.init()
            filter.notifySurfaceSizeChange(original.width, original.height)
            originalTexture.initTexture(bitmap = original)
            tempFBO.initTexture(original.width, original.height)
            outputFBO.initTexture(original.width, original.height)
            val mainLayout = renderMainLayout(
                originalTexture, mark, tempFBO, outputFBO, filter, originalFilter!!, mark != null
            )
            val watermarkData = if (mark != null) WatermarkData() else null
            val bitmap = renderOuterFinalBitmap(mainLayout, filter, isNeedPadding, mark != null, watermarkData)
            return RenderResult(
                bitmap = bitmap,
                markRects = filter.getMarkRects(model.routeMapSize != null),
                meta = filter.markMeta,
                qrCodeId = filter.qrCodeID,
                watermarkData = watermarkData
            )
        } finally {
            mark?.release()
            originalTexture.release()
            tempFBO.release()
            outputFBO.release()
            filter.destroyAndRelease()
        }
    }

    fun release() {
        originalFilter?.release()
        originalFilter = null
        eglController.destroy(eglSurface)
        eglSurface = null
    }
}
