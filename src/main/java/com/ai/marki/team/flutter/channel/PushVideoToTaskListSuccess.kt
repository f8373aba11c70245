/*
 * Replies to the Flutter call with success true and an empty msg, and no resultPath key.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

internal fun MethodChannel.Result.pushVideoToTaskListSuccess() {
    success(
        mapOf(
            "success" to true,
            "msg" to ""
        )
    )
}
