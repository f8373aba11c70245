/*
 * Passes a Flutter method-channel reply back to a suspended coroutine. Each of the three callbacks
 * resumes the caller's continuation: a parsed CapStdDetItems on success, and null on a channel
 * error, a missing handler or a parse failure.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel
import tv.athena.util.JsonParser2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AiDetConfigResult(
    private val continuation: Continuation<CapStdDetItems?>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        try {
            // A non-String reply becomes null through the safe cast instead of throwing a cast
            // exception.
            val data = JsonParser2.fromJson(result as? String, CapStdDetItems::class.java)
            TaggedLog.i("WatermarkEditChannel", "parseAiDetConfig success data: $data")
            continuation.resume(data)
        } catch (e: Exception) {
            TaggedLog.e("WatermarkEditChannel", "parseAiDetConfig success parse error", e)
            continuation.resume(null)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.e(
            "WatermarkEditChannel",
            "parseAiDetConfig by id, errorCode: $errorCode, errorMessage: $errorMessage"
        )
        continuation.resume(null)
    }

    override fun notImplemented() {
        TaggedLog.e("WatermarkEditChannel", "parseAiDetConfig by id not implemented")
        continuation.resume(null)
    }
}
