/*
 * Passes Sly event delivery on to TraceReporter: messages() registers NetStatusChangeEvent as the
 * only event type, and handlerMessage forwards such events to the reporter.
 */
package com.ai.marki.location.trace

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/**
 * 将 Sly 分发的事件转交给 TraceReporter
 */
class `TraceReporter$$SlyBinder`(
        reporter: TraceReporter,
        private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Weak, so the binder does not keep the reporter alive.
     */
    private val target: WeakReference<TraceReporter> = WeakReference(reporter)

    override fun handlerMessage(message: Message) {
        val reporter: TraceReporter = target.get() ?: return
        val msg = message.obj
        // Any other message object is ignored.
        if (msg is NetStatusChangeEvent) {
            reporter.onNetStatusChangeEvent(msg)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgList: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        msgList.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
        return msgList
    }
}
