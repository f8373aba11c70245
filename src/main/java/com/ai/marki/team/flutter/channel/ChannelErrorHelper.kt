/*
 * Logs a channel error under a fixed tag, then fails the Flutter result with the error's code,
 * passing its message as both message and details.
 */
package com.ai.marki.team.flutter.channel

import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel

object ChannelErrorHelper {
    private const val TAG = "PriroLiaChannel"
    fun reportChannelError(result: MethodChannel.Result, error: Error) {
        TaggedLog.e(TAG, "[channel error] code: ${error.code} , message: ${error.message}")
        result.error(error.code, error.message, error.message)
    }


}
