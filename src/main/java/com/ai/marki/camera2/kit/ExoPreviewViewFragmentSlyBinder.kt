/*
 * Routes Sly bus messages to an ExoPreviewViewFragment: messages() declares QRCodeDetectZoomEvent
 * as the only payload type, and handlerMessage forwards matching payloads to
 * onQRCodeDetectZoomEvent.
 */
package com.ai.marki.camera2.kit

import android.os.Message
import com.ai.marki.camera2.event.QRCodeDetectZoomEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `ExoPreviewViewFragment$$SlyBinder`(fragment: ExoPreviewViewFragment, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private var target: WeakReference<ExoPreviewViewFragment> = WeakReference(fragment)

    override fun handlerMessage(msg: Message) {
        // The fragment is held weakly, so once it has been collected the message is dropped.
        val fragment = target.get() ?: return

        val obj = msg.obj
        if (obj is QRCodeDetectZoomEvent) {
            fragment.onQRCodeDetectZoomEvent(obj)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(QRCodeDetectZoomEvent::class.java, true, false, 0L))
        return messages
    }
}
