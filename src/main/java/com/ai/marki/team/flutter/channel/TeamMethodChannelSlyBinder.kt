/*
 * Links Sly message delivery to a TeamMethodChannel. messages() declares the two team-sync event
 * types, and handlerMessage checks each Message's obj and calls the matching channel method. The
 * channel is held through a WeakReference, so messages that arrive after it has been collected are
 * ignored.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.camera2.api.event.ResetTeamSyncEvent
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `TeamMethodChannel$$SlyBinder`(
    channel: TeamMethodChannel,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target = WeakReference(channel)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(ResetTeamSyncEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(SetTeamSyncEvent::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        val target = target.get() ?: return
        if (message.obj is ResetTeamSyncEvent) {
            target.onResetTeamSyncEvent(message.obj as ResetTeamSyncEvent)
        }
        if (message.obj is SetTeamSyncEvent) {
            target.onSetTeamSyncEvent(message.obj as SetTeamSyncEvent)
        }
    }
}
