package com.ai.marki.imgaiprocess.dialog

import android.os.Message
import com.ai.marki.team.flutter.api.event.SoftInputChangedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that StoreNameEditDialog binds to its handlers; only a weak reference to it is held.
 */
class `StoreNameEditDialog$$SlyBinder`(target: StoreNameEditDialog, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is SoftInputChangedEvent) target.softInputChanged(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(SoftInputChangedEvent::class.java, true, false, 0L)
    )
}
