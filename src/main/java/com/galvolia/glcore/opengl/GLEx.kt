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
}
