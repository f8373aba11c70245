/*
 * Replies through success(), not error(), with a map whose success is false and whose msg is a
 * fixed Chinese text.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

internal fun MethodChannel.Result.pushVideoToTaskListSaveFailed() {
    success(
        mapOf(
            "success" to false,
            "msg" to "视频保存到相册失败"
        )
    )
}
