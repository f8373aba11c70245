/*
 * Routes Sly messages to a WeatherV2LiveData: messages() declares NetStatusChangeEvent as the only
 * message type, and handlerMessage forwards each such message to onNetStatusChange.
 */
package com.ai.marki.weather

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

class `WeatherV2LiveData$$SlyBinder`(
    data: WeatherV2LiveData,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Weak reference, so the binder does not keep the LiveData alive; once it has been collected,
     * messages are dropped.
     */
    private val target = WeakReference(data)

    override fun handlerMessage(msg: Message) {

        val data = target.get() ?: return
        when (val obj = msg.obj) {
            is NetStatusChangeEvent -> data.onNetStatusChange(obj)
            else -> Unit
        }

    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()

        list.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))

        return list
    }
}
