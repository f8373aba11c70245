/*
 * Connects SlyBridge to a TaskAnalysisFilterViewControl. messages() registers a single type,
 * SelectedWatermarkChangeEvent, and handlerMessage() passes each matching message object to the
 * control's handler.
 */
package com.ai.marki.camera2.task.control

import android.os.Message
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `TaskAnalysisFilterViewControl$$SlyBinder`(
    control: TaskAnalysisFilterViewControl,
    private val messageDispatcher: SlyBridge
) :
    SlyBridge.IMessageHandler {

    /**
     * The control is held weakly, so the binder does not keep it alive. Once the control is
     * collected, incoming messages are ignored.
     */
    private val target = WeakReference<TaskAnalysisFilterViewControl>(control)

    override fun handlerMessage(msg: Message) {
        val target = target.get() ?: return
        when (val dataObj = msg.obj) {
            is SelectedWatermarkChangeEvent -> target.onSelectedWatermarkChangeEvent(dataObj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = ArrayList()
        messages.add(
            SlyBridge.IMessage(
                SelectedWatermarkChangeEvent::class.java,
                true,
                false,
                0L
            )
        )
        return messages
    }

}
