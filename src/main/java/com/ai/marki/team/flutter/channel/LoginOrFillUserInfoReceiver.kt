/*
 * Receives the Sly event that ends a login or user-info flow and passes its success value to the
 * waiting Flutter result.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.user.api.event.LoginOrFillUserInfoFinishedEvent
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

@Suppress("UNUSED")
internal class LoginOrFillUserInfoReceiver(
    private val finished: Ref.BooleanRef,
    private val result: MethodChannel.Result
) {

    @MessageBinding
    fun onFinished(event: LoginOrFillUserInfoFinishedEvent) {
        // Unsubscribes first, so a repeated event does nothing more; the shared flag also blocks a
        // second answer if polling already replied.
        Sly.unSubscribe(this)

        if (!finished.element) {
            finished.element = true
            result.success(event.success)
        }
    }
}
