/*
 * Passes ad close and dismiss events on to the interstitial activity: messages registers both
 * types with the bridge, and handlerMessage matches each incoming object by type.
 */
package com.ai.marki.common.gromore

import android.os.Message
import com.ai.marki.common.gromore.bean.AdCloseEvent
import com.ai.marki.common.gromore.util.AdDismissEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

/** Routes the ad's close and dismiss messages to the empty screen it is shown over (held weakly). */
class `InterstitialEmptyActivity$$SlyBinder`(
    activity: InterstitialEmptyActivity,
    private val messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {
    /**
     * Weak, so a finished activity can be collected; its events then go nowhere.
     */
    private val target = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        // Any other object type is ignored.
        val target = this.target.get() ?: return
        when (val event = message.obj) {
            is AdCloseEvent -> target.onAdCloseEvent(event)
            is AdDismissEvent -> target.onAdDismissEvent(event)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(AdCloseEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(AdDismissEvent::class.java, true, false, 0L),
    )
}
