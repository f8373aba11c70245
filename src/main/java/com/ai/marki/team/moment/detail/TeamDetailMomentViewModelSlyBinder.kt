/*
 * Bridges Sly messages to TeamDetailMomentViewModel. It declares MomentDeleteEvent as the only
 * handled message type and passes matching messages to onMessageEvent.
 */
package com.ai.marki.team.moment.detail

import android.os.Message
import com.ai.marki.team.moment.event.MomentDeleteEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `TeamDetailMomentViewModel$$SlyBinder`(model: TeamDetailMomentViewModel, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    var messageDispatcher: SlyBridge = messageDispatcher
    /**
     * A weak reference, so the dispatcher does not keep a cleared ViewModel alive. Messages
     * arriving after collection are dropped.
     */
    var target: WeakReference<TeamDetailMomentViewModel>
    override fun handlerMessage(msg: Message) {
        val model = target.get() ?: return
        val args = msg.obj
        if (args is MomentDeleteEvent) {
			model.onMessageEvent(args)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val sly: ArrayList<SlyBridge.IMessage> = ArrayList()
		sly.add(SlyBridge.IMessage(MomentDeleteEvent::class.java, true, false, 0))
		return sly
    }

    init {
        target = WeakReference(model)
    }
}
