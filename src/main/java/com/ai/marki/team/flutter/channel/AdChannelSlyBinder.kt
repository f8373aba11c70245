/*
 * Dispatches the ad layer's Sly events to AdChannel. messages() registers nine event classes:
 * three banner (load, show, close), five rewarded (loaded, show, play start, complete, closed) and
 * one interstitial (loaded). The when in handlerMessage sends each one to its own AdChannel
 * callback.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.common.event.NotifyBannerAdCloseEvent
import com.ai.marki.common.event.NotifyBannerAdLoadEvent
import com.ai.marki.common.event.NotifyBannerAdShowEvent
import com.ai.marki.common.event.NotifyInterstitialAdLoadedEvent
import com.ai.marki.common.event.NotifyRewardedAdClosedEvent
import com.ai.marki.common.event.NotifyRewardedAdCompleteEvent
import com.ai.marki.common.event.NotifyRewardedAdLoadedEvent
import com.ai.marki.common.event.NotifyRewardedAdPlayStartEvent
import com.ai.marki.common.event.NotifyRewardedAdShowEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

/** Routes the ad layer's banner, rewarded and interstitial messages to the ad channel (held weakly), on the main thread. */
class `AdChannel$$SlyBinder`(
    channel: AdChannel,
    private val messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {
    private val target = WeakReference(channel)

    override fun handlerMessage(message: Message) {
        // If the channel has been collected, the event is discarded and no callback runs.
        val target = this.target.get() ?: return
        // This when has no else branch: each obj reaches at most the one callback whose type it
        // matches, and an obj of any unlisted type is silently ignored.
        when (val event = message.obj) {
            is NotifyBannerAdLoadEvent -> target.onBannerLoadStatusChange(event)
            is NotifyBannerAdShowEvent -> target.onBannerShowStatusChange(event)
            is NotifyBannerAdCloseEvent -> target.onBannerClose(event)
            is NotifyRewardedAdLoadedEvent -> target.onRewardedLoaded(event)
            is NotifyRewardedAdShowEvent -> target.onRewardedShow(event)
            is NotifyRewardedAdPlayStartEvent -> target.onRewardedPlayStart(event)
            is NotifyRewardedAdCompleteEvent -> target.onRewardedComplete(event)
            is NotifyRewardedAdClosedEvent -> target.onRewardedClosed(event)
            is NotifyInterstitialAdLoadedEvent -> target.onInterstitialLoaded(event)
        }
    }

    /**
     * Each class here has its own branch in handlerMessage, and each branch there has a class
     * here; add or remove an ad event in both places together.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> = arrayListOf(
        SlyBridge.IMessage(NotifyBannerAdLoadEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NotifyBannerAdShowEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NotifyBannerAdCloseEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NotifyRewardedAdLoadedEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NotifyRewardedAdShowEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NotifyRewardedAdPlayStartEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NotifyRewardedAdCompleteEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NotifyRewardedAdClosedEvent::class.java, true, false, 0L),
        SlyBridge.IMessage(NotifyInterstitialAdLoadedEvent::class.java, true, false, 0L),
    )
}
