package tv.athena.util

import android.content.Context
import java.io.File

/**
 * The app's own storage folder: the external files folder when there is one, else the internal one.
 */
object FileStorage {

    @JvmStatic
    fun getStorageDir(context: Context): File {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    @JvmStatic
    fun filePath(context: Context): File = getStorageDir(context)
}
