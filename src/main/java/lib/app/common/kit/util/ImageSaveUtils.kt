package lib.app.common.kit.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object ImageSaveUtils {
    /** Writes the bitmap to path in the given format; false when it could not be written. */
    fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int): Boolean =
        runCatching { FileOutputStream(File(path)).use { bitmap.compress(format, quality, it) } }.getOrDefault(false)
}
