/*
 * Reports success to Flutter with the saved file's path, which is empty when saveFile is null, and
 * the original path.
 */
package com.ai.marki.team.flutter.channel

import io.flutter.plugin.common.MethodChannel
import java.io.File

internal fun MethodChannel.Result.removeWatermarkSuccessReply(saveFile: File?, path: String) {
    success(
        mapOf(
            "success" to true,
            "path" to (saveFile?.path ?: ""),
            "originPath" to path
        )
    )
}
