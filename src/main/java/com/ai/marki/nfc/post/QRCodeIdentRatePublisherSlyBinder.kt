/*
 * Connects QRCodeIdentRatePublisher to the Sly message bus: messages() declares a single
 * subscription to NetStatusChangeEvent, and handlerMessage forwards message objects of that type
 * to onNetStatusChangeEvent.
 */
package com.ai.marki.nfc.post

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `QRCodeIdentRatePublisher$$SlyBinder`(publisher: QRCodeIdentRatePublisher, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Weak reference, so the binder does not keep the publisher alive; once it is cleared,
     * messages are ignored.
     */
    private val target: WeakReference<QRCodeIdentRatePublisher>


    init {
        target = WeakReference(publisher)
    }

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        // Null objects and objects of other types are ignored.
        if (obj != null) {
            when (obj) {
                is NetStatusChangeEvent -> {
                    target.onNetStatusChangeEvent(obj)
                }
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messageList = ArrayList<SlyBridge.IMessage>()
        // Subscribes with isInMainThread set to true and isDisposable set to false.
        addListen(messageList, NetStatusChangeEvent::class.java, true, false)
        return messageList
    }

    private fun addListen(messageList: ArrayList<SlyBridge.IMessage>, clazz: Class<*>, isInMainThread: Boolean, isDisposable: Boolean) {
        messageList.add(SlyBridge.IMessage(clazz, isInMainThread, isDisposable, 0L))
    }
}
