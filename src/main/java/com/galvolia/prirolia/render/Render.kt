/*
 * Stamps a watermark onto each model's source image offscreen and returns one bitmap per model.
 * launch makes an EGL context current on a 1x1 offscreen surface, then renders the models in list
 * order. For each model, render draws the mark into markFBO, then draws the original image and the
 * rotated mark into outputFBO and reads it back as a Bitmap. markFBO and outputFBO are shared by
 * all models and reallocated only when a size changes. releaseEgl then frees every GL object,
 * releases and clears the model list, and destroys the EGL context.
 */
package com.galvolia.prirolia.render

import android.graphics.Bitmap
import android.opengl.EGLSurface
import android.opengl.GLES20
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.model.RenderError
import com.galvolia.prirolia.opengl.egl.EglController
import com.galvolia.prirolia.opengl.helper.TextureReaderHelper
import com.galvolia.prirolia.opengl.model.texture.Texture
import com.galvolia.prirolia.opengl.utils.MatrixUtil
import com.galvolia.prirolia.utils.BitmapUtil
import com.galvolia.prirolia.utils.logi

/**
 * launch clears priroLiaModelList when it finishes, so the list passed in is empty afterward.
 */
internal class Render(private val priroLiaModelList: ArrayList<PriroLiaModel>) {
    private val eglController = EglController()
    private val originalFilter = OriginalFilter()
    private val markFBO = Texture()
    private val outputFBO = Texture()
    private val resultBitmapList = arrayListOf<Bitmap?>()

    private var eglSurface: EGLSurface? = null

    /**
     * Sources are tried in this order: the in-memory bitmap, then the file path, then the file if
     * it exists, then the uri. Each loaded image is limited by PriroLiaGlobalConfig.renderMaxSize,
     * and the result is null when no source is set.
     */
    private fun getOriginalBitmap(model: PriroLiaModel): Bitmap? {
        if (model.originalBitmap != null) {
            logi(this, "Load original bitmap from bitmap.")
            return model.originalBitmap
        } else if (model.originalFilePath != null) {
            logi(this, "Load original bitmap from file path.")
            return BitmapUtil.loadBitmap(
                model.originalFilePath!!,
                PriroLiaGlobalConfig.renderMaxSize
            )
        } else if (model.originalFile?.exists() == true) {
            logi(this, "Load original bitmap from file.")
            return BitmapUtil.loadBitmap(model.originalFile!!, PriroLiaGlobalConfig.renderMaxSize)
        } else if (model.uri != null) {
            logi(this, "Load original bitmap from file.")
            return BitmapUtil.loadBitmap(model.uri!!, PriroLiaGlobalConfig.renderMaxSize)
        }
        return null
    }

    /**
     * GL objects are released while the context still exists, and eglController.destroy runs last.
     */
    private fun releaseEgl() {
        originalFilter.release()
        priroLiaModelList.forEach { it.release() }
        priroLiaModelList.clear()
        markFBO.release()
        outputFBO.release()
        eglController.destroy(eglSurface)
        eglSurface = null
    }

    /**
     * Returns null when the model has no source image; launch still stores that null, so each
     * result keeps its model's index.
     */
    private fun render(model: PriroLiaModel): Bitmap? {
        getOriginalBitmap(model)?.let { bitmap ->
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            val orientation = model.orientation
            // For 90 or 270 degrees the mark uses swapped dimensions. A 4000x3000 bitmap gives a
            // 3000x4000 mark, which the rotation below turns back to cover the 4000x3000 output.
            val markWidth =
                if (orientation == Orientation.ORIENTATION_90 || orientation == Orientation.ORIENTATION_270)
                    bitmap.height
                else
                    bitmap.width
            val markHeight =
                if (orientation == Orientation.ORIENTATION_90 || orientation == Orientation.ORIENTATION_270)
                    bitmap.width
                else
                    bitmap.height

            val priroLiaFilter = PriroLiaFilter(
                PriroLiaModel.Builder(model).emptyOriginal().build()
            )
            // The filter is sized to the mark dimensions, not the bitmap dimensions, so it lays
            // out the mark in the unrotated frame.
            priroLiaFilter.notifySurfaceSizeChange(markWidth, markHeight)

            val originalTexture = Texture()
            originalTexture.initTexture(preload = true, bitmap = bitmap)
            resetFBO(bitmapWidth, bitmapHeight, markWidth, markHeight)

            // 绘制水印
            GLES20.glViewport(0, 0, markWidth, markHeight)
            markFBO.bindToFBO()
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            priroLiaFilter.draw()
            markFBO.unbindToFBO()

            // Rotates the mark quad by the negative orientation angle so it lines up with the
            // source image.
            val resultMatrix = MatrixUtil.start()
                .rotate(-orientation.angle)
                .getMatrix()

            // Flips only the original image's quad vertically; the mark texture is drawn without
            // this flip.
            val originalMatrix = MatrixUtil.start()
                .scale(1f, -1f).getMatrix()

            // 叠加水印到原图
            GLES20.glViewport(0, 0, bitmapWidth, bitmapHeight)
            outputFBO.bindToFBO()
            // The original is drawn first and the mark second, so the mark lands on top in
            // outputFBO.
            originalFilter.draw(originalTexture, originalMatrix)
            originalFilter.draw(markFBO, resultMatrix)
            outputFBO.unbindToFBO()

            val resultBitmap = TextureReaderHelper.getBitmap(outputFBO)

            // Only this model's resources are freed here; markFBO and outputFBO stay alive for the
            // next model.
            originalTexture.release()
            priroLiaFilter.destroy()
            priroLiaFilter.release()

            return resultBitmap
        }
        return null
    }

    private fun resetFBO(
        originalWidth: Int,
        originalHeight: Int,
        markWidth: Int,
        markHeight: Int
    ) {
        // Textures are rebuilt only when a size changes, so models of the same size reuse them.
        if (markFBO.width != markWidth || markFBO.height != markHeight) {
            markFBO.release()
            markFBO.initTexture(markWidth, markHeight)
        }

        if (outputFBO.width != originalWidth || outputFBO.height != originalHeight) {
            outputFBO.release()
            outputFBO.initTexture(originalWidth, originalHeight)
        }
    }

    /**
     * Throws code 10001 if EGL fails to start, 10002 if the offscreen surface cannot be created,
     * and 10003 if it cannot be made current.
     */
    @Throws(RenderException::class)
    fun launch(): ArrayList<Bitmap?> {
        eglController.init()
        if (!eglController.isRunning()) {
            // EGL 初始化失败
            throw RenderException(10001, RenderError.getMsg(10001))
        }
        // The 1x1 surface exists only to make the context current; all drawing goes into the FBO
        // textures.
        eglSurface = eglController.createOffScreenSurface(1, 1)
        eglSurface?.let { surface ->
            if (!eglController.attachEglSurface(surface)) {
                eglController.destroy(eglSurface)
                // 绑定 EGLSurface 失败
                throw RenderException(10003, RenderError.getMsg(10003))
            }
        } ?: kotlin.run {
            eglController.destroy(eglSurface)
            // 创建 EGLSurface 失败
            throw RenderException(10002, RenderError.getMsg(10002))
        }

        originalFilter.init()

        // The finally block tears down EGL and the models even when a render throws, while the
        // exception still reaches the caller.
        try {
            priroLiaModelList.forEach { model ->
                render(model).let { bitmap ->
                    resultBitmapList.add(bitmap)
                }
            }
        } finally {
            releaseEgl()
        }
        return resultBitmapList
    }

    data class RenderException(val code: Int, val msg: String) : Exception(msg)
}
