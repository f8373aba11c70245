/*
 * Refreshes the team VIP configuration through the repository and discards whatever the call
 * returns.
 */
package com.ai.marki.setting

import com.ai.marki.setting.respository.SettingRepository

internal suspend fun initTeamVipConfig1() {
    // 更新team vip 的配置信息
    SettingRepository.getTeamVipConfig()
}
