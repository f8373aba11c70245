/*
 * Routes Sly messages to a TeamMomentViewModel. messages() declares MomentDeleteEvent as the
 * handled type, and handlerMessage passes matching message objects to onMessageEvent. The view
 * model is held only weakly, so messages that arrive after it has been collected are dropped.
 */
package com.ai.marki.team.moment.moment

import android.os.Message

import com.ai.marki.team.moment.event.MomentDeleteEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `TeamMomentViewModel$$SlyBinder`: SlyBridge.IMessageHandler {
    override fun handlerMessage(message: Message) {

        target.get()?.let {
            val obj = message.obj
            // Objects of any other type are ignored.
            when (obj) {
                is MomentDeleteEvent -> {
                    it.onMessageEvent(obj)
                }

            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val ans = ArrayList<SlyBridge.IMessage>()
        ans.add(SlyBridge.IMessage(MomentDeleteEvent::class.java, true, false, 0L))

        return ans
    }

    private var target: WeakReference<TeamMomentViewModel>
    var messageDispatcher: SlyBridge? = null

    constructor(model: TeamMomentViewModel, messageDispatcher : SlyBridge) {
        this.target = WeakReference(model)
        this.messageDispatcher = messageDispatcher
    }
}
