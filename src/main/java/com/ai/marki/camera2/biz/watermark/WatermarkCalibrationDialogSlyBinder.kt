package com.ai.marki.camera2.biz.watermark

import android.os.Message
import com.ai.marki.camera2.api.event.CameraWatermarkCalibrationEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** Routes the Sly events WatermarkCalibrationDialog binds (all on the main thread) to it; a weak reference, so it is not kept alive. */
class `WatermarkCalibrationDialog$$SlyBinder`(target: WatermarkCalibrationDialog, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(CameraWatermarkCalibrationEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        val target = target.get() ?: return
        when (val data = msg.obj) {
            is CameraWatermarkCalibrationEvent -> target.onCameraWatermarkCalibrationEvent(data)
        }
    }
}
