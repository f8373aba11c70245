/*
 * Connects the Sly bus to MLKitBarcodeFilterViewControl. messages() declares the two event classes
 * to receive, and handlerMessage checks the type of each message object and calls the matching
 * handler on the control.
 */
package com.ai.marki.camera2.biz.analysis

import android.os.Message
import com.ai.marki.imgaiprocess.api.AiCaptureResultFragmentShowEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `MLKitBarcodeFilterViewControl$$SlyBinder`(
    target: MLKitBarcodeFilterViewControl,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * Held weakly so the binder does not keep the control reachable after it is gone.
     */
    private val target: WeakReference<MLKitBarcodeFilterViewControl>

    init {
        this.target = WeakReference(target)
    }

    override fun handlerMessage(message: Message) {
        val target = target.get()
        // Once the control has been collected, incoming messages are dropped silently.
        if (target == null) return

        // The two checks are independent, so each handler is called only when the object is of its
        // own event class.
        if (message.obj is AiCaptureResultFragmentShowEvent) {
            target.onAiCaptureResultFragmentShow(message.obj as AiCaptureResultFragmentShowEvent)
        }
        if (message.obj is SelectedWatermarkChangeEvent) {
            target.onSelectedWatermarkChangeEvent(message.obj as SelectedWatermarkChangeEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messageList = ArrayList<SlyBridge.IMessage>()
        // There is one entry per event class, and both entries use the same flag and number
        // arguments.
        messageList.add(
            SlyBridge.IMessage(
                AiCaptureResultFragmentShowEvent::class.java,
                true,
                false,
                0L
            )
        )
        messageList.add(
            SlyBridge.IMessage(
                SelectedWatermarkChangeEvent::class.java,
                true,
                false,
                0L
            )
        )
        return messageList
    }
}
