package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

/**
 * Sends a boolean result back to the Flutter side through the given MethodChannel.Result.
 * This is an extension function for `MethodChannel.Result` to simplify sending boolean responses.
 *
 * @param value The boolean value to send back. If the value is null, `false` will be sent.
 */
suspend fun MethodChannel.Result.sendBooleanReply(value: Boolean?) {
    // This does not switch threads, so call it from Main; a null value replies false, never null.
    this.success(value ?: false)
}
