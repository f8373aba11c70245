package com.galvolia.glcore.opengl

import android.app.ActivityManager
import android.content.Context
import android.opengl.GLES20
import android.opengl.GLES30
import java.nio.ByteBuffer

/**
 * Reads the bound frame buffer through two pixel-pack buffers (GLES 3): each call starts reading
 * the current frame into one buffer and returns the pixels of the frame before it, so the read
 * never waits for the GPU. The first call returns null.
 */
class PboReader(private val width: Int, private val height: Int) {

    companion object {
        @Volatile
        private var supported = false

        /** Finds out from the device's configuration whether GLES 3 (and so PBOs) is there. */
        @JvmStatic
        fun initialize(context: Context) {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            supported = (manager?.deviceConfigurationInfo?.reqGlEsVersion ?: 0) >= 0x30000
        }

        @JvmStatic
        fun bindContext(context: Context) = initialize(context)

        @JvmStatic
        fun isSupported(): Boolean = supported
    }

    private val size = width * height * 4
    private val buffers = IntArray(2)
    private var index = 0
    private var frames = 0L

    init {
        GLES30.glGenBuffers(2, buffers, 0)
        for (id in buffers) {
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, id)
            GLES30.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, size, null, GLES30.GL_STREAM_READ)
        }
        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0)
    }

    fun readFrame(): ByteBuffer? {
        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, buffers[index])
        GLES30.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, 0)
        val previous = (index + 1) % 2
        var result: ByteBuffer? = null
        if (frames > 0) {
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, buffers[previous])
            val mapped = GLES30.glMapBufferRange(GLES30.GL_PIXEL_PACK_BUFFER, 0, size, GLES30.GL_MAP_READ_BIT) as? ByteBuffer
            if (mapped != null) {
                result = ByteBuffer.allocate(size).put(mapped)
                result.position(0)
                GLES30.glUnmapBuffer(GLES30.GL_PIXEL_PACK_BUFFER)
            }
        }
        GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0)
        index = previous
        frames++
        return result
    }

    fun close() {
        GLES30.glDeleteBuffers(2, buffers, 0)
    }
}
