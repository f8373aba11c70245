package com.zalsaza.jpeg

import com.zalsaza.toolbox.log.YYLog
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the EXIF orientation tag from an in-memory JPEG and maps it to a clockwise rotation in
 * degrees.
 */
object JpegExifExtractor {
  const val SOI_MARKER: Short = 0xFFD8.toShort() // Start of Image.
  const val EXIF_MARKER: Short = 0xFFE1.toShort() // APP1, EXIF marker
  const val EXIF_HEADER = 0x45786966 // ASCII code for 'Exif' string
  const val EXIF_ORIENTATION_TAG: Short = 274
  const val EOI_MARKER: Short = 0xFFD9.toShort() // End of Image.

  @Throws(IOException::class)
  fun extractExif(path: String) {
    val data = FileInputStream(path).use { it.readBytes() }
    val EXIF_ORIENTATION = extractImageDegress(data)
    System.err.println("JpegExifExtractor $path EXIF_ORIENTATION:$EXIF_ORIENTATION")
  }

  /**
   * 0 不需要经过旋转 3,4 > 180 顺时针旋转180度 5, 6 > 90 顺时针旋转90度 7 ,8 > 270 顺时针旋转270度
   */
  fun extractImageDegress(data: ByteArray): Int {
    // Any failure, such as a truncated buffer underflowing, is logged and gives 0, as do
    // orientations 1, 2 and unknown values.
    try {
      when (extractImageOrientation(data)) {
        3, 4 -> return 180
        5, 6 -> return 90
        7, 8 -> return 270
      }
    } catch (e: Throwable) {
      YYLog.error("JpegExifExtractor", e)
    }
    return 0
  }

  private fun extractImageOrientation(data: ByteArray): Int {
    var orientation = 0 // 1,2,3,4,5,6,7,8; the code of rotation degree.

    val buf = ByteBuffer.wrap(data)
    // ByteBuffer reads big-endian by default, matching JPEG marker words. Data not starting with
    // SOI yields 0.
    if (buf.getShort() != SOI_MARKER) {
      return 0
    }

    var bExifFound = false
    do {
      val marker = buf.getShort()
      // Words not above 0xFF00, and EOI, are stepped over two bytes at a time without reading a
      // length.
      if (marker.toInt() and 0xFFFF > (0xFF00).toShort().toInt() and 0xFFFF && marker != EOI_MARKER) {
        val length = buf.getShort() // Length includes length itself.
        if (marker == EXIF_MARKER) {
          println("JpegExifExtractor Found Exif Marker:" + buf.position())

          // EXIF is two bytes padded to a four byte offset
          if (buf.getInt() == EXIF_HEADER) {
            println("JpegExifExtractor Found Exif Marker:" + buf.position())
            bExifFound = true
            break
          } else {
            // Not EXIF: skip the rest of this segment (length, already read, plus 4 header bytes).
            buf.position(buf.position() + length - 6)
          }
        } else {
          println("Marker:$marker -> $length")
          // Length counts its own two bytes, already read, so a length of 16 skips 14 more.
          buf.position(buf.position() + length - 2)
        }
      }
    } while (buf.hasRemaining())

    if (!bExifFound) {
      return 0
    }

    // read TIFF byte order ("II" is little endian, anything else is treated as big endian)
    val endianBytes = buf.getInt()
    // This reads the two zero pad bytes after 'Exif' plus the order mark, so "II" gives
    // 0x00004949.
    val byteOrder: ByteOrder = if (endianBytes == 0x4949) ByteOrder.LITTLE_ENDIAN else ByteOrder.BIG_ENDIAN

    // skip the TIFF magic number 42, then read the IFD offset
    readShort(byteOrder, buf)
    val ifdOffset = readInt(byteOrder, buf)
    val dataOffset = buf.position() + ifdOffset - 8
    if (dataOffset < buf.limit()) {
      buf.position(buf.position() + ifdOffset - 8)
    }

    //  read the EXIF tag's entry count
    val entryCount = readShort(byteOrder, buf)
    // Each IFD entry is 12 bytes (tag, type, count, value), and a SHORT value sits in the first
    // two value bytes.
    val entry = ByteArray(12)

    //  Iterate through the list of tags
    var i = 0
    // A zero or negative count, or no orientation tag, returns 0.
    while (i < entryCount) {
      buf.get(entry)
      val tagHex = convert(byteOrder, entry[0], entry[1]).toShort()
      if (tagHex == EXIF_ORIENTATION_TAG) {
        val type = convert(byteOrder, entry[2], entry[3]).toShort()
        val value = convert(byteOrder, entry[8], entry[9])
        YYLog.i(
            "JpegExifExtractor",
            "extractImageDegress Type: $type" + " " + " data: $data",
        )

        return value
      }
      i++
    }

    return orientation
  }

  private fun readInt(order: ByteOrder, data: ByteBuffer): Int {
    val temp = ByteArray(4)
    data.get(temp)
    val buffer = ByteBuffer.wrap(temp)
    buffer.order(order)
    return buffer.getInt()
  }

  private fun readShort(order: ByteOrder, data: ByteBuffer): Short {
    val temp = ByteArray(2)
    data.get(temp)
    val buffer = ByteBuffer.wrap(temp)
    buffer.order(order)
    return buffer.getShort()
  }

  private fun convert(order: ByteOrder, vararg bytes: Byte): Int {
    val buffer = ByteBuffer.wrap(bytes)
    buffer.order(order)
    return if (bytes.size == 2) {
      buffer.getShort().toInt()
    } else buffer.getInt()
  }
}
