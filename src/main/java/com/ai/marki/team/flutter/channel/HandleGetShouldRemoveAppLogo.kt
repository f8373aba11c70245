/*
 * Synchronously tells Flutter whether the app logo should be removed, asking SettingService
 * through Axis and answering false when no service is returned.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

/**
 * 处理获取当前 removeAppLogo 状态，该接口是同步接口
 * @param result - MethodChannel.Result
 */
internal fun handleGetShouldRemoveAppLogo(result: MethodChannel.Result){
    val shouldRemoveAppLogo =
        Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false
    TaggedLog.e(
        "CommonChannel",
        "handleGetShouldRemoveAppLogo result : $shouldRemoveAppLogo"
    )
    result.success(shouldRemoveAppLogo)
}
