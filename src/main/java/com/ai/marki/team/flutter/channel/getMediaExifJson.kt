/*
 * Reads EXIF data for a local file through the camera service and answers Flutter with its JSON
 * form, replying with an empty string when there is nothing to return. A string-valued team_ids
 * field is cleaned of brackets, nulls and spaces before the reply.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.ObjectConvertUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.core.axis.Axis

/**
 * 团队相关Flutter方法: 处理调用平台，获取媒体文件的Exif数据
 *
 */
suspend fun getMediaExifJson(call: MethodCall, result: MethodChannel.Result) {
    val service = Axis.getService(CameraService::class.java)
    val mediaInfo = service?.run {
        // The call argument is cast straight to String as the file path, so a non-string argument
        // throws here.
        getMediaExifSuspend(File(call.arguments as String), true)
    }
    // This is null both when the camera service is not registered and when no EXIF data came back.
    if (mediaInfo == null) {
        withContext(Dispatchers.Main) {
            result.success("")
        }
    } else {
        var jsonStr = ObjectConvertUtils.toJson(mediaInfo)
        try {
            val jsonObj = JSONObject(jsonStr)
            val teamIds = jsonObj.optString("team_ids")
            if (teamIds.isNotEmpty()) {
                // For example, "[1, 2, null]" becomes "1,2," because the brackets, "null" and
                // every run of spaces are removed.
                jsonObj.putOpt("team_ids",
                               teamIds.replace(Regex("(?:\\[|null|\\]| +)"), ""))
                jsonStr = jsonObj.toString()
            }
        } catch (e: Exception) {
            // 解析失败时保留原始JSON
        }
        withContext(Dispatchers.Main) {
            result.success(jsonStr)
        }
    }
}
