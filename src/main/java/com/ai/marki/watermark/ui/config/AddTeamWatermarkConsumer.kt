/*
 * Turns the add-team-watermark response into an OperationResult, reports it as statistic event
 * 30830 with the cell key, action "1" and the result code, then resumes the waiting coroutine with
 * it. A null response, or a null from OperationResult.newAdd, yields code -10086.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.common.statistic.Statistics
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.AddTeamWatermarkRsp
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.dralavo.log.TaggedLog

internal class AddTeamWatermarkConsumer(
    private val continuation: Continuation<OperationResult>,
    private val helper: WatermarkEditHelper,
    private val cell: WatermarkCell
) : Consumer<AddTeamWatermarkRsp?> {
    override fun accept(it: AddTeamWatermarkRsp?) {
        val result = if (it != null) {
            // newAdd may return null; the fallback makes sure the continuation is still resumed
            // with a result.
            OperationResult.newAdd(it.code, it.msg) ?: kotlin.run {
                TaggedLog.error("WatermarkEditHelper", it.code.toString(), "addTeamWatermark fail")
                OperationResult.newAdd(-10086, "")
            }
        } else {
            TaggedLog.error("WatermarkEditHelper", "${it?.code}", "addTeamWatermark fail")
            OperationResult.newAdd(-10086, "")
        }

        val props = mapOf(
            "key1" to cell.key.key,
            "key2" to "1",
            "key3" to "${result.code}"
        )

        TaggedLog.info("WatermarkEditHelper", "${it?.code}", "addTeamWatermark success $result")

        Statistics.reportResult("30830", props)
        continuation.resume(result)
    }
}
