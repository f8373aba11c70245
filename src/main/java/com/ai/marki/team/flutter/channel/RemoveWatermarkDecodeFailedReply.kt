/*
 * Sends Flutter a failure map: success false, an empty result path, and the caller's path under
 * originPath.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel

internal fun MethodChannel.Result.removeWatermarkDecodeFailedReply(path: String) {
    success(
        mapOf(
            "success" to false,
            "path" to "",
            "originPath" to path
        )
    )
}
