/*
 * Routes Sly bus messages to a LocationLiveData: messages() declares the NetStatusChangeEvent
 * type, and handlerMessage forwards matching messages to onNetStatusChangeEvent.
 */
package com.ai.marki.watermark.core.datasource

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `LocationLiveData$$SlyBinder`(data: LocationLiveData, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    // avoid memory leak
    private val target: WeakReference<LocationLiveData> = WeakReference(data)

    private val messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(message: Message) {
        // Once the target has been collected, messages are dropped silently.
        val target = this.target.get() ?: return

        // Other message object types fall through the when and are ignored.
        when (val obj = message.obj) {
            is NetStatusChangeEvent -> target.onNetStatusChangeEvent(obj)
        }
    }

    /**
     * Builds a new list on each call.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList()
        messages.add(
            SlyBridge.IMessage(
                NetStatusChangeEvent::class.java, true,
                false, 0L
            )
        )
        return messages
    }
}
