/*
 * Turns the Flutter reply to an isSupportProtocol call into a Boolean on an RxJava SingleEmitter.
 * Every outcome is logged and completes the Single with onSuccess, never onError, so errors and
 * missing handlers read as false.
 */
package com.ai.marki.team.flutter.channel

import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter

internal class SupportProtocolResult(
    private val emitter: SingleEmitter<Boolean>
) : MethodChannel.Result {
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.error("CommonChannel", "isSupportProtocol error, $errorCode, $errorMessage")
        emitter.onSuccess(false)
    }

    override fun notImplemented() {
        TaggedLog.error("CommonChannel", "isSupportProtocol notImplemented")
        emitter.onSuccess(false)
    }

    override fun success(result: Any?) {
        TaggedLog.info("CommonChannel", "isSupportProtocol success $result")
        // Only a real Boolean passes through, so a string "true" or a null yields false.
        emitter.onSuccess(if (result is Boolean) result else false)
    }
}
