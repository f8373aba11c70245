/*
 * Asks the user service to refresh VIP or team VIP state, and skips the call when Axis returns no
 * service.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.user.api.UserService
import tv.athena.core.axis.Axis

internal suspend fun MainViewModel.getConfigStatus() {
    val userService = Axis.getService(UserService::class.java)
    userService?.refreshVipOrTeamVip()
}
