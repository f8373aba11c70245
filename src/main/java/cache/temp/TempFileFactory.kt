/*
 * Builds a File under the app's cache directory with a random UUID name, without creating anything
 * on disk.
 */
package cache.temp

import android.content.Context
import java.io.File

object TempFileFactory {
    fun  createTempFile(context: Context): File {
        val fileName = java.util.UUID.randomUUID().toString()
        return File(context.cacheDir, fileName)
    }
}
