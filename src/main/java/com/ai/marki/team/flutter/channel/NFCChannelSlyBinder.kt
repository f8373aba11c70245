/*
 * Delivers Sly bus messages to an NFCChannel: messages() declares interest in InsItemChangeEvent,
 * and handlerMessage forwards each matching message object to onInsItemChange.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.services.api.bean.InsItemChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `NFCChannel$$SlyBinder` constructor(
        channel: NFCChannel,
        private var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {


    /**
     * Held weakly so the binder does not keep the channel alive; once the channel is collected,
     * messages are dropped.
     */
    private val target: WeakReference<NFCChannel> = WeakReference<NFCChannel>(channel)

    override fun handlerMessage(msg: Message) {
        val t = target.get() ?: return
        when (val obj = msg.obj) {
            is InsItemChangeEvent -> {
                t.onInsItemChange(obj)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(InsItemChangeEvent::class.java, true, false, 0L))
        return list
    }
}
