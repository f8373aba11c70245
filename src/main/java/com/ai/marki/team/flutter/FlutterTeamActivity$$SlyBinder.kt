/*
 * Delivers six Sly event types to FlutterTeamActivity. messages() lists the event classes the
 * bridge should dispatch here. handlerMessage type-checks each message's obj against the same six
 * and calls the matching activity handler.
 */
package com.ai.marki.team.flutter

import android.os.Message
import com.ai.marki.common.event.AutoLoginTokenAuthFail
import com.ai.marki.team.flutter.api.event.FlutterPopAppEvent
import com.ai.marki.team.flutter.api.event.ResetFlutterStatusBarEvent
import com.ai.marki.team.flutter.api.event.SetIntercomStatusBarEvent
import com.ai.marki.user.api.event.LoginResultEvent
import tv.athena.auth.api.event.KickOutEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that FlutterTeamActivity binds to its handlers; only a weak reference to it is held.
 */
class `FlutterTeamActivity$$SlyBinder`(target: FlutterTeamActivity, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        // Once the activity has been collected, the message is dropped and no handler runs.
        val target = target.get() ?: return
        val obj = message.obj
        // Each check is a separate if rather than a when, so an obj matching several of these
        // types would reach every matching handler.
        if (obj is ResetFlutterStatusBarEvent) target.onMessageEvent(obj)
        if (obj is AutoLoginTokenAuthFail) target.onAutoLoginTokenAuthFail(obj)
        if (obj is KickOutEvent) target.onKickOutEvent(obj)
        if (obj is LoginResultEvent) target.onLoginResultEvent(obj)
        if (obj is FlutterPopAppEvent) target.onFlutterPopAppEvent(obj)
        // This branch uses the same method name as the ResetFlutterStatusBarEvent branch; the
        // smart-cast type selects which onMessageEvent overload runs.
        if (obj is SetIntercomStatusBarEvent) target.onMessageEvent(obj)
    }

    /**
     * Keep this list and the checks in handlerMessage in step: an event class added to one needs
     * adding to the other.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(ResetFlutterStatusBarEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(AutoLoginTokenAuthFail::class.java, true, false, 0L),
        SlyBridge.IMessage(KickOutEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(FlutterPopAppEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(SetIntercomStatusBarEvent::class.java, true, false, 0L)
    )
}
