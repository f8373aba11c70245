/*
 * Adapts ServiceCenter to SlyBridge. messages() declares the two PasserService event classes it
 * subscribes to. handlerMessage passes each delivered event object to the matching
 * ServiceCenter.onMessageReceived overload.
 */
package com.ai.marki.common.service

import android.os.Message
import com.ai.marki.services.api.event.PasserServiceBroadcastEvent
import com.ai.marki.services.api.event.PasserServiceUnicastEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that ServiceCenter binds to its handlers; only a weak reference to it is held.
 */
class `ServiceCenter$$SlyBinder`(target: ServiceCenter, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        // Once ServiceCenter has been collected, messages are dropped silently.
        val target = target.get() ?: return
        val obj = message.obj
        // Two separate type checks; an object that matches neither is ignored.
        if (obj is PasserServiceBroadcastEvent) target.onMessageReceived(obj)
        if (obj is PasserServiceUnicastEvent) target.onMessageReceived(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(PasserServiceBroadcastEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(PasserServiceUnicastEvent::class.java, true, false, 0L)
    )
}
