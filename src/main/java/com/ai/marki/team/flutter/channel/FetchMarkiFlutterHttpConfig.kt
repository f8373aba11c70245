/*
 * Reads the MarkiFlutterHttpConfig string from AppConfigCenter, logs it and returns it to Flutter.
 * If the read throws, the error is logged and Flutter receives an empty string.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppConfigCenter
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel

/**
 * 获取Flutter侧的Http配置信息
 */
internal suspend fun fetchMarkiFlutterHttpConfig(result: MethodChannel.Result) {
    try {
        val param: String = AppConfigCenter.getStringAsync(
            "MarkiFlutterHttpConfig",
            ""
        )
        TaggedLog.i("CommonChannel", "getMarkiFlutterHttpConfig json: $param")
        result.success(param)
    } catch (e: Exception) {
        TaggedLog.e("CommonChannel", e, "getMarkiFlutterHttpConfig Exception=${e.message}")
        result.success("")
    }
}
