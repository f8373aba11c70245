/*
 * Asks the registered SettingService, if present, to run shouldSyncHDPhoto(false, true); without
 * one nothing happens.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.SettingService

import tv.athena.core.axis.Axis

suspend fun getSyncHDPhotoStatus1() {
    Axis.getService(SettingService::class.java)?.let { settingService ->
        settingService.shouldSyncHDPhoto(false, true)
    }
}
