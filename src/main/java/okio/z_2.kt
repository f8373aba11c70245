package okio

import java.io.IOException
import java.io.InputStream

/**
 * Adapts a blocking InputStream into an okio Source, copying bytes straight into the tail segment
 * of the sink buffer. The timeout is checked only before each read, so a read already blocked
 * inside the stream is not cut short by it.
 */
internal open class z_2(
  input: InputStream,
  timeout: Timeout
) : Source {
  @JvmField
  val b: InputStream = input

  @JvmField
  val c: Timeout = timeout

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    if (byteCount == 0L) return 0L
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }

    try {
      c.throwIfReached()

      val tail = sink.writableSegment(1)
      // At most the free space of one segment is read. For example, a tail with limit 8000 in an
      // 8192-byte segment takes at most 192 bytes, whatever byteCount asks for.
      val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
      val bytesRead = b.read(tail.data, tail.limit, maxToCopy)
      if (bytesRead == -1) {
        // We reached the end of the stream. If we have cached bytes, reuse that tail. Otherwise
        // recycle the empty tail.
        if (tail.pos == tail.limit) {
          // An empty tail is unlinked and recycled so the buffer keeps no empty segment.
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1
      }

      tail.limit += bytesRead
      sink.size = sink.size + bytesRead
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // Only the Android getsockname assertion becomes an IOException; other assertion errors
      // propagate unchanged.
      if (e.isAndroidGetsocknameError) throw IOException(e)
      throw e
    }
  }

  override fun close() = b.close()
  override fun timeout() = c
  override fun toString() = "source($b)"
}
