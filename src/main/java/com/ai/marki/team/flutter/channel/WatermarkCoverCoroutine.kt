/*
 * Handles a Flutter request to render a watermark cover. It checks the required arguments, runs
 * WatermarkCoverRenderCoroutine on the IO dispatcher, and reports a Boolean through the method
 * result.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.bean.WatermarkCell
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WatermarkCoverCoroutine(
    private val cell: WatermarkCell?,
    private val widgetId: Long?,
    private val savePath: String?,
    private val result: MethodChannel.Result,
    private val exportHeight: Int?,
    private val exportWidth: Int?,
    private val channel: WatermarkEditChannel,
    private val themeDir: String?,
    private val fromLocal: Boolean?,
    private val localConfig: String?,
) {

    /**
     * 渲染封面
     */
    suspend fun run() {
        // Cell, widget id and save path are required. If any of them is missing, the call answers
        // false without rendering.
        if (cell == null || widgetId == null || savePath == null) {
            result.success(false)
            return
        }
        withContext(Dispatchers.IO) {
            WatermarkCoverRenderCoroutine(
                exportHeight = exportHeight,
                exportWidth = exportWidth,
                channel = channel,
                cell = cell,
                themeDir = themeDir,
                fromLocal = fromLocal,
                widgetId = widgetId,
                localConfig = localConfig,
                savePath = savePath,
            ).run()
        }
        // True is sent once rendering returns, even if the render produced no bitmap and saved no
        // file.
        result.success(true)
    }
}
