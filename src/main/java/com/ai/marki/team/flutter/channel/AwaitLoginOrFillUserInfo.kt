/*
 * Waits for a login or user-info flow to end, then answers the Flutter result once. A
 * LoginOrFillUserInfoReceiver listens on Sly for the finish event while this function polls
 * whether the calling activity is back on top. Both share one BooleanRef, so whichever path acts
 * first answers and the other does nothing.
 */
package com.ai.marki.team.flutter.channel

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.util.TopActivityManager
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import tv.athena.core.sly.Sly

internal suspend fun awaitLoginOrFillUserInfo(
    topActivity: FragmentActivity,
    result: MethodChannel.Result
) {
    // Set to true before each success call, so the result is answered at most once.
    val finished = Ref.BooleanRef()
    val receiver = LoginOrFillUserInfoReceiver(finished, result)
    Sly.subscribe(receiver)

    // Waits one second first, so an early check does not see the activity still on top before the
    // new screen has covered it.
    delay(1000)
    val startTime = System.currentTimeMillis()
    // Poll until the activity is back on top for two consecutive checks, or it goes away.
    while (!finished.element
        && System.currentTimeMillis() - startTime < 120000
    ) {
        delay(500)
        if (TopActivityManager.topActivity == topActivity) {
            delay(500)
            if (TopActivityManager.topActivity == topActivity) {
                Sly.unSubscribe(receiver)
                if (!finished.element) {
                    finished.element = true
                    result.success(true)
                }
                return
            }
        }
        // A finishing or destroyed activity cannot come back on top, so the caller gets false.
        if (topActivity.isFinishing || topActivity.isDestroyed) {
            Sly.unSubscribe(receiver)
            if (!finished.element) {
                finished.element = true
                result.success(false)
            }
            return
        }
    }
    // Reached after the event arrived or after 120 seconds; only a timeout still needs an answer.
    Sly.unSubscribe(receiver)
    if (!finished.element) {
        finished.element = true
        result.success(false)
    }
}
