/*
 * Asks the registered SettingService, when present, to run shouldSyncOriginPhoto(false, true);
 * otherwise it does nothing.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.SettingService

import tv.athena.core.axis.Axis

internal suspend fun checkAndGetSyncOriginPhoto1() {
    Axis.getService(SettingService::class.java)?.run {
        shouldSyncOriginPhoto(false, true)
    }
}
