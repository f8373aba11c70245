package com.ai.marki.common

import android.os.Message
import com.ai.marki.common.event.HideFlutterPageEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that FlutterLifeRecycleImp binds to its handlers; only a weak reference to it is held.
 */
class `FlutterLifeRecycleImp$$SlyBinder`(target: FlutterLifeRecycleImp, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is HideFlutterPageEvent) target.onHideFlutterPageEvent(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(HideFlutterPageEvent::class.java, true, false, 0L)
    )
}
