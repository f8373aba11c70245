/*
 * Connects Sly messages to BarCodeFilterViewControl. messages() declares the two confirm-page
 * event types, and handlerMessage checks the type of msg.obj and calls the matching handler on the
 * control.
 */
package com.ai.marki.camera2.biz.analysis.barcode

import android.os.Message
import com.ai.marki.watermark.api.event.WatermarkEnterCameraConfirmPageEvent
import com.ai.marki.watermark.api.event.WatermarkExitCaptureConfirmPageEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `BarCodeFilterViewControl$$SlyBinder`(target: BarCodeFilterViewControl, slyBridge: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * Held weakly so the binder does not keep the control alive; once the control is collected,
     * incoming messages are dropped.
     */
    private val _target: WeakReference<BarCodeFilterViewControl> = WeakReference(target)
    private val messageDispatcher: SlyBridge = slyBridge

    override fun handlerMessage(msg: Message) {
        val target = _target.get() ?: return
        // Each message is tested against both event types in turn, and only a handler whose type
        // matches is called.
        val messageEvent = msg!!.obj
        if (messageEvent is WatermarkExitCaptureConfirmPageEvent) {
            target.onWatermarkExitCameraConfirmPageEvent(messageEvent)
        }
        val messageEvent1 = msg!!.obj
        if (messageEvent1 is WatermarkEnterCameraConfirmPageEvent) {
            target.onWatermarkEnterCameraConfirmPageEvent(messageEvent1)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(WatermarkExitCaptureConfirmPageEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(WatermarkEnterCameraConfirmPageEvent::class.java, true, false, 0L))
        return messages
    }
}
