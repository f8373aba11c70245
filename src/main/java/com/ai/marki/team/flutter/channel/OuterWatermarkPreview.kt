/*
 * Answers a Flutter method-channel call with the saved path of a rendered outer preview image,
 * rendering on the IO dispatcher; a null cell gets an empty string instead.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.bean.WatermarkCell
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WatermarkEditChannel.outerWatermarkPreview(cell: WatermarkCell?, result: MethodChannel.Result,from:Int){
        cell?.let {
            val ret = withContext(Dispatchers.IO) {
                outerWatermarkPreviewImage(from,it)
            }
            result.success(ret)
        } ?: result.success("")

}
