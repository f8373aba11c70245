/*
 * Ends a focus-and-metering run by logging its outcome and wall-clock duration, then passing the
 * same values to the callback.
 */
package com.galvolia.camera

import com.galvolia.glcore.utils.Logger2

internal class FocusResultNotifier(
    val beginTime: Long,
    val success: Boolean,
    val cancel: Boolean,
    val callback: FocusAndMeteringCallback
) {
    suspend fun execute() {
        val endTime = System.currentTimeMillis()
        // Milliseconds since beginTime; for example, 1000 to 1250 gives 250.
        val duration = endTime - beginTime
        Logger2.info("ExoCamera", "结束对焦 success=$success cancel=$cancel duration=$duration")
        callback.onFocusAndMeteringFinish(success, duration, cancel)
    }
}
