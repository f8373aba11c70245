/*
 * Forwards Sly bus messages to a ScanFragment held through a WeakReference, so the bridge does not
 * keep the fragment reachable. handlerMessage passes SetTeamSyncEvent payloads to
 * onSetTeamSyncEvent, and messages() registers that event as the only one handled.
 */
package com.ai.marki.scan.ui

import android.os.Message
import com.ai.marki.camera2.api.event.SetTeamSyncEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `ScanFragment$$SlyBinder`(target: ScanFragment, @JvmField var messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    @JvmField
    var target: WeakReference<ScanFragment>

    init {
        this.target = WeakReference(target)
    }

    override fun handlerMessage(msg: Message) {
        // Messages are dropped once the fragment has been collected.
        val internal = target.get() ?: return
        val payload = msg.obj

        when(payload) {
            is SetTeamSyncEvent -> {
                internal.onSetTeamSyncEvent(payload)
            }

        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = ArrayList<SlyBridge.IMessage>()
        result.add(SlyBridge.IMessage(SetTeamSyncEvent::class.java, true, false, 0L))

        return result
    }

}
