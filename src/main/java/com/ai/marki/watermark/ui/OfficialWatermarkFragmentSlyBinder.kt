/*
 * Delivers Sly bus messages to an OfficialWatermarkFragment. messages() names the two event
 * classes handled, and handlerMessage checks the type of message.obj and calls the matching
 * fragment method. The fragment is held through a WeakReference, so once it is collected, incoming
 * messages are dropped.
 */
package com.ai.marki.watermark.ui

import android.os.Message
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkUnlockEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

open class `OfficialWatermarkFragment$$SlyBinder`(fragment: OfficialWatermarkFragment, messageDispatcher: SlyBridge?): SlyBridge.IMessageHandler {

    @JvmField
    var target: WeakReference<OfficialWatermarkFragment> = WeakReference<OfficialWatermarkFragment>(fragment)
    @JvmField
    var messageDispatcher: SlyBridge? = messageDispatcher

    override fun handlerMessage(message: Message) {
        val fragment = target.get() ?: return

        if (message!!.obj is WatermarkUnlockEvent) {
            fragment.onUnlockWatermarkEvent(message.obj as WatermarkUnlockEvent)
        }

        if (message.obj is SelectedWatermarkChangeEvent) {
            fragment.onSelectedWatermarkChangeEvent(message.obj as SelectedWatermarkChangeEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()

        messages.add(SlyBridge.IMessage(WatermarkUnlockEvent::class.java,true ,false , 0))
        messages.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java,true ,false , 0))
        return messages
    }

}
