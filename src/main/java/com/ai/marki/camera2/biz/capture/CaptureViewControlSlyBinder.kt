package com.ai.marki.camera2.biz.capture

import android.os.Message
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.team.flutter.api.event.ConfirmMediaPublishEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** Routes the Sly events CaptureViewControl binds (all on the main thread) to it; a weak reference, so it is not kept alive. */
class `CaptureViewControl$$SlyBinder`(target: CaptureViewControl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(CaptureMediaCompleteEvent::class.java, true, false, 0),
        SlyBridge.IMessage(ConfirmMediaPublishEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        val target = target.get() ?: return
        when (val data = msg.obj) {
            is CaptureMediaCompleteEvent -> target.onCaptureMediaSuccess(data)
            is ConfirmMediaPublishEvent -> target.onConfirmMediaPublishEvent(data)
        }
    }
}
