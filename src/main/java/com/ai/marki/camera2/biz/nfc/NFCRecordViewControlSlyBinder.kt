/*
 * Routes Sly messages to NFCRecordViewControl. messages() declares interest in
 * PostNFCRecordResultEvent, and handlerMessage passes each matching message body to
 * onPostNFCRecordResultEvent.
 */
package com.ai.marki.camera2.biz.nfc

import android.os.Message
import com.ai.marki.nfc.api.event.PostNFCRecordResultEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `NFCRecordViewControl$$SlyBinder`(control: NFCRecordViewControl, private val messageDispatcher: SlyBridge) :
        SlyBridge.IMessageHandler {

    /**
     * Held weakly so the binder does not keep the control alive. Once the control is collected,
     * messages are dropped.
     */
    private val target: WeakReference<NFCRecordViewControl> = WeakReference(control)

    override fun handlerMessage(message: Message) {
        val control = target.get() ?: return
        // Messages with a null body, or a body of another type, are ignored.
        val body = message.obj ?: return
        if (body is PostNFCRecordResultEvent) {
            control.onPostNFCRecordResultEvent(body)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messageList = ArrayList<SlyBridge.IMessage>()
        messageList.add(SlyBridge.IMessage(PostNFCRecordResultEvent::class.java, true, false, 0L))
        return messageList
    }
}
