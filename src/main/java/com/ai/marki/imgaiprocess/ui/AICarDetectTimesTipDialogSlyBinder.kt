/*
 * Feeds Sly messages to AICarDetectTimesTipDialog. It declares PurchaseSucceedEvent as its only
 * message type and forwards payloads of that type to onPurchaseSucceedEvent.
 */
package com.ai.marki.imgaiprocess.ui

import android.os.Message
import com.ai.marki.common.api.event.PurchaseSucceedEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `AICarDetectTimesTipDialog$$SlyBinder`(dialog: AICarDetectTimesTipDialog, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(PurchaseSucceedEvent::class.java, true,
                false, 0L))
        return list
    }

    override fun handlerMessage(message: Message) {
        target.get()?.apply {
            val any = message.obj
            if (any is PurchaseSucceedEvent) onPurchaseSucceedEvent(any)
        }
    }

    /**
     * The dialog is held weakly so the binder does not keep it alive, and messages arriving after
     * it is collected are dropped.
     */
    private val target: WeakReference<AICarDetectTimesTipDialog> = WeakReference(dialog)
}
