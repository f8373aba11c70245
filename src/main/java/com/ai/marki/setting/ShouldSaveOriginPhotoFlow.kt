/*
 * Works out, as a flow of status codes, whether saving original photos may be switched on.
 * Switching it off, or a config that does not make the feature VIP-only, stores the status at
 * once. Otherwise a team-or-user VIP check decides, and a null answer is refreshed on the IO
 * dispatcher.
 */
package com.ai.marki.setting

import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

// Emits 0 when done, 1 and 2 around the VIP refresh, -1 when the user is no VIP and -2 on error.
internal suspend fun FlowCollector<Int>.shouldSaveOriginPhotoFlow(
    shouldSave: Boolean,
    settingService: SettingServiceImpl
) {
    try {
        // Switching off needs no config or VIP check, so the stored status is set to false
        // straight away.
        if (!shouldSave) {
            setSaveOriginPhotoStatusOf(settingService, false)
            TaggedLog.info(getLogTagOf(settingService), "已全部置为 false")
            emit(0)
            return
        }

        val commonConfig = settingService.getMarkiCommonConfigOf()
        val isSaveOriginalVipFeature = commonConfig.isSaveOriginalPhotoVipFeature

        TaggedLog.info(getLogTagOf(settingService), "是否开启了 vip 功能: $isSaveOriginalVipFeature")
        // When the feature is not VIP-only, any user may enable it, so true is stored without
        // asking UserService.
        if (!isSaveOriginalVipFeature) {
            setSaveOriginPhotoStatusOf(settingService, true)
            emit(0)
            return
        }

        val userService = Axis.getService(UserService::class.java)
        var isTeamOrUserVip = userService?.checkIfTeamOrUserVip()
        TaggedLog.info(getLogTagOf(settingService), "isTeamOrUserVip: $isTeamOrUserVip")
        // Only a null answer, from a missing service or an unknown status, starts the network
        // refresh; false is taken as final.
        if (isTeamOrUserVip == null) {
            emit(1)
            TaggedLog.info(getLogTagOf(settingService), "走网络请求")
            isTeamOrUserVip = withContext(Dispatchers.IO) {
                Axis.getService(UserService::class.java)?.refreshVipOrTeamVip()
            }
            emit(2)
        }
        TaggedLog.info(getLogTagOf(settingService), "是否是团队或个人 vip: $isTeamOrUserVip")
        if (isTeamOrUserVip == true) {
            setSaveOriginPhotoStatusOf(settingService, true, true)
            emit(0)
            return
        }

        // Reached both for false and for a refresh that still returns null;
        // setSaveOriginPhotoStatusOf is not called on this path.
        emit(-1)
    } catch (e: Throwable) {
        TaggedLog.error(getLogTagOf(settingService), e, "shouldSaveOriginPhotoV2 error")
        emit(-2)
    }
}
