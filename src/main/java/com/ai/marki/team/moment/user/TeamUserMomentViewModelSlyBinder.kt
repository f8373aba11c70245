/*
 * Routes Sly bus messages to a TeamUserMomentViewModel without keeping it alive. messages()
 * declares the two event classes this binder accepts, and handlerMessage checks the message
 * payload type and calls the matching onMessageEvent overload.
 */
package com.ai.marki.team.moment.user

import android.os.Message
import com.ai.marki.team.moment.event.MomentDeleteEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `TeamUserMomentViewModel$$SlyBinder`(model: TeamUserMomentViewModel, var messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * A weak reference is used, so a registered binder does not stop the view model from being
     * collected.
     */
    var target: WeakReference<TeamUserMomentViewModel>

    init {
        target = WeakReference(model)
    }

    override fun handlerMessage(msg: Message) {
        // If the view model is already collected, the message is dropped silently.
        val targetModel = target.get() ?: return
        if (msg.obj is MomentDeleteEvent) {
            targetModel.onMessageEvent((msg.obj as MomentDeleteEvent))
        }
        if (msg.obj is UserInfoChangeEvent) {
            targetModel.onMessageEvent((msg.obj as UserInfoChangeEvent))
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        // The flags are passed unchanged for both event types, so both are registered the same
        // way.
        list.add(SlyBridge.IMessage(MomentDeleteEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(UserInfoChangeEvent::class.java, true, false, 0))
        return list
    }
}
