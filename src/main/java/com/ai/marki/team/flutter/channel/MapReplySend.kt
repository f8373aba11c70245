package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

/**
 * An extension function for `MethodChannel.Result` to simplify sending a Map as a result.
 *
 * @param value The `Map<String, Boolean>` object to be sent back as the result.
 */
suspend fun MethodChannel.Result.sendMapReply(value: Map<String, Boolean>) {
    // No dispatcher switch here, so the caller must already be on Main.
    this.success(value)
}
