/*
 * Forwards Sly messages to TaskMLKitBarcodeFilterViewControl. messages() lists the two event
 * classes it handles, and handlerMessage checks message.obj against each class and calls the
 * matching method. The control is held weakly, so the binder does not keep it alive.
 */
package com.ai.marki.camera2.task.control

import android.os.Message
import com.ai.marki.imgaiprocess.api.AiCaptureResultFragmentShowEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `TaskMLKitBarcodeFilterViewControl$$SlyBinder`(
    viewControl: TaskMLKitBarcodeFilterViewControl,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    private val viewControlRef: WeakReference<TaskMLKitBarcodeFilterViewControl> = WeakReference(viewControl)

    override fun handlerMessage(message: Message) {
        val viewControl = viewControlRef.get()

        // Once the control has been collected, messages are dropped without being handled.
        viewControl ?: return

        var msg = message.obj
        if (msg is SelectedWatermarkChangeEvent) {
            viewControl.onSelectedWatermarkChangeEvent(msg)
        }
        // The two type checks are independent, so an object matching neither class is ignored.
        msg = message.obj
        if (msg is AiCaptureResultFragmentShowEvent) {
            viewControl.onAiCaptureResultFragmentShow(msg)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()

        // Each event class is registered with the same flags and a zero long value, passed
        // unchanged to SlyBridge.IMessage.
        list.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        list.add(SlyBridge.IMessage(AiCaptureResultFragmentShowEvent::class.java, true, false, 0L))

        return list
    }
}
