/*
 * Moves the old on/off switch for syncing original photos to the server once. When the old switch
 * was on and the server accepts the change, the team ids from the status data replace the passed
 * list. In every other case the input list is returned unchanged.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.bean.SyncOriginalPhotoStatusData
import com.ai.marki.setting.respository.SettingRepository
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

suspend fun syncOriginalPhotoTeamIdList(
    settingService: SettingServiceImpl,
    oldSyncOriginalPhoto: Boolean,
    syncOriginalPhotoTeamIdList: List<Long>?,
    syncOriginalPhotoStatusResult: SyncOriginalPhotoStatusData?
): List<Long>? {
    var result = syncOriginalPhotoTeamIdList
    TaggedLog.info(getLogTagOf(settingService), "旧数据同步无水印开关状态：$oldSyncOriginalPhoto")
    if (oldSyncOriginalPhoto) {
        val syncResult = SettingRepository.changeSyncOriginalPhoto(1, 1)
        TaggedLog.info(getLogTagOf(settingService), "旧数据同步服务端结果：$syncResult")
        if (syncResult) {
            // A null status result or a null team list gives null here, not an empty list, and
            // that null replaces the input.
            result = syncOriginalPhotoStatusResult?.teamInfoList?.map {
                it.teamId
            }?.toList()
        }
    }
    TaggedLog.info(getLogTagOf(settingService), "旧数据同步服务端结果完成，list: ${result?.size}")
    // The upgrade flag is written whatever the outcome, even when the server call returned false.
    PreferenceUtil.putBooleanByResId(R.string.setting_has_upgrade_for_sync_original_photo, true)
    return result
}
