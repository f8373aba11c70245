/*
 * Reports the failure as a normal success() reply whose map has success false and a fixed Chinese
 * msg.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

internal fun MethodChannel.Result.pushVideoToTaskListSyncFailed() {
    success(
        mapOf(
            "success" to false,
            "msg" to "同步失败请重试"
        )
    )
}
