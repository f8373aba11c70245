package com.galvolia.glcore.opengl

/** Byte arrays kept for reuse: acquire gives a free one of exactly the asked size. */
class ByteArrayPool {
    private val free = ArrayList<ByteArray>()

    @Synchronized
    fun acquire(size: Int): ByteArray {
        val index = free.indexOfFirst { it.size == size }
        return if (index >= 0) free.removeAt(index) else ByteArray(size)
    }

    @Synchronized
    fun release(array: ByteArray) {
        if (free.none { it === array }) free.add(array)
    }

    /** Keeps at most [capacity] free arrays, dropping the oldest. */
    @Synchronized
    fun trim(capacity: Int) {
        while (free.size > capacity) free.removeAt(0)
    }
}
