/*
 * Passes two network events from the Sly bus to NetworkHeaderChannel: NetStatusChangeEvent goes to
 * onNetworkChange and NetworkStatusChangeEvent goes to onNetworkStatusChange. These are the two
 * classes messages() declares.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.event.NetworkStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages that NetworkHeaderChannel binds to its handlers; only a weak reference to it is held.
 */
class `NetworkHeaderChannel$$SlyBinder`(target: NetworkHeaderChannel, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        // After the channel has been collected, network changes are ignored.
        val target = target.get() ?: return
        val obj = message.obj
        // The two similarly named events are different classes with different handlers; swapping
        // the checks would send each event to the wrong method.
        if (obj is NetStatusChangeEvent) target.onNetworkChange(obj)
        if (obj is NetworkStatusChangeEvent) target.onNetworkStatusChange(obj)
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NetworkStatusChangeEvent::class.java, true, false, 0L)
    )
}
