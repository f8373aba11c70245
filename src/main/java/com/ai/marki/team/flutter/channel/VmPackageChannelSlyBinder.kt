/*
 * Connects Sly's message dispatch to a VmPackageChannel. The messages method declares that this
 * handler takes WatermarkPackageDownloadEvent. handlerMessage unwraps each Message's obj and calls
 * onWatermarkPackageDownloadEvent with it. The channel is held weakly, so once it has been
 * collected, incoming messages are ignored.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.watermark.api.event.WatermarkPackageDownloadEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `VmPackageChannel$$SlyBinder`(
    channel: VmPackageChannel,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * A weak reference keeps the Sly registration from holding the channel in memory.
     */
    private val target: WeakReference<VmPackageChannel>
    private val messageDispatcher: SlyBridge

    init {
        this.target = WeakReference<VmPackageChannel>(channel)
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(message: Message) {
        val binderClass = target.get() ?: return
        val payload = message.obj
        // Payloads of any other type are ignored.
        if (payload is WatermarkPackageDownloadEvent) {
            binderClass.onWatermarkPackageDownloadEvent(payload)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages: ArrayList<SlyBridge.IMessage> = arrayListOf()

        messages.add(
            SlyBridge.IMessage(
                WatermarkPackageDownloadEvent::class.java, true, false, 0L
            )
        )

        return messages
    }

}
