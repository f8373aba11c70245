/*
 * Delivers Sly messages to a SpeedLiveData that it holds only weakly, so the binder does not keep
 * that LiveData alive. handlerMessage passes AppStateChangeEvent objects to onMessageEvent and
 * ignores any other object or a collected target, and messages declares that single event type.
 */
package com.ai.marki.watermark.core.datasource

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

internal class `SpeedLiveData$$SlyBinder`(data: SpeedLiveData, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    private val target: WeakReference<SpeedLiveData> = WeakReference(data)

    override fun handlerMessage(msg: Message) {
        // 取出关联的类对象，若为空则直接返回
        val data = target.get() ?: return
        var result = msg.obj

        when (result) {
            is AppStateChangeEvent -> {
                data.onMessageEvent(result)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(
            SlyBridge.IMessage(
                AppStateChangeEvent::class.java,
                true,
                false,
                0L
            )
        )
        return messages
    }

}
