/*
 * Connects Sly message delivery to a LocationMethodChannel. messages declares SelectLocationEvent
 * as the one handled type, and handlerMessage forwards a matching Message object to
 * onSelectLocationEvent. The channel is held through a weak reference, so messages that arrive
 * after it has been collected are ignored.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message

import com.ai.marki.location.api.event.SelectLocationEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

class `LocationMethodChannel$$SlyBinder`(
    channel: LocationMethodChannel,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    private val target = WeakReference(channel)

    override fun handlerMessage(message: Message) {
        val channel = target.get() ?: return

        when (val obj = message.obj) {
            is SelectLocationEvent -> channel.onSelectLocationEvent(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf(
            SlyBridge.IMessage(
                SelectLocationEvent::class.java, true, false, 0L
            )
        )
    }
}
