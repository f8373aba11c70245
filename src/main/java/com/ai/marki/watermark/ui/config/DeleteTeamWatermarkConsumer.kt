/*
 * Converts the delete response into an OperationResult: a null response, or a null from newDelete,
 * gives -10086. It then publishes the result on the helper's result LiveData, reports event 30830
 * with action "2", and resumes the coroutine.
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

internal class DeleteTeamWatermarkConsumer(
    private val continuation: Continuation<OperationResult>,
    private val helper: WatermarkEditHelper,
    private val teamId: Long
) : Consumer<BasicRestResponse> {
    override fun accept(it: BasicRestResponse?) {
        val result = if (it != null) {
            OperationResult.newDelete(it.code, it.msg) ?: kotlin.run {
                TaggedLog.error("WatermarkEditHelper", it.code.toString(), "deleteTeamWatermark fail")
                OperationResult.newDelete(-10086, "")
            }
        } else {
            TaggedLog.error("WatermarkEditHelper", "${it?.code}", "deleteTeamWatermark fail")
            OperationResult.newDelete(-10086, "")
        }
        // Setting LiveData.value requires the main thread, and the helper subscribes with
        // observeOn(mainThread) so this runs there.
        helper.getResultLiveData().value = result
        // The key is built as a TEAM WatermarkKey from the id passed in as teamId.
        val props = mapOf(
            "key1" to WatermarkKey(KeyKind.TEAM, teamId).key,
            "key2" to "2",
            "key3" to "${result.code}"
        )
        Statistics.reportResult("30830", props)
        continuation.resume(result)
    }
}
