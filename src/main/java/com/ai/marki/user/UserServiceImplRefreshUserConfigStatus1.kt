/*
 * Refreshes the user's server-side settings through SettingService, framed by REQUESTING and
 * COMPLETED events on Sly so listeners can show progress. Each refresh step runs in order, and the
 * first one that throws skips the rest. COMPLETED is still posted from the catch block, so
 * listeners always get a closing event after REQUESTING.
 */
package com.ai.marki.user

import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.api.event.UserRequestConfigStatus
import com.ai.marki.user.api.event.UserRequestConfigStatusEvent
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 刷新用户配置状态
 *
 */
internal suspend fun UserServiceImpl.refreshUserConfigStatus() {
    try {
        // With no SettingService registered, the block is skipped and no event is posted at all.
        // Inside the apply block, the calls below go to SettingService.
        Axis.getService(SettingService::class.java)?.apply {
            Sly.postMessage(UserRequestConfigStatusEvent(UserRequestConfigStatus.REQUESTING))
            refreshSettingSwitchStatus()
            refreshWeatherPushStatus()
            // 第一个参数使用默认值
            syncOriginalPhotoTeamIdList(isFromNet = true)
            // 上报语音提醒
            reportWorkOrderVoiceReminder()
            Sly.postMessage(
                UserRequestConfigStatusEvent(
                    UserRequestConfigStatus.COMPLETED
                )
            )
        }
    } catch (e: Exception) {
        // COMPLETED is posted on failure too, so a waiting UI is not left stuck in REQUESTING.
        TaggedLog.error("UserServiceImpl", e, "refresh user config status error")
        Sly.postMessage(
            UserRequestConfigStatusEvent(
                UserRequestConfigStatus.COMPLETED
            )
        )
    }
}
