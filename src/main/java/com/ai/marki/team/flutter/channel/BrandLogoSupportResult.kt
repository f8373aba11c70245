/*
 * Turns Flutter's reply to the brand-logo check into a pair (support, hasSet) and hands it to a
 * suspended coroutine. Each of the three callbacks resumes the continuation, so the caller gets a
 * pair even when Flutter reports an error or has no handler. Any reply that cannot be used becomes
 * (false, false).
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import com.dralavo.log.TaggedLog

/**
 * Resumes with (support, hasSet) from the Flutter reply; (false, false) on failure.
 */
class BrandLogoSupportResult(
    private val continuation: Continuation<Pair<Boolean, Boolean>>
) : MethodChannel.Result {

    override fun success(result: Any?) {
        try {
            // If the reply is not a map, or a key is missing or not a Boolean, that value falls
            // back to false. For example, {"support": true} gives (true, false).
            val data = result as? Map<String, Any>
            val support = data?.get("support") as? Boolean ?: false
            val hasSet = data?.get("hasSet") as? Boolean ?: false
            continuation.resume(support to hasSet)
        } catch (e: Exception) {
            TaggedLog.e(
                "WatermarkEditChannel",
                "checkBrandLogoSupportAndSet success parse error",
                e
            )
            continuation.resume(false to false)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.e(
            "WatermarkEditChannel",
            "checkBrandLogoSupportAndSet by id, errorCode: $errorCode, errorMessage: $errorMessage"
        )
        continuation.resume(false to false)
    }

    override fun notImplemented() {
        TaggedLog.e(
            "WatermarkEditChannel",
            "checkBrandLogoSupportAndSet by id not implemented"
        )
        continuation.resume(false to false)
    }
}
