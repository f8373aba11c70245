/*
 * Adapter that lets the Sly bus deliver five event types to a BaseAdManager without keeping the
 * manager alive. messages() declares the subscribed event classes. handlerMessage casts the
 * message payload and forwards it to the matching public handler on the manager, which then runs
 * its own coroutine.
 */
package com.ai.marki.common.gromore

import android.os.Message
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.QuitTeamSuccessEvent
import com.ai.marki.team.flutter.api.event.AdFreeActiveSuccessEvent
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `BaseAdManager$$SlyBinder`(
    manager: BaseAdManager,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * Held weakly so that a registered binder does not keep a discarded manager reachable.
     */
    private val target: WeakReference<BaseAdManager> = WeakReference(manager)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(AdFreeActiveSuccessEvent::class.java, true, false, 0))
        // Login events are the only entry registered with false as the second argument.
        list.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0))
        list.add(SlyBridge.IMessage(TeamVipActiveSuccessEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(QuitTeamSuccessEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(OnJoinTeamSuccessEvent::class.java, true, false, 0))
        return list
    }

    override fun handlerMessage(message: Message) {
        // If the manager has already been collected, the message is dropped silently.
        val realTarget = target.get() ?: return
        // The checks are separate ifs rather than else-if, so every type test runs, and a payload
        // matching several types would reach several handlers.
        if (message.obj is AdFreeActiveSuccessEvent) {
            realTarget.onAdFreeActiveSuccessEvent(message.obj as AdFreeActiveSuccessEvent)
        }
        if (message.obj is LoginStatusChangeEvent) {
            realTarget.onLoginStatusChangeEvent(message.obj as LoginStatusChangeEvent)
        }
        if (message.obj is TeamVipActiveSuccessEvent) {
            realTarget.onTeamVipActiveSuccessEvent(message.obj as TeamVipActiveSuccessEvent)
        }
        if (message.obj is QuitTeamSuccessEvent) {
            realTarget.onQuitTeamSuccessEvent(message.obj as QuitTeamSuccessEvent)
        }
        if (message.obj is OnJoinTeamSuccessEvent) {
            realTarget.onJoinTeamSuccessEvent(message.obj as OnJoinTeamSuccessEvent)
        }
    }

}
