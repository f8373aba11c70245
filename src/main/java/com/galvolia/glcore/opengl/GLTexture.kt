/*
 * Owns one OpenGL ES 2.0 texture name and uploads image data into it. createTexture must run
 * first: it generates the name, applies the constructor's filter and wrap settings, and only then
 * stores textureId. Each upload method binds the texture, writes level 0, checks for a GL error
 * and binds GL_NONE again, so no binding is left behind for later code.
 */
package com.galvolia.glcore.opengl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import java.nio.Buffer
import java.nio.ByteBuffer

class GLTexture(val target: TextureTarget = TextureTarget.Normal,
                val minFilter: Int = GLES20.GL_NEAREST,
                val maxFitter: Int = GLES20.GL_LINEAR,
                val sWrap: Int = GLES20.GL_CLAMP_TO_EDGE,
                val tWrap: Int = GLES20.GL_CLAMP_TO_EDGE) {
    /**
     * -1 means no texture; glGenTextures never hands out 0, so the checks against GL_NONE (0)
     * treat any negative id as absent and make setPixels, setBitmap and deleteTexture return
     * early.
     */
    var textureId = -1

    fun createTexture() {
        // Frees any texture already owned, so calling createTexture again does not leak the
        // previous name.
        deleteTexture()

        val array = IntArray(1)
        GLES20.glGenTextures(1, array, 0)
        GLEx.checkGlError("glGenTextures")

        val tmpTextureId = array[0]
        val glTarget = target.value

        GLES20.glBindTexture(glTarget, tmpTextureId)
        GLEx.checkGlError("glBindTexture $tmpTextureId")

        GLES20.glTexParameterf(glTarget, GLES20.GL_TEXTURE_MIN_FILTER, minFilter.toFloat())
        GLES20.glTexParameterf(glTarget, GLES20.GL_TEXTURE_MAG_FILTER, maxFitter.toFloat())
        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_WRAP_S, sWrap)
        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_WRAP_T, tWrap)
        GLEx.checkGlError("glTexParameter")

        GLES20.glBindTexture(glTarget, GLES20.GL_NONE)

        textureId = tmpTextureId
    }

    fun deleteTexture() {
        if (textureId < GLES20.GL_NONE) {
            return
        }

        val textures = intArrayOf(textureId)
        GLES20.glDeleteTextures(1, textures, 0)

        textureId = -1
    }

    /**
     * Expects four bytes per pixel, so a 640x480 upload needs 1,228,800 bytes; a null pixels
     * buffer reserves storage of that size without filling it.
     */
    fun setPixels(width: Int, height: Int, pixels: Buffer?) {
        if (textureId < GLES20.GL_NONE) {
            return
        }

        val glTarget = target.value

        GLES20.glBindTexture(glTarget, textureId)
        GLES20.glTexImage2D(glTarget, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
        GLEx.checkGlError("glTexImage2D")

        GLES20.glBindTexture(glTarget, GLES20.GL_NONE)
    }

    fun setBitmap(bitmap: Bitmap) {
        if (textureId < GLES20.GL_NONE) {
            return
        }

        val glTarget = target.value

        GLES20.glBindTexture(glTarget, textureId)
        GLUtils.texImage2D(glTarget, 0, bitmap, 0)
        GLEx.checkGlError("GLUtils.texImage2D")

        GLES20.glBindTexture(glTarget, GLES20.GL_NONE)
    }

    /**
     * Copies the first width*height bytes of yuv into a one-byte-per-texel luminance texture, e.g.
     * 307,200 bytes for 640x480. yuv must expose a backing array because array() is read directly,
     * and textureId is bound without a check, so createTexture must have run.
     */
    fun setYPlane(width: Int, height: Int, yuv: ByteBuffer) {
        val glTarget = target.value

        GLES20.glBindTexture(glTarget, textureId)

        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)

        val yuvBytes = width * height
        val yBuffer = ByteBuffer.allocate(yuvBytes)
        yBuffer.clear()
        yBuffer.put(yuv.array(), 0, yuvBytes)
        yBuffer.position(0)

        GLES20.glTexImage2D(glTarget, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer)
        GLEx.checkGlError("setY")

        GLES20.glBindTexture(glTarget, GLES20.GL_NONE)
    }

    /**
     * Takes the width*height/2 bytes that follow the luminance plane and uploads them as a
     * (width/2)x(height/2) luminance-alpha texture with two bytes per texel. For 640x480 that
     * copies 153,600 bytes from offset 307,200 into a 320x240 texture, so yuv must hold at least
     * width*height*3/2 bytes.
     */
    fun setUvPlane(width: Int, height: Int, yuv: ByteBuffer) {
        val glTarget = target.value

        GLES20.glBindTexture(glTarget, textureId)

        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(glTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)

        val yuvBytes = width * height
        val uvBuffer = ByteBuffer.allocate(yuvBytes)
        uvBuffer.clear()
        uvBuffer.put(yuv.array(), yuvBytes, yuvBytes / 2)
        uvBuffer.position(0)

        GLES20.glTexImage2D(glTarget, 0, GLES20.GL_LUMINANCE_ALPHA, width / 2, height / 2, 0, GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, uvBuffer)
        GLEx.checkGlError("setUV")

        GLES20.glBindTexture(glTarget, GLES20.GL_NONE)
    }
}
