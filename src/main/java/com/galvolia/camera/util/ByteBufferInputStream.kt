/*
 * Adapts a ByteBuffer to InputStream by reading from its current position onward, so each read
 * advances the buffer itself and available reports the bytes still left.
 */
package com.galvolia.camera.util

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

internal class ByteBufferInputStream(private val byteBuffer: ByteBuffer) : InputStream() {
    override fun read(): Int {
        if (!byteBuffer.hasRemaining()) {
            return -1
        }
        // Masking with 0xFF turns a signed byte such as -1 into 255, keeping -1 free to mean end
        // of stream.
        return byteBuffer.get().toInt() and 0xFF
    }

    @Throws(IOException::class)
    override fun read(bytes: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) {
            return 0
        }
        val count = byteBuffer.remaining().coerceAtMost(length)
        if (count == 0) {
            return -1
        }
        byteBuffer.get(bytes, offset, count)
        return count
    }

    override fun available(): Int {
        return byteBuffer.remaining()
    }
}
