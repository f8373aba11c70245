/*
 * Passes messages from SlyBridge to a TimeItem held through a weak reference, calling
 * onTimestampChangeEvent for TimestampChangeEvent payloads. messages() declares that one event
 * class as the subscription.
 */
package com.ai.marki.watermark.model.items

import android.os.Message
import com.ai.marki.watermark.event.TimestampChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

// 将 Sly 分发的 TimestampChangeEvent 转交给 TimeItem 处理
class `TimeItem$$SlyBinder`(item: TimeItem, val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target: WeakReference<TimeItem> = WeakReference<TimeItem>(item)

    /**
     * Returns once the item has been garbage-collected, ignores other payload types and requires a
     * non-null message.
     */
    override fun handlerMessage(message: Message?) {
        val item = target.get() ?: return
        when (val obj = message!!.obj) {
            is TimestampChangeEvent -> {
                item.onTimestampChangeEvent(obj)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = ArrayList<SlyBridge.IMessage>()
        result.add(SlyBridge.IMessage(TimestampChangeEvent::class.java, true, false, 0L))
        return result
    }
}
