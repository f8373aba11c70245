/*
 * Refreshes VIP status through UserService and yields null when no UserService is registered.
 */
package com.ai.marki.setting

import com.ai.marki.user.api.UserService

import tv.athena.core.axis.Axis

internal suspend fun checkSaveOriginalPhoto2(): Boolean? {
    return Axis.getService(UserService::class.java)?.refreshVipOrTeamVip()
}
