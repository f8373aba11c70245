package com.ai.marki.feedback

import android.os.Message
import com.ai.marki.team.flutter.api.event.SetFeedbackSelectLocationEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that FeedbackActivity binds to its handlers; only a weak reference to it is held.
 */
class `FeedbackActivity$$SlyBinder`(target: FeedbackActivity, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        val obj = message.obj
        if (obj is SetFeedbackSelectLocationEvent) target.OnSetFeedbackSelectLocationEvent(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(SetFeedbackSelectLocationEvent::class.java, true, false, 0L)
    )
}
