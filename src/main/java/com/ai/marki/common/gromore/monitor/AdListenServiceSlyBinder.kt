/*
 * Routes bus messages to AdListenService. messages declares ProcessLifecycleChangeEvent as the
 * only event type, and handlerMessage forwards a Message whose obj is that event to the service.
 * The service is held through a weak reference.
 */
package com.ai.marki.common.gromore.monitor

import android.os.Message
import com.ai.marki.common.event.ProcessLifecycleChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

open class `AdListenService$$SlyBinder`(service: AdListenService, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private var target: WeakReference<AdListenService>
    private var messageDispatcher: SlyBridge

    init {
        target = WeakReference(service)
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(msg: Message) {
        // If the service has been collected, the message is dropped silently.
        val obj = target.get() ?: return
        // Payloads of any other type are ignored.
        when (val parameter = msg.obj) {
            is ProcessLifecycleChangeEvent -> {
                obj.onProcessLifecycleChangeEvent(parameter)
            }
            else -> {}
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = ArrayList<SlyBridge.IMessage>()
        result.add(SlyBridge.IMessage(ProcessLifecycleChangeEvent::class.java, true, false, 0L))
        return result
    }
}
