package com.ai.marki.common.app

import android.os.Message
import com.ai.marki.common.api.event.OaidInitEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that OceanEngineHelper binds to its handlers; only a weak reference to it is held.
 */
class `OceanEngineHelper$$SlyBinder`(target: OceanEngineHelper, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is OaidInitEvent) target.onOaidInitEvent(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(OaidInitEvent::class.java, false, false, 0L)
    )
}
