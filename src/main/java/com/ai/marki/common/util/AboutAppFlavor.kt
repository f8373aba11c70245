/*
 * Returns the current process ID, logging it and returning 0 if the platform call throws, and
 * returns a fixed flavor string.
 */
package com.ai.marki.common.util

import com.dralavo.log.TaggedLog

object AboutAppFlavor {
    private const val TAG = "AboutAppFlavor"

    /**
     * 获取进程ID
     */
    fun getProcessId(): Int {
        return try {
            android.os.Process.myPid().also {
                TaggedLog.info(TAG, "getProcessId: processId=$it")
            }
        } catch (e: Exception) {
            TaggedLog.error(
                TAG,
                e,
                "getProcessId: Get processId fail."
            )
            // Callers cannot tell this failure value apart from a real ID without checking the
            // error log.
            0
        }
    }

    fun getFlavor(): String {
        return "marki"
    }
}
