/*
 * Decides whether a file is WebP by first comparing its first 12 bytes with the RIFF/WEBP
 * signature, then falling back to the content type reported by a file URL connection. Each check
 * catches its own errors, logs them and returns false, so isWebPFile returns false only after both
 * checks fail.
 */
package com.galvolia.prirolia.downloadmanager.utils

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object WebPChecker {

    private const val TAG = "WebPChecker"

    //  WebP文件头 RIFF（52 49 46 46）. WEBP（57 45 42 50）
    // "RIFF" + ?(4th to 7th bytes) + "WEBP"
    private val WEBP_FILE_HEADER = byteArrayOf(0x52, 0x49, 0x46, 0x46, 0, 0, 0, 0, 0x57, 0x45, 0x42, 0x50)

    private fun checkByHeader(filePath: String): Boolean {
        try {
            FileInputStream(filePath).use { fis ->
                val header = ByteArray(WEBP_FILE_HEADER.size)
                val read = fis.read(header)
                // A single read can return fewer than 12 bytes, or -1 at the end of the file; both
                // count as not WebP, with no retry.
                if (read != WEBP_FILE_HEADER.size) {
                    return false
                }

                // Check that bytes 0-3 are "RIFF" and bytes 8-11 are "WEBP"
                return header[0] == WEBP_FILE_HEADER[0] &&
                        header[1] == WEBP_FILE_HEADER[1] &&
                        header[2] == WEBP_FILE_HEADER[2] &&
                        header[3] == WEBP_FILE_HEADER[3] &&
                        header[8] == WEBP_FILE_HEADER[8] &&
                        header[9] == WEBP_FILE_HEADER[9] &&
                        header[10] == WEBP_FILE_HEADER[10] &&
                        header[11] == WEBP_FILE_HEADER[11]
            }
        } catch (e: IOException) {
            Log.e(TAG, "Error reading file: $filePath", e)
        }
        return false
    }

    private fun checkByMimeType(filePath: String): Boolean {
        try {
            val file = File(filePath)
            // Here the type comes from the URL connection and not from the header bytes, so a file
            // that failed the header check can still match.
            val url = file.toURI().toURL()
            val connection = url.openConnection()
            val contentType = connection.contentType
            // The stream is opened and closed only to release the connection.
            connection.getInputStream().close()
            // A null content type counts as not WebP, and startsWith also accepts parameters that
            // follow "image/webp".
            return contentType?.startsWith("image/webp") ?: false
        } catch (e: Exception) {
            Log.e(TAG, "Error getting mimeType for file: $filePath", e)
        }
        return false
    }

    fun isWebPFile(filePath: String): Boolean {
        if (checkByHeader(filePath)) {
            Log.d(TAG, filePath + ", isWebPFile: checkByHeader")
            return true
        }

        if (checkByMimeType(filePath)) {
            Log.d(TAG, filePath + ", isWebPFile: checkByMimeType")
            return true
        }

        return false
    }
}
