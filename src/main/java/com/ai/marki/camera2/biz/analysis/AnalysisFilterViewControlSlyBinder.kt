package com.ai.marki.camera2.biz.analysis

import android.os.Message
import com.ai.marki.imgaiprocess.api.AiCaptureResultFragmentShowEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** Routes the Sly events AnalysisFilterViewControl binds (all on the main thread) to it; a weak reference, so it is not kept alive. */
class `AnalysisFilterViewControl$$SlyBinder`(target: AnalysisFilterViewControl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(AiCaptureResultFragmentShowEvent::class.java, true, false, 0),
        SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        val target = target.get() ?: return
        when (val data = msg.obj) {
            is AiCaptureResultFragmentShowEvent -> target.onAiCaptureResultFragmentShow(data)
            is SelectedWatermarkChangeEvent -> target.onSelectedWatermarkChangeEvent(data)
        }
    }
}
