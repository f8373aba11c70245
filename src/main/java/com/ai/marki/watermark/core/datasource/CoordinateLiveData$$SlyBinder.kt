package com.ai.marki.watermark.core.datasource

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that CoordinateLiveData binds to its handlers; only a weak reference to it is held.
 */
class `CoordinateLiveData$$SlyBinder`(target: CoordinateLiveData, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is NetStatusChangeEvent) target.onNetStatusChangeEvent(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L)
    )
}
