package com.ai.marki.services.channel

import android.os.Message
import tv.athena.service.api.event.SvcStateEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that ServiceWorker binds to its handlers; only a weak reference to it is held.
 */
class `ServiceWorker$$SlyBinder`(target: ServiceWorker, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is SvcStateEvent) target.onSvcStateMessage(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(SvcStateEvent::class.java, true, false, 0L)
    )
}
