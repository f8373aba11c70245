/*
 * Forwards Sly bus messages to a TaskFilterListDialog by the type of each message's payload. The
 * dialog is held through a weak reference, so this binder does not keep a dismissed dialog alive.
 */
package com.ai.marki.camera2.task.widget

import android.os.Message
import com.ai.marki.camera2.biz.event.EffectsAlreadyEvent
import com.ai.marki.camera2.biz.event.EffectsDownloadedEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `TaskFilterListDialog$$SlyBinder`(target: TaskFilterListDialog, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference<TaskFilterListDialog>(target)

    override fun handlerMessage(msg: Message) {
        // Once the dialog has been collected, messages are dropped.
        val target = target.get() ?: return

        val msgObj = msg?.obj
        if (msgObj is EffectsAlreadyEvent) {
            target.onEffectsAlreadyMessage(msgObj)
        }
        val msgObj1 = msg?.obj
        if (msgObj1 is EffectsDownloadedEvent) {
            target.onEffectDownloadedMessage(msgObj1)
        }
    }

    /**
     * Declares the two event types this handler receives.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(EffectsAlreadyEvent::class.java,
            true,
            false,
            0))

        messages.add(SlyBridge.IMessage(EffectsDownloadedEvent::class.java,
            true,
            false,
            0)
        )

        return messages
    }
}
