/*
 * Starts or stops location observation on a LocationSearchChannel when the login state changes.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.user.api.event.LoginStatusChangeEvent

suspend fun handleLoginStatusChange(
    event: LoginStatusChangeEvent,
    channel: LocationSearchChannel
) {
    if (event.isLogin) {
        // 只有当channel ready之后
        if (channel.canStartLocating()) {
            channel.observeLocation()
        }
    } else {
        channel.removeObserveLocation()
    }
}
