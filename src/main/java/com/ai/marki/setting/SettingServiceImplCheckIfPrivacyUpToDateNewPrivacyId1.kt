/*
 * Returns the repository's latest privacy id, or 0 when it gives null.
 */
package com.ai.marki.setting

import com.ai.marki.setting.respository.SettingRepository

internal suspend fun checkIfPrivacyUpToDateNewPrivacyId1(): Long {
    return SettingRepository.getPrivacyLatestId() ?: 0L
}
