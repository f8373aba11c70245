/*
 * Hands out framebuffers by size and keeps released ones for reuse. acquire takes an idle buffer
 * with the exact width and height, or creates one, and tracks it as used until release(texId)
 * returns it to the idle list. releaseAll frees every buffer in both lists.
 */
package com.galvolia.glcore.filter

import java.util.LinkedList

class FrameBufferPool @JvmOverloads constructor(private val maxCacheSize: Int = 4) {

    private val idleBuffers: LinkedList<FrameBufferImpl> = LinkedList()
    private val usedBuffers: LinkedList<FrameBufferImpl> = LinkedList()

    fun acquire(width: Int, height: Int): FrameBuffer {
        var buffer: FrameBufferImpl? = null
        val iterator = idleBuffers.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // With idle buffers of 1280x720 and 640x480, acquire(640, 480) reuses the second one.
            if (next.width == width && next.height == height) {
                buffer = next
                iterator.remove()
                break
            }
        }
        if (buffer == null) {
            buffer = FrameBufferImpl(width, height)
        }
        usedBuffers.add(buffer)
        return buffer
    }

    fun releaseAll() {
        for (buffer in idleBuffers) {
            buffer.release()
        }
        for (buffer in usedBuffers) {
            buffer.release()
        }
        idleBuffers.clear()
        usedBuffers.clear()
    }

    fun release(texId: Int): Boolean {
        var buffer: FrameBufferImpl? = null
        val iterator = usedBuffers.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.texId == texId) {
                buffer = next
                iterator.remove()
                break
            }
        }
        // A texId that matches no used buffer returns false and changes nothing.
        if (buffer != null) {
            idleBuffers.addFirst(buffer)
            // With maxCacheSize 4 and four idle buffers, a fifth release leaves five, so the
            // buffer at the end, released longest ago, is freed.
            if (idleBuffers.size > maxCacheSize) {
                val removed = idleBuffers.removeLast()
                removed.release()
            }
        }
        return buffer != null
    }
}
