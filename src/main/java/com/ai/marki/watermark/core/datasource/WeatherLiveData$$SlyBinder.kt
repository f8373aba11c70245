/*
 * Forwards message-bus events to a WeatherLiveData it holds only weakly, so the binder does not
 * keep the live data alive. It registers interest in NetStatusChangeEvent alone and hands each
 * matching message to onNetStatusChange.
 */
package com.ai.marki.watermark.core.datasource

import android.os.Message

import com.ai.marki.common.event.NetStatusChangeEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge

/**
 * WeatherLiveData与Sly绑定
 *
 */
class `WeatherLiveData$$SlyBinder`(
    data: WeatherLiveData,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    var target: WeakReference<WeatherLiveData> = WeakReference(data)
    var messageDispatcher: SlyBridge = messageDispatcher

    override fun messages(): ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>().apply {
        add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
    }

    override fun handlerMessage(message: Message) {
        // Once the live data has been garbage-collected, incoming messages are dropped without any
        // handling.
        val data = target.get() ?: return
        when (message.obj) {
            is NetStatusChangeEvent -> data.onNetStatusChange(message.obj as NetStatusChangeEvent)
        }
    }
}
