/*
 * Connects Sly to DualCaptureFilterViewControl. messages() declares
 * WatermarkOrientationConfigChangedEvent as the only event type, and handlerMessage forwards
 * matching payloads to the control. The control is held through a WeakReference, so the binder
 * does not keep it alive, and messages that arrive after it is collected are dropped.
 */
package com.ai.marki.camera2.biz.dualcapture

import android.os.Message
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `DualCaptureFilterViewControl$$SlyBinder`(
    tar: DualCaptureFilterViewControl,
    private  var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    private var target: WeakReference<DualCaptureFilterViewControl> = WeakReference(tar)

    override fun handlerMessage(message: Message) {
        target.get()?.let {
            // Payloads of any other type are ignored.
            when(val obj = message.obj) {
                is WatermarkOrientationConfigChangedEvent -> it.onWatermarkOrientationConfigChangedEvent(obj)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(WatermarkOrientationConfigChangedEvent::class.java, true, false, 0L))
        }
    }
}
