/*
 * Routes Sly bus messages to an InterstitialAdViewModel: messages() declares the two event classes
 * it accepts, and handlerMessage casts each incoming message object to the matching model
 * callback.
 */
package com.ai.marki.common.gromore.interstitialad

import android.os.Message
import com.ai.marki.common.gromore.bean.AdActivityShowEvent
import com.ai.marki.common.gromore.util.AdDismissEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `InterstitialAdViewModel$$SlyBinder`(
    model: InterstitialAdViewModel,
    private val messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {
    /**
     * Weak reference so the binder does not keep the model alive; once the model is collected,
     * handlerMessage returns without dispatching anything.
     */
    private val target = WeakReference(model)

    override fun handlerMessage(message: Message) {
        val target = this.target.get() ?: return
        if (message.obj is AdActivityShowEvent) {
            target.onAdActivityShow(message.obj as AdActivityShowEvent)
        }
        if (message.obj is AdDismissEvent) {
            target.onAdDismissEvent(message.obj as AdDismissEvent)
        }
    }

    /**
     * Builds a new list on each call, one entry per handled event class, and gives both entries
     * the same flag and delay values.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgList = ArrayList<SlyBridge.IMessage>()
        msgList.add(
            SlyBridge.IMessage(
                AdActivityShowEvent::class.java,
                true,
                false,
                0L
            )
        )
        msgList.add(
            SlyBridge.IMessage(
                AdDismissEvent::class.java,
                true,
                false,
                0L
            )
        )
        return msgList
    }

}
