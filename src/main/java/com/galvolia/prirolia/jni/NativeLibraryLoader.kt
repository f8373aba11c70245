/*
 * Loads the prirolia native library once; the flag is set only after success, so a failed load is
 * retried next call.
 */
package com.galvolia.prirolia.jni

import com.galvolia.prirolia.logger.logi

object NativeLibraryLoader {

    private var inited = false

    fun load() {
        if (!inited) {
            logi(this, "loadLibrary prirolia")
            System.loadLibrary("prirolia")
            inited = true
        }
    }
}
