/*
 * Wraps an OpenGL ES 2 framebuffer whose color attachment is a texture of the given size, so
 * drawing inside bind lands in that texture. The init block allocates the texture and attaches it.
 * If the framebuffer is incomplete, frameId stays -1 and isValid makes every bind skip its block
 * and return null. Both bind overloads and readPixels go through bindWithImage, which restores the
 * previously bound framebuffer, and release deletes both GL objects. Every call needs a current GL
 * context on the calling thread.
 */
package com.galvolia.glcore.filter

import android.graphics.Bitmap
import android.opengl.GLES20
import com.galvolia.glcore.opengl.GLEx
import com.galvolia.glcore.opengl.GLTexture
import com.galvolia.glcore.utils.Logger2

class FrameBufferImpl(
    override val width: Int,
    override val height: Int
) : FrameBuffer {

    private val texture: GLTexture = GLTexture()
    /**
     * True only while bindWithImage runs its block, so readPixels can read directly instead of
     * binding a second time.
     */
    private var binding: Boolean = false
    override var frameId: Int = -1
        private set

    init {
        texture.createTexture()
        texture.setPixels(width, height, null)
        frameId = attachTexture(texture.textureId)
    }

    override val texId: Int
        get() = texture.textureId

    fun isValid(): Boolean {
        return frameId >= 0
                && texture.textureId >= 0
                && width > 0
                && height > 0
    }

    override fun <R> bind(image: Image, block: (FrameBuffer) -> R): R? {
        return bindWithImage(image, block)
    }

    override fun <R> bind(block: (FrameBuffer) -> R): R? {
        return bindWithImage(null, block)
    }

    override fun readPixels(): Bitmap? {
        return if (binding) {
            GLEx.readBitmap(width, height)
        } else {
            bind {
                GLEx.readBitmap(width, height)
            }
        }
    }

    fun <R> bindWithImage(image: Image?, block: (FrameBuffer) -> R): R? {
        if (!isValid()) {
            Logger2.info("FrameBuffer", "无效FrameBuffer, use代码块不执行")
            return null
        }
        // Zero is the default framebuffer, so the finally block falls back to it if something
        // throws before the query completes.
        var previousFrame = 0
        try {
            binding = true
            val currentFrame = IntArray(1)
            GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, currentFrame, 0)
            previousFrame = currentFrame[0]
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameId)
            GLES20.glViewport(0, 0, width, height)
            // Each bind starts from a cleared color attachment, so content from an earlier bind
            // does not carry over into the next.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            val result = block(this)
            // The image gets the texture only after the block has drawn into it, while this
            // framebuffer is still bound.
            image?.out(texture.textureId, width, height)
            return result
        } finally {
            // Runs even if the block throws, so the caller's framebuffer binding is restored and
            // binding goes back to false.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previousFrame)
            binding = false
        }
    }

    /**
     * Creates a new framebuffer and attaches texId as color attachment 0. It returns the new id,
     * or -1 after deleting the framebuffer when the status is not complete. The caller's binding
     * is restored in both cases.
     */
    fun attachTexture(texId: Int): Int {
        // 保留前一个 framebuffer
        val frameBuffer = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, frameBuffer, 0)
        val previousFrame = frameBuffer[0]
        // The same one-element array is reused: it first held the previous binding and now holds
        // the new name, which the failure branch deletes.
        GLES20.glGenFramebuffers(1, frameBuffer, 0)
        val buffer = frameBuffer[0]
        GLEx.checkError("FrameBuffer glGenFrameBuffers")
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer)
        GLEx.checkError("FrameBuffer glBindFramebuffer")
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texId, 0
        )
        GLEx.checkError("FrameBuffer glFramebufferTexture2D")
        val status: Int = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        // 恢复之前的 framebuffer
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previousFrame)
        return if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Logger2.error("FrameBuffer", "glCheckFramebufferStatus fail status=$status")
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0)
            -1
        } else {
            buffer
        }
    }

    fun release() {
        val frameBuffer = IntArray(1)
        // The local copy shadows the property. Setting this.frameId to -1 makes isValid fail
        // afterwards, so a second release skips the framebuffer delete.
        val frameId = frameId
        if (frameId >= 0) {
            frameBuffer[0] = frameId
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0)
            this.frameId = -1
        }
        texture.deleteTexture()
    }

    companion object

}
