package okio

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** A [Source] that inflates the data read from [b] with [c]. */
class y_2(
  source: BufferedSource,
  inflater: Inflater
) : Source {
  /**
   * Comments placed above this line apply to the whole class: it pulls compressed input from b and
   * inflates it with c.
   */
  @JvmField
  val b: BufferedSource = source

  @JvmField
  val c: Inflater = inflater

  @JvmField
  var e = false

  /**
   * When we call Inflater.setInput(), the inflater keeps our byte array until it needs input
   * again. This tracks how many bytes the inflater is currently holding on to.
   */
  @JvmField
  var d = 0

  constructor(source: Source, inflater: Inflater) : this(source.buffer(), inflater)

  @Throws(IOException::class)
  fun a(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    check(!e) { "closed" }
    if (byteCount == 0L) return 0L

    return try {
      val tail = sink.writableSegment(1)
      // Inflates into one segment's free space at most. With a limit of 8000, only 192 bytes fit.
      val toRead = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()

      // Feed the inflater more input if it needs it.
      b()

      val bytesInflated = c.inflate(tail.data, tail.limit, toRead)
      // This must run before the next b() call, or the same head bytes would be fed to the
      // inflater again.
      j()

      when {
        bytesInflated > 0 -> {
          tail.limit += bytesInflated
          sink.size = sink.size + bytesInflated
          bytesInflated.toLong()
        }

        // Nothing was inflated: give back the tail segment if it is empty.
        tail.pos == tail.limit -> {
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
          0L
        }

        else -> {
          0L
        }
      }
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  /**
   * Hands the head segment of [b] to the inflater when it needs input. Returns true if the
   * inflater needs input but [b] is exhausted.
   */
  @Throws(IOException::class)
  fun b(): Boolean {
    if (!c.needsInput()) return false
    if (b.exhausted()) return true

    // Assign buffer bytes to the inflater.
    val head = b.buffer.head!!
    d = head.limit - head.pos
    c.setInput(head.data, head.pos, d)
    return false
  }

  override fun close() {
    // A second close does nothing, so end() is never called twice.
    if (e) return
    c.end()
    e = true
    b.close()
  }

  /** Skips the bytes of [b] that the inflater has consumed. */
  @Throws(IOException::class)
  fun j() {
    // The inflater still holds c.remaining of the d bytes it was given, and the rest are consumed.
    // For example, d = 8192 and remaining = 100 skips 8092 bytes from b and leaves d = 100.
    if (d == 0) return
    val toRelease = d - c.remaining
    d -= toRelease
    b.skip(toRelease.toLong())
  }

  @Throws(IOException::class)
  override fun read(
    sink: Buffer,
    byteCount: Long
  ): Long {
    while (true) {
      val result = a(sink, byteCount)
      if (result > 0) return result

      // Nothing was inflated: stop at the end of the stream or when a dictionary is needed.
      if (c.finished() || c.needsDictionary()) return -1L
      // Nothing was inflated, the stream is not finished and no input is left, so the compressed
      // data is truncated.
      if (b.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }

  override fun timeout(): Timeout = b.timeout()
}
