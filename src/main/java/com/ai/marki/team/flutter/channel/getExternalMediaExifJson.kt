/*
 * Fetches the assembled external data for a media URI through callGetExternalDataForMediaExif,
 * serializes it to JSON and sends the string back to Flutter.
 */
package com.ai.marki.team.flutter.channel

import android.net.Uri
import com.ai.marki.common.util.ObjectConvertUtils
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 团队相关Flutter方法: 处理调用平台，获取外部媒体的组装后的数据
 *
 */
suspend fun WatermarkEditChannel.getExternalMediaExifJson(
    uri: Uri, fromWMEdit: Boolean?, scene: Int?,
    result: MethodChannel.Result
) {
    val externalData = callGetExternalDataForMediaExif(uri, fromWMEdit, scene)
    val jsonStr = ObjectConvertUtils.toJson(externalData)
    // Flutter's MethodChannel.Result must be answered on the platform thread, so the reply
    // switches to the main dispatcher after the lookup and serialization.
    withContext(Dispatchers.Main) {
        result.success(jsonStr)
    }
}
