package com.galvolia.prirolia.opengl.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object ByteBufferUtils {
    /** A direct, native-order buffer holding [data], positioned at 0, as GL vertex attributes need. */
    @JvmStatic
    fun allocateFloatBuffer(data: FloatArray): FloatBuffer {
        val buffer = ByteBuffer.allocateDirect(data.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        buffer.put(data)
        buffer.position(0)
        return buffer
    }
}
