/*
 * Passes a Boolean flag from Flutter to SettingService.shouldRemoveAppLogo and replies with the
 * Boolean that the service returns.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

/**
 * 处理设置当前 removeAppLogo 状态
 */
internal suspend fun handleSetShouldRemoveAppLogo(call: MethodCall, result: MethodChannel.Result) {
    // A null or non-Boolean argument gets a false reply without the service being called.
    val remove = call.arguments as? Boolean
    if (remove == null) {
        TaggedLog.e("CommonChannel", "handleSetShouldRemoveAppLogo params is error. ${call.arguments}")
        result.success(false)
        return
    }
    val removeResult =
        Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo(remove) ?: false
    TaggedLog.e(
        "CommonChannel",
        "handleSetShouldRemoveAppLogo result : $removeResult"
    )
    result.success(removeResult)
}
