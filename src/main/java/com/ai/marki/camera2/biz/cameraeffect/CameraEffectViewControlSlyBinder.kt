/*
 * Routes Sly messages to a CameraEffectViewControl held through a weak reference, and forwards
 * only EffectsDownloadedEvent to onEffectDownloadedMessage. Messages are dropped once the control
 * has been collected.
 */
package com.ai.marki.camera2.biz.cameraeffect

import android.os.Message
import com.ai.marki.camera2.biz.event.EffectsDownloadedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `CameraEffectViewControl$$SlyBinder`(
    controlTarget: CameraEffectViewControl,
    private var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private var target = WeakReference(controlTarget)

    override fun handlerMessage(msg: Message) {
        val control = target.get() ?: return

        when (val event = msg.obj) {
            is EffectsDownloadedEvent -> control.onEffectDownloadedMessage(event)
        }

    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            // Declares EffectsDownloadedEvent as the only message type this binder receives.
            add(SlyBridge.IMessage(EffectsDownloadedEvent::class.java, true, false, 0L))
        }
    }


}
