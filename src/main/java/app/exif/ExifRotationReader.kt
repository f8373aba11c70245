/*
 * Reads the EXIF orientation of an in-memory image as rotation degrees. readRotationOrZero wraps
 * readRotation and turns any exception into 0.
 */
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.IOException

object ExifRotationReader {

    @Throws(IOException::class)
    fun readRotation(byteArray: ByteArray): Int =
        ExifInterface(ByteArrayInputStream(byteArray)).rotationDegrees

    fun readRotationOrZero(_bytes: ByteArray): Int =
        try {
            readRotation(_bytes)
        } catch (e: Exception) {
            0
        }
}
