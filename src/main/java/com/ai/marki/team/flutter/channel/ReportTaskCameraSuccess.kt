/*
 * Replies to Flutter with a success map carrying an empty message.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

internal suspend fun reportTaskCameraSuccess(result: MethodChannel.Result) {
    val publishMap = mapOf("success" to (true), "msg" to (""))
    result.success(publishMap)
}
