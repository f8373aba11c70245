/*
 * Delivers Sly bus messages to a FillUserProfileActivity. messages() declares which event classes
 * the bridge should hand over, and handlerMessage checks the runtime class of each message's
 * payload and calls the matching activity handler. A class listed in messages() needs a matching
 * branch in handlerMessage, or its messages arrive and are dropped.
 */
package com.ai.marki.user.profile

import android.os.Message
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.team.flutter.api.event.RequestExitAnimationEvent
import com.ai.marki.user.event.IndustryTypeSelectedEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `FillUserProfileActivity$$SlyBinder`(activity: FillUserProfileActivity, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Holding the activity weakly means this binder does not keep it alive; once it has been
     * collected, handlerMessage returns without doing anything.
     */
    private val target: WeakReference<FillUserProfileActivity> = WeakReference(activity)
    override fun handlerMessage(message: Message) {
        val innerObject = target.get() ?: return
        if (message.obj is FlutterFragmentShowEvent) {
            innerObject.onFragmentShowEvent(message.obj as FlutterFragmentShowEvent)
        }
        if (message.obj is RequestExitAnimationEvent) {
            innerObject.onRequestExitAnimationEvent(message.obj as RequestExitAnimationEvent)
        }
        if (message.obj is IndustryTypeSelectedEvent) {
            innerObject.onIndustryTypeSelected(message.obj as IndustryTypeSelectedEvent)
        }
    }
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        // All three registrations pass the same flag and number arguments and differ only in the
        // event class.
        messages.add(SlyBridge.IMessage(FlutterFragmentShowEvent::class.java, true, false, 0))
        messages.add(SlyBridge.IMessage(RequestExitAnimationEvent::class.java, true, false, 0))
        messages.add(SlyBridge.IMessage(IndustryTypeSelectedEvent::class.java, true, false, 0))
        return messages
    }
}
