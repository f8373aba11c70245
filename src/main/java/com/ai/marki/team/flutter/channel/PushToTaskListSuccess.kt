/*
 * Completes a Flutter method call with a success map that includes the confirmed result path, then
 * posts an album preview event.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.event.UpdateAlbumPreview
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.sly.Sly

internal fun MethodChannel.Result.pushToTaskListSuccess(confirmedResultPath: String) {
    success(
        mapOf(
            "success" to true,
            "msg" to "",
            "resultPath" to confirmedResultPath
        )
    )
    // This runs after success() replies, and posts false, where the refresh helpers post true.
    Sly.postMessage(UpdateAlbumPreview(false))
}
