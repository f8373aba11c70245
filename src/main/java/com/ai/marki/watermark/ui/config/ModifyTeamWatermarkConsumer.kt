/*
 * Converts the modify response into an OperationResult: a null response, or a null from newModify,
 * gives -10086. It then publishes the result on the helper's result LiveData, reports event 30830
 * with action "3", and resumes the coroutine.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkKey
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.dralavo.log.TaggedLog

internal class ModifyTeamWatermarkConsumer(
    private val continuation: Continuation<OperationResult>,
    private val helper: WatermarkEditHelper,
    private val teamId: Long
) : Consumer<BasicRestResponse> {
    override fun accept(response: BasicRestResponse?) {
        val result = if (response != null) {
            OperationResult.newModify(response.code, response.msg) ?: kotlin.run {
                TaggedLog.error("WatermarkEditHelper", "modifyTeamWatermark fail")
                OperationResult.newModify(-10086, "")
            }
        } else {
            TaggedLog.error("WatermarkEditHelper", "modifyTeamWatermark fail")
            OperationResult.newModify(-10086, "")
        }
        // LiveData.value must be set on the main thread, which the helper's observeOn(mainThread)
        // provides.
        helper.getResultLiveData().value = result
        val props = mapOf(
            "key1" to WatermarkKey(KeyKind.TEAM, teamId).key,
            "key2" to "3",
            "key3" to "${result.code}"
        )
        Statistics.reportResult("30830", props)
        continuation.resume(result)
    }
}
