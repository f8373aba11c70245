/*
 * Routes Sly bus messages to HookLocationActivity: messages() registers one event type, and
 * handlerMessage forwards matching payloads to the activity's handler. The activity is held
 * weakly, so the binder cannot keep a destroyed activity alive.
 */
package com.ai.marki.location

import android.os.Message

import com.ai.marki.location.event.DestroySearchFragmentEvent

import java.lang.ref.WeakReference
import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

class `HookLocationActivity$$SlyBinder`(
    activity: HookLocationActivity,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target = WeakReference(activity)

    override fun handlerMessage(msg: Message) {
        // If the activity has been collected, the message is dropped.
        target.get()?.let { activity ->
            val obj = msg.obj
            // Payloads of any other type are ignored.
            if (obj is DestroySearchFragmentEvent) {
                activity.onDestroySearchFragmentEvent(obj)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(
                SlyBridge.IMessage(
                    DestroySearchFragmentEvent::class.java,
                    true,
                    false,
                    0L)
            )
        }
    }

}
