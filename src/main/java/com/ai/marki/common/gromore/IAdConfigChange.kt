/*
 * Suspending callbacks an ad-config holder implements to react to team join or quit, team VIP or
 * ad-free activation, and login status changes.
 */
package com.ai.marki.common.gromore

import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.flutter.api.event.AdFreeActiveSuccessEvent
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent

interface IAdConfigChange {
    /**
     * Each receives the event object that describes its change.
     */
    suspend fun onJoinTeamSuccess(event: OnJoinTeamSuccessEvent)
    suspend fun onQuitTeamSuccess(event: QuitTeamSuccessEvent)
    suspend fun onTeamVipActiveSuccess(event: TeamVipActiveSuccessEvent)
    suspend fun onAdFreeActiveSuccess(event: AdFreeActiveSuccessEvent)
    suspend fun onLoginStatusChange(event: LoginStatusChangeEvent)

}
