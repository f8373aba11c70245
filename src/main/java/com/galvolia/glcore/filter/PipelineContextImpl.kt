/*
 * Implements the pipeline context over one EGL core, a surface that Pipeline.updateSurface can
 * replace, and the Handler and message callback passed in by Pipeline.open. It owns a frame buffer
 * pool and builds a texture drawing program at construction, and release frees both.
 * textureToBitmap borrows a pooled buffer, draws the texture into it through a rotation and flip
 * matrix, reads the pixels and returns the buffer.
 */
package com.galvolia.glcore.filter

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import com.galvolia.glcore.opengl.EglCore2
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLEx
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix

internal class PipelineContextImpl(
    private val mEgl: EglCore2,
    _surface: EglSurfaceBase,
    private val mGLHandler: Handler,
    private val mReceiveMessageCallback: Pipeline.OnReceiveMessageCallback,
    private val mScene: PipelineScene,

    ) : PipelineContext {

    override val egl: EglCore2
        get() = mEgl

    override var surface: EglSurfaceBase = _surface

    override val glHandler: Handler
        get() = mGLHandler

    override val scene: PipelineScene
        get() = mScene

    /**
     * Width and height stay 0 until updateSurface sets them, which keeps isReady false.
     */
    var surfaceWidth = 0

    var surfaceHeight = 0

    override var deviceOrientation = 0

    /**
     * Shared by acquireFrameBuffer, recycleFrameBuffer and textureToBitmap, and released together
     * with the context.
     */
    val frameBufferPool = FrameBufferPool()

    private val renderer = Texture2dProgram(TextureTarget.Normal)

    private val transformMatrix = TransformMatrix()

    init {
        renderer.rebuildProgram()
    }

    fun release() {
        frameBufferPool.releaseAll()
        renderer.release()
    }

    /**
     * There is one store per context, so shared data lasts from open to close, unlike bizContext,
     * which Pipeline clears on every frame.
     */
    override val shareData: FilterShareData = FilterShareDataImpl()

    override val bizContext: MutableMap<String, Any> = mutableMapOf<String, Any>()

    override fun textureToBitmap(
        textId: Int,
        width: Int,
        height: Int,
        rotation: Int,
        horizontalFlip: Boolean,
        verticalFlip: Boolean
    ): Bitmap? {
        transformMatrix.reset()
        transformMatrix.setRotation(rotation.toFloat())
        // For any rotation other than 0 or 180 the flags swap axes, e.g. rotation 90 with
        // verticalFlip true and horizontalFlip false gives scaleX -1 and scaleY 1.
        if (rotation == 0 || rotation == 180) {
            transformMatrix.scaleX = (if (horizontalFlip) -1f else 1f)
            transformMatrix.scaleY = (if (verticalFlip) -1f else 1f)
        } else {
            transformMatrix.scaleX = (if (verticalFlip) -1f else 1f)
            transformMatrix.scaleY = (if (horizontalFlip) -1f else 1f)
        }
        // The buffer has the requested output size, so the bitmap is width by height whatever the
        // source texture's size.
        val frameBuffer = acquireFrameBuffer(width, height)
        val ret = frameBuffer.bind {
            renderer.setMvpMatrix(transformMatrix.computeMatrix())
            renderer.setTextureId(textId)
            renderer.draw()
            it.readPixels()
        }
        // The buffer goes back to the pool by texture id right after its pixels are read, the same
        // way renderFrame returns its input.
        recycleFrameBuffer(frameBuffer.texId)
        return ret
    }


    override fun acquireFrameBuffer(
        width: Int, height: Int
    ): FrameBuffer {
        return frameBufferPool.acquire(width, height)
    }


    // 取不到有效值时默认 2048
    override val maxTextureSize: Int
        get() {
            // The size is queried on every access and not cached.
            val size = GLEx.getMaxTextureSize()
            return if (size > 0) size else 2048
        }

    override fun recycleFrameBuffer(textId: Int) {
        frameBufferPool.release(textId)
    }


    fun isReady(): Boolean {
        // For example, after open but before updateSurface both sizes are 0, so this is false even
        // with EGL initialized.
        return egl.isInitialized && surfaceHeight > 0 && surfaceWidth > 0
    }


    fun sendMessage(filterId: String, message: Message) {
        // In Pipeline this is its dispatcher, which drops the message when no callback is set.
        mReceiveMessageCallback.onReceiveMessage(filterId, message)
    }
}
