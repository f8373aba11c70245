/*
 * Routes Sly messages to PrivacySdKInit. messages() registers a single entry for
 * PrivacyAgreeEvent. handlerMessage forwards each message whose obj is that event to
 * onPrivacyAgree.
 */
package com.ai.marki.app

import android.os.Message
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

class `PrivacySdKInit$$SlyBinder`(init: PrivacySdKInit, messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<PrivacySdKInit> = WeakReference(init)
    private val messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(message: Message) {
        // The target is held through a WeakReference. If it has been cleared, the message is
        // dropped silently, and messages with any other obj type are ignored.
        val t = target.get() ?: return
        if (message.obj is PrivacyAgreeEvent) {
            t.onPrivacyAgree(message.obj as PrivacyAgreeEvent)
        }
    }
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(PrivacyAgreeEvent::class.java, true, false, 0))
        }
    }
}
