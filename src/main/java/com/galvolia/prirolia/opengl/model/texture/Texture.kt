package com.galvolia.prirolia.opengl.model.texture

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

/**
 * A 2D texture, filled from a bitmap or left empty at a given size, with a frame buffer made on
 * first use so that it can be drawn into. Needs a current GL context on the calling thread.
 */
class Texture {
    var textureId = -1
        private set
    var frameBufferId = -1
        private set
    var width = 0
        private set
    var height = 0
        private set

    val isInit: Boolean
        get() = textureId != -1

    /**
     * Uploads [bitmap]; [recycle] frees the bitmap after the upload. [preload] keeps the texture
     * bound afterwards, so that a draw that follows can use it at once.
     */
    fun initTexture(bitmap: Bitmap, recycle: Boolean = false, preload: Boolean = false) {
        ensureTexture()
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        width = bitmap.width
        height = bitmap.height
        if (!preload) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        }
        if (recycle) {
            bitmap.recycle()
        }
    }

    /** An empty RGBA texture of the given size, to draw into. */
    fun initTexture(width: Int, height: Int) {
        ensureTexture()
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
        )
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        this.width = width
        this.height = height
    }

    private fun ensureTexture() {
        if (textureId == -1) {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            textureId = ids[0]
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
    }

    fun bind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
    }

    /** Makes this texture the colour target of its frame buffer and sets the viewport to it. */
    fun bindToFBO() {
        if (frameBufferId == -1) {
            val ids = IntArray(1)
            GLES20.glGenFramebuffers(1, ids, 0)
            frameBufferId = ids[0]
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId)
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0
        )
        GLES20.glViewport(0, 0, width, height)
    }

    fun unbindToFBO() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    fun release() {
        if (frameBufferId != -1) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(frameBufferId), 0)
            frameBufferId = -1
        }
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
            textureId = -1
        }
        width = 0
        height = 0
    }
}
