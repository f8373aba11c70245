/*
 * Hands each PostNFCRecordUpdateEvent from the Sly bus to
 * InspectionReClockInChannel.onPostNFCRecordUpdateEvent; messages() declares that single class and
 * handlerMessage matches it.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** What the @MessageBinding handler of InspectionReClockInChannel stands for: queue changes of the clock-in posts reach the channel. */
class `InspectionReClockInChannel$$SlyBinder`(channel: InspectionReClockInChannel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<InspectionReClockInChannel> = WeakReference(channel)

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(com.ai.marki.nfc.api.event.PostNFCRecordUpdateEvent::class.java, true, false, 0),
    )

    override fun handlerMessage(msg: Message) {
        // If the channel has been collected, the update is dropped without calling it.
        val channel = target.get() ?: return
        // Any other obj falls through the when and is ignored; a new event class needs both a
        // branch here and an entry in messages().
        when (val data = msg.obj) {
            is com.ai.marki.nfc.api.event.PostNFCRecordUpdateEvent -> channel.onPostNFCRecordUpdateEvent(data)
        }
    }
}
