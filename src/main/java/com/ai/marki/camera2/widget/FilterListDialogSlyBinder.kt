package com.ai.marki.camera2.widget

import android.os.Message
import com.ai.marki.camera2.biz.event.EffectsAlreadyEvent
import com.ai.marki.camera2.biz.event.EffectsDownloadedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** Routes the Sly events FilterListDialog binds (all on the main thread) to it; a weak reference, so it is not kept alive. */
class `FilterListDialog$$SlyBinder`(target: FilterListDialog, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(EffectsDownloadedEvent::class.java, true, false, 0),
        SlyBridge.IMessage(EffectsAlreadyEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        val target = target.get() ?: return
        when (val data = msg.obj) {
            is EffectsDownloadedEvent -> target.onEffectDownloadedMessage(data)
            is EffectsAlreadyEvent -> target.onEffectsAlreadyMessage(data)
        }
    }
}
