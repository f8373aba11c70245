/*
 * Replies to Flutter with a failure map whose message asks the user to retry image processing.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

internal suspend fun reportTaskCameraFailure(result: MethodChannel.Result) {
    val publishMap = mapOf(
        "success" to (false),
        "msg" to ("处理图片失败, 请重试")
    )
    result.success(publishMap)
}
