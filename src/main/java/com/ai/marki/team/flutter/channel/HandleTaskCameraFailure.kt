/*
 * Answers a Flutter call for a failed camera task with an ordered map holding success false and a
 * retry-prompt message.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

class HandleTaskCameraFailure(
    private val result: MethodChannel.Result,
) {
    fun run() {
        val response: MutableMap<String, Any?> = LinkedHashMap()
        response["success"] = false
        response["msg"] = "处理图片失败, 请重试"
        result.success(response)
    }
}
