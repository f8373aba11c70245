/*
 * Passes the current custId from a Flutter method-channel reply to a suspended coroutine. When
 * Flutter reports an error or has no handler for the call, the coroutine resumes with an empty
 * string instead.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import com.dralavo.log.TaggedLog

/**
 * Resumes with the custId from the Flutter reply; an empty string on failure.
 */
class CurrCustIdResult(
    private val continuation: Continuation<String?>
) : MethodChannel.Result {

    override fun success(result: Any?) {
        TaggedLog.e("WatermarkEditChannel", "getCurrCustId success: $result")
        // The reply is cast directly to String, so the Dart side must answer with a string here.
        continuation.resume(result as String)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.e("WatermarkEditChannel", "getCurrCustId onError: $errorDetails")
        continuation.resume("")
    }

    override fun notImplemented() {
        TaggedLog.e("WatermarkEditChannel", "getCurrCustId notImplemented")
        continuation.resume("")
    }
}
