/*
 * Connects LocTraceClient to SlyBridge: messages() declares the three event classes to receive,
 * and handlerMessage() routes each delivered message by the runtime type of its obj to the
 * matching client method.
 */
package com.ai.marki.location.trace

import android.os.Message
import com.ai.marki.camera2.api.event.WorkTrackEnableChange
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/**
 * 将 Sly 分发的事件转交给 LocTraceClient（全部在主线程处理）
 */
class `LocTraceClient$$SlyBinder`(
        client: LocTraceClient,
        private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so registration with the bridge does not keep the client alive; once the client
     * is collected, messages are dropped.
     */
    private val target: WeakReference<LocTraceClient> = WeakReference(client)

    override fun handlerMessage(message: Message) {
        val client: LocTraceClient = target.get() ?: return
        // An obj of any other type is ignored.
        when (val msg = message.obj) {
            is NetStatusChangeEvent -> client.onNetStatusChangeEvent(msg)
            is LoginStatusChangeEvent -> client.onLoginStateChangeEvent(msg)
            is WorkTrackEnableChange -> client.onWorkTrackEnableChangeEvent(msg)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgList: ArrayList<SlyBridge.IMessage> = ArrayList<SlyBridge.IMessage>()
        msgList.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
        msgList.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        msgList.add(SlyBridge.IMessage(WorkTrackEnableChange::class.java, true, false, 0L))
        return msgList
    }
}
