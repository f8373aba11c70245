/*
 * Routes the network-status events the Sly bus delivers to SecurityCodeReporter: messages declares
 * the one event type, and handlerMessage forwards each matching message.
 */
package com.ai.marki.camera2.biz.capture

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * 负责处理 sly 信息消息
 */
class `SecurityCodeReporter$$SlyBinder`(reporter: SecurityCodeReporter, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * A weak reference, so the binder does not keep the reporter alive; once the reporter is
     * collected, messages are dropped.
     */
    private val target: WeakReference<SecurityCodeReporter> = WeakReference(reporter)

    override fun handlerMessage(message: Message) {
        val reporter = target.get() ?: return
        val msg = message.obj
        if (msg is NetStatusChangeEvent) {
            reporter.onNetStatusChangeEvent(msg)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0))
        return list
    }
}
