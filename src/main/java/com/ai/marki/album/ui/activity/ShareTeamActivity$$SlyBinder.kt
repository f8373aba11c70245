/*
 * Forwards event-bus messages to the activity through a weak reference, so this binder does not
 * keep the activity reachable. messages declares the two subscribed event types. handlerMessage
 * tests the type of the message object and calls the matching handler, and both tests run for
 * every message.
 */
package com.ai.marki.album.ui.activity

import android.os.Message
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `ShareTeamActivity$$SlyBinder`(activity: ShareTeamActivity, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target = WeakReference<ShareTeamActivity>(activity)

    override fun handlerMessage(message: Message) {
        // Once the activity has been collected, incoming messages are dropped without any effect.
        val shareTeamActivity = target.get() ?: return
        if (message.obj is TeamListChangeEvent) {
            shareTeamActivity.onTeamListChangeEvent(message.obj as TeamListChangeEvent)
        }
        if (message.obj is TeamVipActiveSuccessEvent) {
            shareTeamActivity.onTeamVipActiveSuccessEvent(message.obj as TeamVipActiveSuccessEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val box = ArrayList<SlyBridge.IMessage>()
        // Both subscriptions are registered with identical flag and long arguments, differing only
        // in event class.
        box.add(SlyBridge.IMessage(TeamListChangeEvent::class.java, true, false, 0L))
        box.add(SlyBridge.IMessage(TeamVipActiveSuccessEvent::class.java, true, false, 0L))
        return box
    }
}
