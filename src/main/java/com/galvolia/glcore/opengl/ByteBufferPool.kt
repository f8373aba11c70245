package com.galvolia.glcore.opengl

import java.nio.ByteBuffer

/** Direct byte buffers kept for reuse: acquire gives a free one of at least the asked size. */
class ByteBufferPool {
    private val free = ArrayList<ByteBuffer>()

    @Synchronized
    fun acquire(size: Int): ByteBuffer {
        val index = free.indexOfFirst { it.capacity() >= size }
        val buffer = if (index >= 0) free.removeAt(index) else ByteBuffer.allocateDirect(size)
        buffer.clear()
        return buffer
    }

    @Synchronized
    fun release(buffer: ByteBuffer) {
        if (free.none { it === buffer }) free.add(buffer)
    }

    /** Keeps at most [capacity] free buffers, dropping the oldest. */
    @Synchronized
    fun trim(capacity: Int) {
        while (free.size > capacity) free.removeAt(0)
    }
}
