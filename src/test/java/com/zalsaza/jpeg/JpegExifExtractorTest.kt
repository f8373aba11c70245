package com.zalsaza.jpeg

import androidx.exifinterface.media.ExifInterface
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// EXIF write and read of a captured JPEG: the orientation written into the file is read back as the
// clockwise rotation the picture needs (6 -> 90, 3 -> 180, 8 -> 270, none -> 0).
@RunWith(RobolectricTestRunner::class)
class JpegExifExtractorTest {

    private fun plainJpeg(): ByteArray = byteArrayOf(
        0xFF.toByte(), 0xD8.toByte(),                                 // SOI
        0xFF.toByte(), 0xDA.toByte(), 0x00, 0x02,                     // SOS, empty header
        0x11, 0x22,                                                    // scan data
        0xFF.toByte(), 0xD9.toByte()                                   // EOI
    )

    @Test
    fun orientationWrittenIsReadBackAsRotation() {
        assertEquals(0, JpegExifExtractor.extractImageDegress(plainJpeg()))
        val file = File.createTempFile("exif", ".jpg")
        try {
            for ((orientation, degrees) in listOf(6 to 90, 3 to 180, 8 to 270)) {
                file.writeBytes(plainJpeg())
                val exif = ExifInterface(file.absolutePath)
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
                exif.saveAttributes()
                assertEquals(degrees, JpegExifExtractor.extractImageDegress(file.readBytes()))
            }
        } finally {
            file.delete()
        }
    }

    @Test
    fun exifAfterAnXmpSegmentIsFound() {
        val file = File.createTempFile("exif", ".jpg")
        try {
            file.writeBytes(plainJpeg())
            val exif = ExifInterface(file.absolutePath)
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6")
            exif.saveAttributes()
            // An APP1 XMP segment (odd-sized body) placed before the EXIF segment.
            val xmp = "http://ns.adobe.com/xap/1.0/\u0000<x/>".toByteArray()
            val segment = byteArrayOf(0xFF.toByte(), 0xE1.toByte(), 0, (xmp.size + 2).toByte()) + xmp
            val jpeg = file.readBytes()
            assertEquals(90, JpegExifExtractor.extractImageDegress(jpeg.copyOfRange(0, 2) + segment + jpeg.copyOfRange(2, jpeg.size)))
        } finally {
            file.delete()
        }
    }
}
