package com.galvolia.glcore.opengl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.Matrix
import com.galvolia.glcore.utils.Logger2
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** GL helpers of the render layer. */
object GLEx {
    private const val TAG = "GLEx"

    @JvmStatic
    fun createIdentityMatrix(): FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    /** Throws when the last GL call failed. */
    @JvmStatic
    fun checkGlError(op: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            val msg = op + ": glError 0x" + Integer.toHexString(error)
            Logger2.error(TAG, msg)
            throw RuntimeException(msg)
        }
    }

    /** Logs, without throwing, when the last GL call failed; returns whether it succeeded. */
    @JvmStatic
    fun checkError(op: String): Boolean {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            Logger2.error(TAG, op + ": glError 0x" + Integer.toHexString(error))
            return false
        }
        return true
    }

    /** Throws when a shader attribute or uniform was not found. */
    @JvmStatic
    fun checkLocation(location: Int, label: String) {
        if (location < 0) {
            throw RuntimeException("Unable to locate '$label' in program")
        }
    }

    @JvmStatic
    fun getMaxTextureSize(): Int {
        val size = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0)
        return size[0]
    }

    /** Reads the bound framebuffer's width x height RGBA pixels into a bitmap (GL rows run bottom-up, so they are flipped). */
    @JvmStatic
    fun readBitmap(width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        if (!checkError("glReadPixels")) return null
        val rowBytes = width * 4
        val flipped = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
        val row = ByteArray(rowBytes)
        for (y in height - 1 downTo 0) {
            buffer.position(y * rowBytes)
            buffer.get(row)
            flipped.put(row)
        }
        flipped.rewind()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(flipped)
        return bitmap
    }
    /**
     * RGBA bytes (4 a pixel, rows top to bottom) into NV21 in nv21 (at least width*height*3/2):
     * the Y plane, then V and U interleaved at half size, with BT.601 video-range weights.
     */
    @JvmStatic
    fun rbga2nv21(rgba: ByteArray, width: Int, height: Int, nv21: ByteArray) {
        val frameSize = width * height
        var uvIndex = frameSize
        for (j in 0 until height) {
            for (i in 0 until width) {
                val p = (j * width + i) * 4
                val r = rgba[p].toInt() and 0xFF
                val g = rgba[p + 1].toInt() and 0xFF
                val b = rgba[p + 2].toInt() and 0xFF
                val y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
                nv21[j * width + i] = y.coerceIn(0, 255).toByte()
                if (j % 2 == 0 && i % 2 == 0 && uvIndex + 1 < nv21.size) {
                    val v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128
                    val u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
                    nv21[uvIndex++] = v.coerceIn(0, 255).toByte()
                    nv21[uvIndex++] = u.coerceIn(0, 255).toByte()
                }
            }
        }
    }
}
