/*
 * Image source that decodes a file into a Bitmap and draws it into the pipeline's frame buffer on
 * each process call. A what 10 message carrying an InputParam decodes the file, creates a texture,
 * and calls updateFrame with the bitmap's size and the caller's bizContext. onProcess then uploads
 * the stored bitmap into inputTexture and draws it, flipped vertically, into a frame buffer sized
 * to the incoming image. onInit must run before drawing so that the texture and program exist;
 * onDestroy recycles the bitmap and frees both textures and the program.
 */
package com.galvolia.glcore.process.filters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Message
import android.os.SystemClock
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageSource
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.GLTexture
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.Logger2
import java.io.File

class ImageViewPreviewSource : ImageSource() {

    class InputParam(
        val path: String,
        val bizContext: Map<String, Any>
    ) {
        /**
         * Logs only the size of bizContext, not its contents.
         */
        override fun toString() = "ImageViewPreviewInputParam,path=$path,bizContext=${bizContext.size}"
    }

    private var originalBitmap: Bitmap? = null
    private val inputTexture = GLTexture(TextureTarget.Normal)
    private fun handleImageInput(param: InputParam?) {
        try {
            param?.run {
                if (path.isNotEmpty() && File(path).exists()) {
                    // A failed decode leaves originalBitmap null, so onProcess draws nothing until
                    // a later message decodes a valid file.
                    originalBitmap = BitmapFactory.decodeFile(path)
                    if(originalBitmap == null || (originalBitmap?.width ?: 0) <= 0 || (originalBitmap?.height ?: 0) <= 0){
                        Logger2.debug(TAG, "handleImageInput bitmap == null || bitmap.width <= 0 || bitmap.height <= 0")
                        // Because run is inline, this return leaves handleImageInput entirely.
                        return
                    }
                    // initTexture gets no pixels here; only its id and the bitmap's size go to
                    // updateFrame, while the pixels are uploaded to inputTexture in onProcess.
                    initTexture.createTexture()
                    Logger2.debug(TAG, "handleImageInput setBitmap mInitTexture.id=${initTexture.textureId}")
                    updateFrame(initTexture.textureId, originalBitmap?.width ?: 0, originalBitmap?.height ?: 0, SystemClock.elapsedRealtimeNanos(), bizContext)
                } else {
                    Logger2.debug(TAG, "handleImageInput params.path.isNullOrEmpty() || !File(params.path).exists() ")
                }
            } ?: kotlin.run {
                Logger2.debug(TAG, "handleImageInput error params == null")
            }
        } catch (e: Exception) {
            Logger2.debug(TAG, "handleImageInput Exception:${e.message}")
        }
    }

    private val initTexture = GLTexture(TextureTarget.Normal)
    private val sourceFrame = Texture2dProgram(TextureTarget.Normal)

    /**
     * 变换矩阵
     */
    private val rotation = TransformMatrix()

    override fun onInit(context: PipelineContext) {
        Logger2.info("GLImageViewProcessor", "ImageViewPreviewSource onInit")
        inputTexture.createTexture()
        sourceFrame.rebuildProgram()
        // A negative Y scale flips the drawn bitmap vertically.
        rotation.scaleY = -1f
    }

    override fun onProcess(
        context: PipelineContext,
        image: Image
    ) {
        Logger2.info("GLImageViewProcessor", "ImageViewPreviewSource onImageAvailable")
        // Drawing is skipped when the bitmap is null, recycled, or has a zero width or height.
        originalBitmap.takeIf { !(it == null || it.isRecycled || (it?.width ?: 0) <= 0 || (it?.height ?: 0) <= 0) }?.run {
            context
                .acquireFrameBuffer(image.width, image.height)
                .bind(
                    image
                ) {
                    // The bitmap is uploaded again on every process call, not only once after
                    // decoding.
                    inputTexture.setBitmap(originalBitmap!!)
                    sourceFrame.setTextureId(inputTexture.textureId)
                    sourceFrame.setMvpMatrix(rotation.computeMatrix())
                    sourceFrame.draw()
                }
        } ?: kotlin.run {
            Logger2.debug(TAG, "handleImageInput error originalBitmap == null || originalBitmap?.isRecycled || (originalBitmap?.width ?: 0) <= 0 || (originalBitmap?.height ?: 0) <= 0")
        }
    }

    override fun onDestroy() {
        Logger2.info("GLImageViewProcessor", "ImageViewPreviewSource onRelease,${originalBitmap?.hashCode()}")
        // Recycles only a bitmap that is not already recycled; afterwards the isRecycled check in
        // onProcess stops any further drawing.
        if (originalBitmap?.isRecycled == false) {
            Logger2.info("GLImageViewProcessor", "ImageViewPreviewSource onRelease bitmap recycled")
            originalBitmap?.recycle()
        }
        initTexture.deleteTexture()
        inputTexture.deleteTexture()
        sourceFrame.release()
    }

    override fun handleMessage(message: Message) {
        Logger2.info(TAG, "handleMessage what=${message.what},${Thread.currentThread().name}")
        // Only what 10 is handled; every other message is logged and ignored.
        when (message.what) {
            // 图片输入
            10 -> {
                handleImageInput(message.obj as? InputParam)
            }
        }
    }

    companion object {
        private const val TAG = "ImageViewPreviewSource"
    }
}
