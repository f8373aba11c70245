/*
 * Passes network-status and login-status events from the Sly bridge to an NFCRecordPublisher.
 * messages() registers the two event classes with the bridge, and handlerMessage() sends each
 * arriving message to the matching callback on the publisher.
 */
package com.ai.marki.nfc.post

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

// Found by the Sly framework through its class name; forwards events to NFCRecordPublisher.
@Suppress("unused")
class `NFCRecordPublisher$$SlyBinder`(
    outerThis: NFCRecordPublisher,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so that the binder does not keep the publisher alive.
     */
    private val target = WeakReference(outerThis)

    override fun handlerMessage(message: Message) {
        // Once the publisher has been garbage-collected, incoming messages are dropped.
        val outerThis = target.get() ?: return
        // Each event type is checked on its own, so a payload of neither type is ignored.
        message.obj.let {
            if (it is NetStatusChangeEvent) outerThis.onNetStatusChangeEvent(it)
        }
        message.obj.let {
            if (it is LoginStatusChangeEvent) outerThis.onLoginStatusChangeEvent(it)
        }
    }

    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        return java.util.ArrayList<SlyBridge.IMessage>().also {
            it.add(
                SlyBridge.IMessage(
                    NetStatusChangeEvent::class.java,
                    true,
                    false,
                    0L
                )
            )
            it.add(
                SlyBridge.IMessage(
                    LoginStatusChangeEvent::class.java,
                    true,
                    false,
                    0L
                )
            )
        }
    }
}
