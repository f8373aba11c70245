/*
 * Turns a Flutter method-channel reply into the result of a suspended coroutine that waits for tag
 * info. A String reply resumes it with that string, and every other outcome resumes it with null.
 */
package com.ai.marki.team.flutter.channel

import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WatermarkTagInfoResult(
    private val continuation: Continuation<String?>
) : MethodChannel.Result {

    override fun success(result: Any?) {
        try {
            // The safe cast turns a non-String or null reply into null instead of throwing.
            val tagInfo = result as? String
            TaggedLog.i("WatermarkEditChannel", "getWatermarkTagInfo success tagInfo: $tagInfo")
            continuation.resume(tagInfo)
        } catch (e: Exception) {
            TaggedLog.e("WatermarkEditChannel", "getWatermarkTagInfo success parse error", e)
            continuation.resume(null)
        }
    }

    /**
     * An error is only logged, so the caller gets the same null as for a missing handler.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.e("WatermarkEditChannel", "getWatermarkTagInfo by id, errorCode: $errorCode, errorMessage: $errorMessage")
        continuation.resume(null)
    }

    override fun notImplemented() {
        TaggedLog.e("WatermarkEditChannel", "getWatermarkTagInfo by id not implemented")
        continuation.resume(null)
    }
}
