/*
 * Sends the HD-photo sync switch to the server through the E_USER_HighImg user setting.
 */
package com.ai.marki.setting

import com.ai.marki.protobuf.ESetUserMisc
import com.ai.marki.setting.respository.SettingRepository

suspend fun shouldSyncHDPhotoResult(value: Boolean): Boolean {
    return SettingRepository.modUserMisc(ESetUserMisc.E_USER_HighImg, value)
}
