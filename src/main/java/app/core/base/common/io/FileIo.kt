package app.core.base.common.io

import java.io.File

object FileIo {
    /** Deletes the file; a null or empty path does nothing. */
    fun delete(path: String?): Boolean = !path.isNullOrEmpty() && File(path).delete()

    fun readText(path: String): String = File(path).readText()

    fun writeText(text: String, path: String) = File(path).writeText(text)
}
