/*
 * Routes NetStatusChangeEvent messages from the Sly bridge to
 * DataTimeDataSource.onNetStatusChange. messages() declares that single event type.
 */
package com.ai.marki.watermark.core.datasource

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

open class `DataTimeDataSource$$SlyBinder`(source: DataTimeDataSource, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    /**
     * Held weakly, so the binder does not keep the source alive.
     */
    var target: WeakReference<DataTimeDataSource> = WeakReference(source)
    var messageDispatcher: SlyBridge = messageDispatcher
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgList = ArrayList<SlyBridge.IMessage>()
        msgList.add(
            SlyBridge.IMessage(
                NetStatusChangeEvent::class.java,
                true,
                false,
                0L
            )
        )
        return msgList
    }

    override fun handlerMessage(msg: Message) {
        val source = target.get() ?: return
        // Message objects of any other type are ignored.
        when (val methodInfo = msg.obj) {
            is NetStatusChangeEvent -> {
                source.onNetStatusChange(methodInfo)
            }
        }
    }

}
