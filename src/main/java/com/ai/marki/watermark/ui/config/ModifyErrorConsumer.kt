/*
 * Logs the modify-team-watermark error at debug level and resumes the waiting coroutine with a
 * modify OperationResult of code -10087, not an exception.
 */
package com.ai.marki.watermark.ui.config

import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.dralavo.log.TaggedLog

internal class ModifyErrorConsumer(
    private val continuation: Continuation<OperationResult>
) : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        TaggedLog.debug("WatermarkEditHelper", "modifyTeamWatermark error ${it?.message}")
        continuation.resume(OperationResult.newModify(-10087, ""))
    }
}
