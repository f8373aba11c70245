/*
 * Tells Flutter whether this device counts as low-performance. It reads the remote config key,
 * parses it as PerformanceModelConfig and matches Build.MODEL against the model list. A missing
 * config, a zero switch or an empty list all answer false.
 */
package com.ai.marki.team.flutter.channel

import android.os.Build
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.team.flutter.bean.PerformanceModelConfig
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel

suspend fun deviceIsLower(result: MethodChannel.Result) {
    TaggedLog.info("CommonChannel", "deviceIsLower modelName=[${Build.MODEL}]")
    AppConfigCenter.getStringAsync("performance_device_config", "")
        .apply {
            TaggedLog.info("CommonChannel", "deviceIsLower config=$this")
            // The empty default means the key is unset or blank.
            if (this.isEmpty()) {
                //无配置
                TaggedLog.info("CommonChannel", "deviceIsLower not config")
                result.success(false)
                return
            } else {
                GsonUtils.fromJson(this, PerformanceModelConfig::class.java)
                    ?.let {
                        // Only 0 disables the check, and any other value is treated as on.
                        if (it.enableLowPerformanceConfig == 0) {
                            //开关没打开
                            result.success(false)
                            TaggedLog.info(
                                "CommonChannel",
                                "deviceIsLower enableLowPerformanceConfig false"
                            )
                            return
                        }
                        if (it.lowPerformanceModels.size == 0) {
                            result.success(false)
                            TaggedLog.info("CommonChannel", "deviceIsLower list is empty")
                            return
                        }
                        // The match is exact and case-sensitive: with lowPerformanceModels
                        // ["ABC-1"], model "ABC-1" gives true and "abc-1" gives false.
                        result.success(
                            it.lowPerformanceModels.contains(
                                Build.MODEL
                            )
                        )
                    }
            }
        }
}
