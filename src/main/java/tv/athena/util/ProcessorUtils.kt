/*
 * Resolves the current process name once, lazily, and both accessors return that cached value.
 */
package tv.athena.util

import android.app.Application
import android.os.Build
import java.io.File

/**
 * The name of the running process, read once.
 */
object ProcessorUtils {

    private val processName: String? by lazy {
        // On API 28 and up the platform call gives the name; earlier versions read
        // /proc/self/cmdline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                // cmdline ends in NUL padding, which is stripped; an empty result or a read error
                // gives null.
                File("/proc/self/cmdline").readText().trimEnd('\u0000').trim().ifEmpty { null }
            } catch (e: Exception) {
                null
            }
        }
    }

    @JvmStatic
    fun currentProcessName(): String? = processName

    @JvmStatic
    fun getMyProcessName(): String? = processName
}
