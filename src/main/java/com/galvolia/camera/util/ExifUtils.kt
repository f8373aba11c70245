/*
 * Reads a fixed set of EXIF exposure, flash and version tags from an encoded image, copies them
 * into an ImageExifInfo and logs them in one line tagged with the session. Both entry points
 * return null at once when ExoCamera.config.logImageExif is off. logInfo copies a ByteBuffer's
 * remaining bytes and passes them to log, which does the parsing.
 */
package com.galvolia.camera.util

import android.media.ExifInterface
import com.galvolia.camera.ExoCamera
import com.galvolia.glcore.utils.Logger2
import app.camera.ImageExifInfo
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer

class ExifUtils {
    companion object {
        fun logInfo(sessionTag: String, imageBuffer: ByteBuffer): ImageExifInfo? {
            if (!ExoCamera.config.logImageExif) {
                Logger2.log(TAG, "logExifInfo: Not enable.")
                return null
            }
            // The array is sized to the remaining bytes, so only data from the current position to
            // the limit is parsed.
            val byteArray = ByteArray(imageBuffer.remaining())
            imageBuffer.get(byteArray)
            val ret = log(sessionTag,byteArray)
            // rewind sets the position to 0, not back to where it was, so the caller can read the
            // buffer again from its start.
            imageBuffer.rewind()
            return ret
        }

        fun log(sessionTag: String, byteArray: ByteArray): ImageExifInfo? {
            // The check is repeated because log can also be called directly with a byte array.
            if (!ExoCamera.config.logImageExif) {
                Logger2.log(TAG, "logExifInfo: Not enable2")
                return null
            }
            // Any exception while parsing, such as data ExifInterface cannot read, is logged and
            // turned into a null result.
            return try {
                val exifInfo = ImageExifInfo()
                val tags = mutableListOf(
                    ExifInterface.TAG_EXIF_VERSION,
                    ExifInterface.TAG_COLOR_SPACE,
                    ExifInterface.TAG_FLASH,
                    ExifInterface.TAG_FLASHPIX_VERSION,
                    ExifInterface.TAG_FLASH_ENERGY,
                    ExifInterface.TAG_DIGITAL_ZOOM_RATIO,
                    ExifInterface.TAG_F_NUMBER,
                    ExifInterface.TAG_ISO_SPEED_RATINGS,
                    ExifInterface.TAG_EXPOSURE_TIME,
                    ExifInterface.TAG_EXPOSURE_MODE,
                    ExifInterface.TAG_EXPOSURE_INDEX,
                    ExifInterface.TAG_SHUTTER_SPEED_VALUE,
                    ExifInterface.TAG_METERING_MODE,
                    ExifInterface.TAG_LIGHT_SOURCE,
                    ExifInterface.TAG_FOCAL_LENGTH
                )
                // ExifInterface parses the bytes in memory; getAttribute gives null for a tag the
                // image lacks, and that null is stored and logged as is.
                val exifInterface = ExifInterface(ByteArrayInputStream(byteArray))
                val sb = StringBuilder()
                tags.forEach { name ->
                    val value = exifInterface.getAttribute(name)
                    // Each tag in the list has exactly one branch here; a tag added to the list
                    // without a branch would only be logged, not stored.
                    when (name) {
                        ExifInterface.TAG_EXIF_VERSION -> exifInfo.exifVersion = value
                        ExifInterface.TAG_COLOR_SPACE -> exifInfo.colorSpace = value
                        ExifInterface.TAG_FLASH -> exifInfo.flash = value
                        ExifInterface.TAG_FLASHPIX_VERSION -> exifInfo.flashPixVersion = value
                        ExifInterface.TAG_FLASH_ENERGY -> exifInfo.flashEnergy = value
                        ExifInterface.TAG_DIGITAL_ZOOM_RATIO -> exifInfo.digitalZoomRatio = value
                        ExifInterface.TAG_F_NUMBER -> exifInfo.fNumber = value
                        ExifInterface.TAG_ISO_SPEED_RATINGS -> exifInfo.isoSpeedRatings = value
                        ExifInterface.TAG_EXPOSURE_TIME -> exifInfo.exposureTime = value
                        ExifInterface.TAG_EXPOSURE_MODE -> exifInfo.exposureMode = value
                        ExifInterface.TAG_EXPOSURE_INDEX -> exifInfo.exposureIndex = value
                        ExifInterface.TAG_SHUTTER_SPEED_VALUE -> exifInfo.shutterSpeedValue = value
                        ExifInterface.TAG_METERING_MODE -> exifInfo.meteringMode = value
                        ExifInterface.TAG_LIGHT_SOURCE -> exifInfo.lightSource = value
                        ExifInterface.TAG_FOCAL_LENGTH -> exifInfo.focalLength = value
                    }
                    // Every entry ends with a comma and a space, the last one included.
                    sb.append("$name: $value, ")
                }
                Logger2.log(TAG, "logExifInfo: session=$sessionTag, $sb")
                exifInfo
            } catch (e: Exception) {
                Logger2.e(TAG, "log: exception", e)
                null
            }
        }
    }
}


/**
 * File-level tag used by the companion's log calls.
 */
private const val TAG = "ExifUtils";
