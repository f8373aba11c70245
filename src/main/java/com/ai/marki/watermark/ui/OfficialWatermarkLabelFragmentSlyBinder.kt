/*
 * Routes SelectedWatermarkChangeEvent messages from a SlyBridge dispatcher to the fragment's
 * onSelectedWatermarkChangeEvent. It holds the fragment only weakly, so the binder does not keep
 * it alive. messages() declares the one event class it handles. handlerMessage drops a message
 * when the fragment is gone or the payload has another type.
 */
package com.ai.marki.watermark.ui

import android.os.Message
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `OfficialWatermarkLabelFragment$$SlyBinder`: SlyBridge.IMessageHandler {
    var messageDispatcher: SlyBridge
    var target: WeakReference<OfficialWatermarkLabelFragment>

    constructor(fragment: OfficialWatermarkLabelFragment, messageDispatcher: SlyBridge) {
        this.messageDispatcher = messageDispatcher
        this.target = WeakReference(fragment)
    }

    override fun handlerMessage(msg: Message) {
        // Returns without doing anything once the fragment has been garbage collected.
        val target = target.get() ?: return
        when {
            msg.obj is SelectedWatermarkChangeEvent -> {
                val messageObj = msg.obj as SelectedWatermarkChangeEvent
                target.onSelectedWatermarkChangeEvent(messageObj)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        return list
    }
}
