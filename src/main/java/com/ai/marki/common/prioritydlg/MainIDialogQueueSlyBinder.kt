/*
 * Routes Sly messages to one MainIDialogQueue. It declares WatermarkDialogEventObserverEvent as
 * the only message type it handles and passes each such payload to onObserveEventChangeEvent.
 */
package com.ai.marki.common.prioritydlg

import android.os.Message
import com.ai.marki.team.flutter.api.event.WatermarkDialogEventObserverEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MainIDialogQueue$$SlyBinder`(queue: MainIDialogQueue, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * The queue is held weakly, so this binder does not keep it alive. Messages that arrive after
     * it is collected are ignored.
     */
    private val target: WeakReference<MainIDialogQueue> = WeakReference(queue)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = arrayListOf<SlyBridge.IMessage>()

        list.add(
            SlyBridge.IMessage(
                WatermarkDialogEventObserverEvent::class.java,
                true,
                false,
                0L
            )
        )
        return list
    }

    override fun handlerMessage(message: Message) {
        val obj = target.get() ?: return
        // Payloads of any other type are dropped.
        if (message.obj is WatermarkDialogEventObserverEvent) {
            obj.onObserveEventChangeEvent(message.obj as WatermarkDialogEventObserverEvent)
        }
    }
}
