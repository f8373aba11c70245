/*
 * Runs the picture-share render for one watermark cell on the IO dispatcher, then answers the
 * Flutter method call with the path that the render reported.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.bean.WatermarkCell
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareWatermarkPicturesCoroutine(
    private val cell: WatermarkCell?,
    private val result: MethodChannel.Result,
    private val channel: WatermarkEditChannel
) {

    suspend fun run() {
        // If exportPaths never fires, the initial value is sent back. If it fires more than once,
        // the last path wins.
        var path = ""
        cell ?: return result.success(path)
        withContext(Dispatchers.IO) {
            channel.sharePicturesRender(
                cell,
                exportPaths = { path = it }
            )
        }
        return result.success(path)
    }
}
