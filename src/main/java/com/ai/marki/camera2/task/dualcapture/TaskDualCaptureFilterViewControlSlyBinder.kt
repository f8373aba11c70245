package com.ai.marki.camera2.task.dualcapture

import android.os.Message
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** Routes the Sly events TaskDualCaptureFilterViewControl binds (all on the main thread) to it; a weak reference, so it is not kept alive. */
class `TaskDualCaptureFilterViewControl$$SlyBinder`(target: TaskDualCaptureFilterViewControl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(WatermarkOrientationConfigChangedEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        val target = target.get() ?: return
        when (val data = msg.obj) {
            is WatermarkOrientationConfigChangedEvent -> target.onWatermarkOrientationConfigChangedEvent(data)
        }
    }
}
